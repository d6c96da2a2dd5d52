// Stand-in for the app's own server (not reachable here): the backend stand-in's consultation forms
// (Template/*Consult*, Doctor/sendConsult). A form ("consult_forms", by doctor_id) keeps its title,
// explain, is_readme, fee and record, the posted JSON list of categories each holding its questions;
// problem_num is counted from the record. The question library and the starting categories come from
// seed/consult_questions.json and consult_initial.json; a picture question's select there names its sample's
// key in the object store, handed out as the editor stores an upload (its url) and made on first use as a
// small solid-colour PNG. The settings' definitions come from
// consult_config.json; a doctor's settings ("consult_config") hold the value per code (a switch's 0/1,
// the chosen form's id for a default form, the supplement's text). Sending a form to one of the
// doctor's patients stores a "consult_answers" record the patient then fills in.
package com.garrovia.backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsultFormApi {

    private static final List<Map<String, Object>> QUESTIONS = Seed.list("consult_questions");
    private static final List<Map<String, Object>> INITIAL = Seed.list("consult_initial");
    private static final List<Map<String, Object>> CONFIG = Seed.list("consult_config");

    private ConsultFormApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Template/getConsultList", ConsultFormApi::list);
        server.signedIn("api/Template/addConsult", call -> save(call, null));
        server.signedIn("api/Template/editConsult", call -> save(call, form(call)));
        server.signedIn("api/Template/delConsult", ConsultFormApi::delete);
        server.signedIn("api/Template/consultDetails", call -> details(call, form(call)));
        server.signedIn("api/Template/getConsultQrcode", ConsultFormApi::qrcode);
        server.signedIn("api/Template/initialConsult", ConsultFormApi::initial);
        server.signedIn("api/Template/getConsultProblem", ConsultFormApi::problems);
        server.signedIn("api/Template/getConsultConfig", ConsultFormApi::config);
        server.signedIn("api/Template/setConsultConfig", ConsultFormApi::setConfig);
        server.signedIn("api/Doctor/sendConsult", ConsultFormApi::send);
    }

    private static Map<String, Object> form(Call call) throws ApiError {
        Map<String, Object> form = call.store.get("consult_forms", Records.id(call.required("consult_id", "问诊单不存在")));
        if (form == null || !String.valueOf(form.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("问诊单不存在");
        }
        return form;
    }

    private static Object list(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> form : call.store.find("consult_forms", "doctor_id", doctorId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("consult_id", String.valueOf(form.get("id")));
            item.put("doctor_id", doctorId);
            item.put("is_readme", form.get("is_readme"));
            item.put("fee", String.valueOf(form.get("fee")));
            item.put("title", form.get("title"));
            item.put("explain", form.get("explain"));
            item.put("record", form.get("record"));
            item.put("is_new", call.store.count("consult_answers", "consult_id", form.get("id")) == 0 ? 1 : 0);
            item.put("problem_num", form.get("problem_num"));
            item.put("create_time", form.get("create_time"));
            item.put("create_time_text", Records.dateTime(form.get("create_time")));
            List<String> defaults = new ArrayList<>();
            for (Map<String, Object> setting : configItems(call, "consult")) {
                boolean chosen = String.valueOf(form.get("id")).equals(setting.get("consult_id"));
                item.put((String) setting.get("code"), chosen ? 1 : 0);
                if (chosen) {
                    defaults.add((String) setting.get("title"));
                }
            }
            item.put("default_consult_list", defaults);
            list.add(item);
        }
        return list;
    }

    /** Adds a form (existing == null) or changes it, after checking title, fee and every question. */
    private static Object save(Call call, Map<String, Object> existing) throws ApiError {
        String title = call.required("title", "请填写标题");
        int fee;
        try {
            fee = Integer.parseInt(call.required("fee", "请输入问诊金额"));
        } catch (NumberFormatException e) {
            throw new ApiError("问诊金额不正确");
        }
        if (fee < 0) {
            throw new ApiError("问诊金额不正确");
        }
        List<Map<String, Object>> record = categories(call.field("record"));
        if (record.isEmpty()) {
            throw new ApiError("请添加问题分类");
        }
        int questions = 0;
        for (Map<String, Object> category : record) {
            if (Records.text(category.get("title")).trim().isEmpty()) {
                throw new ApiError("请填写分类名称");
            }
            Object items = category.get("list");
            if (!(items instanceof List) || ((List<?>) items).isEmpty()) {
                throw new ApiError("分类“" + category.get("title") + "”中还没有问题");
            }
            for (Object item : (List<?>) items) {
                Map<?, ?> question = (Map<?, ?>) item;
                if (Records.text(question.get("title")).trim().isEmpty()) {
                    throw new ApiError("请填写问题标题");
                }
                int type = Records.intOf(question.get("type"));
                if (type < 1 || type > 4) {
                    throw new ApiError("问题类型不正确");
                }
                Object select = question.get("select");
                if ((type == 1 || type == 2) && (!(select instanceof List) || ((List<?>) select).size() < 2)) {
                    throw new ApiError("选择题至少需要两个选项");
                }
                questions++;
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("title", title);
        fields.put("explain", call.field("explain"));
        fields.put("is_readme", Records.intOf(call.field("is_readme")) == 1 ? 1 : 0);
        fields.put("fee", fee);
        fields.put("record", Seed.GSON.toJson(record));
        fields.put("problem_num", questions);
        if (existing == null) {
            fields.put("doctor_id", call.doctor().get("id"));
            call.store.insert("consult_forms", fields);
            call.msg = "添加成功";
        } else {
            call.store.update("consult_forms", (Long) existing.get("id"), fields);
            call.msg = "保存成功";
        }
        return new LinkedHashMap<>();
    }

    private static List<Map<String, Object>> categories(String json) throws ApiError {
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<Map<String, Object>> list = Seed.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            throw new ApiError("问题数据格式错误");
        }
    }

    private static Object delete(Call call) throws ApiError {
        Map<String, Object> form = form(call);
        call.store.delete("consult_forms", (Long) form.get("id"));
        for (Map<String, Object> setting : call.store.find("consult_config", "doctor_id", form.get("doctor_id"))) {
            if (String.valueOf(form.get("id")).equals(setting.get("value")) && "consult".equals(kind((String) setting.get("code")))) {
                call.store.delete("consult_config", (Long) setting.get("id"));
            }
        }
        call.msg = "删除成功";
        return new LinkedHashMap<>();
    }

    private static Object details(Call call, Map<String, Object> form) throws ApiError {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("consult_id", form.get("id"));
        detail.put("doctor_id", form.get("doctor_id"));
        detail.put("is_readme", form.get("is_readme"));
        detail.put("fee", String.valueOf(form.get("fee")));
        detail.put("title", form.get("title"));
        detail.put("explain", form.get("explain"));
        detail.put("record", categories((String) form.get("record")));
        detail.put("is_new", call.store.count("consult_answers", "consult_id", form.get("id")) == 0 ? 1 : 0);
        detail.put("problem_num", form.get("problem_num"));
        detail.put("create_time", form.get("create_time"));
        detail.put("create_time_text", Records.dateTime(form.get("create_time")));
        return detail;
    }

    /** The form's QR code: a link on this server naming the form, which the patient app opens. */
    private static Object qrcode(Call call) throws ApiError {
        Map<String, Object> form = form(call);
        Map<String, Object> qrcode = new LinkedHashMap<>();
        qrcode.put("consult_id", form.get("id"));
        qrcode.put("doctor_id", form.get("doctor_id"));
        qrcode.put("title", form.get("title"));
        qrcode.put("qrcode", call.server.baseUrl() + "qrcode/consult?consult_id=" + form.get("id") + "&doctor_id=" + form.get("doctor_id"));
        qrcode.put("create_time_text", Records.dateTime(form.get("create_time")));
        return qrcode;
    }

    private static Map<String, Object> question(String id) {
        for (Map<String, Object> question : QUESTIONS) {
            if (id.equals(question.get("id"))) {
                return question;
            }
        }
        return null;
    }

    /** A library question's select: a picture question's sample as the editor stores it, the url of an object the server holds. */
    private static Object select(Call call, Map<String, Object> question) throws ApiError {
        if (Records.intOf(question.get("type")) != 4) {
            return question.get("select");
        }
        List<String> urls = new ArrayList<>();
        for (Object key : (List<?>) question.get("select")) {
            urls.add(OssApi.made(call, String.valueOf(key), 0L, () -> PrescriptionApi.filledPng(120, 120, 0xE8D8C8)));
        }
        return urls;
    }

    /** The starting categories of a new form, with their library questions. */
    private static Object initial(Call call) throws ApiError {
        List<Map<String, Object>> categories = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> seed : INITIAL) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", String.valueOf(++n));
            category.put("title", seed.get("title"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object id : (List<?>) seed.get("questions")) {
                Map<String, Object> question = question((String) id);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", question.get("id"));
                item.put("type", question.get("type"));
                item.put("title", question.get("title"));
                item.put("select", select(call, question));
                item.put("placeholder", question.get("ask"));
                item.put("value", "");
                items.add(item);
            }
            category.put("list", items);
            categories.add(category);
        }
        return categories;
    }

    /** Library questions whose title contains the search text, grouped by class. */
    private static Object problems(Call call) throws ApiError {
        String search = call.field("title");
        Map<String, Map<String, Object>> classes = new LinkedHashMap<>();
        for (Map<String, Object> question : QUESTIONS) {
            if (!((String) question.get("title")).contains(search)) {
                continue;
            }
            String className = (String) question.get("class_name");
            Map<String, Object> group = classes.computeIfAbsent(className, k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("class_name", k);
                g.put("list", new ArrayList<Map<String, Object>>());
                return g;
            });
            Map<String, Object> item = new LinkedHashMap<>(question);
            item.put("select", select(call, question));
            item.put("is_del", 0);
            item.put("sort", 0);
            item.put("is_select", 0);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) group.get("list");
            items.add(item);
        }
        return new ArrayList<>(classes.values());
    }

    private static String kind(String code) {
        for (Map<String, Object> group : CONFIG) {
            for (Object item : (List<?>) group.get("list")) {
                if (code.equals(((Map<?, ?>) item).get("code"))) {
                    return (String) ((Map<?, ?>) item).get("kind");
                }
            }
        }
        return null;
    }

    /** The doctor's settings as ConsultationFormSetItemBean reads them, of one kind or all (kind null). */
    private static List<Map<String, Object>> configItems(Call call, String kind) throws ApiError {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> group : configGroups(call)) {
            for (Object item : (List<?>) group.get("list")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> setting = (Map<String, Object>) item;
                if (kind == null || kind.equals(setting.remove("kind"))) {
                    items.add(setting);
                }
            }
        }
        return items;
    }

    private static List<Map<String, Object>> configGroups(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> forms = call.store.find("consult_forms", "doctor_id", doctorId);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> seedGroup : CONFIG) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object seedItem : (List<?>) seedGroup.get("list")) {
                Map<String, Object> item = new LinkedHashMap<>();
                Map<?, ?> definition = (Map<?, ?>) seedItem;
                String code = (String) definition.get("code");
                Map<String, Object> stored = null;
                for (Map<String, Object> setting : call.store.find("consult_config", "doctor_id", doctorId)) {
                    if (code.equals(setting.get("code"))) {
                        stored = setting;
                    }
                }
                item.put("title", definition.get("title"));
                item.put("code", code);
                item.put("kind", definition.get("kind"));
                if ("consult".equals(definition.get("kind"))) {
                    Map<String, Object> chosen = stored == null ? null : call.store.get("consult_forms", Records.id((String) stored.get("value")));
                    if (chosen == null && !forms.isEmpty()) {
                        chosen = forms.get(0);
                    }
                    item.put("is_open", chosen == null ? 0 : 1);
                    item.put("consult_id", chosen == null ? "" : String.valueOf(chosen.get("id")));
                    item.put("consult_name", chosen == null ? "" : chosen.get("title"));
                } else {
                    item.put("is_open", stored == null ? definition.get("is_open") : Records.intOf(stored.get("value")));
                    item.put("consult_id", "");
                    item.put("consult_name", "");
                    item.put("text", stored == null ? Records.text(definition.get("text")) : stored.get("text"));
                }
                items.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", seedGroup.get("title"));
            group.put("list", items);
            groups.add(group);
        }
        return groups;
    }

    private static Object config(Call call) throws ApiError {
        List<Map<String, Object>> groups = configGroups(call);
        for (Map<String, Object> group : groups) {
            for (Object item : (List<?>) group.get("list")) {
                ((Map<?, ?>) item).remove("kind");
            }
        }
        return groups;
    }

    private static Object setConfig(Call call) throws ApiError {
        String code = call.required("code", "设置项不存在");
        String kind = kind(code);
        if (kind == null) {
            throw new ApiError("设置项不存在");
        }
        String value = call.field("value");
        if ("consult".equals(kind)) {
            Map<String, Object> chosen = call.store.get("consult_forms", Records.id(value));
            if (chosen == null || !String.valueOf(chosen.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
                throw new ApiError("请选择问诊单");
            }
        } else if (!"0".equals(value) && !"1".equals(value)) {
            throw new ApiError("设置值不正确");
        }
        Object doctorId = call.doctor().get("id");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("value", value);
        fields.put("text", call.field("text"));
        Map<String, Object> stored = null;
        for (Map<String, Object> setting : call.store.find("consult_config", "doctor_id", doctorId)) {
            if (code.equals(setting.get("code"))) {
                stored = setting;
            }
        }
        if (stored == null) {
            fields.put("doctor_id", doctorId);
            fields.put("code", code);
            call.store.insert("consult_config", fields);
        } else {
            call.store.update("consult_config", (Long) stored.get("id"), fields);
        }
        call.msg = "设置成功";
        return new LinkedHashMap<>();
    }

    /** Sends the form to one of the doctor's patients: a pending answer sheet the patient fills in. */
    private static Object send(Call call) throws ApiError {
        Map<String, Object> form = form(call);
        Map<String, Object> patient = call.store.get("patients", Records.id(call.field("patient_id")));
        if (patient == null || !Records.same(patient.get("doctor_id"), form.get("doctor_id")) || Records.intOf(patient.get("is_delete")) == 1) {
            throw new ApiError("患者不存在");
        }
        Map<String, Object> dialogue = call.store.last("dialogues", "patient_id", patient.get("id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("doctor_id", form.get("doctor_id"));
        answer.put("doctor_uid", patient.get("doctor_uid"));
        answer.put("patient_id", patient.get("id"));
        answer.put("consult_id", form.get("id"));
        answer.put("title", form.get("title"));
        answer.put("explain", form.get("explain"));
        answer.put("fee", form.get("fee"));
        answer.put("pay_fee", 0);
        answer.put("problem_num", form.get("problem_num"));
        answer.put("record", form.get("record"));
        answer.put("is_answer_done", 0L);
        answer.put("done_time", 0L);
        answer.put("write_status", 0);
        answer.put("dialogue_id", dialogue == null ? 0L : dialogue.get("id"));
        answer.put("source", "doctor");
        answer.put("video_calling_time", 0L);
        answer.put("update_time", System.currentTimeMillis() / 1000);
        answer = call.store.insert("consult_answers", answer);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", form.get("title"));
        info.put("explain", form.get("explain"));
        info.put("patientInfo", patient.get("patient_name") + " " + (Records.intOf(patient.get("patient_gender")) == 1 ? "男" : "女") + " "
                + patient.get("patient_age") + (Records.intOf(patient.get("patient_age_unit")) == 1 ? "个月" : "岁"));
        info.put("time", Records.dateTime(answer.get("create_time")));
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("consult_info", info);
        sent.put("consult_answer_id", answer.get("id"));
        call.msg = "发送成功";
        return sent;
    }
}
