// Stand-in for the app's own server (not reachable here): the backend stand-in's internet-hospital
// filing. Doctor/beian_before is open to a certified doctor with no filing under review or done,
// and answers the seed choice lists (seed/filing_options.json) with the doctor's mobile;
// Doctor/beian_apply checks the form (required fields, dates, choices from those lists, images
// stored in the object store) and stores it under review (collection "filings", status 0). Only
// the operator call approve() completes a filing (status 1).
package com.garrovia.backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilingApi {

    private FilingApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/beian_before", FilingApi::beianBefore);
        server.signedIn("api/Doctor/beian_apply", FilingApi::beianApply);
    }

    /** Operator: completes the filing under review of the doctor with this mobile. */
    public static void approve(BackendServer server, String doctorMobile) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        Map<String, Object> filing = doctor == null ? null : server.store.last("filings", "doctor_id", doctor.get("id"));
        if (filing == null || !Long.valueOf(0).equals(filing.get("status"))) {
            throw new IllegalStateException("no filing under review for " + doctorMobile);
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("status", 1L);
        server.store.update("filings", (Long) filing.get("id"), changes);
    }

    private static Object beianBefore(Call call) throws ApiError {
        Map<String, Object> doctor = open(call);
        Map<String, Object> answer = new LinkedHashMap<>(Seed.map("filing_options"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mobile", call.user.get("mobile"));
        answer.put("info", info);
        answer.put("doctor_id", doctor.get("id"));
        return answer;
    }

    private static Object beianApply(Call call) throws ApiError {
        Map<String, Object> doctor = open(call);
        if (CertificationApi.number(call, "doctor_id") != (Long) doctor.get("id")) {
            throw new ApiError("医生信息不匹配");
        }
        Map<String, Object> options = Seed.map("filing_options");
        Map<String, Object> filing = new LinkedHashMap<>();
        filing.put("doctor_id", doctor.get("id"));
        filing.put("username", call.required("username", "请填写姓名"));
        String mobile = call.required("mobile", "请填写手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        filing.put("mobile", mobile);
        filing.put("work_date", date(call, "work_date", "请选择工作时间"));
        filing.put("idcard_img_1", CertificationApi.storedImage(call, "idcard_img_1", "请上传身份证", true));
        filing.put("idcard_img_2", CertificationApi.storedImage(call, "idcard_img_2", "请上传身份证", true));
        filing.put("practice", CertificationApi.storedImage(call, "practice", "请上传执业证", true));
        filing.put("practice_2", CertificationApi.storedImage(call, "practice_2", "请上传执业证", true));
        filing.put("practice_no", call.required("practice_no", "请填写执业证编号"));
        filing.put("practice_range", choice(call, options, "practice_range", "range_list", "请选择执业范围"));
        filing.put("practice_level", choice(call, options, "practice_level", "level_list", "请选择执业级别"));
        filing.put("practice_cate", choice(call, options, "practice_cate", "cate_list", "请选择执业类别"));
        filing.put("qualification_img", CertificationApi.storedImage(call, "qualification_img", "请上传资格证", true));
        filing.put("qualification_date", date(call, "qualification_date", "请选择资格时间"));
        filing.put("learn_chinese_medicine_img", CertificationApi.storedImage(call, "learn_chinese_medicine_img", "", false));
        filing.put("technical", CertificationApi.storedImage(call, "technical", "", false));
        filing.put("technical_name", call.field("technical_name").isEmpty() ? "" : choice(call, options, "technical_name", "title_list", ""));
        filing.put("status", 0L);
        call.store.insert("filings", filing);
        call.msg = "备案申请已提交，请等待审核";
        return new LinkedHashMap<>();
    }

    /** The caller's doctor record, when a filing may be made now. */
    private static Map<String, Object> open(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (!Long.valueOf(1).equals(doctor.get("status"))) {
            throw new ApiError("请先完成资质认证");
        }
        Map<String, Object> filing = call.store.last("filings", "doctor_id", doctor.get("id"));
        if (filing != null && Long.valueOf(0).equals(filing.get("status"))) {
            throw new ApiError("备案审核中，请耐心等待");
        }
        if (filing != null) {
            throw new ApiError("您已完成互联网医院备案");
        }
        return doctor;
    }

    private static String date(Call call, String field, String messageIfEmpty) throws ApiError {
        String value = call.required(field, messageIfEmpty);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(value);
        } catch (ParseException e) {
            throw new ApiError(messageIfEmpty);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static String choice(Call call, Map<String, Object> options, String field, String list, String messageIfWrong) throws ApiError {
        String value = call.field(field);
        for (Map<String, Object> option : (List<Map<String, Object>>) options.get(list)) {
            if (value.equals(option.get("name"))) {
                return value;
            }
        }
        throw new ApiError(messageIfWrong.isEmpty() ? "参数错误: " + field : messageIfWrong);
    }
}
