// Stand-in for the app's own server (not reachable here): the backend stand-in's home extras:
// the doctor's own home-menu order (Index/update_menu, kept in "doctor_menus" and read by
// Index/index), the data panel (Index/stats_menu_list counts the doctor's records of each seed
// stats_menu.json entry created in the chosen period; Index/stats_menu_sort keeps the order in
// "doctor_stats_sorts"), the area tree (Index/getAreaList, seed areas.json), popup bonuses
// (Doctor/getBonus: a seed bonus_offers.json offer, once per doctor, into "doctor_coupons"; the
// operator's offerBonus() puts the offer's popup for one doctor in "popups"),
// signing in on the web by scanning its code (User/qrCodeLoginApp; webLoginCode() is the web
// page's side) and the doctor's invitation code (User/share_user_qrcode: a QR image this server
// draws into the object store; User/update_share_img keeps the poster the app uploaded).
package com.garrovia.backend;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class HomeApi {

    private static final long WEB_CODE_SECONDS = 300;

    private HomeApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Index/update_menu", HomeApi::updateMenu);
        server.signedIn("api/Index/stats_menu_list", HomeApi::statsList);
        server.signedIn("api/Index/stats_menu_sort", HomeApi::statsSort);
        server.open("api/Index/getAreaList", call -> areas(Seed.list("areas"), (int) Math.max(1, PatientApi.number(call, "level")), 1));
        server.signedIn("api/Doctor/getBonus", HomeApi::bonus);
        server.signedIn("api/User/qrCodeLoginApp", HomeApi::webLogin);
        server.signedIn("api/User/share_user_qrcode", HomeApi::shareQrcode);
        server.signedIn("api/User/update_share_img", HomeApi::updateShareImg);
    }

    // ---- home menu ----

    /** The doctor's home menu: their saved order, else the seed menu. */
    static List<Map<String, Object>> menus(Store store, Object doctorId) {
        Map<String, Object> saved = store.last("doctor_menus", "doctor_id", doctorId);
        return saved == null ? Seed.list("home_menu") : Seed.GSON.fromJson((String) saved.get("menu"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private static void ownDoctor(Call call) throws ApiError {
        long sent = PatientApi.number(call, "doctor_id");
        if (sent != 0 && sent != PatientApi.asLong(call.doctor().get("id"))) {
            throw new ApiError("无权操作");
        }
    }

    private static Object updateMenu(Call call) throws ApiError {
        ownDoctor(call);
        List<Map<String, Object>> menu;
        try {
            menu = Seed.GSON.fromJson(call.required("menu", "菜单不能为空"), new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (RuntimeException e) {
            throw new ApiError("菜单格式错误");
        }
        List<Object> marks = new ArrayList<>();
        for (Map<String, Object> m : Seed.list("home_menu")) {
            marks.add(m.get("mark"));
        }
        List<Object> sent = new ArrayList<>();
        for (Map<String, Object> m : menu) {
            sent.add(m.get("mark"));
        }
        if (sent.size() != marks.size() || !sent.containsAll(marks)) {
            throw new ApiError("菜单项不完整");
        }
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (Object mark : sent) {
            for (Map<String, Object> m : Seed.list("home_menu")) {
                if (m.get("mark").equals(mark)) {
                    ordered.add(m);
                }
            }
        }
        Map<String, Object> fields = PatientApi.one("doctor_id", call.doctor().get("id"));
        fields.put("menu", Seed.GSON.toJson(ordered));
        call.store.insert("doctor_menus", fields);
        call.msg = "保存成功";
        return null;
    }

    // ---- data panel ----

    /** The data-panel entries in the doctor's saved order, else the seed order. */
    static List<Map<String, Object>> statsMenus(Store store, Object doctorId) {
        List<Map<String, Object>> seed = Seed.list("stats_menu");
        Map<String, Object> saved = store.last("doctor_stats_sorts", "doctor_id", doctorId);
        if (saved == null) {
            return seed;
        }
        List<Map<String, Object>> ordered = new ArrayList<>();
        for (String code : PatientApi.split(saved.get("code_list"))) {
            for (Map<String, Object> m : seed) {
                if (m.get("code").equals(code)) {
                    ordered.add(m);
                }
            }
        }
        return ordered;
    }

    /** Start and end (seconds) of date_type 0 last week, 1 this week, 2 last month, 3 this month, 4 last year, 5 this year. */
    private static long[] period(int dateType) throws ApiError {
        if (dateType < 0 || dateType > 5) {
            throw new ApiError("参数错误: date_type");
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        int unit;
        if (dateType < 2) {
            start.setFirstDayOfWeek(Calendar.MONDAY);
            start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            unit = Calendar.WEEK_OF_YEAR;
        } else if (dateType < 4) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            unit = Calendar.MONTH;
        } else {
            start.set(Calendar.DAY_OF_YEAR, 1);
            unit = Calendar.YEAR;
        }
        if (dateType % 2 == 0) {
            start.add(unit, -1);
        }
        Calendar end = (Calendar) start.clone();
        end.add(unit, 1);
        return new long[]{start.getTimeInMillis() / 1000, end.getTimeInMillis() / 1000};
    }

    private static Object statsList(Call call) throws ApiError {
        ownDoctor(call);
        Object doctorId = call.doctor().get("id");
        long[] period = period((int) PatientApi.number(call, "date_type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> menu : statsMenus(call.store, doctorId)) {
            int num = 0;
            for (Map<String, Object> r : call.store.find((String) menu.get("collection"), "doctor_id", doctorId)) {
                long t = PatientApi.asLong(r.get("create_time"));
                num += t >= period[0] && t < period[1] ? 1 : 0;
            }
            Map<String, Object> bean = new LinkedHashMap<>(menu);
            bean.remove("collection");
            bean.put("num", num);
            list.add(bean);
        }
        return list;
    }

    private static Object statsSort(Call call) throws ApiError {
        ownDoctor(call);
        List<String> codes = PatientApi.split(call.required("code_list", "排序不能为空"));
        List<Object> known = new ArrayList<>();
        for (Map<String, Object> m : Seed.list("stats_menu")) {
            known.add(m.get("code"));
        }
        if (codes.size() != known.size() || !codes.containsAll(known)) {
            throw new ApiError("数据项不完整");
        }
        Map<String, Object> fields = PatientApi.one("doctor_id", call.doctor().get("id"));
        fields.put("code_list", String.join(",", codes));
        call.store.insert("doctor_stats_sorts", fields);
        call.msg = "保存成功";
        return null;
    }

    // ---- areas ----

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> areas(List<Map<String, Object>> nodes, int depth, int level) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            Map<String, Object> bean = new LinkedHashMap<>(node);
            bean.put("level", level);
            List<Map<String, Object>> children = (List<Map<String, Object>>) node.get("children");
            bean.put("children", level < depth && children != null ? areas(children, depth, level + 1) : new ArrayList<>());
            list.add(bean);
        }
        return list;
    }

    // ---- popup bonus ----

    /** Operator: the doctor with this mobile is offered the seed bonus offer in a start popup (Index/popup). */
    public static void offerBonus(BackendServer server, String doctorMobile, long offerId, String image) {
        Map<String, Object> user = server.store.last("users", "mobile", doctorMobile);
        Map<String, Object> doctor = user == null ? null : server.store.last("doctors", "uid", user.get("id"));
        if (doctor == null) {
            throw new IllegalStateException("no doctor with mobile " + doctorMobile);
        }
        Map<String, Object> popup = PatientApi.one("doctor_id", doctor.get("id"));
        popup.put("pop_img", image);
        popup.put("skipurl", "doctor://bonus?bonus_id=" + offerId);
        server.store.insert("popups", popup);
    }

    private static Object bonus(Call call) throws ApiError {
        long offerId = PatientApi.number(call, "bonus_id");
        Map<String, Object> offer = null;
        for (Map<String, Object> o : Seed.list("bonus_offers")) {
            if (PatientApi.asLong(o.get("id")) == offerId) {
                offer = o;
            }
        }
        if (offer == null) {
            throw new ApiError("活动不存在或已结束");
        }
        Object doctorId = call.doctor().get("id");
        for (Map<String, Object> c : call.store.find("doctor_coupons", "doctor_id", doctorId)) {
            if (PatientApi.asLong(c.get("offer_id")) == offerId) {
                throw new ApiError("您已领取过该红包");
            }
        }
        long now = PatientApi.now();
        Map<String, Object> coupon = PatientApi.one("doctor_id", doctorId);
        coupon.put("offer_id", offerId);
        coupon.put("coupon_type", 2L);
        coupon.put("title", offer.get("title"));
        coupon.put("price", offer.get("price"));
        coupon.put("full_price", offer.get("full_price"));
        coupon.put("status", 1L);
        coupon.put("usage_time", now);
        coupon.put("expire_time", now + PatientApi.asLong(offer.get("days")) * 86400L);
        coupon.put("use_time", 0L);
        call.store.insert("doctor_coupons", coupon);
        call.msg = "领取成功";
        return null;
    }

    // ---- web sign-in by scanning ----

    /** The web page's side: a fresh sign-in code, as the QR content the app scans (a link with time and nonce). */
    public static String webLoginCode(BackendServer server) {
        Map<String, Object> code = PatientApi.one("nonce", BackendServer.randomText(16));
        code.put("time", String.valueOf(PatientApi.now()));
        code.put("uid", 0L);
        server.store.insert("web_logins", code);
        return server.baseUrl() + "web/login?time=" + code.get("time") + "&nonce=" + code.get("nonce");
    }

    /** The web page's side: the user id the code was confirmed for, or 0 while unconfirmed. */
    public static long webLoginUser(BackendServer server, String nonce) {
        Map<String, Object> code = server.store.last("web_logins", "nonce", nonce);
        return code == null ? 0 : PatientApi.asLong(code.get("uid"));
    }

    private static Object webLogin(Call call) throws ApiError {
        Map<String, Object> code = call.store.last("web_logins", "nonce", call.required("nonce", "二维码无效"));
        if (code == null || !code.get("time").equals(call.field("time"))) {
            throw new ApiError("二维码无效");
        }
        if (PatientApi.now() - Long.parseLong((String) code.get("time")) > WEB_CODE_SECONDS) {
            throw new ApiError("二维码已过期，请刷新后重试");
        }
        if (PatientApi.asLong(code.get("uid")) != 0) {
            throw new ApiError("二维码已使用");
        }
        call.store.update("web_logins", (Long) code.get("id"), PatientApi.one("uid", call.userId()));
        call.msg = "登录成功";
        return null;
    }

    // ---- invitation code ----

    private static Object shareQrcode(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        String qrcode = OssApi.made(call, "qrcode/doctor_" + doctor.get("id") + ".png", call.userId(),
                () -> qrPng(call.server.baseUrl() + "patient/follow?doctor_id=" + doctor.get("id")));
        Map<String, Object> saved = call.store.last("share_images", "doctor_id", doctor.get("id"));
        Map<String, Object> answer = PatientApi.one("doctor_id", doctor.get("id"));
        answer.put("qrcode", qrcode);
        answer.put("share_qrcode", saved == null ? "" : saved.get("img"));
        answer.put("tips_txt", "微信扫码关注医生，在线复诊");
        answer.put("tips_img", "");
        return answer;
    }

    static byte[] qrPng(String content) throws ApiError {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new ApiError("二维码生成失败");
        }
    }

    private static Object updateShareImg(Call call) throws ApiError {
        ownDoctor(call);
        String img = call.required("img", "请先生成海报");
        if (!OssApi.exists(call.server, img)) {
            throw new ApiError("图片未上传成功，请重新上传");
        }
        Map<String, Object> fields = PatientApi.one("doctor_id", call.doctor().get("id"));
        fields.put("img", img);
        call.store.insert("share_images", fields);
        call.msg = "保存成功";
        return null;
    }
}
