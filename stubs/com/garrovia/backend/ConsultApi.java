// Stand-in for the app's own server (not reachable here): the backend stand-in's consult family
// (Doctor/getConsultList, initDialogueInfo, consultEnd, refund, summaries and forms ...,
// doctor/getConsultCategory, Assistant/join_group). A consultation is a "dialogues" record of a
// patient (PatientApi); its chat is the IM group named by the patient's dialogue_group_id, whose
// members are the doctor, the patient's account and assistants who joined ("group_members").
// The patient's side is done by the public methods below, as the patient's app would: a new paid
// consultation, a chat message (stored here in "chat_messages", unread until the doctor opens the
// chat, and delivered through the IM stand-in), the answers to a form. Forms sent to the patient
// and their answers are "consult_answers" (record: the questions, ConsultationFormTitleBean).
package com.garrovia.backend;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConsultApi {

    private ConsultApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/doctor/getConsultCategory", ConsultApi::categories);
        server.signedIn("api/Doctor/getConsultList", ConsultApi::consultList);
        server.signedIn("api/Doctor/perfectConsult", ConsultApi::perfectConsult);
        server.signedIn("api/Doctor/initDialogueInfo", ConsultApi::dialogueInfo);
        server.signedIn("api/Doctor/writeIllness", ConsultApi::writeIllness);
        server.signedIn("api/Doctor/getDialogueConsult", ConsultApi::dialogueConsult);
        server.signedIn("api/Doctor/giveImageText", ConsultApi::giveImageText);
        server.signedIn("api/Doctor/consultEnd", ConsultApi::consultEnd);
        server.signedIn("api/Doctor/refund", ConsultApi::refund);
        server.signedIn("api/Doctor/get_group_user", ConsultApi::groupUsers);
        server.signedIn("api/Assistant/join_group", ConsultApi::joinGroup);
        server.signedIn("api/Doctor/getConsultSummary", ConsultApi::summary);
        server.signedIn("api/Doctor/getConsultDetails", ConsultApi::details);
        server.signedIn("api/Doctor/getAnswerDetails", ConsultApi::answerDetails);
        server.signedIn("api/Doctor/wadConsultData", ConsultApi::wadConsultData);
        server.signedIn("api/Doctor/setVideoTime", ConsultApi::setVideoTime);
    }

    // ---- the patient's side ----

    /**
     * A patient buys a consultation with the doctor signed up under doctorMobile (the patient's
     * app): the patient's account and record are made on first use, the consultation opens with
     * the allowance of its type (seed consult_types.json) and the illness description comes in as
     * the patient's first message. Returns the patient_id.
     */
    public static long patientStartsConsult(BackendServer server, String doctorMobile, String patientName, String patientMobile,
                                            int gender, int age, int inquiryType, double fee, String illness) {
        Store store = server.store;
        Map<String, Object> user = store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalArgumentException("no doctor with mobile " + doctorMobile);
        }
        Map<String, Object> kind = null;
        for (Map<String, Object> k : Seed.list("consult_types")) {
            if (PatientApi.asLong(k.get("type")) == inquiryType) {
                kind = k;
            }
        }
        if (kind == null) {
            throw new IllegalArgumentException("no consultation type " + inquiryType);
        }
        long uid = PatientApi.patientUser(store, patientName, patientMobile);
        Map<String, Object> patient = null;
        for (Map<String, Object> p : store.find("patients", "uid", uid)) {
            if (p.get("doctor_id").equals(doctor.get("id")) && patientName.equals(p.get("patient_name")) && PatientApi.asLong(p.get("is_delete")) == 0) {
                patient = p;
            }
        }
        if (patient == null) {
            patient = PatientApi.newPatient(store, doctor, uid, patientName, patientMobile, age, 0, gender, 2);
        }
        for (Map<String, Object> d : store.find("dialogues", "patient_id", patient.get("id"))) {
            if (PatientApi.asLong(d.get("is_close_dialogue")) == 0) {
                throw new IllegalStateException("this patient already has an open consultation");
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("patient_id", patient.get("id"));
        d.put("doctor_id", doctor.get("id"));
        d.put("inquiry_type", (long) inquiryType);
        d.put("inquiry_type_text", kind.get("name"));
        d.put("fee", fee);
        d.put("pay_fee", fee);
        d.put("is_refund", 0L);
        d.put("surplus_image_text", kind.get("image_text"));
        d.put("surplus_video_duration", kind.get("video_duration"));
        d.put("surplus_voice_duration", kind.get("voice_duration"));
        d.put("is_close_dialogue", 0L);
        d.put("end_time", 0L);
        d.put("order_id", 0L);
        d.put("illness_describe", illness);
        d.put("update_time", PatientApi.now());
        store.insert("dialogues", d);
        Map<String, Object> changes = PatientApi.one("illness_describe", illness);
        changes.put("is_del_doctor", 0L);
        store.update("patients", (Long) patient.get("id"), changes);
        patientSays(server, (Long) patient.get("id"), illness);
        return (Long) patient.get("id");
    }

    /**
     * A message from the patient in the consultation chat: refused when no consultation is open or
     * its message allowance is used up; stored, counted unread, and delivered to the doctor's IM
     * client when one is connected (otherwise it waits here, as on a real server).
     */
    public static void patientSays(BackendServer server, long patientId, String text) {
        Store store = server.store;
        Map<String, Object> patient = store.get("patients", patientId);
        Map<String, Object> open = patient == null ? null : openDialogue(store, patientId);
        if (open == null) {
            throw new IllegalStateException("no open consultation");
        }
        long surplus = PatientApi.asLong(open.get("surplus_image_text"));
        if (surplus == 0) {
            throw new IllegalStateException("message allowance used up");
        }
        if (surplus > 0) {
            store.update("dialogues", (Long) open.get("id"), PatientApi.one("surplus_image_text", surplus - 1));
        }
        String group = (String) patient.get("dialogue_group_id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("patient_id", patientId);
        m.put("dialogue_id", open.get("id"));
        m.put("group_id", group);
        m.put("sender", PatientApi.imId(patient.get("uid")));
        m.put("object_name", "RC:TxtMsg");
        m.put("content", text);
        m.put("is_read", 0L);
        store.insert("chat_messages", m);
        Map<String, Object> changes = PatientApi.one("operate_time", PatientApi.now());
        changes.put("is_del_doctor", 0L);
        store.update("patients", patientId, changes);
        try {
            RongCoreClient.deliverIncomingMessage(Conversation.ConversationType.GROUP, group,
                    PatientApi.imId(patient.get("uid")), TextMessage.obtain(text));
        } catch (IllegalStateException doctorOffline) {
            // kept in chat_messages until the doctor's client is online
        }
    }

    /** The patient fills in the newest form sent to them that is still open: values in question order. */
    public static void patientAnswersForm(BackendServer server, long patientId, List<String> values) {
        Map<String, Object> answer = null;
        for (Map<String, Object> a : server.store.find("consult_answers", "patient_id", patientId)) {
            if (PatientApi.asLong(a.get("is_answer_done")) == 0) {
                answer = a;
            }
        }
        if (answer == null) {
            throw new IllegalStateException("no open form for patient " + patientId);
        }
        List<Map<String, Object>> record = copy(answer.get("record"));
        int i = 0;
        for (Map<String, Object> title : record) {
            List<Map<String, Object>> items = copy(title.get("list"));
            for (Map<String, Object> item : items) {
                if (i >= values.size() || values.get(i).trim().isEmpty()) {
                    throw new IllegalArgumentException("every question needs an answer");
                }
                item.put("value", values.get(i++));
            }
            title.put("list", items);
        }
        Map<String, Object> changes = PatientApi.one("record", record);
        changes.put("is_answer_done", 1L);
        changes.put("done_time", PatientApi.now());
        changes.put("update_time", PatientApi.now());
        server.store.update("consult_answers", (Long) answer.get("id"), changes);
    }

    /** A copy of a list of records; a form's record may be kept as its JSON text. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> copy(Object list) {
        List<Map<String, Object>> copy = new ArrayList<>();
        if (list instanceof String) {
            list = ((String) list).isEmpty() ? null : Seed.GSON.fromJson((String) list, List.class);
        }
        if (list != null) {
            for (Object o : (List<Object>) list) {
                copy.add(new LinkedHashMap<>((Map<String, Object>) o));
            }
        }
        return copy;
    }

    static Map<String, Object> openDialogue(Store store, long patientId) {
        for (Map<String, Object> d : store.find("dialogues", "patient_id", patientId)) {
            if (PatientApi.asLong(d.get("is_close_dialogue")) == 0) {
                return d;
            }
        }
        return null;
    }

    /** The patient's newest consultation, or null. */
    static Map<String, Object> lastDialogue(Store store, long patientId) {
        return store.last("dialogues", "patient_id", patientId);
    }

    private static int unread(Store store, long patientId) {
        int n = 0;
        for (Map<String, Object> m : store.find("chat_messages", "patient_id", patientId)) {
            n += PatientApi.asLong(m.get("is_read")) == 0 ? 1 : 0;
        }
        return n;
    }

    // ---- inbox ----

    /** Inbox rows: patients with a consultation not taken off the inbox, newest activity first. */
    private static List<Map<String, Object>> inbox(Call call, long type) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : PatientApi.patients(call)) {
            Map<String, Object> d = lastDialogue(call.store, (Long) p.get("id"));
            if (d == null || PatientApi.asLong(p.get("is_del_doctor")) == 1 || PatientApi.asLong(p.get("is_hide_patients")) == 1) {
                continue;
            }
            boolean closed = PatientApi.asLong(d.get("is_close_dialogue")) == 1;
            if (type == 1 && closed || type == 2 && !closed || type == 3 && PatientApi.asLong(p.get("is_mark")) == 0) {
                continue;
            }
            Map<String, Object> row = PatientApi.row(call, p);
            row.put("id", p.get("id"));
            row.put("is_shield", p.get("is_hide_patients"));
            row.put("is_del", p.get("is_del_doctor"));
            row.put("inquiry_type_text", d.get("inquiry_type_text"));
            row.put("dialogue_status_text", closed ? "已结束" : "进行中");
            Map<String, Object> last = call.store.last("chat_messages", "patient_id", p.get("id"));
            row.put("dialogue_text", last == null ? d.get("illness_describe") : last.get("content"));
            row.put("dialogue_time_text", PatientApi.timeText(last == null ? d.get("create_time") : last.get("create_time")));
            row.put("unreadCount", unread(call.store, (Long) p.get("id")));
            rows.add(row);
        }
        return rows;
    }

    /** The inbox tabs (seed consult_categories.json: 0 all, 1 open, 2 ended, 3 marked) with their counts. */
    private static Object categories(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : Seed.list("consult_categories")) {
            Map<String, Object> bean = new LinkedHashMap<>(c);
            bean.put("num", inbox(call, PatientApi.asLong(c.get("type"))).size());
            list.add(bean);
        }
        return list;
    }

    private static Object consultList(Call call) throws ApiError {
        return PatientApi.page(call, inbox(call, PatientApi.number(call, "type")));
    }

    /** Asks the patient to complete their details; only for a patient whose details are incomplete. */
    private static Object perfectConsult(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        if (PatientApi.asLong(p.get("is_need_perfect")) == 0) {
            throw new ApiError("该患者资料已完善");
        }
        Map<String, Object> changes = PatientApi.one("is_remind_perfect", 1L);
        changes.put("remind_perfect_time", PatientApi.now());
        call.store.update("patients", (Long) p.get("id"), changes);
        call.msg = "已提醒患者完善资料";
        return null;
    }

    // ---- one chat ----

    /** The chat header of a patient; opening it reads the patient's messages. */
    private static Object dialogueInfo(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        Map<String, Object> d = lastDialogue(call.store, (Long) p.get("id"));
        for (Map<String, Object> m : call.store.find("chat_messages", "patient_id", p.get("id"))) {
            call.store.update("chat_messages", (Long) m.get("id"), PatientApi.one("is_read", 1L));
        }
        Map<String, Object> row = PatientApi.row(call, p);
        Map<String, Object> info = new LinkedHashMap<>();
        for (String f : new String[]{"uid", "patient_id", "doctor_uid", "doctor_id", "chat_nums", "order_nums", "drug_nums",
                "illness_describe", "classify_id", "dialogue_group_id", "is_mark", "is_hide_patients", "classify_data",
                "create_time_text", "update_time_text"}) {
            info.put(f, row.get(f));
        }
        Map<String, Object> dialogue = new LinkedHashMap<>();
        if (d != null) {
            dialogue.put("dialogue_id", d.get("id"));
            for (String f : new String[]{"end_time", "surplus_image_text", "surplus_video_duration", "surplus_voice_duration",
                    "is_close_dialogue", "order_id", "inquiry_type", "create_time", "inquiry_type_text"}) {
                dialogue.put(f, d.get(f));
            }
            dialogue.put("create_time_text", PatientApi.timeText(d.get("create_time")));
            dialogue.put("end_time_text", PatientApi.timeText(d.get("end_time")));
        } else {
            dialogue.put("is_close_dialogue", 1);
            dialogue.put("inquiry_type_text", "");
        }
        info.put("dialogue", dialogue);
        int related = 0;
        for (Map<String, Object> same : call.store.find("patients", "uid", p.get("uid"))) {
            related += same.get("doctor_id").equals(p.get("doctor_id")) && !same.get("id").equals(p.get("id")) ? 1 : 0;
        }
        info.put("related_count", related);
        info.put("user_patient", PatientApi.userPatient(p));
        info.put("hide_patient_name", p.get("patient_name"));
        info.put("menu_list", Seed.list("chat_menu"));
        Map<String, Object> assistant = assistant(call);
        info.put("assistant_allow_chat", assistant == null || PatientApi.asLong(assistant.get("is_consult_power")) == 1 ? 1 : 0);
        info.put("assistant_chat_num", call.store.count("group_members", "group_id", p.get("dialogue_group_id")));
        return info;
    }

    /** The assistant record acting through this token, or null for the doctor. */
    private static Map<String, Object> assistant(Call call) {
        Map<String, Object> session = call.store.last("tokens", "token", call.token);
        Object assistantId = session == null ? null : session.get("assistant_id");
        return assistantId == null ? null : call.store.get("assistants", (Long) assistantId);
    }

    private static Object writeIllness(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        Map<String, Object> fields = PatientApi.one("patient_id", p.get("id"));
        fields.put("title", "医生记录");
        fields.put("content", call.required("content", "请输入病情记录"));
        call.store.insert("illness_records", fields);
        call.msg = "保存成功";
        return null;
    }

    /** The patient's illness notes: the consultations' descriptions and the doctor's records. */
    private static Object dialogueConsult(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : call.store.find("dialogues", "patient_id", p.get("id"))) {
            Map<String, Object> bean = PatientApi.one("title", d.get("inquiry_type_text") + " " + PatientApi.timeText(d.get("create_time")));
            bean.put("record_value", d.get("illness_describe"));
            list.add(bean);
        }
        for (Map<String, Object> r : call.store.find("illness_records", "patient_id", p.get("id"))) {
            Map<String, Object> bean = PatientApi.one("title", r.get("title") + " " + PatientApi.timeText(r.get("create_time")));
            bean.put("record_value", r.get("content"));
            list.add(bean);
        }
        return list;
    }

    private static Map<String, Object> open(Call call, Map<String, Object> p) throws ApiError {
        Map<String, Object> d = openDialogue(call.store, (Long) p.get("id"));
        if (d == null) {
            throw new ApiError("问诊已结束");
        }
        return d;
    }

    private static Object giveImageText(Call call) throws ApiError {
        Map<String, Object> d = open(call, PatientApi.patient(call));
        long n = PatientApi.number(call, "image_text_num");
        if (n <= 0) {
            throw new ApiError("请输入赠送条数");
        }
        long surplus = PatientApi.asLong(d.get("surplus_image_text"));
        if (surplus < 0) {
            throw new ApiError("当前问诊不限制发送条数");
        }
        call.store.update("dialogues", (Long) d.get("id"), PatientApi.one("surplus_image_text", surplus + n));
        call.msg = "已赠送" + n + "条";
        return null;
    }

    private static Object consultEnd(Call call) throws ApiError {
        Map<String, Object> d = call.store.get("dialogues", PatientApi.number(call, "dialogue_id"));
        if (d == null) {
            throw new ApiError("问诊不存在");
        }
        PatientApi.patient(call, PatientApi.asLong(d.get("patient_id")));
        if (PatientApi.asLong(d.get("is_close_dialogue")) == 1) {
            throw new ApiError("问诊已结束");
        }
        close(call, d, PatientApi.one("is_close_dialogue", 1L));
        call.msg = "已结束本次问诊";
        return null;
    }

    private static void close(Call call, Map<String, Object> d, Map<String, Object> changes) {
        changes.put("is_close_dialogue", 1L);
        changes.put("end_time", PatientApi.now());
        changes.put("update_time", PatientApi.now());
        call.store.update("dialogues", (Long) d.get("id"), changes);
    }

    /** Refunds the patient's newest paid consultation (closing it) into the patient's "refunds". */
    private static Object refund(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        Map<String, Object> d = lastDialogue(call.store, (Long) p.get("id"));
        if (d == null || ((Number) d.get("pay_fee")).doubleValue() <= 0) {
            throw new ApiError("该问诊无可退款金额");
        }
        if (PatientApi.asLong(d.get("is_refund")) == 1) {
            throw new ApiError("该问诊已退款");
        }
        Map<String, Object> refund = PatientApi.one("dialogue_id", d.get("id"));
        refund.put("patient_id", p.get("id"));
        refund.put("uid", p.get("uid"));
        refund.put("amount", d.get("pay_fee"));
        call.store.insert("refunds", refund);
        close(call, d, PatientApi.one("is_refund", 1L));
        call.msg = "退款成功";
        return null;
    }

    /** Members of a consultation's IM group: the doctor (type 1), the patient's account (2), joined assistants (3). */
    private static Object groupUsers(Call call) throws ApiError {
        Map<String, Object> p = call.store.last("patients", "dialogue_group_id", call.required("group_id", "参数错误: group_id"));
        if (p == null) {
            throw new ApiError("群组不存在");
        }
        p = PatientApi.patient(call, (Long) p.get("id"));
        Map<String, Object> doctor = call.doctor();
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(member(String.valueOf(doctor.get("uid")), doctor.get("name"), doctor.get("avatar"), 1));
        list.add(member(PatientApi.imId(p.get("uid")), p.get("patient_name"), p.get("patient_avatar"), 2));
        for (Map<String, Object> m : call.store.find("group_members", "group_id", p.get("dialogue_group_id"))) {
            list.add(member(String.valueOf(m.get("im_id")), m.get("name"), "", 3));
        }
        return list;
    }

    private static Map<String, Object> member(String uid, Object name, Object avatar, int type) {
        Map<String, Object> bean = PatientApi.one("uid", uid);
        bean.put("name", name);
        bean.put("avatar", avatar);
        bean.put("type", type);
        return bean;
    }

    /** An assistant of the signed-in doctor joins a consultation's chat. */
    private static Object joinGroup(Call call) throws ApiError {
        String group = call.required("group_id", "参数错误: group_id");
        Map<String, Object> p = call.store.last("patients", "dialogue_group_id", group);
        if (p == null) {
            throw new ApiError("群组不存在");
        }
        PatientApi.patient(call, (Long) p.get("id"));
        Map<String, Object> assistant = call.store.get("assistants", PatientApi.number(call, "assistant_id"));
        if (assistant == null || !String.valueOf(assistant.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("助理不存在");
        }
        for (Map<String, Object> m : call.store.find("group_members", "group_id", group)) {
            if (m.get("assistant_id").equals(assistant.get("id"))) {
                // the app joins on every opening of the chat: a member stays one
                call.msg = "已在群聊中";
                return null;
            }
        }
        Map<String, Object> m = PatientApi.one("group_id", group);
        m.put("assistant_id", assistant.get("id"));
        m.put("im_id", assistant.get("uid") == null ? "a" + assistant.get("id") : assistant.get("uid"));
        m.put("name", assistant.get("name"));
        call.store.insert("group_members", m);
        call.msg = "加入成功";
        return null;
    }

    // ---- summaries and forms ----

    private static Map<String, Object> basicData(Map<String, Object> p) {
        Map<String, Object> basic = new LinkedHashMap<>();
        for (String f : new String[]{"uid", "patient_name", "patient_avatar", "patient_gender", "patient_age", "patient_age_unit",
                "patient_province", "patient_city", "illness_one", "illness_two"}) {
            basic.put(f, p.get(f));
        }
        basic.put("patient_id", p.get("id"));
        basic.put("patient_height", PatientApi.asLong(p.get("patient_height")));
        basic.put("patient_weight", PatientApi.asLong(p.get("patient_weight")));
        basic.put("illness_image", PatientApi.split(p.get("illness_image")));
        basic.put("patient_gender_text", PatientApi.asLong(p.get("patient_gender")) == 1 ? "男" : "女");
        return basic;
    }

    private static Map<String, Object> illnessData(Map<String, Object> p, Map<String, Object> d) {
        Map<String, Object> illness = PatientApi.one("illness_describe", d == null ? p.get("illness_describe") : d.get("illness_describe"));
        illness.put("coated_tongue_image", "");
        illness.put("tongue_base_image", "");
        illness.put("affected_area_image", new ArrayList<>());
        illness.put("update_time_text", PatientApi.timeText(d == null ? p.get("update_time") : d.get("create_time")));
        return illness;
    }

    private static Map<String, Object> audioVideo(Map<String, Object> d, Map<String, Object> answer) {
        long type = d == null ? 0 : PatientApi.asLong(d.get("inquiry_type"));
        Map<String, Object> av = PatientApi.one("is_show_video", type == 2 || type == 3 ? 1 : 0);
        long time = answer == null ? 0 : PatientApi.asLong(answer.get("video_calling_time"));
        av.put("confirm_text", time == 0 ? "" : PatientApi.timeText(time));
        av.put("consult_answer_id", answer == null ? 0 : answer.get("id"));
        av.put("consult_title", answer == null ? "" : answer.get("title"));
        av.put("type", type == 2 ? 2 : 1);
        return av;
    }

    private static Object summary(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        long dialogueId = PatientApi.number(call, "dialogue_id");
        Map<String, Object> d = dialogueId == 0 ? lastDialogue(call.store, (Long) p.get("id")) : call.store.get("dialogues", dialogueId);
        if (d != null && !d.get("patient_id").equals(p.get("id"))) {
            throw new ApiError("问诊不存在");
        }
        List<Map<String, Object>> consults = new ArrayList<>();
        Map<String, Object> lastAnswer = null;
        for (Map<String, Object> a : call.store.find("consult_answers", "patient_id", p.get("id"))) {
            if (PatientApi.asLong(a.get("is_answer_done")) == 0) {
                continue;
            }
            lastAnswer = a;
            List<Map<String, Object>> values = new ArrayList<>();
            for (Map<String, Object> title : copy(a.get("record"))) {
                for (Map<String, Object> item : copy(title.get("list"))) {
                    Map<String, Object> v = PatientApi.one("title", item.get("title"));
                    v.put("content", item.get("value"));
                    values.add(v);
                }
            }
            Map<String, Object> bean = PatientApi.one("id", a.get("id"));
            bean.put("title", a.get("title"));
            bean.put("record_value", values);
            bean.put("create_time", a.get("create_time"));
            bean.put("update_time", a.get("update_time"));
            bean.put("create_time_text", PatientApi.timeText(a.get("create_time")));
            bean.put("update_time_text", PatientApi.timeText(a.get("update_time")));
            consults.add(bean);
        }
        Map<String, Object> answer = PatientApi.one("basic_data", basicData(p));
        answer.put("illness_data", illnessData(p, d));
        answer.put("consult_list", consults);
        answer.put("dialogue_group_id", p.get("dialogue_group_id"));
        answer.put("audio_video_data", audioVideo(d, lastAnswer));
        return answer;
    }

    private static Map<String, Object> consultAnswer(Call call) throws ApiError {
        Map<String, Object> a = call.store.get("consult_answers", PatientApi.number(call, "consult_answer_id"));
        if (a == null || !String.valueOf(a.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("问诊单不存在");
        }
        return a;
    }

    private static Object details(Call call) throws ApiError {
        Map<String, Object> a = consultAnswer(call);
        Map<String, Object> p = PatientApi.patient(call, PatientApi.asLong(a.get("patient_id")));
        Map<String, Object> d = lastDialogue(call.store, (Long) p.get("id"));
        Map<String, Object> data = new LinkedHashMap<>(a);
        data.put("uid", p.get("uid"));
        data.put("dialogue_id", d == null ? 0 : d.get("id"));
        data.put("record", copy(a.get("record")));
        data.put("last_record", new ArrayList<>());
        data.put("create_time_text", PatientApi.timeText(a.get("create_time")));
        data.put("update_time_text", PatientApi.timeText(a.get("update_time")));
        Map<String, Object> answer = PatientApi.one("basic_data", basicData(p));
        answer.put("illness_data", illnessData(p, d));
        answer.put("consult_data", data);
        answer.put("dialogue_group_id", p.get("dialogue_group_id"));
        answer.put("audio_video_data", audioVideo(d, a));
        return answer;
    }

    private static Object answerDetails(Call call) throws ApiError {
        Map<String, Object> a = consultAnswer(call);
        Map<String, Object> answer = PatientApi.one("title", a.get("title"));
        answer.put("record", copy(a.get("record")));
        answer.put("create_time_text", PatientApi.timeText(a.get("create_time")));
        answer.put("update_time_text", PatientApi.timeText(a.get("update_time")));
        return answer;
    }

    /**
     * Asks the patient to fill in more: restock_content names the parts (seed restock_items.json,
     * by number, e.g. "1,3"); they become a form sent to the patient, and the answer is the card to
     * post in the chat.
     */
    private static Object wadConsultData(Call call) throws ApiError {
        Map<String, Object> p = PatientApi.patient(call);
        List<String> picked = PatientApi.split(call.required("restock_content", "请选择补填内容"));
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String number : picked) {
            Map<String, Object> part = null;
            for (Map<String, Object> r : Seed.list("restock_items")) {
                part = String.valueOf(r.get("id")).equals(number) ? r : part;
            }
            if (part == null) {
                throw new ApiError("补填内容不存在: " + number);
            }
            Map<String, Object> item = PatientApi.one("id", number);
            item.put("type", 1);
            item.put("title", part.get("title"));
            item.put("placeholder", part.get("placeholder"));
            item.put("value", "");
            item.put("select", new ArrayList<>());
            items.add(item);
            titles.add((String) part.get("title"));
        }
        Map<String, Object> title = PatientApi.one("id", "1");
        title.put("title", "补充问诊");
        title.put("list", items);
        List<Map<String, Object>> record = new ArrayList<>();
        record.add(title);
        Map<String, Object> d = lastDialogue(call.store, (Long) p.get("id"));
        Map<String, Object> a = PatientApi.one("doctor_id", p.get("doctor_id"));
        a.put("doctor_uid", p.get("doctor_uid"));
        a.put("patient_id", p.get("id"));
        a.put("consult_id", 0L);
        a.put("title", "补充问诊");
        a.put("fee", 0);
        a.put("pay_fee", 0);
        a.put("problem_num", items.size());
        a.put("record", record);
        a.put("record_value", String.join("、", titles));
        a.put("is_answer_done", 0L);
        a.put("done_time", 0L);
        a.put("write_status", 0);
        a.put("dialogue_id", d == null ? 0L : d.get("id"));
        a.put("source", "doctor");
        a.put("video_calling_time", 0L);
        a.put("update_time", PatientApi.now());
        a = call.store.insert("consult_answers", a);
        Map<String, Object> info = PatientApi.one("title", "补充问诊");
        info.put("explain", "请补填：" + String.join("、", titles));
        info.put("patientInfo", p.get("patient_name") + " " + (PatientApi.asLong(p.get("patient_gender")) == 1 ? "男" : "女") + " " + p.get("patient_age") + "岁");
        info.put("time", PatientApi.timeText(a.get("create_time")));
        Map<String, Object> answer = PatientApi.one("consult_info", info);
        answer.put("consult_answer_id", a.get("id"));
        call.msg = "发送成功";
        return answer;
    }

    /** Sets the time of the video or phone call the patient's form asked for. */
    private static Object setVideoTime(Call call) throws ApiError {
        Map<String, Object> a = consultAnswer(call);
        PatientApi.patient(call);
        long time = PatientApi.number(call, "video_calling_time");
        if (time <= PatientApi.now() - 60) {
            throw new ApiError("请选择之后的时间");
        }
        call.store.update("consult_answers", (Long) a.get("id"), PatientApi.one("video_calling_time", time));
        call.msg = "设置成功";
        return null;
    }
}
