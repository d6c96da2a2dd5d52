// Stand-in for the app's own server (not reachable here): the backend stand-in's mind wall, the
// pennants ("pennants": doctor_id, flags_id of seed flags.json, title, full_name, is_read) and
// thank-you letters ("letters": doctor_id, label_id of seed letter_labels.json, title, content,
// signature, is_read) patients send a doctor. Lists carry both counts and whether any is unread;
// opening one marks it read. sendPennant() and sendLetter() are what a patient's app does.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MindWallApi {

    private MindWallApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/getFlagsLogs", MindWallApi::flagsLogs);
        server.signedIn("api/Doctor/getFlagsLogDetails", MindWallApi::flagsLogDetails);
        server.signedIn("api/Doctor/getLetterLabel", MindWallApi::letterLabel);
        server.signedIn("api/Doctor/getLetterList", MindWallApi::letterList);
        server.signedIn("api/Doctor/getLetterDetails", MindWallApi::letterDetails);
    }

    /** Operator: a patient (signing as fullName) gave the doctor with this mobile the seed flag flagsId. */
    public static void sendPennant(BackendServer server, String doctorMobile, String fullName, long flagsId, String title) {
        Map<String, Object> pennant = new LinkedHashMap<>();
        pennant.put("doctor_id", doctorOf(server, doctorMobile).get("id"));
        pennant.put("flags_id", flagsId);
        pennant.put("title", title);
        pennant.put("full_name", fullName);
        pennant.put("is_read", 0L);
        server.store.insert("pennants", pennant);
    }

    /** Operator: a patient wrote the doctor with this mobile a thank-you letter under seed label labelId. */
    public static void sendLetter(BackendServer server, String doctorMobile, String signature, long labelId, String title, String content) {
        Map<String, Object> letter = new LinkedHashMap<>();
        letter.put("doctor_id", doctorOf(server, doctorMobile).get("id"));
        letter.put("label_id", labelId);
        letter.put("title", title);
        letter.put("content", content);
        letter.put("signature", signature);
        letter.put("is_read", 0L);
        server.store.insert("letters", letter);
    }

    private static Map<String, Object> doctorOf(BackendServer server, String mobile) {
        Map<String, Object> user = server.store.last("users", "mobile", mobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + mobile);
        }
        return doctor;
    }

    private static String time(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) seconds * 1000));
    }

    private static Map<String, Object> flag(Object flagsId) {
        for (Map<String, Object> flag : Seed.list("flags")) {
            if (String.valueOf(flag.get("id")).equals(String.valueOf(flagsId))) {
                return flag;
            }
        }
        return new LinkedHashMap<>();
    }

    private static int unread(List<Map<String, Object>> records) {
        for (Map<String, Object> record : records) {
            if ((Long) record.get("is_read") == 0) {
                return 1;
            }
        }
        return 0;
    }

    /** flags_nums, letter_nums and the two unread flags, put into answer. */
    private static Map<String, Object> counts(Call call, Map<String, Object> answer) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> pennants = call.store.find("pennants", "doctor_id", doctorId);
        List<Map<String, Object>> letters = call.store.find("letters", "doctor_id", doctorId);
        answer.put("flags_nums", pennants.size());
        answer.put("letter_nums", letters.size());
        answer.put("flags_nums_unread", unread(pennants));
        answer.put("letter_nums_unread", unread(letters));
        return answer;
    }

    private static Object flagsLogs(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> pennant : call.store.find("pennants", "doctor_id", call.doctor().get("id"))) {
            Map<String, Object> flag = flag(pennant.get("flags_id"));
            Map<String, Object> item = new LinkedHashMap<>(pennant);
            item.put("content", flag.get("name"));
            item.put("is_entity", 0);
            item.put("source", 1);
            item.put("flags_image", flag.get("image"));
            item.put("flags_icon", flag.get("icon"));
            item.put("create_time_text", time(pennant.get("create_time")));
            list.add(0, item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("has_more", false);
        return counts(call, answer);
    }

    private static Map<String, Object> own(Call call, String collection, String idField) throws ApiError {
        Map<String, Object> record = call.store.get(collection, WalletApi.number(call, idField));
        if (record == null || !String.valueOf(record.get("doctor_id")).equals(String.valueOf(call.doctor().get("id")))) {
            throw new ApiError("记录不存在");
        }
        Map<String, Object> read = new LinkedHashMap<>();
        read.put("is_read", 1L);
        return call.store.update(collection, (Long) record.get("id"), read);
    }

    private static Object flagsLogDetails(Call call) throws ApiError {
        Map<String, Object> pennant = own(call, "pennants", "flags_log_id");
        Map<String, Object> doctor = call.doctor();
        Map<String, Object> log = new LinkedHashMap<>(pennant);
        log.put("is_entity", 0);
        log.put("flags_image", flag(pennant.get("flags_id")).get("image"));
        log.put("create_time_text", time(pennant.get("create_time")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("doctor_name", doctor.get("name"));
        info.put("doctor_avatar", doctor.get("avatar"));
        info.put("title_id", doctor.get("title_id") == null ? 0 : doctor.get("title_id"));
        info.put("doctor_title", doctor.get("title_name") == null ? "" : doctor.get("title_name"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("flags_log", log);
        answer.put("doctor_info", info);
        return answer;
    }

    private static Object letterLabel(Call call) throws ApiError {
        List<Map<String, Object>> letters = call.store.find("letters", "doctor_id", call.doctor().get("id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> label : Seed.list("letter_labels")) {
            int count = 0;
            for (Map<String, Object> letter : letters) {
                if (letter.get("label_id").equals(label.get("label_id"))) {
                    count++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>(label);
            item.put("letter_nums", count);
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    private static Object letterList(Call call) throws ApiError {
        long labelId = WalletApi.number(call, "label_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> letter : call.store.find("letters", "doctor_id", call.doctor().get("id"))) {
            if (labelId == 0 || labelId == (Long) letter.get("label_id")) {
                list.add(0, letterView(letter));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("has_more", false);
        return counts(call, answer);
    }

    private static Map<String, Object> letterView(Map<String, Object> letter) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("letter_id", letter.get("id"));
        item.put("doctor_id", letter.get("doctor_id"));
        item.put("title", letter.get("title"));
        item.put("content", letter.get("content"));
        item.put("signature", letter.get("signature"));
        item.put("create_time", letter.get("create_time"));
        item.put("create_time_text", time(letter.get("create_time")));
        return item;
    }

    private static Object letterDetails(Call call) throws ApiError {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("letter", letterView(own(call, "letters", "letter_id")));
        return answer;
    }
}
