// Stand-in for the app's own server (not reachable here): the backend stand-in's accounts and
// sign-in. A user record (collection "users") holds the account; its doctor record ("doctors",
// keyed by uid) holds the practice side, starting at doctor_status -1 (certification not uploaded).
// Passwords are kept as salted SHA-256. Signing in stores a random token ("tokens"). The IM user id
// is the user id as text, and the rongyun_token handed out equals it (the IM stand-in's connect()
// takes the token as the user id).
package com.garrovia.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

final class UserApi {

    private UserApi() {
    }

    static void register(BackendServer server) {
        server.open("api/user/login", UserApi::login);
        server.open("api/User/mobilelogin", UserApi::mobilelogin);
        server.open("api/User/register", UserApi::registerUser);
        server.signedIn("api/User/UserInfo", call -> userinfo(call, call.user, call.token));
        server.signedIn("api/User/getRongYunToken", UserApi::rongYunToken);
    }

    /** The IM user id of a user. */
    static String imId(Map<String, Object> user) {
        return String.valueOf(user.get("id"));
    }

    private static Object login(Call call) throws ApiError {
        String account = call.required("account", "请输入账号");
        String password = call.required("password", "请输入密码");
        Map<String, Object> user = call.store.last("users", "mobile", account);
        if (user == null) {
            throw notRegistered();
        }
        if (!hash((String) user.get("password_salt"), password).equals(user.get("password_hash"))) {
            throw new ApiError("账号或密码错误");
        }
        call.msg = "登录成功";
        return signIn(call, user);
    }

    private static Object mobilelogin(Call call) throws ApiError {
        String mobile = SmsApi.mobile(call);
        Map<String, Object> user = call.store.last("users", "mobile", mobile);
        if (user == null) {
            // Checked, not used up: "手机号登录/注册" goes on to User/register with this code.
            SmsApi.valid(call, mobile, "mobilelogin", call.field("captcha"));
            throw notRegistered();
        }
        SmsApi.consume(call, mobile, "mobilelogin", call.field("captcha"));
        call.msg = "登录成功";
        return signIn(call, user);
    }

    private static Object registerUser(Call call) throws ApiError {
        String mobile = SmsApi.mobile(call);
        String username = call.required("username", "请输入姓名");
        String password = call.required("password", "请输入密码");
        if (password.length() < 6) {
            throw new ApiError("密码至少6位");
        }
        if (call.store.last("users", "mobile", mobile) != null) {
            throw new ApiError("该手机号已注册");
        }
        try {
            SmsApi.consume(call, mobile, "register", call.field("captcha"));
        } catch (ApiError e) {
            // A code sent for signing in an unregistered mobile also registers it.
            try {
                SmsApi.consume(call, mobile, "mobilelogin", call.field("captcha"));
            } catch (ApiError notThatEither) {
                throw e;
            }
        }
        String salt = BackendServer.randomText(16);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("mobile", mobile);
        user.put("username", username);
        user.put("province", call.field("province"));
        user.put("city", call.field("city"));
        user.put("avatar", "");
        user.put("password_salt", salt);
        user.put("password_hash", hash(salt, password));
        user.put("is_assistant", 0L);
        user = call.store.insert("users", user);
        Map<String, Object> doctor = new LinkedHashMap<>();
        doctor.put("uid", user.get("id"));
        doctor.put("name", username);
        doctor.put("avatar", "");
        doctor.put("gender", 0L);
        doctor.put("province", call.field("province"));
        doctor.put("city", call.field("city"));
        doctor.put("status", -1L);
        doctor.put("status_tips", "请先完成资质认证");
        call.store.insert("doctors", doctor);
        call.msg = "注册成功";
        return signIn(call, user);
    }

    private static Object rongYunToken(Call call) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userinfo", userinfo(call, call.user, call.token));
        return answer;
    }

    /** Issues a token for the user and answers LoginUserInfoBean. */
    private static Map<String, Object> signIn(Call call, Map<String, Object> user) {
        String token = BackendServer.randomText(32);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", token);
        session.put("uid", user.get("id"));
        call.store.insert("tokens", session);
        Map<String, Object> userinfo = userinfo(call, user, token);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userinfo", userinfo);
        answer.put("show_e_sign", call.server.settings.get("show_e_sign"));
        answer.put("idcard_position", call.server.settings.get("idcard_position"));
        answer.put("to_register", 0);
        answer.put("doctor_id", userinfo.get("doctor_id"));
        return answer;
    }

    /** UserInfoBean of a user and its doctor record, as seen with the given token. */
    static Map<String, Object> userinfo(Call call, Map<String, Object> user, String token) {
        Map<String, Object> doctor = call.store.last("doctors", "uid", user.get("id"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_token", token);
        info.put("rongyun_token", imId(user));
        info.put("user_id", user.get("id"));
        info.put("id", user.get("id"));
        info.put("username", user.get("username"));
        info.put("name", doctor == null ? user.get("username") : doctor.get("name"));
        info.put("avatar", user.get("avatar"));
        info.put("mobile", user.get("mobile"));
        info.put("province", user.get("province"));
        info.put("city", user.get("city"));
        info.put("is_assistant", user.get("is_assistant"));
        info.put("assistant_doctor_id", 0);
        if (doctor != null) {
            info.put("doctor_id", doctor.get("id"));
            info.put("doctor_status", doctor.get("status"));
            info.put("status_tips", doctor.get("status_tips"));
        }
        Map<String, Object> session = call.store.last("tokens", "token", token);
        Object assistantId = session == null ? null : session.get("assistant_id");
        Map<String, Object> assistant = assistantId == null ? null : call.store.get("assistants", (Long) assistantId);
        if (assistant != null) {
            info.put("is_assistant", 1);
            info.put("assistant_doctor_id", assistant.get("doctor_id"));
            info.put("assistant_info", AssistantLoginApi.info(call.server, assistant, token));
        }
        Map<String, Object> settings = call.server.settings;
        info.put("show_e_sign", settings.get("show_e_sign"));
        info.put("idcard_position", settings.get("idcard_position"));
        info.put("show_bind", assistant == null ? AccountApi.showBind(call.server, doctor) : 0);
        info.put("show_income", settings.get("show_income"));
        info.put("show_transfer", assistant == null ? 1 : 0);
        info.put("show_order_bonus", settings.get("show_order_bonus"));
        info.put("show_scan_qrcode", settings.get("show_scan_qrcode"));
        info.put("menu_list_show", settings.get("menu_list_show"));
        info.put("contact_mobile", settings.get("contact_mobile"));
        info.put("contact_url", Pages.url(call.server, "kefu"));
        return info;
    }

    private static ApiError notRegistered() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("to_register", 1);
        return new ApiError(BackendServer.FAILURE, "该手机号未注册", data);
    }

    static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
