// Stand-in for the app's own server (not reachable here): the backend stand-in's quick replies
// (Quick/classify, Doctor/getQuickList (classify_id 0: all), addQuick, editQuick, deleteQuick). The categories are
// reference data (seed quick_classify.json); each doctor's replies are "quick_replies" records.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QuickApi {

    private QuickApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Quick/classify", call -> PatientApi.one("list", Seed.list("quick_classify")));
        server.signedIn("api/Doctor/getQuickList", QuickApi::list);
        server.signedIn("api/Doctor/addQuick", call -> save(call, null));
        server.signedIn("api/Doctor/editQuick", call -> save(call, reply(call)));
        server.signedIn("api/Doctor/deleteQuick", QuickApi::delete);
    }

    private static long classifyId(Call call) throws ApiError {
        long id = PatientApi.number(call, "classify_id");
        for (Map<String, Object> c : Seed.list("quick_classify")) {
            if (PatientApi.asLong(c.get("id")) == id) {
                return id;
            }
        }
        throw new ApiError("请选择分类");
    }

    private static Object list(Call call) throws ApiError {
        long classifyId = PatientApi.number(call, "classify_id") == 0 ? 0 : classifyId(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> q : call.store.find("quick_replies", "doctor_id", call.doctor().get("id"))) {
            if (classifyId == 0 || PatientApi.asLong(q.get("classify_id")) == classifyId) {
                Map<String, Object> bean = new LinkedHashMap<>(q);
                bean.put("quick_id", q.get("id"));
                bean.put("is_del", 0);
                list.add(bean);
            }
        }
        return PatientApi.one("list", list);
    }

    private static Map<String, Object> reply(Call call) throws ApiError {
        Map<String, Object> q = call.store.get("quick_replies", PatientApi.number(call, "quick_id"));
        if (q == null || !String.valueOf(q.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("快捷回复不存在");
        }
        return q;
    }

    private static Object save(Call call, Map<String, Object> existing) throws ApiError {
        Map<String, Object> fields = PatientApi.one("classify_id", classifyId(call));
        String content = call.required("content", "请输入回复内容");
        if (content.length() > 500) {
            throw new ApiError("回复内容不能超过500字");
        }
        fields.put("content", content);
        fields.put("update_time", PatientApi.now());
        if (existing == null) {
            fields.put("doctor_id", call.doctor().get("id"));
            call.store.insert("quick_replies", fields);
            call.msg = "添加成功";
        } else {
            call.store.update("quick_replies", (Long) existing.get("id"), fields);
            call.msg = "修改成功";
        }
        return null;
    }

    private static Object delete(Call call) throws ApiError {
        call.store.delete("quick_replies", (Long) reply(call).get("id"));
        call.msg = "删除成功";
        return null;
    }
}
