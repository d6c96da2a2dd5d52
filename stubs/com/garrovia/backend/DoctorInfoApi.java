// Stand-in for the app's own server (not reachable here): the backend stand-in's Doctor/info, the
// signed-in doctor's profile as DoctorInfoBean: the doctor record (name, photo, region, hospital,
// status), counters counted from the store (orders, patients, pennants, letters, usable coupons)
// and the wallet, points and payout-contract fields (WalletApi.doctorInfoFields). The ID number
// goes out AES-encrypted with the key Common/init handed out, as the app stores it.
package com.garrovia.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class DoctorInfoApi {

    private DoctorInfoApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/info", DoctorInfoApi::info);
    }

    private static Object text(Map<String, Object> record, String field) {
        Object value = record.get(field);
        return value == null ? "" : value;
    }

    private static Object info(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        Object doctorId = doctor.get("id");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("doctor_id", doctorId);
        info.put("uid", String.valueOf(doctor.get("uid")));
        info.put("hospital_id", doctor.get("hospital_id") == null ? 0 : doctor.get("hospital_id"));
        info.put("mechanism", text(doctor, "hospital_name"));
        info.put("doctor_name", doctor.get("name"));
        info.put("doctor_avatar", text(doctor, "avatar"));
        info.put("doctor_gender", doctor.get("gender"));
        info.put("doctor_title", text(doctor, "title_name"));
        info.put("province", text(doctor, "province"));
        info.put("city", text(doctor, "city"));
        info.put("status", doctor.get("status"));
        info.put("create_time", doctor.get("create_time"));
        int flags = call.store.count("pennants", "doctor_id", doctorId);
        int letters = call.store.count("letters", "doctor_id", doctorId);
        info.put("order_nums", call.store.count("orders", "doctor_id", doctorId));
        info.put("patient_nums", call.store.count("patients", "doctor_id", doctorId));
        info.put("consult_nums", call.store.count("consult_orders", "doctor_id", doctorId));
        info.put("flags_nums", flags);
        info.put("letter_nums", letters);
        info.put("flag_letter_num", flags + letters);
        int coupons = 0;
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> coupon : call.store.find("doctor_coupons", "doctor_id", doctorId)) {
            if ((Long) coupon.get("status") == 1 && (Long) coupon.get("expire_time") > now) {
                coupons++;
            }
        }
        info.put("coupon_count", coupons);
        info.put("life_image", new ArrayList<>());
        info.put("department_list", new ArrayList<>());
        info.put("disease_list", new ArrayList<>());
        info.put("inquiry_list", new ArrayList<>());
        info.put("notice", new LinkedHashMap<>());
        info.put("article", new LinkedHashMap<>());
        info.put("is_need_pass", call.store.last("income_passwords", "uid", call.userId()) == null ? 0 : 1);
        info.put("idcard_no", encrypt(call, (String) text(doctor, "idcard_no")));
        info.putAll(HomePageApi.doctorInfoFields(call, doctor));
        info.putAll(WalletApi.doctorInfoFields(call.store, doctorId));
        return info;
    }

    private static String encrypt(Call call, String plain) throws ApiError {
        if (plain.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(call.server.aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new ApiError("身份证号加密失败");
        }
    }
}
