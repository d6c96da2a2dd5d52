// Stand-in for the app's own server (not reachable here): the backend stand-in's patient family
// (Patient/*, Prescript/getPatientList, Doctor/markPatient, shieldUser, linkPatients,
// User/delDoctorPatient). A doctor's patient is one record of "patients" (its id is the patient_id
// the app sends; doctor_id names the doctor; uid names the patient's own account in
// "patient_users", shared by the patients one account brings). Labels are "classifies" records,
// a patient's labels its comma-joined classify_id. Case histories are "disease_histories". Images
// posted with a record must be objects the object-store stand-in (OssApi) holds. A prescription
// order's medical note (Prescript/note, editNote) is a "medical_notes" record by order_id.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class PatientApi {

    static final int PAGE_SIZE = 20;

    private PatientApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Patient/getClassifyList", call -> Seed.list("patient_tabs"));
        server.signedIn("api/Patient/classifyList", PatientApi::classifyList);
        server.signedIn("api/Patient/addClassify", PatientApi::addClassify);
        server.signedIn("api/Patient/delClassify", PatientApi::delClassify);
        server.signedIn("api/Patient/setClassify", PatientApi::setClassify);
        server.signedIn("api/Patient/getPatientCount", PatientApi::patientCount);
        server.signedIn("api/Patient/getList", PatientApi::getList);
        server.signedIn("api/Prescript/getPatientList", PatientApi::prescriptPatientList);
        server.signedIn("api/Patient/addPatient", PatientApi::addPatient);
        server.signedIn("api/Patient/delPatient", PatientApi::delPatient);
        server.signedIn("api/Patient/addRemarks", PatientApi::addRemarks);
        server.signedIn("api/Patient/editPatientInfo", PatientApi::editPatientInfo);
        server.signedIn("api/Patient/renewPatientDesc", PatientApi::renewPatientDesc);
        server.signedIn("api/Patient/putDiseaseHistory", call -> saveDiseaseHistory(call, null));
        server.signedIn("api/Patient/editDiseaseHistory", call -> saveDiseaseHistory(call, diseaseHistory(call)));
        server.signedIn("api/Patient/getDiseaseHistory", call -> diseaseHistoryBean(call, diseaseHistory(call)));
        server.signedIn("api/Patient/deleteDiseaseHistory", PatientApi::deleteDiseaseHistory);
        server.signedIn("api/Patient/getDossierPatient", call -> sameAccount(call, patient(call)));
        server.signedIn("api/Patient/getDossierInfo", PatientApi::dossierInfo);
        server.signedIn("api/Patient/getDossierList", call -> dossierList(call, patient(call), (int) number(call, "type")));
        server.signedIn("api/Doctor/markPatient", PatientApi::markPatient);
        server.signedIn("api/Doctor/shieldUser", PatientApi::shieldUser);
        server.signedIn("api/Doctor/linkPatients", PatientApi::linkPatients);
        server.signedIn("api/User/delDoctorPatient", PatientApi::delDoctorPatient);
        server.signedIn("api/Prescript/note", call -> note(call, PrescriptApi.order(call, "order_id")));
        server.signedIn("api/Prescript/editNote", PatientApi::editNote);
    }

    // ---- lookups shared with the consult family ----

    static long number(Call call, String name) throws ApiError {
        String value = call.field(name);
        if (value.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: " + name);
        }
    }

    /** The signed-in doctor's patient named by the form field patient_id. */
    static Map<String, Object> patient(Call call) throws ApiError {
        return patient(call, number(call, "patient_id"));
    }

    static Map<String, Object> patient(Call call, long patientId) throws ApiError {
        Map<String, Object> patient = call.store.get("patients", patientId);
        if (patient == null || !String.valueOf(patient.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))
                || asLong(patient.get("is_delete")) == 1) {
            throw new ApiError("患者不存在");
        }
        return patient;
    }

    /** The doctor's patients, newest activity first. */
    static List<Map<String, Object>> patients(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : call.store.find("patients", "doctor_id", call.doctor().get("id"))) {
            if (asLong(p.get("is_delete")) == 0) {
                list.add(p);
            }
        }
        list.sort((a, b) -> Long.compare(asLong(b.get("operate_time")), asLong(a.get("operate_time"))));
        return list;
    }

    static long asLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null || String.valueOf(value).isEmpty() ? 0 : Long.parseLong(String.valueOf(value));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String timeText(Object seconds) {
        long s = asLong(seconds);
        return s == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(s * 1000));
    }

    static List<String> split(Object joined) {
        List<String> list = new ArrayList<>();
        for (String s : String.valueOf(joined == null ? "" : joined).split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /** Checks that every comma-joined url is an object the object store holds. */
    static String images(Call call, String field) throws ApiError {
        String joined = call.field(field);
        for (String url : split(joined)) {
            if (!OssApi.exists(call.server, url)) {
                throw new ApiError("图片未上传成功，请重新上传");
            }
        }
        return String.join(",", split(joined));
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** ClassifyDataBean list of a patient's labels. */
    static List<Map<String, Object>> classifyData(Call call, Map<String, Object> patient) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : split(patient.get("classify_id"))) {
            Map<String, Object> c = call.store.get("classifies", Long.parseLong(id));
            if (c != null) {
                list.add(classifyBean(c, 1));
            }
        }
        return list;
    }

    private static Map<String, Object> classifyBean(Map<String, Object> c, int select) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("select", select);
        bean.put("classify_id", c.get("id"));
        bean.put("classify_name", c.get("classify_name"));
        return bean;
    }

    /** UserPatientBean. */
    static Map<String, Object> userPatient(Map<String, Object> p) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String f : new String[]{"patient_name", "patient_avatar", "patient_gender", "patient_age", "patient_age_unit"}) {
            bean.put(f, p.get(f));
        }
        bean.put("patient_id", p.get("id"));
        bean.put("patient_gender_text", asLong(p.get("patient_gender")) == 1 ? "男" : "女");
        return bean;
    }

    /** The fields of a patient row that the list beans share (ClassifyPatientListBean, ConsultationListBean ...). */
    static Map<String, Object> row(Call call, Map<String, Object> p) {
        Map<String, Object> bean = new LinkedHashMap<>(p);
        bean.put("patient_id", p.get("id"));
        bean.put("is_del_patient", p.get("is_delete"));
        bean.put("chat_nums", call.store.count("dialogues", "patient_id", p.get("id")));
        bean.put("order_nums", call.store.count("orders", "patient_id", p.get("id")));
        bean.put("drug_nums", call.store.count("orders", "patient_id", p.get("id")));
        bean.put("initial", initial((String) p.get("patient_name")));
        bean.put("desc", p.get("notes"));
        bean.put("operate_time_text", timeText(p.get("operate_time")));
        bean.put("create_time_text", timeText(p.get("create_time")));
        bean.put("update_time_text", timeText(p.get("update_time")));
        bean.put("classify_data", classifyData(call, p));
        return bean;
    }

    private static String initial(String name) {
        char c = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** Creates a patient record for a doctor (the fields the app or the patient's side gives). */
    static Map<String, Object> newPatient(Store store, Map<String, Object> doctor, long patientUserId, String name, String mobile,
                                          long age, long ageUnit, long gender, long source) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("doctor_id", doctor.get("id"));
        p.put("doctor_uid", doctor.get("uid"));
        p.put("uid", patientUserId);
        p.put("patient_name", name);
        p.put("patient_mobile", mobile);
        p.put("patient_age", age);
        p.put("patient_age_unit", ageUnit);
        p.put("patient_gender", gender);
        p.put("patient_avatar", "");
        p.put("patient_province", "");
        p.put("patient_city", "");
        p.put("patient_height", "");
        p.put("patient_weight", "");
        p.put("patient_desc", "");
        p.put("patient_desc_image", "");
        p.put("illness_describe", "");
        p.put("illness_one", "");
        p.put("illness_two", "");
        p.put("notes", "");
        p.put("classify_id", "");
        p.put("is_mark", 0L);
        p.put("is_hide_patients", 0L);
        p.put("is_del_doctor", 0L);
        p.put("is_delete", 0L);
        p.put("is_need_perfect", ageUnit == 0 || age == 0 ? 1L : 0L);
        p.put("is_remind_perfect", 0L);
        p.put("source", source);
        p.put("operate_time", now());
        p.put("update_time", now());
        Map<String, Object> stored = store.insert("patients", p);
        return store.update("patients", (Long) stored.get("id"), one("dialogue_group_id", "g" + stored.get("id")));
    }

    /** The patient's own account (by mobile), made on first use: the patient's app signs up this way. */
    static long patientUser(Store store, String name, String mobile) {
        Map<String, Object> user = store.last("patient_users", "mobile", mobile);
        if (user == null) {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("name", name);
            fields.put("mobile", mobile);
            user = store.insert("patient_users", fields);
        }
        return (Long) user.get("id");
    }

    /** The IM user id of a patient account. */
    static String imId(Object patientUserId) {
        return String.valueOf(patientUserId);
    }

    // ---- labels ----

    private static Object classifyList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : call.store.find("classifies", "doctor_id", call.doctor().get("id"))) {
            list.add(classifyBean(c, 0));
        }
        return one("list", list);
    }

    private static Object addClassify(Call call) throws ApiError {
        String name = call.required("classify_name", "请输入分组名称");
        Object doctorId = call.doctor().get("id");
        for (Map<String, Object> c : call.store.find("classifies", "doctor_id", doctorId)) {
            if (name.equals(c.get("classify_name"))) {
                throw new ApiError("分组名称已存在");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_id", doctorId);
        fields.put("classify_name", name);
        call.msg = "添加成功";
        return classifyBean(call.store.insert("classifies", fields), 0);
    }

    private static Map<String, Object> classify(Call call, long id) throws ApiError {
        Map<String, Object> c = call.store.get("classifies", id);
        if (c == null || !String.valueOf(c.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("分组不存在");
        }
        return c;
    }

    private static Object delClassify(Call call) throws ApiError {
        Map<String, Object> c = classify(call, number(call, "classify_id"));
        String id = String.valueOf(c.get("id"));
        for (Map<String, Object> p : patients(call)) {
            List<String> ids = split(p.get("classify_id"));
            if (ids.remove(id)) {
                call.store.update("patients", (Long) p.get("id"), one("classify_id", String.join(",", ids)));
            }
        }
        call.store.delete("classifies", (Long) c.get("id"));
        call.msg = "删除成功";
        return null;
    }

    private static Object setClassify(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        List<String> ids = split(call.field("classify_ids"));
        for (String id : ids) {
            classify(call, Long.parseLong(id));
        }
        call.store.update("patients", (Long) p.get("id"), one("classify_id", String.join(",", ids)));
        call.msg = "设置成功";
        return null;
    }

    private static Object patientCount(Call call) throws ApiError {
        String id = String.valueOf(classify(call, number(call, "classify_id")).get("id"));
        int count = 0;
        for (Map<String, Object> p : patients(call)) {
            if (split(p.get("classify_id")).contains(id)) {
                count++;
            }
        }
        return one("patient_count", count);
    }

    // ---- lists ----

    /** Patients of a tab (patient_tabs.json): 0 all, 1 recent, 2 prescribed, 3 starred, 4 blocked, 5 by label. */
    private static Object getList(Call call) throws ApiError {
        long type = number(call, "type");
        List<String> labels = split(call.field("classify_id"));
        String search = call.field("search_name");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : patients(call)) {
            Map<String, Object> row = row(call, p);
            boolean keep;
            if (type == 1) {
                keep = now() - asLong(p.get("operate_time")) <= 30L * 24 * 3600;
            } else if (type == 2) {
                keep = asLong(row.get("order_nums")) > 0;
            } else if (type == 3) {
                keep = asLong(p.get("is_mark")) == 1;
            } else if (type == 4) {
                keep = asLong(p.get("is_hide_patients")) == 1;
            } else if (type == 5) {
                keep = !labels.isEmpty() && split(p.get("classify_id")).containsAll(labels);
            } else {
                keep = true;
            }
            if (keep && (search.isEmpty() || String.valueOf(p.get("patient_name")).contains(search)
                    || String.valueOf(p.get("patient_mobile")).contains(search))) {
                rows.add(row);
            }
        }
        Map<String, Object> answer = page(call, rows);
        answer.put("total_count", rows.size());
        // The all tab lists by initial; a search (the search screen sends type 0 too) answers plain rows.
        if (type == 0 && search.isEmpty()) {
            Map<String, List<Object>> byInitial = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (Object row : (List<?>) answer.get("list")) {
                byInitial.computeIfAbsent((String) ((Map<?, ?>) row).get("initial"), k -> new ArrayList<>()).add(row);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byInitial.entrySet()) {
                Map<String, Object> group = one("title", e.getKey());
                group.put("list", e.getValue());
                groups.add(group);
            }
            answer.put("list", groups);
        }
        return answer;
    }

    /** {list, has_more} of one page (form field page, from 1). */
    static Map<String, Object> page(Call call, List<?> rows) throws ApiError {
        int page = (int) Math.max(1, number(call, "page"));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        Map<String, Object> answer = one("list", new ArrayList<>(rows.subList(from, to)));
        answer.put("has_more", to < rows.size());
        return answer;
    }

    private static Object prescriptPatientList(Call call) throws ApiError {
        String search = call.field("search_name");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : patients(call)) {
            if (search.isEmpty() || String.valueOf(p.get("patient_name")).contains(search)
                    || String.valueOf(p.get("patient_mobile")).contains(search)) {
                Map<String, Object> row = row(call, p);
                row.put("type", p.get("source"));
                row.put("title", p.get("patient_name"));
                row.put("visit_time_text", timeText(p.get("operate_time")));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    // ---- one patient ----

    private static Object addPatient(Call call) throws ApiError {
        String name = call.required("name", "请输入患者姓名");
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        long age = number(call, "age");
        if (age <= 0) {
            throw new ApiError("请输入患者年龄");
        }
        long gender = number(call, "gender");
        Map<String, Object> doctor = call.doctor();
        for (Map<String, Object> p : patients(call)) {
            if (mobile.equals(p.get("patient_mobile")) && name.equals(p.get("patient_name"))) {
                throw new ApiError("该患者已存在");
            }
        }
        long uid = patientUser(call.store, name, mobile);
        Map<String, Object> p = newPatient(call.store, doctor, uid, name, mobile, age, number(call, "age_unit"), gender, 1);
        if (number(call, "is_send_sms") == 1) {
            Map<String, Object> sms = one("mobile", mobile);
            sms.put("patient_id", p.get("id"));
            sms.put("content", "医生" + doctor.get("name") + "已将您添加为患者");
            call.store.insert("patient_sms", sms);
        }
        call.msg = "添加成功";
        return null;
    }

    private static Object delPatient(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        Map<String, Object> changes = one("is_delete", 1L);
        changes.put("delete_time", now());
        call.store.update("patients", (Long) p.get("id"), changes);
        call.msg = "删除成功";
        return null;
    }

    private static Object addRemarks(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        call.store.update("patients", (Long) p.get("id"), one("notes", call.field("remarks")));
        call.msg = "备注成功";
        return null;
    }

    private static Object editPatientInfo(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        Map<String, Object> changes = one("patient_name", call.required("patient_name", "请输入患者姓名"));
        long age = number(call, "patient_age");
        if (age <= 0) {
            throw new ApiError("请输入患者年龄");
        }
        changes.put("patient_age", age);
        changes.put("patient_age_unit", number(call, "patient_age_unit"));
        changes.put("patient_gender", number(call, "patient_gender"));
        changes.put("patient_province", call.field("patient_province"));
        changes.put("is_need_perfect", 0L);
        changes.put("update_time", now());
        call.store.update("patients", (Long) p.get("id"), changes);
        call.msg = "修改成功";
        return null;
    }

    private static Object renewPatientDesc(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        Map<String, Object> changes = one("patient_desc", call.field("patient_desc"));
        changes.put("patient_desc_image", images(call, "patient_desc_image"));
        call.store.update("patients", (Long) p.get("id"), changes);
        call.msg = "保存成功";
        return null;
    }

    private static Object markPatient(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        long type = number(call, "type");
        if (type != 1 && type != 2) {
            throw new ApiError("参数错误: type");
        }
        call.store.update("patients", (Long) p.get("id"), one("is_mark", type == 1 ? 1L : 0L));
        call.msg = type == 1 ? "标记成功" : "已取消标记";
        return null;
    }

    /** type 1 hides the account's patients from the doctor's lists (blocks the account), 2 undoes it. */
    private static Object shieldUser(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        long type = number(call, "type");
        if (type != 1 && type != 2) {
            throw new ApiError("参数错误: type");
        }
        for (Map<String, Object> same : patients(call)) {
            if (String.valueOf(same.get("uid")).equals(String.valueOf(p.get("uid")))) {
                Map<String, Object> changes = one("is_hide_patients", type == 1 ? 1L : 0L);
                changes.put("is_hide_time", type == 1 ? now() : 0L);
                call.store.update("patients", (Long) same.get("id"), changes);
            }
        }
        call.msg = type == 1 ? "屏蔽成功" : "已取消屏蔽";
        return null;
    }

    /** The other patients of the same account (LinkPatientListBean). */
    private static Object linkPatients(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> same : patients(call)) {
            if (String.valueOf(same.get("uid")).equals(String.valueOf(p.get("uid"))) && !same.get("id").equals(p.get("id"))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String f : new String[]{"id", "uid", "doctor_uid", "doctor_id", "dialogue_group_id", "classify_id"}) {
                    bean.put(f, same.get(f));
                }
                bean.put("patient_id", same.get("id"));
                bean.put("user_patient", userPatient(same));
                list.add(bean);
            }
        }
        return list;
    }

    /** Takes a patient off the consult inbox (the record and its history stay). */
    private static Object delDoctorPatient(Call call) throws ApiError {
        Map<String, Object> p = patient(call, number(call, "doctor_patients_id"));
        Map<String, Object> changes = one("is_del_doctor", 1L);
        changes.put("del_doctor_time", now());
        call.store.update("patients", (Long) p.get("id"), changes);
        call.msg = "删除成功";
        return null;
    }

    // ---- dossier ----

    private static List<Map<String, Object>> sameAccount(Call call, Map<String, Object> p) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> same : patients(call)) {
            if (String.valueOf(same.get("uid")).equals(String.valueOf(p.get("uid")))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String f : new String[]{"uid", "patient_gender", "patient_name", "patient_age", "patient_age_unit", "patient_province", "patient_avatar"}) {
                    bean.put(f, same.get(f));
                }
                bean.put("patient_id", same.get("id"));
                list.add(bean);
            }
        }
        return list;
    }

    private static Object dossierInfo(Call call) throws ApiError {
        Map<String, Object> p = patient(call);
        Map<String, Object> info = row(call, p);
        info.put("user_id", p.get("uid"));
        info.put("patient_notes", p.get("notes"));
        info.put("patient_desc_image", split(p.get("patient_desc_image")));
        info.put("illness_image", split(p.get("illness_image")));
        info.put("patient_height", asLong(p.get("patient_height")));
        info.put("patient_weight", asLong(p.get("patient_weight")));
        Map<String, Object> answer = one("patient_info", info);
        answer.put("dossier_list", dossierList(call, p, 0));
        return answer;
    }

    /** A patient's records, newest first: 1 consultations, 6 case histories (type 0 = all). */
    private static List<Map<String, Object>> dossierList(Call call, Map<String, Object> p, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (type == 0 || type == 1) {
            for (Map<String, Object> d : call.store.find("dialogues", "patient_id", p.get("id"))) {
                Map<String, Object> content = one("illness_describe", d.get("illness_describe"));
                content.put("patient_name", p.get("patient_name"));
                content.put("start_time", timeText(d.get("create_time")));
                content.put("end_time", timeText(d.get("end_time")));
                content.put("disease_images", new ArrayList<>());
                list.add(dossier(p, d, 1, String.valueOf(d.get("inquiry_type_text")), content));
            }
        }
        if (type == 0 || type == 6) {
            for (Map<String, Object> h : call.store.find("disease_histories", "patient_id", p.get("id"))) {
                Map<String, Object> content = one("illness_describe", h.get("illness_describe"));
                content.put("diagnosis", h.get("diagnosis"));
                content.put("treatment_plan", h.get("treatment_plan"));
                content.put("disease_images", split(h.get("disease_images")));
                content.put("visit_time", h.get("visit_time"));
                content.put("patient_name", p.get("patient_name"));
                list.add(dossier(p, h, 6, "医生病案", content));
            }
        }
        list.sort((a, b) -> Long.compare(asLong(b.get("create_time")), asLong(a.get("create_time"))));
        return list;
    }

    private static Map<String, Object> dossier(Map<String, Object> p, Map<String, Object> source, int type, String title,
                                               Map<String, Object> content) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("dossier_id", source.get("id"));
        bean.put("title", title);
        bean.put("type", type);
        bean.put("create_time", source.get("create_time"));
        bean.put("update_time", source.get("update_time"));
        bean.put("doctor_uid", p.get("doctor_uid"));
        bean.put("doctor_id", p.get("doctor_id"));
        bean.put("uid", p.get("uid"));
        bean.put("patient_id", p.get("id"));
        bean.put("source_id", source.get("id"));
        bean.put("content", content);
        bean.put("create_time_text", timeText(source.get("create_time")));
        return bean;
    }

    // ---- case histories ----

    private static Map<String, Object> diseaseHistory(Call call) throws ApiError {
        Map<String, Object> h = call.store.get("disease_histories", number(call, "disease_history_id"));
        if (h == null || !String.valueOf(h.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("病历不存在");
        }
        return h;
    }

    private static Object saveDiseaseHistory(Call call, Map<String, Object> existing) throws ApiError {
        Map<String, Object> p = patient(call);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("patient_id", p.get("id"));
        fields.put("doctor_id", p.get("doctor_id"));
        fields.put("doctor_uid", p.get("doctor_uid"));
        fields.put("uid", p.get("uid"));
        fields.put("diagnosis", call.required("diagnosis", "请输入诊断"));
        fields.put("treatment_plan", call.field("treatment_plan"));
        fields.put("disease_images", images(call, "disease_images"));
        fields.put("illness_describe", call.field("illness_describe"));
        fields.put("illness_one", call.field("illness_one"));
        fields.put("illness_two", call.field("illness_two"));
        fields.put("visit_time", call.field("visit_time"));
        fields.put("update_time", now());
        if (existing == null) {
            call.store.insert("disease_histories", fields);
            call.msg = "添加成功";
        } else {
            call.store.update("disease_histories", (Long) existing.get("id"), fields);
            call.msg = "修改成功";
        }
        return null;
    }

    private static Object diseaseHistoryBean(Call call, Map<String, Object> h) throws ApiError {
        Map<String, Object> p = patient(call, asLong(h.get("patient_id")));
        Map<String, Object> bean = new LinkedHashMap<>(h);
        bean.put("disease_history_id", h.get("id"));
        for (String f : new String[]{"patient_gender", "patient_name", "patient_avatar", "patient_age", "patient_age_unit", "patient_province"}) {
            bean.put(f, p.get(f));
        }
        return bean;
    }

    private static Object deleteDiseaseHistory(Call call) throws ApiError {
        call.store.delete("disease_histories", (Long) diseaseHistory(call).get("id"));
        call.msg = "删除成功";
        return null;
    }

    // ---- an order's medical note ----

    private static Object note(Call call, Map<String, Object> order) {
        Map<String, Object> n = call.store.last("medical_notes", "order_id", order.get("id"));
        Map<String, Object> bean = one("prescript_order_id", order.get("id"));
        bean.put("id", n == null ? 0 : n.get("id"));
        bean.put("title", n == null ? "" : n.get("title"));
        bean.put("content", n == null ? "" : n.get("content"));
        bean.put("disease_images", split(n == null ? "" : n.get("disease_images")));
        bean.put("create_time", n == null ? 0 : n.get("create_time"));
        bean.put("update_time", n == null ? 0 : n.get("update_time"));
        return bean;
    }

    private static Object editNote(Call call) throws ApiError {
        Map<String, Object> order = PrescriptApi.order(call, "order_id");
        Map<String, Object> fields = one("order_id", order.get("id"));
        fields.put("title", call.required("title", "请输入标题"));
        fields.put("content", call.required("content", "请输入内容"));
        fields.put("disease_images", images(call, "disease_images"));
        fields.put("update_time", now());
        Map<String, Object> n = call.store.last("medical_notes", "order_id", order.get("id"));
        if (n == null) {
            call.store.insert("medical_notes", fields);
        } else {
            call.store.update("medical_notes", (Long) n.get("id"), fields);
        }
        call.msg = "保存成功";
        return null;
    }
}
