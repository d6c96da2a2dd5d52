// Stand-in for the app's own server (not reachable here): the backend stand-in's promotional
// materials. material_cate lists the seed catalogue (materials.json) with a notice of the doctor's
// last request; material_apply records a request ("material_applies": doctor_id, material_ids)
// for known materials only, and refuses a second one while the last is still being sent out.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class MaterialApi {

    private MaterialApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/User/material_cate", MaterialApi::cate);
        server.signedIn("api/User/material_apply", MaterialApi::apply);
    }

    private static Object cate(Call call) throws ApiError {
        Map<String, Object> last = call.store.last("material_applies", "doctor_id", call.doctor().get("id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", Seed.list("materials"));
        answer.put("notice", last == null ? "" : "您已于" + new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) last.get("create_time") * 1000))
                + "申请物料，正在为您寄送");
        return answer;
    }

    private static Object apply(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        String ids = call.required("material_ids", "请选择！");
        for (String id : ids.split(",")) {
            boolean known = false;
            for (Map<String, Object> material : Seed.list("materials")) {
                known |= String.valueOf(material.get("id")).equals(id.trim());
            }
            if (!known) {
                throw new ApiError("物料不存在");
            }
        }
        if (call.store.last("material_applies", "doctor_id", doctorId) != null) {
            throw new ApiError("您已申请过物料，请勿重复申请");
        }
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("doctor_id", doctorId);
        apply.put("material_ids", ids);
        call.store.insert("material_applies", apply);
        call.msg = "申请成功";
        return new LinkedHashMap<>();
    }
}
