// Stand-in for the app's own server (not reachable here): the backend stand-in's doctor
// certification. Doctor/aptitude_auth checks and stores the submitted licences (collection
// "certifications", one record per submission) and puts the doctor under review (status 0);
// Doctor/aptitude_auth_status shows the latest submission with the doctor's status; Index/
// getHospitalList searches the seed hospitals of a city. Only the operator calls approve() and
// reject() end a review: approval (status 1) copies the name, photo, region and hospital to the
// doctor, rejection (status 2) records the reason. ID-card numbers arrive AES-encrypted with the
// key Common/init handed out, and must decrypt to a valid 18-character number.
package com.garrovia.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CertificationApi {

    private static final int PAGE_SIZE = 20;

    private CertificationApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/aptitude_auth", CertificationApi::aptitudeAuth);
        server.signedIn("api/Doctor/aptitude_auth_status", CertificationApi::aptitudeAuthStatus);
        server.signedIn("api/Index/getHospitalList", CertificationApi::hospitalList);
    }

    /** Operator: approves the pending certification of the doctor with this mobile. */
    public static void approve(BackendServer server, String mobile) {
        Map<String, Object> doctor = pendingDoctor(server, mobile);
        Map<String, Object> certification = latest(server.store, doctor.get("id"));
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("status", 1L);
        changes.put("remark", "");
        server.store.update("certifications", (Long) certification.get("id"), changes);
        Map<String, Object> doctorChanges = new LinkedHashMap<>();
        doctorChanges.put("status", 1L);
        doctorChanges.put("status_tips", "认证已通过");
        doctorChanges.put("name", certification.get("username"));
        doctorChanges.put("avatar", certification.get("head_image"));
        doctorChanges.put("province", certification.get("province"));
        doctorChanges.put("city", certification.get("city"));
        doctorChanges.put("hospital_id", certification.get("hospital_id"));
        doctorChanges.put("hospital_name", certification.get("hospital_name"));
        doctorChanges.put("idcard_no", certification.get("idcard_no"));
        doctorChanges.put("sign_img_url", certification.get("sign_img_url"));
        server.store.update("doctors", (Long) doctor.get("id"), doctorChanges);
        Map<String, Object> userChanges = new LinkedHashMap<>();
        userChanges.put("avatar", certification.get("head_image"));
        server.store.update("users", (Long) doctor.get("uid"), userChanges);
    }

    /** Operator: rejects the pending certification of the doctor with this mobile, giving the reason. */
    public static void reject(BackendServer server, String mobile, String reason) {
        Map<String, Object> doctor = pendingDoctor(server, mobile);
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("status", 2L);
        changes.put("remark", reason);
        server.store.update("certifications", (Long) latest(server.store, doctor.get("id")).get("id"), changes);
        Map<String, Object> doctorChanges = new LinkedHashMap<>();
        doctorChanges.put("status", 2L);
        doctorChanges.put("status_tips", "认证未通过：" + reason);
        server.store.update("doctors", (Long) doctor.get("id"), doctorChanges);
    }

    private static Object aptitudeAuth(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (Long.valueOf(0).equals(doctor.get("status"))) {
            throw new ApiError("资料审核中，请勿重复提交");
        }
        Map<String, Object> settings = call.server.settings;
        Map<String, Object> certification = new LinkedHashMap<>();
        certification.put("doctor_id", doctor.get("id"));
        certification.put("username", call.required("username", "请输入真实姓名"));
        certification.put("head_image", storedImage(call, "head_image", "请上传头像", true));
        certification.put("practice", storedImage(call, "practice", "", false));
        certification.put("practice_2", storedImage(call, "practice_2", "", false));
        if (call.field("practice").isEmpty() && call.field("practice_2").isEmpty()) {
            throw new ApiError("请上传执业证书");
        }
        certification.put("qualification_img", storedImage(call, "qualification_img", "", false));
        certification.put("qualification_img_2", storedImage(call, "qualification_img_2", "", false));
        certification.put("technical", storedImage(call, "technical", "", false));
        certification.put("technical_2", storedImage(call, "technical_2", "", false));
        certification.put("province", call.required("province", "请选择地址"));
        certification.put("city", call.required("city", "请选择地址"));
        certification.put("sign_img_url", storedImage(call, "sign_img_url", "请签名", flag(settings, "show_e_sign")));
        String idcard = call.field("idcard_no");
        if (flag(settings, "idcard_position") || !idcard.isEmpty()) {
            idCardNo(call, idcard);
        }
        certification.put("idcard_no", idcard);
        long hospitalId = number(call, "hospital_id");
        String hospitalName = call.field("hospital_name");
        if (hospitalId > 0) {
            Map<String, Object> hospital = hospital(hospitalId);
            if (hospital == null) {
                throw new ApiError("执业机构不存在");
            }
            hospitalName = (String) hospital.get("name");
        }
        if (flag(settings, "hospital_show") && flag(settings, "hospital_must") && hospitalName.isEmpty()) {
            throw new ApiError("请选择执业机构");
        }
        certification.put("hospital_id", hospitalId);
        certification.put("hospital_name", hospitalName);
        String erpAdminId = call.field("erp_admin_id");
        if (!erpAdminId.isEmpty()) {
            AccountApi.erpInputer(erpAdminId);
            Map<String, Object> bound = new LinkedHashMap<>();
            bound.put("erp_admin_id", erpAdminId);
            call.store.update("doctors", (Long) doctor.get("id"), bound);
        }
        certification.put("is_update", number(call, "is_update"));
        certification.put("status", 0L);
        certification.put("remark", "");
        call.store.insert("certifications", certification);
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("status", 0L);
        changes.put("status_tips", "资料已提交，请耐心等待审核");
        call.store.update("doctors", (Long) doctor.get("id"), changes);
        call.msg = "提交成功，请耐心等待审核";
        return new LinkedHashMap<>();
    }

    private static Object aptitudeAuthStatus(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        Map<String, Object> settings = call.server.settings;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_tips", doctor.get("status_tips"));
        answer.put("show_e_sign", settings.get("show_e_sign"));
        answer.put("idcard_position", settings.get("idcard_position"));
        answer.put("hospital_show", settings.get("hospital_show"));
        answer.put("hospital_must", settings.get("hospital_must"));
        Map<String, Object> certification = latest(call.store, doctor.get("id"));
        if (certification != null) {
            Map<String, Object> info = new LinkedHashMap<>(certification);
            info.remove("id");
            info.remove("doctor_id");
            info.remove("create_time");
            info.put("status", doctor.get("status"));
            answer.put("info", info);
        }
        return answer;
    }

    private static Object hospitalList(Call call) throws ApiError {
        String province = call.field("province");
        String city = call.field("city");
        String name = call.field("hospital_name");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> hospital : Seed.list("hospitals")) {
            if (province.equals(hospital.get("province")) && city.equals(hospital.get("city"))
                    && ((String) hospital.get("name")).contains(name)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", hospital.get("id"));
                row.put("name", hospital.get("name"));
                found.add(row);
            }
        }
        long page = Math.max(1, number(call, "page"));
        int from = (int) Math.min(found.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(found.size(), from + PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(found.subList(from, to)));
        answer.put("has_more", to < found.size());
        return answer;
    }

    /** The plain ID-card number inside an encrypted field value, checked for form and check digit. */
    static String idCardNo(Call call, String encrypted) throws ApiError {
        if (encrypted.isEmpty()) {
            throw new ApiError("请输入正确的身份证号");
        }
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(call.server.aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            throw new ApiError("身份证号解析失败");
        }
        if (!plain.matches("\\d{17}[\\dXx]")) {
            throw new ApiError("请输入正确的身份证号");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (plain.charAt(i) - '0') * weights[i];
        }
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(plain.charAt(17))) {
            throw new ApiError("请输入正确的身份证号");
        }
        return plain.toUpperCase();
    }

    /** An image field: "" when empty and optional, else it must be an object in the object store. */
    static String storedImage(Call call, String field, String messageIfEmpty, boolean required) throws ApiError {
        String url = call.field(field);
        if (url.isEmpty()) {
            if (required) {
                throw new ApiError(messageIfEmpty);
            }
            return "";
        }
        if (!OssApi.exists(call.server, url)) {
            throw new ApiError("图片未上传成功，请重新上传");
        }
        return url;
    }

    static long number(Call call, String field) throws ApiError {
        String value = call.field(field);
        try {
            return value.isEmpty() ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: " + field);
        }
    }

    static boolean flag(Map<String, Object> settings, String name) {
        return Long.valueOf(1).equals(settings.get(name));
    }

    private static Map<String, Object> hospital(long id) {
        for (Map<String, Object> hospital : Seed.list("hospitals")) {
            if (Long.valueOf(id).equals(hospital.get("id"))) {
                return hospital;
            }
        }
        return null;
    }

    private static Map<String, Object> latest(Store store, Object doctorId) {
        return store.last("certifications", "doctor_id", doctorId);
    }

    private static Map<String, Object> pendingDoctor(BackendServer server, String mobile) {
        Map<String, Object> user = server.store.last("users", "mobile", mobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null || !Long.valueOf(0).equals(doctor.get("status"))) {
            throw new IllegalStateException("no certification under review for " + mobile);
        }
        return doctor;
    }
}
