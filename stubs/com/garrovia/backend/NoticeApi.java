// Stand-in for the app's own server (not reachable here): the backend stand-in's announcements to
// patients (Notice/*). Releasing stores a "notices" record (doctor_id, content, img_url) and hands
// it to each addressed patient ("notice_receipts": notice_id, patient_id, is_read): the patient_ids
// posted, or all the doctor's patients when none are. Images must be objects the object-store
// stand-in holds. The tips shown before writing come from seed/notice.json.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class NoticeApi {

    private static final Map<String, Object> SEED = Seed.map("notice");

    private NoticeApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Notice/getList", NoticeApi::list);
        server.signedIn("api/Notice/release_before", NoticeApi::releaseBefore);
        server.signedIn("api/Notice/release", NoticeApi::release);
        server.signedIn("api/Notice/delete", NoticeApi::delete);
    }

    static List<String> images(Object imgUrl) {
        List<String> images = new ArrayList<>();
        for (String url : Records.text(imgUrl).split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        return images;
    }

    /** A notice as NoticeListBean / DoctorInfoBean.notice read it. */
    static Map<String, Object> view(Map<String, Object> notice) {
        Map<String, Object> view = new java.util.LinkedHashMap<>();
        view.put("notice_id", notice.get("id"));
        view.put("doctor_id", notice.get("doctor_id"));
        view.put("content", notice.get("content"));
        view.put("img_url", notice.get("img_url"));
        view.put("img_url_list", images(notice.get("img_url")));
        view.put("create_time", notice.get("create_time"));
        view.put("create_time_text", Records.dateTime(notice.get("create_time")));
        return view;
    }

    private static Object list(Call call) throws ApiError {
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> notice : call.store.find("notices", "doctor_id", call.doctor().get("id"))) {
            notices.add(view(notice));
        }
        return Records.page(call, notices);
    }

    private static Object releaseBefore(Call call) {
        Map<String, Object> tips = new java.util.LinkedHashMap<>(SEED);
        tips.remove("max_images");
        return tips;
    }

    private static Object release(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        String content = call.required("content", "请输入内容");
        List<String> images = images(call.field("img_url"));
        if (images.size() > Records.intOf(SEED.get("max_images"))) {
            throw new ApiError("最多上传" + SEED.get("max_images") + "张图片");
        }
        for (String url : images) {
            if (!OssApi.exists(call.server, url)) {
                throw new ApiError("图片未上传成功，请重新上传");
            }
        }
        List<Map<String, Object>> patients = new ArrayList<>();
        if (call.field("patient_ids").isEmpty()) {
            for (Map<String, Object> patient : call.store.find("patients", "doctor_id", doctor.get("id"))) {
                if (Records.intOf(patient.get("is_delete")) == 0) {
                    patients.add(patient);
                }
            }
        } else {
            for (String id : Arrays.asList(call.field("patient_ids").split(","))) {
                Map<String, Object> patient = call.store.get("patients", Records.id(id));
                if (patient == null || !Records.same(patient.get("doctor_id"), doctor.get("id")) || Records.intOf(patient.get("is_delete")) == 1) {
                    throw new ApiError("患者不存在");
                }
                patients.add(patient);
            }
        }
        Map<String, Object> notice = new java.util.LinkedHashMap<>();
        notice.put("doctor_id", doctor.get("id"));
        notice.put("content", content);
        notice.put("img_url", String.join(",", images));
        notice = call.store.insert("notices", notice);
        for (Map<String, Object> patient : patients) {
            Map<String, Object> receipt = new java.util.LinkedHashMap<>();
            receipt.put("notice_id", notice.get("id"));
            receipt.put("patient_id", patient.get("id"));
            receipt.put("is_read", 0);
            call.store.insert("notice_receipts", receipt);
        }
        call.msg = "发布成功";
        return Records.empty();
    }

    private static Object delete(Call call) throws ApiError {
        Map<String, Object> notice = Records.owned(call, "notices", "notice_id", "公告不存在");
        call.store.delete("notices", (Long) notice.get("id"));
        for (Map<String, Object> receipt : call.store.find("notice_receipts", "notice_id", notice.get("id"))) {
            call.store.delete("notice_receipts", (Long) receipt.get("id"));
        }
        call.msg = "删除成功";
        return Records.empty();
    }
}
