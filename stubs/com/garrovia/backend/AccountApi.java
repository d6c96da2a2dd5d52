// Stand-in for the app's own server (not reachable here): the backend stand-in's account settings.
// User/editPassword (SMS event "reset") and User/forgetPassword (event "forget") replace the
// password hash and end every session of the account; User/logout ends the calling session;
// User/erp_bind binds the doctor to one of the seed ERP inputers (once); Doctor/set_menu_list
// builds the settings menu (the seed pages, the update switch, "bind ERP" while unbound and
// "change doctor" for an assistant); User/logoff_before names the deletion terms page and
// User/logoff deletes the account, its doctor record, its assistants and its sessions.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/User/editPassword", AccountApi::editPassword);
        server.open("api/User/forgetPassword", AccountApi::forgetPassword);
        server.signedIn("api/User/logout", AccountApi::logout);
        server.signedIn("api/User/erp_bind", AccountApi::erpBind);
        server.signedIn("api/Doctor/set_menu_list", AccountApi::setMenuList);
        server.signedIn("api/User/logoff_before", AccountApi::logoffBefore);
        server.signedIn("api/User/logoff", AccountApi::logoff);
    }

    /** The seed ERP inputer with this id, or a failure when there is none. */
    static Map<String, Object> erpInputer(String id) throws ApiError {
        for (Map<String, Object> inputer : Seed.list("erp_inputers")) {
            if (id.equals(inputer.get("id"))) {
                return inputer;
            }
        }
        throw new ApiError("邀请码无效");
    }

    private static Object editPassword(Call call) throws ApiError {
        if (AssistantLoginApi.assistantOf(call) != null) {
            throw new ApiError("助理账号不能修改医生密码");
        }
        String password = password(call);
        SmsApi.consume(call, (String) call.user.get("mobile"), "reset", call.field("captcha"));
        setPassword(call, call.user, password);
        call.msg = "密码修改成功，请重新登录";
        return new LinkedHashMap<>();
    }

    private static Object forgetPassword(Call call) throws ApiError {
        String mobile = SmsApi.mobile(call);
        String password = password(call);
        Map<String, Object> user = call.store.last("users", "mobile", mobile);
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        SmsApi.consume(call, mobile, "forget", call.field("captcha"));
        setPassword(call, user, password);
        call.msg = "密码已重置，请使用新密码登录";
        return new LinkedHashMap<>();
    }

    private static Object logout(Call call) {
        Map<String, Object> session = call.store.last("tokens", "token", call.token);
        call.store.delete("tokens", (Long) session.get("id"));
        call.msg = "退出成功";
        return new LinkedHashMap<>();
    }

    private static Object erpBind(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (CertificationApi.number(call, "doctor_id") != (Long) doctor.get("id")
                || CertificationApi.number(call, "doctor_uid") != call.userId()) {
            throw new ApiError("医生信息不匹配");
        }
        String inputer = call.required("inputer_admin_id", "请输入邀请码");
        erpInputer(inputer);
        if (doctor.get("erp_admin_id") != null) {
            throw new ApiError("已绑定ERP账号，不能重复绑定");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("erp_admin_id", inputer);
        call.store.update("doctors", (Long) doctor.get("id"), changes);
        call.msg = "绑定成功";
        return new LinkedHashMap<>();
    }

    private static Object setMenuList(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Map<String, Object> row : Seed.list("setting_menu")) {
            menu.add(menuRow((String) row.get("name"), Pages.url(call.server, (String) row.get("page")), 1));
        }
        menu.add(menuRow("自动检查更新", "", 4));
        if (AssistantLoginApi.assistantOf(call) != null) {
            menu.add(menuRow("更换归属医生", "", 3));
        } else if (showBind(call.server, doctor) == 1) {
            menu.add(menuRow("绑定ERP账号", "", 2));
        }
        return menu;
    }

    private static Object logoffBefore(Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", Pages.url(call.server, "logoff"));
        return answer;
    }

    private static Object logoff(Call call) throws ApiError {
        if (AssistantLoginApi.assistantOf(call) != null) {
            throw new ApiError("助理账号不能注销医生账户");
        }
        Map<String, Object> doctor = call.store.last("doctors", "uid", call.userId());
        if (doctor != null) {
            for (Map<String, Object> assistant : call.store.find("assistants", "doctor_id", doctor.get("id"))) {
                call.store.delete("assistants", (Long) assistant.get("id"));
            }
            call.store.delete("doctors", (Long) doctor.get("id"));
        }
        endSessions(call, call.userId());
        call.store.delete("users", call.userId());
        call.msg = "账户已注销";
        return new LinkedHashMap<>();
    }

    /** 1 while the settings offer ERP binding and this doctor is not bound yet. */
    static int showBind(BackendServer server, Map<String, Object> doctor) {
        return CertificationApi.flag(server.settings, "show_bind") && doctor != null && doctor.get("erp_admin_id") == null ? 1 : 0;
    }

    private static String password(Call call) throws ApiError {
        String password = call.required("password", "密码不能为空");
        if (password.length() < 6) {
            throw new ApiError("密码至少6位");
        }
        return password;
    }

    private static void setPassword(Call call, Map<String, Object> user, String password) {
        String salt = BackendServer.randomText(16);
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("password_salt", salt);
        changes.put("password_hash", UserApi.hash(salt, password));
        call.store.update("users", (Long) user.get("id"), changes);
        endSessions(call, (Long) user.get("id"));
    }

    private static void endSessions(Call call, long uid) {
        for (Map<String, Object> session : call.store.find("tokens", "uid", uid)) {
            call.store.delete("tokens", (Long) session.get("id"));
        }
    }

    private static Map<String, Object> menuRow(String name, String url, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("url", url);
        row.put("type", type);
        return row;
    }
}
