// Stand-in for the app's own server (not reachable here): the backend stand-in's assistant sign-in.
// An assistant exists only as bindings a doctor made (collection "assistants": doctor_id, name,
// mobile, the four power flags, is_salary, money_max, is_auth, real_name, idcard_no). User/
// assistant_login checks the SMS code (event "mobilelogin") of a bound mobile and opens an
// assistant session ("assistant_tokens", by mobile); User/assistant_doctor lists the doctors that
// mobile is bound to; User/assistant_help_doctor opens a session acting for one of them (a
// "tokens" record of the doctor's uid carrying assistant_id), so every signed-in endpoint then
// works on that doctor's data; Assistant/auth records the assistant's real-name check (the ID
// number arrives AES-encrypted). addAssistant() is the record the doctor's Assistant/add makes.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AssistantLoginApi {

    private static final int PAGE_SIZE = 10;

    private AssistantLoginApi() {
    }

    static void register(BackendServer server) {
        server.open("api/User/assistant_login", AssistantLoginApi::assistantLogin);
        server.open("api/User/assistant_doctor", AssistantLoginApi::assistantDoctor);
        server.open("api/User/assistant_help_doctor", AssistantLoginApi::assistantHelpDoctor);
        server.signedIn("api/Assistant/auth", AssistantLoginApi::auth);
    }

    /** Operator: what the doctor with doctorMobile does with Assistant/add (all powers granted). */
    public static void addAssistant(BackendServer server, String doctorMobile, String name, String mobile) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + doctorMobile);
        }
        newAssistant(server.store, doctor.get("id"), name, mobile, 1, 1, 1, 1, 0, 0);
    }

    /** Stores an assistant binding of a doctor. */
    static Map<String, Object> newAssistant(Store store, Object doctorId, String name, String mobile, int patientPower,
                                            int openPower, int consultPower, int setPower, int isSalary, double moneyMax) {
        Map<String, Object> assistant = new LinkedHashMap<>();
        assistant.put("doctor_id", doctorId);
        assistant.put("name", name);
        assistant.put("mobile", mobile);
        assistant.put("is_patient_power", (long) patientPower);
        assistant.put("is_open_power", (long) openPower);
        assistant.put("is_consult_power", (long) consultPower);
        assistant.put("is_set_power", (long) setPower);
        assistant.put("is_salary", (long) isSalary);
        assistant.put("money_max", moneyMax);
        assistant.put("is_auth", 0L);
        assistant.put("real_name", "");
        assistant.put("idcard_no", "");
        return store.insert("assistants", assistant);
    }

    /** The assistant binding a session acts through, or null for a doctor's own session. */
    static Map<String, Object> assistantOf(Call call) {
        Map<String, Object> session = call.store.last("tokens", "token", call.token);
        Object assistantId = session == null ? null : session.get("assistant_id");
        return assistantId == null ? null : call.store.get("assistants", (Long) assistantId);
    }

    /** UserInfoBean.assistant_info of a binding. */
    static Map<String, Object> info(BackendServer server, Map<String, Object> assistant, String token) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", assistant.get("id"));
        info.put("name", assistant.get("name"));
        info.put("mobile", assistant.get("mobile"));
        info.put("user_token", token);
        info.put("rongyun_token", imId(assistant));
        info.put("is_patient_power", assistant.get("is_patient_power"));
        info.put("is_open_power", assistant.get("is_open_power"));
        info.put("is_consult_power", assistant.get("is_consult_power"));
        info.put("is_set_power", assistant.get("is_set_power"));
        info.put("is_special", 0);
        info.put("is_auth", assistant.get("is_auth"));
        boolean toAuth = CertificationApi.flag(server.settings, "assistant_to_auth") && Long.valueOf(0).equals(assistant.get("is_auth"));
        info.put("to_auth", toAuth ? 1 : 0);
        info.put("to_auth_msg", toAuth ? server.settings.get("assistant_to_auth_msg") : "");
        return info;
    }

    private static Object assistantLogin(Call call) throws ApiError {
        String mobile = SmsApi.mobile(call);
        List<Map<String, Object>> bindings = call.store.find("assistants", "mobile", mobile);
        if (bindings.isEmpty()) {
            throw new ApiError("该手机号不是助理账号，请联系医生添加");
        }
        SmsApi.consume(call, mobile, "mobilelogin", call.field("captcha"));
        String token = BackendServer.randomText(32);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("mobile", mobile);
        call.store.insert("assistant_tokens", session);
        Map<String, Object> assistant = bindings.get(bindings.size() - 1);
        Map<String, Object> userinfo = new LinkedHashMap<>();
        userinfo.put("user_token", token);
        userinfo.put("rongyun_token", imId(assistant));
        userinfo.put("name", assistant.get("name"));
        userinfo.put("username", assistant.get("name"));
        userinfo.put("mobile", mobile);
        userinfo.put("is_assistant", 1);
        userinfo.put("assistant_info", info(call.server, assistant, token));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userinfo", userinfo);
        answer.put("show_e_sign", call.server.settings.get("show_e_sign"));
        answer.put("idcard_position", call.server.settings.get("idcard_position"));
        answer.put("to_register", 0);
        Map<String, Object> last = call.store.last("assistant_choices", "mobile", mobile);
        Object doctorId = 0;
        if (last != null && binding(call, mobile, last.get("doctor_id")) != null) {
            doctorId = last.get("doctor_id");
        } else if (bindings.size() == 1) {
            doctorId = assistant.get("doctor_id");
        }
        answer.put("doctor_id", doctorId);
        call.msg = "登录成功";
        return answer;
    }

    private static Object assistantDoctor(Call call) throws ApiError {
        String mobile = assistantMobile(call);
        String search = call.field("search_name");
        List<Map<String, Object>> doctors = new ArrayList<>();
        for (Map<String, Object> assistant : call.store.find("assistants", "mobile", mobile)) {
            Map<String, Object> doctor = call.store.get("doctors", (Long) assistant.get("doctor_id"));
            if (doctor == null || !String.valueOf(doctor.get("name")).contains(search)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("doctor_id", doctor.get("id"));
            row.put("doctor_name", doctor.get("name"));
            row.put("doctor_avatar", doctor.get("avatar"));
            row.put("province", doctor.get("province"));
            row.put("city", doctor.get("city"));
            row.put("title_name", doctor.get("title_name") == null ? "" : doctor.get("title_name"));
            row.put("department", doctor.get("department") == null ? "" : doctor.get("department"));
            doctors.add(row);
        }
        long page = Math.max(1, CertificationApi.number(call, "page"));
        int from = (int) Math.min(doctors.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(doctors.size(), from + PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(doctors.subList(from, to)));
        answer.put("has_more", to < doctors.size());
        return answer;
    }

    private static Object assistantHelpDoctor(Call call) throws ApiError {
        String mobile = assistantMobile(call);
        long doctorId = CertificationApi.number(call, "doctor_id");
        Map<String, Object> assistant = binding(call, mobile, doctorId);
        if (assistant == null) {
            throw new ApiError("您不是该医生的助理");
        }
        Map<String, Object> doctor = call.store.get("doctors", doctorId);
        Map<String, Object> user = call.store.get("users", (Long) doctor.get("uid"));
        String token = BackendServer.randomText(32);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("uid", user.get("id"));
        session.put("assistant_id", assistant.get("id"));
        call.store.insert("tokens", session);
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("mobile", mobile);
        choice.put("doctor_id", doctorId);
        call.store.insert("assistant_choices", choice);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userinfo", UserApi.userinfo(call, user, token));
        answer.put("show_e_sign", call.server.settings.get("show_e_sign"));
        answer.put("idcard_position", call.server.settings.get("idcard_position"));
        answer.put("to_register", 0);
        answer.put("doctor_id", doctorId);
        call.msg = "切换成功";
        return answer;
    }

    private static Object auth(Call call) throws ApiError {
        Map<String, Object> assistant = assistantOf(call);
        if (assistant == null || CertificationApi.number(call, "assistant_id") != (Long) assistant.get("id")) {
            throw new ApiError("助理信息不匹配");
        }
        String name = call.required("name", "姓名不能为空");
        if (!name.equals(assistant.get("name"))) {
            throw new ApiError("姓名与助理信息不一致");
        }
        String idcard = call.required("idcard_no", "身份证号不能为空");
        CertificationApi.idCardNo(call, idcard);
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("is_auth", 1L);
        changes.put("real_name", name);
        changes.put("idcard_no", idcard);
        for (Map<String, Object> binding : call.store.find("assistants", "mobile", assistant.get("mobile"))) {
            call.store.update("assistants", (Long) binding.get("id"), changes);
        }
        call.msg = "认证成功";
        return new LinkedHashMap<>();
    }

    /** The mobile of the assistant calling, from an assistant session or a session acting for a doctor. */
    private static String assistantMobile(Call call) throws ApiError {
        Map<String, Object> session = call.token.isEmpty() ? null : call.store.last("assistant_tokens", "token", call.token);
        if (session != null) {
            return (String) session.get("mobile");
        }
        Map<String, Object> assistant = assistantOf(call);
        if (assistant == null) {
            throw new ApiError(BackendServer.NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        return (String) assistant.get("mobile");
    }

    private static Map<String, Object> binding(Call call, String mobile, Object doctorId) {
        for (Map<String, Object> assistant : call.store.find("assistants", "mobile", mobile)) {
            if (String.valueOf(doctorId).equals(String.valueOf(assistant.get("doctor_id")))) {
                return assistant;
            }
        }
        return null;
    }

    private static String imId(Map<String, Object> assistant) {
        return "assistant_" + assistant.get("mobile");
    }
}
