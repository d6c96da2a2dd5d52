// Stand-in for the app's own server (not reachable here): the backend stand-in's points, coupons
// and bonuses. Points are a ledger like the wallet's (collection "score_logs": doctor_id,
// alteration_type 1 in / 2 out, num, details); the balance is its sum. score_to_money turns points
// into wallet money at seed wallet.json's score_rate (points per yuan); donateCoupon spends a seed
// score_coupons.json item's score_num to give the coupon to one of the doctor's patients
// ("user_coupons"). The doctor's own coupons and bonuses ("doctor_coupons": coupon_type 1 coupon /
// 2 bonus, status 1 unused / 2 used, expire_time) are read by Doctor/coupon, Doctor/bonusList and
// Prescript/get_user_coupon_list. grantScore() and grantCoupon() are the operator calls that award
// them; showBonuses() turns on the My tab's bonus entry.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScoreApi {

    private ScoreApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/User/score_index", ScoreApi::index);
        server.signedIn("api/Doctor/scoreLog", ScoreApi::log);
        server.signedIn("api/Doctor/scoreCouponList", call -> WalletApi.page(Seed.list("score_coupons"), WalletApi.number(call, "page")));
        server.signedIn("api/Doctor/score_to_money", ScoreApi::toMoney);
        server.signedIn("api/Doctor/donateCoupon", ScoreApi::donateCoupon);
        server.signedIn("api/Doctor/coupon", ScoreApi::coupon);
        server.signedIn("api/Doctor/bonusList", ScoreApi::bonusList);
        server.signedIn("api/Prescript/get_user_coupon_list", ScoreApi::userCouponList);
    }

    /** Operator: doctors' My tab shows the bonus entry (User/UserInfo's show_order_bonus). */
    public static void showBonuses(BackendServer server) {
        server.settings.put("show_order_bonus", 1L);
    }

    /** Operator: the doctor with this mobile earned num points. */
    public static void grantScore(BackendServer server, String doctorMobile, long num, String details) {
        post(server.store, doctorOf(server, doctorMobile).get("id"), 1, num, details);
    }

    /** Operator: the doctor with this mobile received a coupon (couponType 1) or bonus (2), valid for days. */
    public static void grantCoupon(BackendServer server, String doctorMobile, int couponType, String title, long price,
                                   long fullPrice, int days) {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("doctor_id", doctorOf(server, doctorMobile).get("id"));
        coupon.put("coupon_type", (long) couponType);
        coupon.put("title", title);
        coupon.put("price", price);
        coupon.put("full_price", fullPrice);
        coupon.put("status", 1L);
        coupon.put("usage_time", System.currentTimeMillis() / 1000);
        coupon.put("expire_time", System.currentTimeMillis() / 1000 + days * 86400L);
        coupon.put("use_time", 0L);
        server.store.insert("doctor_coupons", coupon);
    }

    private static Map<String, Object> doctorOf(BackendServer server, String mobile) {
        Map<String, Object> user = server.store.last("users", "mobile", mobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + mobile);
        }
        return doctor;
    }

    private static void post(Store store, Object doctorId, int alteration, long num, String details) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("doctor_id", doctorId);
        row.put("alteration_type", (long) alteration);
        row.put("num", num);
        row.put("details", details);
        store.insert("score_logs", row);
    }

    /** The doctor's points balance. */
    static long balance(Store store, Object doctorId) {
        long sum = 0;
        for (Map<String, Object> row : store.find("score_logs", "doctor_id", doctorId)) {
            sum += (Long) row.get("alteration_type") == 1 ? (Long) row.get("num") : -(Long) row.get("num");
        }
        return sum;
    }

    static long rate() {
        return (Long) Seed.map("wallet").get("score_rate");
    }

    private static String time(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) seconds * 1000));
    }

    private static Map<String, Object> hidden() {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("is_show", 0);
        return block;
    }

    private static Object index(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        long reward = 0;
        for (Map<String, Object> row : call.store.find("score_logs", "doctor_id", doctorId)) {
            if ((Long) row.get("alteration_type") == 1) {
                reward = (Long) row.get("num");
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("doctor_id", doctorId);
        answer.put("score", balance(call.store, doctorId));
        answer.put("score_frozen", 0);
        answer.put("month_info", hidden());
        answer.put("quarter_info", hidden());
        answer.put("score_tips", Seed.map("wallet").get("score_tips"));
        answer.put("score_reward", String.valueOf(reward));
        answer.put("score_rate", rate());
        answer.put("score_info", hidden());
        return answer;
    }

    private static Object log(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : call.store.find("score_logs", "doctor_id", call.doctor().get("id"))) {
            boolean in = (Long) row.get("alteration_type") == 1;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("alteration_type", row.get("alteration_type"));
            item.put("amount", String.valueOf(row.get("num")));
            item.put("create_time", time(row.get("create_time")));
            item.put("details", row.get("details"));
            item.put("tip", (in ? "+" : "-") + row.get("num"));
            list.add(0, item);
        }
        return WalletApi.page(list, WalletApi.number(call, "page"));
    }

    private static Object toMoney(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        long num = WalletApi.number(call, "num");
        if (num <= 0) {
            throw new ApiError("兑换积分不能为0");
        }
        if (num > balance(call.store, doctorId)) {
            throw new ApiError("超出可用积分");
        }
        long cents = num * 100 / rate();
        if (cents == 0) {
            throw new ApiError("兑换积分过少");
        }
        post(call.store, doctorId, 2, num, "积分兑换余额");
        WalletApi.post(call.store, doctorId, 0, WalletApi.OTHER, 1, "score", cents, "积分兑换");
        call.msg = "兑换成功";
        return new LinkedHashMap<>();
    }

    private static Object donateCoupon(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        long couponId = WalletApi.number(call, "coupon_id");
        Map<String, Object> coupon = null;
        for (Map<String, Object> item : Seed.list("score_coupons")) {
            if ((Long) item.get("id") == couponId) {
                coupon = item;
            }
        }
        if (coupon == null) {
            throw new ApiError("优惠券不存在");
        }
        Map<String, Object> patient = call.store.get("patients", WalletApi.number(call, "patient_id"));
        if (patient == null || !String.valueOf(patient.get("doctor_id")).equals(String.valueOf(doctorId))) {
            throw new ApiError("请选择患者");
        }
        long cost = (Long) coupon.get("score_num");
        if (cost > balance(call.store, doctorId)) {
            throw new ApiError("积分不足");
        }
        post(call.store, doctorId, 2, cost, "兑换" + coupon.get("title"));
        Map<String, Object> given = new LinkedHashMap<>();
        given.put("patient_id", patient.get("id"));
        given.put("doctor_id", doctorId);
        given.put("coupon_id", couponId);
        given.put("title", coupon.get("title"));
        given.put("price", coupon.get("money"));
        given.put("full_price", coupon.get("full_price"));
        given.put("status", 1L);
        given.put("expire_time", System.currentTimeMillis() / 1000 + (Long) coupon.get("days") * 86400L);
        call.store.insert("user_coupons", given);
        call.msg = "赠送成功";
        return new LinkedHashMap<>();
    }

    /** The doctor's coupons of a type, usable (expired false) or used/expired (true), newest first. */
    private static List<Map<String, Object>> doctorCoupons(Call call, long couponType, boolean expired) throws ApiError {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> coupon : call.store.find("doctor_coupons", "doctor_id", call.doctor().get("id"))) {
            boolean usable = (Long) coupon.get("status") == 1 && (Long) coupon.get("expire_time") > now;
            if ((Long) coupon.get("coupon_type") != couponType || usable == expired) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(coupon);
            item.put("coupon_id", coupon.get("id"));
            item.put("classify", 0);
            item.put("explain", "满" + coupon.get("full_price") + "元可用");
            item.put("coupon_time", time(coupon.get("usage_time")) + "至" + time(coupon.get("expire_time")));
            item.put("expire_time_text", time(coupon.get("expire_time")));
            item.put("usage_time_text", time(coupon.get("usage_time")));
            item.put("use_time_text", (Long) coupon.get("use_time") == 0 ? "" : time(coupon.get("use_time")));
            item.put("status_text", usable ? "未使用" : (Long) coupon.get("status") == 2 ? "已使用" : "已过期");
            item.put("update_time", coupon.get("create_time"));
            item.put("select", 0);
            list.add(0, item);
        }
        return list;
    }

    private static Map<String, Object> useDesc(String title) {
        Map<String, Object> desc = new LinkedHashMap<>();
        desc.put("title", title);
        desc.put("content", "每笔订单限用一张，不可与其他优惠同时使用，过期作废。");
        return desc;
    }

    private static Object coupon(Call call) throws ApiError {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", doctorCoupons(call, 1, WalletApi.number(call, "is_expire") == 1));
        answer.put("has_more", false);
        answer.put("use_desc", useDesc("优惠券使用说明"));
        return answer;
    }

    private static Object bonusList(Call call) throws ApiError {
        long status = WalletApi.number(call, "status");
        String sent = call.field("full_price");
        long fullPrice = sent.isEmpty() ? 0 : WalletApi.cents(sent);
        if (fullPrice < 0) {
            throw new ApiError("参数错误: full_price");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> bonus : doctorCoupons(call, 2, status != 1)) {
            if (fullPrice == 0 || (Long) bonus.get("full_price") * 100 <= fullPrice) {
                found.add(bonus);
            }
        }
        Map<String, Object> answer = WalletApi.page(found, WalletApi.number(call, "page"));
        answer.put("use_desc", useDesc("红包使用说明"));
        return answer;
    }

    private static Object userCouponList(Call call) throws ApiError {
        long patientId = WalletApi.number(call, "patient_id");
        List<Map<String, Object>> list = new ArrayList<>();
        if (patientId == 0) {
            list.addAll(doctorCoupons(call, 1, WalletApi.number(call, "status") != 1));
        } else {
            long now = System.currentTimeMillis() / 1000;
            Object doctorId = call.doctor().get("id");
            for (Map<String, Object> coupon : call.store.find("user_coupons", "patient_id", patientId)) {
                if (String.valueOf(coupon.get("doctor_id")).equals(String.valueOf(doctorId)) && (Long) coupon.get("status") == 1
                        && (Long) coupon.get("expire_time") > now) {
                    Map<String, Object> item = new LinkedHashMap<>(coupon);
                    item.put("explain", "满" + coupon.get("full_price") + "元可用");
                    item.put("coupon_time", "有效期至" + time(coupon.get("expire_time")));
                    item.put("select", 0);
                    list.add(item);
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }
}
