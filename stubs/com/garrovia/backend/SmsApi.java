// Stand-in for the app's own server (not reachable here): the backend stand-in's SMS codes. No SMS
// leaves this machine: Sms/send issues a random 6-digit code for (mobile, event), valid for 10
// minutes, stores it, and prints it to standard output for the operator (a test reads it with
// BackendServer.lastSmsCode). validate/check_sms_correct checks a code without using it up;
// consume() checks and uses it up (sign-in, register).
package com.garrovia.backend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SmsApi {

    private static final List<String> EVENTS = Arrays.asList("mobilelogin", "register", "reset", "forget", "account_password");
    private static final long VALID_SECONDS = 600;

    private SmsApi() {
    }

    static void register(BackendServer server) {
        server.open("api/Sms/send", SmsApi::send);
        server.open("api/validate/check_sms_correct", SmsApi::check);
    }

    private static Object send(Call call) throws ApiError {
        String mobile = mobile(call);
        String event = call.field("event");
        if (!EVENTS.contains(event)) {
            throw new ApiError("短信类型不正确");
        }
        boolean registered = call.store.last("users", "mobile", mobile) != null;
        if ("register".equals(event) && registered) {
            throw new ApiError("该手机号已注册");
        }
        if (("reset".equals(event) || "forget".equals(event)) && !registered) {
            throw new ApiError("该手机号未注册");
        }
        String code = String.format("%06d", BackendServer.RANDOM.nextInt(1000000));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("mobile", mobile);
        record.put("event", event);
        record.put("code", code);
        record.put("expire_time", System.currentTimeMillis() / 1000 + VALID_SECONDS);
        record.put("used", 0L);
        call.store.insert("sms_codes", record);
        System.out.println("[backend] SMS code for " + mobile + " (" + event + "): " + code);
        call.msg = "发送成功";
        return new LinkedHashMap<>();
    }

    private static Object check(Call call) throws ApiError {
        valid(call, mobile(call), call.field("event"), call.field("captcha"));
        call.msg = "验证成功";
        return new LinkedHashMap<>();
    }

    /** Checks the code for (mobile, event) and uses it up. */
    static void consume(Call call, String mobile, String event, String captcha) throws ApiError {
        Map<String, Object> record = valid(call, mobile, event, captcha);
        Map<String, Object> used = new LinkedHashMap<>();
        used.put("used", 1L);
        call.store.update("sms_codes", (Long) record.get("id"), used);
    }

    static String mobile(Call call) throws ApiError {
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        return mobile;
    }

    /** The newest code issued for (mobile, event), when it equals captcha and is still usable. */
    static Map<String, Object> valid(Call call, String mobile, String event, String captcha) throws ApiError {
        if (captcha.isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        Map<String, Object> latest = null;
        for (Map<String, Object> record : call.store.find("sms_codes", "mobile", mobile)) {
            if (event.equals(record.get("event"))) {
                latest = record;
            }
        }
        if (latest == null || !captcha.equals(latest.get("code"))) {
            throw new ApiError("验证码错误");
        }
        if ((Long) latest.get("used") != 0 || (Long) latest.get("expire_time") < System.currentTimeMillis() / 1000) {
            throw new ApiError("验证码已失效，请重新获取");
        }
        return latest;
    }
}
