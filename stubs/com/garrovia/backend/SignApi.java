// Stand-in for the flexible-employment payout platforms' contract signing (not reachable here),
// served by the backend stand-in under Sign/*. One signing per doctor (collection
// "sign_contracts": platform, name, mobile, certificate_type, identity, identity_front/back,
// template_id, sid, process_status 1 started / 3 signed, file_url). sign_start checks the form (the
// ID number arrives AES-encrypted; the ID images must be stored objects) and sends an SMS code
// (event "sign_contract", read with BackendServer.lastSmsCode) that sign_confirm uses up to sign;
// yzh_user_sign signs at once; the operator picks the platform (choosePlatform). Signing writes the
// contract as an HTML object in the object store stand-in, whose url sign_status hands out.
// signed() is what withdraw and Doctor/info read.
package com.garrovia.backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SignApi {

    private static final String EVENT = "sign_contract";

    private SignApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Sign/get_template", SignApi::template);
        server.signedIn("api/Sign/sign_start", SignApi::start);
        server.signedIn("api/Sign/sign_confirm", SignApi::confirm);
        server.signedIn("api/Sign/sign_status", SignApi::status);
        server.signedIn("api/Sign/yzh_get_sign_contract", SignApi::yzhContract);
        server.signedIn("api/Sign/yzh_user_sign", SignApi::yzhSign);
    }

    /** Whether the doctor has signed the payout contract. */
    static boolean signed(Store store, Object doctorId) {
        Map<String, Object> contract = store.last("sign_contracts", "doctor_id", doctorId);
        return contract != null && (Long) contract.get("process_status") == 3;
    }

    /**
     * Which platform the app shows (DoctorInfoBean.show_sign: 1 the SMS-confirmed one, 6 the one-step
     * one): the operator's last choice, else the seed's.
     */
    static Object showSign(Store store) {
        Map<String, Object> choice = store.last("sign_platforms", "scope", "all");
        return choice != null ? choice.get("show_sign") : Seed.map("wallet").get("show_sign");
    }

    /** Operator: which payout platform doctors sign with from now on (1 SMS-confirmed, 6 one-step). */
    public static void choosePlatform(BackendServer server, int showSign) {
        Map<String, Object> choice = new LinkedHashMap<>();
        choice.put("scope", "all");
        choice.put("show_sign", (long) showSign);
        server.store.insert("sign_platforms", choice);
    }

    static Object company() {
        return seedTemplate().get("platformCompanyName");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> seedTemplate() {
        return (Map<String, Object>) Seed.map("wallet").get("sign_template");
    }

    /** Stores an HTML page in the object store and returns its url. */
    private static String page(Call call, String key, String title, String body) {
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("key", key);
        object.put("bytes", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        object.put("content_type", "text/html; charset=utf-8");
        object.put("uid", 0L);
        call.store.insert("oss_objects", object);
        return call.server.baseUrl() + OssApi.BUCKET + "/" + key;
    }

    private static String templateUrl(Call call, String title) {
        String key = "contracts/template-" + title.hashCode() + ".html";
        if (call.store.last("oss_objects", "key", key) == null) {
            return page(call, key, title, "<p>甲方（平台）委托乙方（医生）提供服务，服务报酬按平台结算规则支付至乙方绑定的账户。</p>");
        }
        return call.server.baseUrl() + OssApi.BUCKET + "/" + key;
    }

    private static Object template(Call call) {
        Map<String, Object> answer = new LinkedHashMap<>(seedTemplate());
        answer.put("contractAddr", templateUrl(call, (String) seedTemplate().get("templateName")));
        return answer;
    }

    private static String name(Call call) throws ApiError {
        return call.required("name", "姓名不能为空");
    }

    private static String identity(Call call, long certificateType) throws ApiError {
        String identity = call.required("identity", "身份证号不能为空");
        return certificateType == 1 ? CertificationApi.idCardNo(call, identity) : identity;
    }

    private static Object start(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        Map<String, Object> existing = call.store.last("sign_contracts", "doctor_id", doctorId);
        if (existing != null && (Long) existing.get("process_status") == 3) {
            return startAnswer(existing);
        }
        String name = name(call);
        String mobile = SmsApi.mobile(call);
        long certificateType = WalletApi.number(call, "certificate_type");
        if (certificateType != 1 && certificateType != 7 && certificateType != 8 && certificateType != 9) {
            throw new ApiError("请选择身份类型");
        }
        String identity = identity(call, certificateType);
        if (WalletApi.number(call, "template_id") != (Long) seedTemplate().get("templateId")) {
            throw new ApiError("合同模板不存在");
        }
        String front = call.field("identity_front");
        String back = call.field("identity_back");
        if (!OssApi.exists(call.server, front) || !OssApi.exists(call.server, back)) {
            throw new ApiError("身份证图片不能为空");
        }
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("doctor_id", doctorId);
        contract.put("platform", "gongmao");
        contract.put("name", name);
        contract.put("mobile", mobile);
        contract.put("certificate_type", certificateType);
        contract.put("identity", identity);
        contract.put("identity_front", front);
        contract.put("identity_back", back);
        contract.put("template_id", seedTemplate().get("templateId"));
        contract.put("sid", (long) (100000 + BackendServer.RANDOM.nextInt(900000)));
        contract.put("process_status", 1L);
        contract.put("file_url", "");
        contract = call.store.insert("sign_contracts", contract);
        String code = String.format("%06d", BackendServer.RANDOM.nextInt(1000000));
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("event", EVENT);
        sms.put("code", code);
        sms.put("expire_time", System.currentTimeMillis() / 1000 + 600);
        sms.put("used", 0L);
        call.store.insert("sms_codes", sms);
        // The code is only printed to standard output and kept in sms_codes; unlike the payout
        // platform this stands in for, no text message reaches the mobile.
        System.out.println("[backend] signing SMS code for " + mobile + ": " + code);
        return startAnswer(contract);
    }

    private static Map<String, Object> startAnswer(Map<String, Object> contract) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("contract_id", contract.get("id"));
        answer.put("process_status", contract.get("process_status"));
        answer.put("sid", contract.get("sid"));
        answer.put("signUrl", "");
        answer.put("signDownloadUrl", contract.get("file_url"));
        answer.put("hasSign", (Long) contract.get("process_status") == 3 ? 1 : 0);
        return answer;
    }

    private static Object confirm(Call call) throws ApiError {
        Map<String, Object> contract = call.store.get("sign_contracts", WalletApi.number(call, "contract_id"));
        if (contract == null || !contract.get("doctor_id").equals(call.doctor().get("id"))
                || WalletApi.number(call, "sid") != (Long) contract.get("sid")) {
            throw new ApiError("签约流程不存在");
        }
        String mobile = SmsApi.mobile(call);
        if (!mobile.equals(contract.get("mobile"))) {
            throw new ApiError("手机号与签约信息不一致");
        }
        SmsApi.consume(call, mobile, EVENT, call.field("captcha"));
        contract = sign(call, contract);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("contractAddr", templateUrl(call, (String) seedTemplate().get("templateName")));
        answer.put("templateId", contract.get("template_id"));
        answer.put("sid", contract.get("sid"));
        answer.put("contract_id", contract.get("id"));
        answer.put("process_status", contract.get("process_status"));
        answer.put("fileUrl", contract.get("file_url"));
        answer.put("file_title", seedTemplate().get("templateName"));
        call.msg = "签约成功";
        return answer;
    }

    private static Map<String, Object> sign(Call call, Map<String, Object> contract) {
        String title = "gongmao".equals(contract.get("platform")) ? (String) seedTemplate().get("templateName")
                : (String) Seed.map("wallet").get("yzh_contract_title");
        // The signed contract here is a short generated HTML page naming the doctor and the
        // signing time, not a contract file produced by the payout platform.
        String url = page(call, "contracts/" + contract.get("id") + ".html", title,
                "<p>乙方：" + contract.get("name") + "</p><p>签署时间：" + new java.util.Date() + "</p>");
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("process_status", 3L);
        changes.put("file_url", url);
        changes.put("sign_time", System.currentTimeMillis() / 1000);
        return call.store.update("sign_contracts", (Long) contract.get("id"), changes);
    }

    private static Object status(Call call) throws ApiError {
        Map<String, Object> contract = call.store.last("sign_contracts", "doctor_id", call.doctor().get("id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("processStatus", contract == null ? 0 : contract.get("process_status"));
        answer.put("is_sign", contract != null && (Long) contract.get("process_status") == 3 ? 1 : 0);
        answer.put("fileUrl", contract == null ? "" : contract.get("file_url"));
        answer.put("file_title", contract == null ? "" : seedTemplate().get("templateName"));
        return answer;
    }

    private static Object yzhContract(Call call) {
        String title = (String) Seed.map("wallet").get("yzh_contract_title");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", title);
        answer.put("url", templateUrl(call, title));
        return answer;
    }

    private static Object yzhSign(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        if (signed(call.store, doctorId)) {
            throw new ApiError("您已签约，无需重复签约");
        }
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("doctor_id", doctorId);
        contract.put("platform", "yzh");
        contract.put("name", name(call));
        contract.put("mobile", call.user.get("mobile"));
        contract.put("certificate_type", 1L);
        contract.put("identity", identity(call, 1));
        contract.put("process_status", 1L);
        contract.put("file_url", "");
        sign(call, call.store.insert("sign_contracts", contract));
        call.msg = "签约成功";
        return new LinkedHashMap<>();
    }
}
