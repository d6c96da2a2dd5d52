// Stand-in for the app's own server (not reachable here): the backend stand-in's clinics and
// appointments (Register/*). A clinic ("clinics", by doctor_id) holds its place, its periods
// (morning/afternoon/night: the posted lists of {time, duration, ...}), its switches and its guide.
// Its dated slots ("clinic_slots": clinic_id, date yyyy-MM-dd, clinic_type 1-3, num, price, same)
// are written by setClinicTime, also on the same weekday of later weeks up to end_day when same is 1.
// Bookings ("register_orders") are made by patients; book() does that for a test, the way the
// patient side would: it takes a place in an open slot (numbered in order) and pays its price. An
// order is 1 waiting, 2 completed, 3 cancelled (refunded). Clinic rules and default period times come
// from seed/clinic_info.json.
package com.garrovia.backend;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ClinicApi {

    private static final Map<String, Object> INFO = Seed.map("clinic_info");
    private static final String[] PERIODS = {"", "morning", "afternoon", "night"};
    private static final String[] PERIOD_NAMES = {"", "上午", "下午", "晚上"};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private ClinicApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Register/getClinicList", ClinicApi::list);
        server.signedIn("api/Register/addClinic", call -> save(call, null));
        server.signedIn("api/Register/editClinic", call -> save(call, clinic(call, "id")));
        server.signedIn("api/Register/deleteClinic", ClinicApi::delete);
        server.signedIn("api/Register/editGuide", ClinicApi::editGuide);
        server.signedIn("api/Register/editClinicConfig", ClinicApi::editConfig);
        server.signedIn("api/Register/checkBooking", ClinicApi::checkBooking);
        server.signedIn("api/Register/setClinicTime", ClinicApi::setTime);
        server.signedIn("api/Register/getClinicData", ClinicApi::clinicData);
        server.signedIn("api/Register/getShareInfo", ClinicApi::shareInfo);
        server.signedIn("api/Register/getRegisterOrderList", ClinicApi::orderList);
        server.signedIn("api/Register/getRegisterOrderDetail", ClinicApi::orderDetail);
        server.signedIn("api/Register/cancelRegisterOrder", call -> finishOrder(call, 3));
        server.signedIn("api/Register/completeRegisterOrder", call -> finishOrder(call, 2));
    }

    /**
     * A patient books a place in the clinic's slot on date (yyyy-MM-dd) and period (1-3) and pays its
     * price, as the patient side does; returns the order id. Throws when the slot is closed or full.
     */
    public static long book(BackendServer server, long patientId, long clinicId, String date, int clinicType, String complaint) throws Exception {
        Store store = server.store;
        Map<String, Object> clinic = store.get("clinics", clinicId);
        Map<String, Object> patient = store.get("patients", patientId);
        if (clinic == null || patient == null) {
            throw new ApiError("诊所或患者不存在");
        }
        Map<String, Object> slot = slot(store, clinicId, date, clinicType);
        if (slot == null) {
            throw new ApiError("该时段未出诊");
        }
        int used = booked(store, slot);
        if (used >= Records.intOf(slot.get("num"))) {
            throw new ApiError("该时段已约满");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", "R" + System.currentTimeMillis() + BackendServer.RANDOM.nextInt(10));
        order.put("doctor_id", clinic.get("doctor_id"));
        order.put("clinic_id", clinicId);
        order.put("slot_id", slot.get("id"));
        order.put("patient_id", patientId);
        order.put("date", date);
        order.put("clinic_type", clinicType);
        order.put("num", used + 1);
        order.put("pay_amount", Records.num(slot.get("price")));
        order.put("chief_complaint", complaint);
        order.put("status", 1);
        order.put("refund_status", 0);
        return (Long) store.insert("register_orders", order).get("id");
    }

    private static Map<String, Object> clinic(Call call, String idField) throws ApiError {
        return Records.owned(call, "clinics", idField, "诊所不存在");
    }

    private static Map<String, Object> slot(Store store, Object clinicId, String date, int clinicType) {
        for (Map<String, Object> slot : store.find("clinic_slots", "clinic_id", clinicId)) {
            if (date.equals(slot.get("date")) && Records.intOf(slot.get("clinic_type")) == clinicType) {
                return slot;
            }
        }
        return null;
    }

    private static int booked(Store store, Map<String, Object> slot) {
        int used = 0;
        for (Map<String, Object> order : store.find("register_orders", "slot_id", slot.get("id"))) {
            used += Records.intOf(order.get("status")) == 3 ? 0 : 1;
        }
        return used;
    }

    private static Date parseDate(String text) throws ApiError {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            throw new ApiError("日期格式不正确");
        }
    }

    private static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private static String today() {
        return formatDate(new Date());
    }

    private static Object list(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> clinic : call.store.find("clinics", "doctor_id", call.doctor().get("id"))) {
            list.add(view(call, clinic));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("rules", INFO.get("rules"));
        info.put("initial_time", INFO.get("initial_time"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("info", info);
        return answer;
    }

    private static Map<String, Object> view(Call call, Map<String, Object> clinic) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "province", "city", "address", "type", "guide", "lng", "lat",
                "set_one", "set_two", "pay_mode", "morning", "afternoon", "night"}) {
            view.put(key, clinic.get(key));
        }
        view.put("type_name", Records.intOf(clinic.get("type")) == 1 ? "公立医院" : "非公立医院");
        view.put("select", 0);
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        String today = today();
        for (Map<String, Object> slot : call.store.find("clinic_slots", "clinic_id", clinic.get("id"))) {
            String date = (String) slot.get("date");
            if (date.compareTo(today) < 0) {
                continue;
            }
            Map<String, Object> day = days.computeIfAbsent(date, d -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("month", Integer.parseInt(d.substring(5, 7)));
                entry.put("day", Integer.parseInt(d.substring(8, 10)));
                entry.put("num", 0);
                entry.put("use", 0);
                return entry;
            });
            day.put("num", (Integer) day.get("num") + Records.intOf(slot.get("num")));
            day.put("use", (Integer) day.get("use") + booked(call.store, slot));
        }
        view.put("day_list", new ArrayList<>(days.values()));
        return view;
    }

    private static Object save(Call call, Map<String, Object> existing) throws ApiError {
        String province = call.required("province", "请选择省份");
        String city = call.required("city", "请选择城市");
        String name = call.required("name", "请填写名称");
        String address = call.required("address", "请填写地址");
        int type = Records.intOf(call.field("type"));
        if (type != 1 && type != 2) {
            throw new ApiError("请选择医院性质");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("province", province);
        fields.put("city", city);
        fields.put("address", address);
        fields.put("name", name);
        fields.put("type", type);
        fields.put("lng", call.field("lng"));
        fields.put("lat", call.field("lat"));
        fields.put("map_province", call.field("map_province"));
        fields.put("map_city", call.field("map_city"));
        if (existing == null) {
            fields.put("doctor_id", call.doctor().get("id"));
            fields.put("guide", "");
            fields.put("set_one", 0);
            fields.put("set_two", 0);
            fields.put("pay_mode", 0);
            fields.put("morning", new ArrayList<>());
            fields.put("afternoon", new ArrayList<>());
            fields.put("night", new ArrayList<>());
            call.store.insert("clinics", fields);
            call.msg = "添加成功";
        } else {
            call.store.update("clinics", (Long) existing.get("id"), fields);
            call.msg = "保存成功";
        }
        return Records.empty();
    }

    private static Object delete(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        for (Map<String, Object> order : call.store.find("register_orders", "clinic_id", clinic.get("id"))) {
            if (Records.intOf(order.get("status")) == 1) {
                throw new ApiError("该诊所还有待就诊的预约，不能删除");
            }
        }
        for (Map<String, Object> slot : call.store.find("clinic_slots", "clinic_id", clinic.get("id"))) {
            call.store.delete("clinic_slots", (Long) slot.get("id"));
        }
        call.store.delete("clinics", (Long) clinic.get("id"));
        call.msg = "删除成功";
        return Records.empty();
    }

    private static Object editGuide(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("guide", call.field("guide"));
        call.store.update("clinics", (Long) clinic.get("id"), fields);
        call.msg = "保存成功";
        return Records.empty();
    }

    /** The posted period list ("" for none): each entry needs a time "HH:mm-HH:mm" that ends after it starts and a duration. */
    private static List<Map<String, Object>> period(Call call, String name) throws ApiError {
        String json = call.field(name);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> list;
        try {
            list = Seed.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            throw new ApiError("出诊时间格式错误");
        }
        for (Map<String, Object> entry : list) {
            String time = Records.text(entry.get("time"));
            if (!time.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}") || time.substring(6).compareTo(time.substring(0, 5)) <= 0) {
                throw new ApiError("请选择正确的出诊时间段");
            }
            if (Records.intOf(entry.get("duration")) <= 0) {
                throw new ApiError("请选择问诊时长");
            }
            entry.put("duration", Records.intOf(entry.get("duration")));
            for (String key : new String[]{"time_start_hour", "time_start_minute", "time_end_hour", "time_end_minute"}) {
                entry.put(key, Records.intOf(entry.get(key)));
            }
        }
        return list;
    }

    private static Object editConfig(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int type = 1; type <= 3; type++) {
            List<Map<String, Object>> period = period(call, PERIODS[type]);
            if (period.isEmpty() && hasFutureSlots(call, clinic, type)) {
                throw new ApiError(PERIOD_NAMES[type] + "时间段已放号,请完成出诊时间");
            }
            fields.put(PERIODS[type], period);
        }
        fields.put("set_one", Records.intOf(call.field("set_one")) == 1 ? 1 : 0);
        fields.put("set_two", Records.intOf(call.field("set_two")) == 1 ? 1 : 0);
        fields.put("pay_mode", Records.intOf(call.field("pay_mode")));
        call.store.update("clinics", (Long) clinic.get("id"), fields);
        call.msg = "保存成功";
        return Records.empty();
    }

    private static boolean hasFutureSlots(Call call, Map<String, Object> clinic, int type) {
        String today = today();
        for (Map<String, Object> slot : call.store.find("clinic_slots", "clinic_id", clinic.get("id"))) {
            if (Records.intOf(slot.get("clinic_type")) == type && ((String) slot.get("date")).compareTo(today) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** How many waiting bookings fall in the period whose time is changing from time to new_time. */
    private static Object checkBooking(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        String time = call.required("time", "请选择出诊时间段");
        String newTime = call.required("new_time", "请选择出诊时间段");
        int count = 0;
        String today = today();
        for (int type = 1; type <= 3; type++) {
            Object period = clinic.get(PERIODS[type]);
            if (!(period instanceof List) || ((List<?>) period).isEmpty()
                    || !time.equals(((Map<?, ?>) ((List<?>) period).get(0)).get("time"))) {
                continue;
            }
            for (Map<String, Object> order : call.store.find("register_orders", "clinic_id", clinic.get("id"))) {
                if (Records.intOf(order.get("clinic_type")) == type && Records.intOf(order.get("status")) == 1
                        && ((String) order.get("date")).compareTo(today) >= 0) {
                    count++;
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("num", count);
        answer.put("msg_1", count > 0 ? "该时间段已有" + count + "位患者预约" : "该时间段暂无患者预约");
        answer.put("msg_2", count > 0 ? "出诊时间由" + time + "改为" + newTime + "后，请提前告知已预约的患者" : "确定将出诊时间由" + time + "改为" + newTime + "吗？");
        return answer;
    }

    private static Object setTime(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        String clinicDate = call.required("clinic_date", "请选择日期");
        Date first = parseDate(clinicDate);
        if (clinicDate.compareTo(today()) < 0) {
            throw new ApiError("不能设置已过去的日期");
        }
        int type = Records.intOf(call.field("clinic_type"));
        if (type < 1 || type > 3) {
            throw new ApiError("出诊时段不正确");
        }
        Object period = clinic.get(PERIODS[type]);
        if (!(period instanceof List) || ((List<?>) period).isEmpty()) {
            throw new ApiError("请先设置" + PERIOD_NAMES[type] + "出诊时间段");
        }
        boolean open = Records.intOf(call.field("is_clinic")) == 1;
        int num = Records.intOf(call.field("num"));
        int price = Records.intOf(call.field("price"));
        int same = Records.intOf(call.field("same")) == 1 ? 1 : 0;
        if (open && num <= 0) {
            throw new ApiError("请填写放号数量");
        }
        if (open && price < 0) {
            throw new ApiError("挂号费不正确");
        }
        List<String> dates = new ArrayList<>();
        dates.add(clinicDate);
        if (same == 1) {
            Date end = parseDate(call.required("end_day", "请选择结束日期"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(first);
            for (calendar.add(Calendar.DATE, 7); !calendar.getTime().after(end); calendar.add(Calendar.DATE, 7)) {
                dates.add(formatDate(calendar.getTime()));
            }
        }
        for (String date : dates) {
            Map<String, Object> slot = slot(call.store, clinic.get("id"), date, type);
            if (!open) {
                if (slot != null) {
                    for (Map<String, Object> order : call.store.find("register_orders", "slot_id", slot.get("id"))) {
                        if (Records.intOf(order.get("status")) == 1) {
                            call.store.update("register_orders", (Long) order.get("id"), cancelled("医生停诊，已退款"));
                        }
                    }
                    call.store.delete("clinic_slots", (Long) slot.get("id"));
                }
                continue;
            }
            if (slot != null && booked(call.store, slot) > num) {
                throw new ApiError(date + PERIOD_NAMES[type] + "已有" + booked(call.store, slot) + "人预约，放号数量不能少于已预约人数");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("num", num);
            fields.put("price", price);
            fields.put("same", same);
            if (slot == null) {
                fields.put("clinic_id", clinic.get("id"));
                fields.put("doctor_id", clinic.get("doctor_id"));
                fields.put("date", date);
                fields.put("clinic_type", type);
                call.store.insert("clinic_slots", fields);
            } else {
                call.store.update("clinic_slots", (Long) slot.get("id"), fields);
            }
        }
        call.msg = "设置成功";
        return Records.empty();
    }

    private static Map<String, Object> cancelled(String why) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("status", 3);
        changes.put("refund_status", 1);
        changes.put("refund_desc", why);
        return changes;
    }

    private static Object clinicData(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "id");
        String start = call.field("start_date");
        String end = call.field("end_date");
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> slot : call.store.find("clinic_slots", "clinic_id", clinic.get("id"))) {
            String date = (String) slot.get("date");
            if ((!start.isEmpty() && date.compareTo(start) < 0) || (!end.isEmpty() && date.compareTo(end) > 0)) {
                continue;
            }
            Map<String, Object> day = days.computeIfAbsent(date, d -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("month", Integer.parseInt(d.substring(5, 7)));
                entry.put("day", Integer.parseInt(d.substring(8, 10)));
                entry.put("list", new ArrayList<Map<String, Object>>());
                return entry;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("clinic_date", parseDate(date).getTime() / 1000);
            item.put("clinic_type", slot.get("clinic_type"));
            item.put("num", slot.get("num"));
            item.put("price", slot.get("price"));
            item.put("same", slot.get("same"));
            item.put("use", booked(call.store, slot));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) day.get("list");
            items.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("day_list", new ArrayList<>(days.values()));
        return answer;
    }

    /** The mini-program page patients book from; no WeChat access token can be had here, so it is empty. */
    private static Object shareInfo(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        if (call.store.count("clinics", "doctor_id", doctorId) == 0) {
            throw new ApiError("暂无可分享内容，快去添加您的坐诊机构吧！");
        }
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("access_token", "");
        share.put("wechat_mini_ghid", "");
        share.put("wechat_mini_share_version", 0);
        // The app appends the chosen clinics' ids ("3,7") to the url and the scene: both end in clinic_ids=.
        share.put("url", call.server.baseUrl() + "register/doctor?doctor_id=" + doctorId + "&clinic_ids=");
        share.put("page", INFO.get("share_page"));
        share.put("scene", "doctor_id=" + doctorId + "&clinic_ids=");
        share.put("thumbnail", call.doctor().get("avatar"));
        share.put("desc", INFO.get("share_desc"));
        return share;
    }

    private static Map<String, Object> orderItem(Call call, Map<String, Object> order) {
        Map<String, Object> patient = call.store.get("patients", (Long) order.get("patient_id"));
        Map<String, Object> clinic = call.store.get("clinics", (Long) order.get("clinic_id"));
        int type = Records.intOf(order.get("clinic_type"));
        String time = "";
        Object period = clinic == null ? null : clinic.get(PERIODS[type]);
        if (period instanceof List && !((List<?>) period).isEmpty()) {
            time = Records.text(((Map<?, ?>) ((List<?>) period).get(0)).get("time"));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order_id", order.get("id"));
        item.put("patient_name", patient == null ? "" : patient.get("patient_name"));
        item.put("patient_gender", patient == null ? 0 : Records.intOf(patient.get("patient_gender")));
        item.put("patient_age", patient == null ? 0 : Records.intOf(patient.get("patient_age")));
        item.put("patient_age_unit", patient == null ? "" : Records.intOf(patient.get("patient_age_unit")) == 1 ? "个月" : "岁");
        item.put("date_hi", PERIOD_NAMES[type] + " " + time);
        item.put("date_ymd", order.get("date") + " " + PERIOD_NAMES[type] + " " + time);
        try {
            item.put("date_time", parseDate((String) order.get("date")).getTime() / 1000);
        } catch (ApiError e) {
            item.put("date_time", 0);
        }
        item.put("pay_amount", order.get("pay_amount"));
        item.put("num", order.get("num"));
        item.put("refund_status", order.get("refund_status"));
        item.put("refund_desc", Records.text(order.get("refund_desc")));
        item.put("create_time_text", Records.dateTime(order.get("create_time")));
        return item;
    }

    /** Orders of one clinic with the given status: waiting (1) grouped by date, others as a plain page. */
    private static Object orderList(Call call) throws ApiError {
        Map<String, Object> clinic = clinic(call, "clinic_id");
        int status = Records.intOf(call.field("status"));
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : call.store.find("register_orders", "clinic_id", clinic.get("id"))) {
            if (Records.intOf(order.get("status")) == status) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> ((String) a.get("date") + a.get("clinic_type") + String.format("%05d", Records.intOf(a.get("num"))))
                .compareTo((String) b.get("date") + b.get("clinic_type") + String.format("%05d", Records.intOf(b.get("num")))));
        if (status == 3) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                items.add(orderItem(call, order));
            }
            return Records.page(call, items);
        }
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        for (Map<String, Object> order : orders) {
            String date = (String) order.get("date");
            Map<String, Object> day = days.computeIfAbsent(date, d -> {
                Map<String, Object> entry = new LinkedHashMap<>();
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(d));
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
                entry.put("isShowDown", 1);
                entry.put("date", d);
                entry.put("week", WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
                entry.put("count", 0);
                entry.put("list", new ArrayList<Map<String, Object>>());
                return entry;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> items = (List<Map<String, Object>>) day.get("list");
            items.add(orderItem(call, order));
            day.put("count", items.size());
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(days.values()));
        answer.put("has_more", false);
        return answer;
    }

    private static Map<String, Object> order(Call call) throws ApiError {
        String id = call.field("order_id").isEmpty() ? call.field("id") : call.field("order_id");
        Map<String, Object> order = call.store.get("register_orders", Records.id(id));
        if (order == null || !Records.same(order.get("doctor_id"), call.doctor().get("id"))) {
            throw new ApiError("预约不存在");
        }
        return order;
    }

    private static Object orderDetail(Call call) throws ApiError {
        Map<String, Object> order = order(call);
        Map<String, Object> item = orderItem(call, order);
        Map<String, Object> patient = call.store.get("patients", (Long) order.get("patient_id"));
        Map<String, Object> clinic = call.store.get("clinics", (Long) order.get("clinic_id"));
        int status = Records.intOf(order.get("status"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("order_id", order.get("id"));
        detail.put("order_no", order.get("order_no"));
        detail.put("patient_name", item.get("patient_name"));
        detail.put("date_ymd", item.get("date_ymd"));
        detail.put("pay_amount", order.get("pay_amount"));
        detail.put("num", order.get("num"));
        detail.put("refund_status", order.get("refund_status"));
        detail.put("chief_complaint", order.get("chief_complaint"));
        detail.put("doctor_id", order.get("doctor_id"));
        detail.put("patient_id", order.get("patient_id"));
        detail.put("patient_mobile", patient == null ? "" : Records.text(patient.get("patient_mobile")));
        detail.put("clinic_name", clinic == null ? "" : clinic.get("name"));
        detail.put("status", status);
        detail.put("status_cn", status == 1 ? "待就诊" : status == 2 ? "已完成" : "已取消");
        detail.put("status_desc", status == 3 ? Records.text(order.get("refund_desc")) : "");
        detail.put("show_order_btn", status == 3 ? 0 : 1);
        detail.put("show_cancle_btn", status == 1 ? 1 : 0);
        detail.put("show_complete_btn", status == 1 ? 1 : 0);
        detail.put("create_time_text", item.get("create_time_text"));
        return detail;
    }

    private static Object finishOrder(Call call, int status) throws ApiError {
        Map<String, Object> order = order(call);
        if (Records.intOf(order.get("status")) != 1) {
            throw new ApiError("该预约已" + (Records.intOf(order.get("status")) == 2 ? "完成" : "取消"));
        }
        if (status == 3) {
            call.store.update("register_orders", (Long) order.get("id"), cancelled("医生取消预约，已退款"));
            call.msg = "已取消预约";
        } else {
            Map<String, Object> changes = new LinkedHashMap<>();
            changes.put("status", 2);
            call.store.update("register_orders", (Long) order.get("id"), changes);
            call.msg = "已完成就诊";
        }
        return Records.empty();
    }
}
