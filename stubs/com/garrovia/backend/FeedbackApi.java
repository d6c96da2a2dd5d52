// Stand-in for the app's own server (not reachable here): the backend stand-in's feedback and
// customer service. Common/submitOpinion stores a doctor's feedback (collection "opinions":
// content and the images, which must be objects in the object store); Index/wx_kf answers the
// WeChat customer-service entry the operator configured in the seed settings, and refuses while
// none is. feedback() lets the operator read what a doctor sent.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackApi {

    private FeedbackApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Common/submitOpinion", FeedbackApi::submitOpinion);
        server.signedIn("api/Index/wx_kf", FeedbackApi::wxKf);
    }

    /** Operator: the feedback of the doctor with this mobile, oldest first, each with content and images (urls). */
    public static List<Map<String, Object>> feedback(BackendServer server, String doctorMobile) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        return doctor == null ? new ArrayList<>() : server.store.find("opinions", "doctor_id", doctor.get("id"));
    }

    private static Object submitOpinion(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (CertificationApi.number(call, "doctor_id") != (Long) doctor.get("id")) {
            throw new ApiError("医生信息不匹配");
        }
        String content = call.required("content", "请填写内容");
        List<String> images = new ArrayList<>();
        for (String url : call.field("issue_image").split(",")) {
            if (url.trim().isEmpty()) {
                continue;
            }
            if (!OssApi.exists(call.server, url.trim())) {
                throw new ApiError("图片未上传成功，请重新上传");
            }
            images.add(url.trim());
        }
        Map<String, Object> opinion = new LinkedHashMap<>();
        opinion.put("doctor_id", doctor.get("id"));
        opinion.put("content", content);
        opinion.put("images", images);
        call.store.insert("opinions", opinion);
        call.msg = "提交成功，感谢您的反馈";
        return new LinkedHashMap<>();
    }

    private static Object wxKf(Call call) throws ApiError {
        Map<String, Object> settings = call.server.settings;
        if ("".equals(settings.get("wx_kf_corp_id")) || "".equals(settings.get("wx_kf_url"))) {
            throw new ApiError("暂未开通在线客服，请拨打客服电话");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("corp_id", settings.get("wx_kf_corp_id"));
        answer.put("kf_url", settings.get("wx_kf_url"));
        return answer;
    }
}
