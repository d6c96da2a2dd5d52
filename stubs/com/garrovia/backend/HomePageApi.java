// Stand-in for the app's own server (not reachable here): the backend stand-in's side of the
// doctor's public home page: the introduction, departments and specialities a doctor sets
// (Doctor/profile, kept on the doctor record as doctor_synopsis, department_ids, disease_ids and
// checked against seed/departments.json, which Hospital/department_list and
// department_disease_list read), the fields Doctor/info shows of them with the consult services,
// the latest announcement and the latest article (doctorInfoFields), and the page's share data
// (Doctor/share_doctor_info: a link on this server; no WeChat access token can be had here).
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomePageApi {

    private static final List<Map<String, Object>> DEPARTMENTS = Seed.list("departments");

    private HomePageApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/profile", HomePageApi::profile);
        server.signedIn("api/Doctor/share_doctor_info", HomePageApi::shareInfo);
        server.signedIn("api/Hospital/department_list", HomePageApi::departments);
        server.signedIn("api/Hospital/department_disease_list", HomePageApi::diseases);
    }

    private static List<String> ids(Object text) {
        List<String> ids = new ArrayList<>();
        for (String id : Records.text(text).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static Map<String, Object> department(String id) {
        for (Map<String, Object> department : DEPARTMENTS) {
            if (Records.same(department.get("department_id"), id)) {
                return department;
            }
        }
        return null;
    }

    private static Map<String, Object> disease(String id) {
        for (Map<String, Object> department : DEPARTMENTS) {
            for (Object item : (List<?>) department.get("diseases")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> disease = (Map<String, Object>) item;
                if (Records.same(disease.get("disease_id"), id)) {
                    Map<String, Object> found = new LinkedHashMap<>(disease);
                    found.put("department_id", department.get("department_id"));
                    return found;
                }
            }
        }
        return null;
    }

    /** DoctorInfoBean's home-page fields of a doctor. */
    static Map<String, Object> doctorInfoFields(Call call, Map<String, Object> doctor) {
        Map<String, Object> fields = new LinkedHashMap<>();
        List<Map<String, Object>> departments = new ArrayList<>();
        List<String> departmentNames = new ArrayList<>();
        for (String id : ids(doctor.get("department_ids"))) {
            Map<String, Object> department = department(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("department_id", department.get("department_id"));
            item.put("department_name", department.get("department_name"));
            item.put("image", department.get("image"));
            item.put("status", 1);
            item.put("weight", department.get("weight"));
            departments.add(item);
            departmentNames.add((String) department.get("department_name"));
        }
        List<Map<String, Object>> diseases = new ArrayList<>();
        List<String> diseaseNames = new ArrayList<>();
        for (String id : ids(doctor.get("disease_ids"))) {
            Map<String, Object> disease = disease(id);
            disease.put("weight", 0);
            disease.put("is_del", 0);
            diseases.add(disease);
            diseaseNames.add((String) disease.get("disease_name"));
        }
        fields.put("doctor_synopsis", Records.text(doctor.get("doctor_synopsis")));
        fields.put("department_ids", Records.text(doctor.get("department_ids")));
        fields.put("department", String.join("、", departmentNames));
        fields.put("department_list", departments);
        fields.put("disease_ids", Records.text(doctor.get("disease_ids")));
        fields.put("disease", String.join("、", diseaseNames));
        fields.put("disease_list", diseases);
        fields.put("inquiry_list", ServiceSetApi.inquiryList(call.store, doctor.get("id")));
        List<Map<String, Object>> notices = call.store.find("notices", "doctor_id", doctor.get("id"));
        fields.put("notice", notices.isEmpty() ? new LinkedHashMap<>() : NoticeApi.view(notices.get(notices.size() - 1)));
        fields.put("article", ArticleApi.latest(call, doctor.get("id")));
        return fields;
    }

    /** Sets the introduction, or the departments with the specialities (each of one of those departments). */
    private static Object profile(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        Map<String, Object> changes = new LinkedHashMap<>();
        boolean synopsis = !call.field("doctor_synopsis").isEmpty();
        if (synopsis) {
            changes.put("doctor_synopsis", call.field("doctor_synopsis"));
        }
        if (!call.field("department_ids").isEmpty() || !call.field("disease_ids").isEmpty()) {
            List<String> departmentIds = ids(call.required("department_ids", "您未选择科室"));
            List<String> diseaseIds = ids(call.required("disease_ids", "您未选择疾病"));
            for (String id : departmentIds) {
                if (department(id) == null) {
                    throw new ApiError("科室不存在");
                }
            }
            for (String id : diseaseIds) {
                Map<String, Object> disease = disease(id);
                if (disease == null || !departmentIds.contains(String.valueOf(disease.get("department_id")))) {
                    throw new ApiError("疾病不属于所选科室");
                }
            }
            changes.put("department_ids", String.join(",", departmentIds));
            changes.put("disease_ids", String.join(",", diseaseIds));
        }
        if (changes.isEmpty()) {
            throw new ApiError(synopsis ? "请输入简介" : "您未输入内容");
        }
        call.store.update("doctors", (Long) doctor.get("id"), changes);
        call.msg = "保存成功";
        return Records.empty();
    }

    private static Object shareInfo(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (!call.field("doctor_id").isEmpty() && !Records.same(call.field("doctor_id"), doctor.get("id"))) {
            throw new ApiError("无权操作");
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("access_token", "");
        share.put("scene", "doctor_id=" + doctor.get("id"));
        share.put("page", "");
        share.put("title", doctor.get("name") + "医生的个人主页");
        String synopsis = Records.text(doctor.get("doctor_synopsis"));
        share.put("desc", synopsis.isEmpty() ? "在线问诊、复诊开方" : ArticleApi.plainText(synopsis));
        share.put("logo", Records.text(doctor.get("avatar")));
        share.put("wechat_mini_ghid", "");
        share.put("wechat_mini_share_version", 0);
        share.put("url", call.server.baseUrl() + "doctor/home?doctor_id=" + doctor.get("id"));
        return share;
    }

    private static Object departments(Call call) throws ApiError {
        List<String> chosen = ids(call.doctor().get("department_ids"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> department : DEPARTMENTS) {
            Map<String, Object> item = new LinkedHashMap<>(department);
            item.remove("diseases");
            item.put("status", 1);
            item.put("select", chosen.contains(String.valueOf(department.get("department_id"))) ? 1 : 0);
            list.add(item);
        }
        return list;
    }

    private static Object diseases(Call call) throws ApiError {
        List<String> chosen = ids(call.doctor().get("disease_ids"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids(call.required("department_id", "请选择科室"))) {
            Map<String, Object> department = department(id);
            if (department == null) {
                throw new ApiError("科室不存在");
            }
            Map<String, Object> item = new LinkedHashMap<>(department);
            List<Map<String, Object>> diseases = new ArrayList<>();
            for (Object entry : (List<?>) department.get("diseases")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> disease = new LinkedHashMap<>((Map<String, Object>) entry);
                disease.put("department_id", department.get("department_id"));
                disease.put("weight", 0);
                disease.put("select", chosen.contains(String.valueOf(disease.get("disease_id"))) ? 1 : 0);
                diseases.add(disease);
            }
            item.remove("diseases");
            item.put("status", 1);
            item.put("create_time", 0);
            item.put("disease", diseases);
            list.add(item);
        }
        return list;
    }
}
