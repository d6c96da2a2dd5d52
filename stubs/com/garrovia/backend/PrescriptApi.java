// Stand-in for the app's own server (not reachable here): the backend stand-in's Prescript/* family
// (prescription details, drafts, advice phrases, drug checks, orders and their states, paying an
// order for the patient) plus Callback/zero_order, Doctor/set_sign and the prescription screen's
// patient look-ups Patient/searchPatient and searchPhone. Orders ("orders") are priced
// from the seed catalogue (Catalog) and move 16 (awaiting the doctor's confirmation, when an
// assistant wrote it) -> 1 (unpaid) -> 2 (paid) -> 15 (refund requested); 1 and 16 may be cancelled
// (0); cancelled, refunded and rejected orders (0, 5, 6) may be deleted. Payment goes through the
// pay channels, which answer unpaid: an order with something left to pay becomes paid only through
// markPaid (a test's own call standing in for the patient's payment); zero_order settles an order
// with nothing left to pay. A made order answers its patient's consult group (dialogue_group_id),
// into which the app sends the prescription card.
package com.garrovia.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PrescriptApi {

    static final int PAGE_SIZE = 10;
    private static final List<String> INT_FIELDS = Arrays.asList("type", "patient_id", "sex", "age", "age_unit", "drug_shop_id",
            "drug_classify_id", "is_consultation_fee", "hide_consultation_fee", "consult", "visit", "consult_num",
            "open_default_often_use", "score", "service_fee_type", "see_prescript_type", "see_prescript_index", "bonus_coupon_id");
    private static final List<String> NUMBER_FIELDS = Arrays.asList("consultation_fee", "discount_fee", "service_fee", "service_fee_rate", "times");
    private static final List<String> TEXT_FIELDS = Arrays.asList("name", "phone", "chief_complaint", "diagnosis", "disease_images",
            "drug_json", "drug_usage_json", "take_remind", "make_ask", "usage_str");

    private PrescriptApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Prescript/getDetails", PrescriptApi::details);
        server.signedIn("api/Prescript/getAdviceData", PrescriptApi::adviceData);
        server.signedIn("api/Prescript/saveAdviceData", PrescriptApi::saveAdvice);
        server.signedIn("api/Prescript/delAdviceData", PrescriptApi::delAdvice);
        server.signedIn("api/Prescript/getImageList", PrescriptApi::imageList);
        server.signedIn("api/Patient/searchPatient", PrescriptApi::searchPatient);
        server.signedIn("api/Patient/searchPhone", PrescriptApi::searchPhone);
        server.signedIn("api/Prescript/check_drugs", PrescriptApi::checkDrugs);
        server.signedIn("api/Doctor/set_sign", PrescriptApi::setSign);
        server.signedIn("api/Prescript/createOrder", PrescriptApi::createOrder);
        server.signedIn("api/Prescript/createDraftDate", PrescriptApi::saveDraft);
        server.signedIn("api/Prescript/getDraftList", PrescriptApi::draftList);
        server.signedIn("api/Prescript/delDraft", PrescriptApi::delDraft);
        server.signedIn("api/Prescript/getOrderTags", PrescriptApi::orderTags);
        server.signedIn("api/Prescript/getOrderList", PrescriptApi::orderList);
        server.signedIn("api/Prescript/getOrderDetails", call -> orderView(call, order(call, "order_id")));
        server.signedIn("api/Prescript/confirmOrder", PrescriptApi::confirmOrder);
        server.signedIn("api/Prescript/cancelOrder", PrescriptApi::cancelOrder);
        server.signedIn("api/Prescript/refundOrder", PrescriptApi::refundOrder);
        server.signedIn("api/Prescript/delOrder", PrescriptApi::delOrder);
        server.signedIn("api/Prescript/getHistoryCondition", PrescriptApi::historyCondition);
        server.signedIn("api/Prescript/getHistoryOrder", PrescriptApi::historyOrder);
        server.signedIn("api/Prescript/send_order_sms", PrescriptApi::sendOrderSms);
        server.signedIn("api/Prescript/orderAfterShareInfo", PrescriptApi::shareInfo);
        server.signedIn("api/Prescript/orderAfter", PrescriptApi::orderAfter);
        server.signedIn("api/Prescript/orderAfterPayInfo", PrescriptApi::orderAfterPayInfo);
        server.signedIn("api/Prescript/change_address", PrescriptApi::changeAddress);
        server.signedIn("api/Prescript/updateOrderAddress", PrescriptApi::updateOrderAddress);
        server.signedIn("api/Prescript/change_decoction", PrescriptApi::changeDecoction);
        server.signedIn("api/Prescript/helpPayOrderDetail", PrescriptApi::helpPayOrderDetail);
        server.signedIn("api/Prescript/helpToPay", PrescriptApi::helpToPay);
        server.signedIn("api/Callback/zero_order", PrescriptApi::zeroOrder);
    }

    // ---- helpers ----

    static String date(Object seconds) {
        long s = seconds instanceof Number ? ((Number) seconds).longValue() : 0;
        return s == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(s * 1000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int page(Call call) {
        return Math.max(1, Catalog.intOf(call.field("page")));
    }

    /** One page of records as {list, has_more}. */
    static Map<String, Object> paged(List<Map<String, Object>> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(all.subList(from, to)));
        answer.put("has_more", to < all.size());
        return answer;
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    static Object doctorId(Call call) throws ApiError {
        return call.doctor().get("id");
    }

    /** The prescription form fields every writer posts, typed as the beans read them. */
    static Map<String, Object> formFields(Call call) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String name : INT_FIELDS) {
            fields.put(name, Catalog.intOf(call.field(name)));
        }
        for (String name : NUMBER_FIELDS) {
            fields.put(name, Catalog.num(call.field(name)));
        }
        for (String name : TEXT_FIELDS) {
            fields.put(name, call.field(name));
        }
        return fields;
    }

    /** A patient record ("patients", written by Patient/addPatient) as the prescription's user_data. */
    static Map<String, Object> patient(Call call, int patientId) throws ApiError {
        if (patientId == 0) {
            return null;
        }
        Map<String, Object> patient = call.store.get("patients", patientId);
        if (patient == null || Catalog.intOf(patient.get("is_delete")) == 1
                || !String.valueOf(patient.get("doctor_id")).equals(String.valueOf(doctorId(call)))) {
            throw new ApiError("患者不存在");
        }
        return patient;
    }

    static Object pick(Map<String, Object> record, String... names) {
        for (String name : names) {
            Object value = record.get(name);
            if (value != null && !"".equals(value)) {
                return value;
            }
        }
        return null;
    }

    static Map<String, Object> patientData(Map<String, Object> patient) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("patient_id", patient.get("id"));
        user.put("name", Catalog.text(pick(patient, "patient_name", "name")));
        user.put("phone", Catalog.text(pick(patient, "patient_mobile", "mobile", "phone")));
        user.put("sex", Catalog.intOf(pick(patient, "patient_gender", "gender", "sex")));
        user.put("age", Catalog.intOf(pick(patient, "patient_age", "age")));
        user.put("age_unit", Catalog.intOf(pick(patient, "patient_age_unit", "age_unit")));
        user.put("province", Catalog.text(pick(patient, "patient_province", "province")));
        user.put("head_image", Catalog.text(pick(patient, "patient_avatar", "avatar", "head_image")));
        user.put("dialogue_group_id", Catalog.text(patient.get("dialogue_group_id")));
        return user;
    }

    static Map<String, Object> order(Call call, String field) throws ApiError {
        Map<String, Object> order = call.store.get("orders", Catalog.intOf(call.field(field)));
        if (order == null || Catalog.intOf(order.get("is_delete")) == 1
                || !String.valueOf(order.get("doctor_id")).equals(String.valueOf(doctorId(call)))) {
            throw new ApiError("订单不存在");
        }
        return order;
    }

    static int status(Map<String, Object> order) {
        return Catalog.intOf(order.get("order_status"));
    }

    static String statusText(int status) {
        return Catalog.text(Seed.map("order_statuses").get(String.valueOf(status)));
    }

    static Map<String, Object> setStatus(Call call, Map<String, Object> order, int status, String timeField) {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("order_status", status);
        if (timeField != null) {
            changes.put(timeField, now());
        }
        return call.store.update("orders", (Long) order.get("id"), changes);
    }

    static List<Map<String, Object>> drugList(Object json) {
        try {
            return Catalog.jsonList(Catalog.text(json));
        } catch (ApiError e) {
            return new ArrayList<>();
        }
    }

    static Map<String, Object> usage(Object json) {
        try {
            return Catalog.jsonMap(Catalog.text(json));
        } catch (ApiError e) {
            return new LinkedHashMap<>();
        }
    }

    static List<String> images(Object commaList) {
        List<String> list = new ArrayList<>();
        for (String url : Catalog.text(commaList).split(",")) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    static Map<String, Object> classifyInfo(int classifyId) {
        Map<String, Object> classify = Catalog.classify(classifyId);
        if (classify == null) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", classify.get("id"));
        info.put("classify_name", classify.get("classify_name"));
        info.put("only_show_replace", classify.get("only_show_replace"));
        return info;
    }

    /** The record's drugs re-priced at its shop, with shop and classify, as drugs_data. */
    static Map<String, Object> drugsData(Map<String, Object> record) throws ApiError {
        Map<String, Object> data = new LinkedHashMap<>();
        int classifyId = Catalog.intOf(record.get("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(record.get("drug_shop_id")));
        List<Map<String, Object>> drugs = drugList(record.get("drug_json"));
        data.put("shop_info", shop == null ? null : Catalog.shopInfo(shop, classifyId));
        data.put("classify_info", classifyInfo(classifyId));
        data.put("drug_json", shop == null ? drugs : Catalog.priceDrugs(drugs, shop, classifyId));
        return data;
    }

    /** A new prescription starts at the doctor's default pharmacy, when one is set. */
    static Map<String, Object> defaultDrugsData(Call call) {
        Map<String, Object> drugs = new LinkedHashMap<>();
        for (Map<String, Object> classify : Catalog.CLASSIFIES) {
            int classifyId = Catalog.intOf(classify.get("id"));
            Map<String, Object> shop = Catalog.shop(DrugsApi.defaultShopId(call, classifyId));
            if (shop != null && drugs.isEmpty()) {
                drugs.put("shop_info", Catalog.shopInfo(shop, classifyId));
                drugs.put("classify_info", classifyInfo(classifyId));
                drugs.put("drug_json", new ArrayList<>());
            }
        }
        return drugs;
    }

    static Map<String, Object> otherData(Map<String, Object> record) {
        Map<String, Object> other = new LinkedHashMap<>();
        for (String name : new String[]{"is_consultation_fee", "consultation_fee", "discount_fee", "service_fee", "consult", "visit",
                "score", "service_fee_rate", "service_fee_type", "times", "hide_consultation_fee", "total_fee"}) {
            if (record.containsKey(name)) {
                other.put(name, record.get(name));
            }
        }
        other.put("consultation_fee_max", 500);
        other.put("consultation_list", new ArrayList<>());
        other.put("default_province", "");
        other.put("change_special_api", 1);
        return other;
    }

    // ---- prescription details and advice ----

    private static Object details(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        int patientId = Catalog.intOf(call.field("patient_id"));
        int draftId = Catalog.intOf(call.field("draft_id"));
        int orderId = Catalog.intOf(call.field("order_id"));
        int prescriptionId = Catalog.intOf(call.field("prescription_id"));
        Map<String, Object> source = null;
        if (orderId > 0) {
            source = order(call, "order_id");
        } else if (draftId > 0) {
            source = call.store.get("drafts", draftId);
            if (source == null || !String.valueOf(source.get("doctor_id")).equals(String.valueOf(doctor.get("id")))) {
                throw new ApiError("草稿不存在");
            }
        } else if (prescriptionId > 0) {
            source = PrescriptionApi.prescription(call, prescriptionId);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        if (source != null) {
            user.put("patient_id", source.get("patient_id"));
            user.put("name", source.get("name"));
            user.put("phone", source.get("phone"));
            user.put("sex", source.get("sex"));
            user.put("age", source.get("age"));
            user.put("age_unit", source.get("age_unit"));
            user.put("chief_complaint", source.get("chief_complaint"));
            user.put("diagnosis", source.get("diagnosis"));
            user.put("disease_images", source.get("disease_images"));
            if (patientId == 0) {
                patientId = Catalog.intOf(source.get("patient_id"));
            }
        }
        Map<String, Object> patient = patient(call, patientId);
        if (patient != null) {
            user.putAll(patientData(patient));
        }
        user.put("is_my", 1);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_data", user);
        Map<String, Object> drugs = new LinkedHashMap<>();
        Map<String, Object> usage = new LinkedHashMap<>();
        Map<String, Object> other = otherData(source == null ? new LinkedHashMap<>() : source);
        if (source == null) {
            drugs = defaultDrugsData(call);
        } else {
            drugs = drugsData(source);
            usage.put("drug_usage_json", usage(source.get("drug_usage_json")));
            usage.put("take_remind", source.get("take_remind"));
            usage.put("make_ask", source.get("make_ask"));
        }
        bean.put("drugs_data", drugs);
        bean.put("usage_data", usage);
        bean.put("other_data", other);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("doctor_id", doctor.get("id"));
        bean.put("config_data", config);
        return bean;
    }

    private static Object adviceData(Call call) throws ApiError {
        int type = Catalog.intOf(call.field("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> advice : call.store.find("advices", "doctor_uid", call.userId())) {
            if (Catalog.intOf(advice.get("type")) == type) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("advice_id", advice.get("id"));
                item.put("often_advice", advice.get("often_advice"));
                list.add(item);
            }
        }
        Map<String, Object> often = new LinkedHashMap<>();
        often.put("title", "常用医嘱");
        often.put("list", list);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("often_advice", often);
        answer.put("dosing_advice", Seed.list("dosing_advice"));
        return answer;
    }

    private static Object saveAdvice(Call call) throws ApiError {
        Map<String, Object> advice = new LinkedHashMap<>();
        advice.put("doctor_uid", call.userId());
        advice.put("type", Catalog.intOf(call.field("type")));
        advice.put("often_advice", call.required("often_advice", "请输入医嘱内容"));
        call.store.insert("advices", advice);
        call.msg = "保存成功";
        return null;
    }

    private static Object delAdvice(Call call) throws ApiError {
        long id = Catalog.intOf(call.field("advice_id"));
        Map<String, Object> advice = call.store.get("advices", id);
        if (advice == null || Catalog.intOf(advice.get("doctor_uid")) != call.userId()) {
            throw new ApiError("医嘱不存在");
        }
        call.store.delete("advices", id);
        call.msg = "删除成功";
        return null;
    }

    /** The patient's case images from this doctor's prescriptions, grouped by day. */
    private static Object imageList(Call call) throws ApiError {
        Object doctorId = doctorId(call);
        Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> order : newestFirst(call.store.find("orders", "patient_id", call.field("patient_id")))) {
            if (!String.valueOf(order.get("doctor_id")).equals(String.valueOf(doctorId))) {
                continue;
            }
            String day = date(order.get("create_time")).split(" ")[0];
            for (String url : images(order.get("disease_images"))) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", order.get("id"));
                image.put("url", url);
                image.put("filename", url.substring(url.lastIndexOf('/') + 1));
                image.put("create_date", day);
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(image);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : byDay.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("create_date", day.getKey());
            group.put("list", day.getValue());
            list.add(group);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    /** The doctor's live patients. */
    private static List<Map<String, Object>> patients(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> patient : call.store.find("patients", "doctor_id", doctorId(call))) {
            if (Catalog.intOf(patient.get("is_delete")) == 0) {
                list.add(patient);
            }
        }
        return list;
    }

    /** The doctor's patients with this mobile (the patients one account brings), as SameAccountPatientBean. */
    private static Object searchPatient(Call call) throws ApiError {
        String mobile = call.required("search_content", "请输入手机号");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> patient : patients(call)) {
            Map<String, Object> data = patientData(patient);
            if (mobile.equals(data.get("phone"))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("patient_id", patient.get("id"));
                bean.put("uid", Catalog.intOf(patient.get("uid")));
                bean.put("patient_name", data.get("name"));
                bean.put("patient_gender", data.get("sex"));
                bean.put("patient_age", data.get("age"));
                bean.put("patient_age_unit", data.get("age_unit"));
                bean.put("patient_province", data.get("province"));
                bean.put("patient_avatar", data.get("head_image"));
                list.add(bean);
            }
        }
        return list;
    }

    /** The doctor's patients' mobiles containing the typed digits. */
    private static Object searchPhone(Call call) throws ApiError {
        String digits = call.field("search_content");
        List<String> phones = new ArrayList<>();
        for (Map<String, Object> patient : patients(call)) {
            String phone = Catalog.text(patientData(patient).get("phone"));
            if (!digits.isEmpty() && phone.contains(digits) && !phones.contains(phone)) {
                phones.add(phone);
            }
        }
        return phones;
    }

    // ---- checks, signature, orders ----

    private static Object checkDrugs(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(call.field("drug_shop_id")));
        if (shop == null || Catalog.classify(classifyId) == null) {
            throw new ApiError("请选择药房");
        }
        List<Map<String, Object>> priced = Catalog.priceDrugs(Catalog.jsonList(call.field("drug_json")), shop, classifyId);
        if (priced.isEmpty()) {
            throw new ApiError("请添加药材");
        }
        List<Map<String, Object>> outOfRange = new ArrayList<>();
        for (Map<String, Object> line : priced) {
            double dose = Catalog.num(line.get("medicine_num"));
            double min = Catalog.num(line.get("g_min"));
            double max = Catalog.num(line.get("g_max"));
            if (dose < min || dose > max) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", line.get("drugs_name"));
                item.put("num", trim(dose) + Catalog.text(line.get("unit")));
                item.put("num_rule", trim(min) + "-" + trim(max) + Catalog.text(line.get("unit")));
                outOfRange.add(item);
            }
        }
        List<Map<String, Object>> warnings = new ArrayList<>();
        if (!outOfRange.isEmpty()) {
            Map<String, Object> warning = new LinkedHashMap<>();
            warning.put("title", "以下药材超出常用剂量");
            warning.put("list", outOfRange);
            warnings.add(warning);
        }
        String signUrl = signUrl(call.doctor());
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("title", signUrl.isEmpty() ? "请先完成电子签名" : "已签名");
        sign.put("url", signUrl);
        sign.put("is_sign", signUrl.isEmpty() ? 0 : 2);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("warning_list", warnings);
        answer.put("is_warning", warnings.isEmpty() && !signUrl.isEmpty() ? 0 : 1);
        answer.put("sign", sign);
        answer.put("check_same_order_str", "");
        return answer;
    }

    private static String trim(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The doctor's signature: the one set for prescriptions, else the one given at certification. */
    static String signUrl(Map<String, Object> doctor) {
        String url = Catalog.text(doctor.get("sign_url"));
        return url.isEmpty() ? Catalog.text(doctor.get("sign_img_url")) : url;
    }

    private static Object setSign(Call call) throws ApiError {
        String url = call.required("sign_url", "请签名");
        if (!OssApi.exists(call.server, url)) {
            throw new ApiError("签名图片不存在");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("sign_url", url);
        call.store.update("doctors", (Long) call.doctor().get("id"), changes);
        call.msg = "签名成功";
        return url;
    }

    /** Checks the prescription's patient, pharmacy and drugs and prices it; the order's fields. */
    private static Map<String, Object> pricedOrder(Call call) throws ApiError {
        Map<String, Object> fields = formFields(call);
        int patientId = Catalog.intOf(fields.get("patient_id"));
        Map<String, Object> patient = patient(call, patientId);
        if (patient != null) {
            Map<String, Object> data = patientData(patient);
            for (String name : new String[]{"name", "phone", "sex", "age", "age_unit"}) {
                if (Catalog.text(fields.get(name)).isEmpty() || "0".equals(Catalog.text(fields.get(name)))) {
                    fields.put(name, data.get(name));
                }
            }
        }
        if (Catalog.text(fields.get("name")).isEmpty()) {
            throw new ApiError("请选择患者");
        }
        int classifyId = Catalog.intOf(fields.get("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(fields.get("drug_shop_id")));
        if (shop == null || Catalog.classify(classifyId) == null || !Catalog.shopServes(shop, classifyId)) {
            throw new ApiError("请选择药房");
        }
        List<Map<String, Object>> priced = Catalog.priceDrugs(Catalog.jsonList(call.field("drug_json")), shop, classifyId);
        if (priced.isEmpty()) {
            throw new ApiError("请添加药材");
        }
        for (Map<String, Object> line : priced) {
            if (Catalog.intOf(line.get("is_lack_stock")) == 1) {
                throw new ApiError(line.get("drugs_name") + "在该药房缺药，请更换药房或替换药材");
            }
        }
        Map<String, Object> usage = Catalog.jsonMap(call.field("drug_usage_json"));
        if (Catalog.intOf(usage.get("number")) <= 0) {
            throw new ApiError("请填写剂数");
        }
        if (classifyId == 2 && Catalog.intOf(usage.get("decoction_type")) == -1) {
            throw new ApiError("请选择是否代煎");
        }
        for (String url : images(fields.get("disease_images"))) {
            if (!OssApi.exists(call.server, url)) {
                throw new ApiError("图片不存在: " + url);
            }
        }
        fields.put("drug_json", Seed.GSON.toJson(priced));
        fields.put("number", Catalog.intOf(usage.get("number")));
        fields.put("decoction_type", Catalog.intOf(usage.get("decoction_type")));
        fields.putAll(Catalog.fees(priced, usage, shop, classifyId,
                Catalog.num(fields.get("service_fee_rate")), Catalog.num(fields.get("consultation_fee")), Catalog.num(fields.get("discount_fee"))));
        return fields;
    }

    private static Object createOrder(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        if (signUrl(doctor).isEmpty()) {
            throw new ApiError("请先完成电子签名");
        }
        Map<String, Object> fields = pricedOrder(call);
        boolean assistant = byAssistant(call);
        Map<String, Object> order;
        if (Catalog.intOf(call.field("order_id")) > 0) {
            order = order(call, "order_id");
            if (status(order) != 1 && status(order) != 16) {
                throw new ApiError("订单已支付或已失效，不能修改");
            }
            order = call.store.update("orders", (Long) order.get("id"), fields);
        } else {
            fields.put("doctor_id", doctor.get("id"));
            fields.put("order_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())
                    + String.format(Locale.ROOT, "%04d", BackendServer.RANDOM.nextInt(10000)));
            fields.put("order_status", assistant ? 16 : 1);
            fields.put("expire_time", now() + 3 * 24 * 3600);
            fields.put("is_delete", 0);
            fields.put("receive_name", "");
            fields.put("receive_mobile", "");
            fields.put("receive_city", "");
            fields.put("receive_details", "");
            order = call.store.insert("orders", fields);
        }
        call.msg = assistant ? "已提交医生确认" : "开方成功";
        return assistant ? null : createOrderBean(call, order);
    }

    /** Whether an assistant acting for the doctor (User/assistant_help_doctor's session) makes the call. */
    static boolean byAssistant(Call call) {
        Map<String, Object> session = call.store.last("tokens", "token", call.token);
        return session != null && Catalog.intOf(session.get("assistant_id")) > 0;
    }

    static Map<String, Object> createOrderBean(Call call, Map<String, Object> order) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("prescript_order_id", order.get("id"));
        Map<String, Object> patient = call.store.get("patients", Catalog.intOf(order.get("patient_id")));
        bean.put("dialogue_group_id", patient == null ? "" : Catalog.text(patient.get("dialogue_group_id")));
        bean.put("title", "您的处方已开具，请尽快支付");
        bean.put("desc", "处方单号 " + order.get("order_no"));
        bean.put("logo", "");
        bean.put("url", payLink(call, order));
        bean.put("show_send_msg_btn", Catalog.text(order.get("phone")).isEmpty() ? 0 : 1);
        bean.put("share_info", shareLines(order));
        return bean;
    }

    static String payLink(Call call, Map<String, Object> order) {
        return Pages.url(call.server, "prescript_pay") + "?order_no=" + order.get("order_no");
    }

    static Map<String, Object> shareLines(Map<String, Object> order) {
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("order", "处方单号：" + order.get("order_no"));
        share.put("time", "开方时间：" + date(order.get("create_time")));
        share.put("patient", "患者：" + order.get("name"));
        return share;
    }

    private static Object saveDraft(Call call) throws ApiError {
        Map<String, Object> fields = formFields(call);
        Map<String, Object> patient = patient(call, Catalog.intOf(fields.get("patient_id")));
        if (patient != null) {
            Map<String, Object> data = patientData(patient);
            for (String name : new String[]{"name", "phone", "sex", "age", "age_unit"}) {
                if (Catalog.text(fields.get(name)).isEmpty() || "0".equals(Catalog.text(fields.get(name)))) {
                    fields.put(name, data.get(name));
                }
            }
        }
        if (Catalog.jsonList(call.field("drug_json")).isEmpty() && Catalog.text(fields.get("name")).isEmpty()) {
            throw new ApiError("草稿内容为空");
        }
        fields.put("source", Catalog.intOf(call.field("source")));
        long draftId = Catalog.intOf(call.field("draft_id"));
        if (draftId > 0) {
            Map<String, Object> draft = call.store.get("drafts", draftId);
            if (draft == null || !String.valueOf(draft.get("doctor_id")).equals(String.valueOf(doctorId(call)))) {
                throw new ApiError("草稿不存在");
            }
            call.store.update("drafts", draftId, fields);
        } else {
            fields.put("doctor_id", doctorId(call));
            call.store.insert("drafts", fields);
        }
        call.msg = "已保存至草稿箱";
        return null;
    }

    private static Object draftList(Call call) throws ApiError {
        String search = call.field("search_name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> draft : newestFirst(call.store.find("drafts", "doctor_id", doctorId(call)))) {
            if (!search.isEmpty() && !Catalog.text(draft.get("name")).contains(search) && !Catalog.text(draft.get("diagnosis")).contains(search)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("draft_id", draft.get("id"));
            for (String name : new String[]{"phone", "name", "age_unit", "age", "sex", "diagnosis", "type"}) {
                item.put(name, draft.get(name));
            }
            item.put("create_time", date(draft.get("create_time")));
            list.add(item);
        }
        return paged(list, page(call));
    }

    private static Object delDraft(Call call) throws ApiError {
        long id = Catalog.intOf(call.field("draft_id"));
        Map<String, Object> draft = call.store.get("drafts", id);
        if (draft == null || !String.valueOf(draft.get("doctor_id")).equals(String.valueOf(doctorId(call)))) {
            throw new ApiError("草稿不存在");
        }
        call.store.delete("drafts", id);
        call.msg = "删除成功";
        return null;
    }

    private static List<Map<String, Object>> liveOrders(Call call) throws ApiError {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : newestFirst(call.store.find("orders", "doctor_id", doctorId(call)))) {
            if (Catalog.intOf(order.get("is_delete")) == 0) {
                orders.add(order);
            }
        }
        return orders;
    }

    @SuppressWarnings("unchecked")
    private static boolean inTag(Map<String, Object> tag, Map<String, Object> order) {
        List<Object> statuses = (List<Object>) tag.get("statuses");
        if (statuses.isEmpty()) {
            return true;
        }
        for (Object s : statuses) {
            if (Catalog.intOf(s) == status(order)) {
                return true;
            }
        }
        return false;
    }

    private static Object orderTags(Call call) throws ApiError {
        List<Map<String, Object>> orders = liveOrders(call);
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Map<String, Object> tag : Seed.list("order_tags")) {
            int num = 0;
            for (Map<String, Object> order : orders) {
                if (inTag(tag, order)) {
                    num++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", tag.get("type"));
            item.put("name", tag.get("name"));
            item.put("num", num);
            item.put("show_num", tag.get("show_num"));
            tags.add(item);
        }
        return tags;
    }

    private static Object orderList(Call call) throws ApiError {
        int type = Catalog.intOf(call.field("type"));
        Map<String, Object> tag = null;
        for (Map<String, Object> t : Seed.list("order_tags")) {
            if (Catalog.intOf(t.get("type")) == type) {
                tag = t;
            }
        }
        String search = call.field("search_name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : liveOrders(call)) {
            if (tag != null && !inTag(tag, order)) {
                continue;
            }
            if (!search.isEmpty() && !Catalog.text(order.get("name")).contains(search) && !Catalog.text(order.get("order_no")).contains(search)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order_id", order.get("id"));
            for (String name : new String[]{"patient_id", "phone", "name", "age_unit", "age", "sex", "diagnosis", "order_no",
                    "order_status", "drug_shop_id", "drug_classify_id"}) {
                item.put(name, order.get(name));
            }
            item.put("head_image", "");
            item.put("order_status_cn", statusText(status(order)));
            item.put("pay_fee", String.valueOf(order.get("pay_fee")));
            item.put("create_time", date(order.get("create_time")));
            item.put("pay_time", date(order.get("pay_time")));
            item.put("drug_list", drugList(order.get("drug_json")));
            item.put("usage_list", usage(order.get("drug_usage_json")));
            item.put("drug_classify_cn", Catalog.classifyName(Catalog.intOf(order.get("drug_classify_id"))));
            item.put("show_refund_btn", status(order) == 2 ? 1 : 0);
            item.put("show_delete_btn", deletable(order) ? 1 : 0);
            list.add(item);
        }
        return paged(list, page(call));
    }

    private static boolean deletable(Map<String, Object> order) {
        int status = status(order);
        return status == 0 || status == 5 || status == 6;
    }

    static Map<String, Object> orderView(Call call, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        int classifyId = Catalog.intOf(order.get("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(order.get("drug_shop_id")));
        view.put("order_status_cn", statusText(status(order)));
        view.put("disease_images", images(order.get("disease_images")));
        view.put("img_list", images(order.get("disease_images")));
        view.put("shop_info", shop == null ? null : Catalog.shopInfo(shop, classifyId));
        view.put("classify_info", classifyInfo(classifyId));
        view.put("drug_classify_cn", Catalog.classifyName(classifyId));
        view.put("create_time_text", date(order.get("create_time")));
        view.put("pay_time_text", date(order.get("pay_time")));
        view.put("expire_time_text", date(order.get("expire_time")));
        view.put("show_refund_btn", status(order) == 2 ? 1 : 0);
        view.put("show_delete_btn", deletable(order) ? 1 : 0);
        view.put("price_details_show", 1);
        view.put("consultation_fee_show", 1);
        view.put("service_fee_rate_show", 1);
        view.put("shipping_receive_show", 1);
        view.remove("number");
        view.remove("decoction_type");
        view.remove("source");
        return view;
    }

    private static Object confirmOrder(Call call) throws ApiError {
        Map<String, Object> order = order(call, "order_id");
        if (status(order) != 16) {
            throw new ApiError("订单不是待确认状态");
        }
        if (byAssistant(call)) {
            throw new ApiError("请由医生本人确认");
        }
        order = setStatus(call, order, 1, null);
        call.msg = "确认成功";
        return createOrderBean(call, order);
    }

    private static Object cancelOrder(Call call) throws ApiError {
        Map<String, Object> order = order(call, "order_id");
        if (status(order) != 1 && status(order) != 16) {
            throw new ApiError("该订单不能取消");
        }
        setStatus(call, order, 0, "cancel_time");
        call.msg = "取消成功";
        return null;
    }

    private static Object refundOrder(Call call) throws ApiError {
        Map<String, Object> order = order(call, "order_id");
        if (status(order) != 2) {
            throw new ApiError("该订单不能退款");
        }
        setStatus(call, order, 15, "refund_time");
        call.msg = "退款申请已提交";
        return null;
    }

    private static Object delOrder(Call call) throws ApiError {
        Map<String, Object> order = order(call, "order_id");
        if (!deletable(order)) {
            throw new ApiError("该订单不能删除");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("is_delete", 1);
        changes.put("delete_time", now());
        call.store.update("orders", (Long) order.get("id"), changes);
        call.msg = "删除成功";
        return null;
    }

    private static Object historyCondition(Call call) throws ApiError {
        List<Map<String, Object>> orders = liveOrders(call);
        List<Map<String, Object>> classifies = new ArrayList<>();
        for (Map<String, Object> classify : Catalog.CLASSIFIES) {
            for (Map<String, Object> order : orders) {
                if (Catalog.intOf(order.get("drug_classify_id")) == Catalog.intOf(classify.get("id"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", classify.get("id"));
                    item.put("classify_name", classify.get("classify_name"));
                    classifies.add(item);
                    break;
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("num", orders.size());
        answer.put("classify_list", classifies);
        return answer;
    }

    private static Object historyOrder(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : liveOrders(call)) {
            int orderClassify = Catalog.intOf(order.get("drug_classify_id"));
            if (classifyId != 0 && orderClassify != classifyId) {
                continue;
            }
            List<Map<String, Object>> drugs = new ArrayList<>();
            for (Map<String, Object> line : drugList(order.get("drug_json"))) {
                Map<String, Object> drug = new LinkedHashMap<>();
                for (String name : new String[]{"drugs_id", "drugs_name", "alias_name", "medicine_num", "unit", "price",
                        "is_lack_stock", "fryingMethod", "is_ingredient"}) {
                    drug.put(name, line.get(name));
                }
                drug.put("original_price", line.get("price"));
                drugs.add(drug);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order_id", order.get("id"));
            item.put("name", order.get("name"));
            item.put("create_time", date(order.get("create_time")));
            item.put("drug_classify_id", orderClassify);
            item.put("drug_classify_name", Catalog.classifyName(orderClassify));
            item.put("drugs_list", drugs);
            list.add(item);
        }
        return paged(list, page(call));
    }

    // ---- after the order: share, SMS, address, decoction, paying ----

    private static Map<String, Object> unpaidOrder(Call call) throws ApiError {
        Map<String, Object> order = order(call, "order_id");
        if (status(order) != 1) {
            throw new ApiError(status(order) == 16 ? "订单待医生确认" : "订单不是待支付状态");
        }
        return order;
    }

    private static Object sendOrderSms(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        String mobile = Catalog.text(order.get("phone"));
        if (mobile.isEmpty()) {
            throw new ApiError("患者未留手机号");
        }
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("order_id", order.get("id"));
        sms.put("mobile", mobile);
        sms.put("content", "您的处方已开具，请点击支付：" + payLink(call, order));
        call.store.insert("order_sms", sms);
        call.msg = "短信已发送";
        return null;
    }

    private static Object shareInfo(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        Map<String, Object> web = new LinkedHashMap<>();
        web.put("title", "您的处方已开具，请尽快支付");
        web.put("desc", "处方单号 " + order.get("order_no"));
        web.put("logo", "");
        web.put("url", payLink(call, order));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("link", payLink(call, order));
        answer.put("link_txt", "复制支付链接发送给患者");
        answer.put("show_miniapp", 0);
        answer.put("show_web", 1);
        answer.put("web", web);
        return answer;
    }

    private static Object orderAfter(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("title", "联系客服");
        service.put("mobile", call.server.settings.get("contact_mobile"));
        service.put("type", 1);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("title", "收货地址");
        address.put("show_menu_1", 1);
        address.put("receive_name", Catalog.text(order.get("receive_name")).isEmpty() ? ""
                : order.get("receive_name") + "  " + order.get("receive_mobile"));
        address.put("receive_details", Catalog.text(order.get("receive_city")) + Catalog.text(order.get("receive_details")));
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("title", "患者支付");
        payment.put("show_menu_1", 0);
        payment.put("show_menu_2", 0);
        payment.put("show_menu_3", 0);
        payment.put("show_menu_4", 1);
        Map<String, Object> doctor = new LinkedHashMap<>();
        doctor.put("title", "医生代付");
        doctor.put("show_menu_1", 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("service_config", service);
        answer.put("address_config", address);
        answer.put("payment_config", payment);
        answer.put("doctor_config", doctor);
        return answer;
    }

    private static Object orderAfterPayInfo(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("title", "您的处方已开具，请尽快支付");
        answer.put("desc", "处方单号 " + order.get("order_no"));
        answer.put("logo", "");
        answer.put("url", payLink(call, order));
        answer.put("share_info", shareLines(order));
        return answer;
    }

    private static Map<String, Object> address(Call call) throws ApiError {
        Map<String, Object> address = call.store.get("addresses", Catalog.intOf(call.field("address_id")));
        if (address == null || Catalog.intOf(address.get("uid")) != call.userId()) {
            throw new ApiError("请选择地址");
        }
        return address;
    }

    /** The order's fees again, with the given decoction type. */
    private static Map<String, Object> refees(Map<String, Object> order, int decoctionType) throws ApiError {
        int classifyId = Catalog.intOf(order.get("drug_classify_id"));
        Map<String, Object> usage = usage(order.get("drug_usage_json"));
        usage.put("decoction_type", decoctionType);
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(order.get("drug_shop_id")));
        Map<String, Object> fees = Catalog.fees(drugList(order.get("drug_json")), usage, shop, classifyId,
                Catalog.num(order.get("service_fee_rate")), Catalog.num(order.get("consultation_fee")), Catalog.num(order.get("discount_fee")));
        fees.put("decoction_type", decoctionType);
        fees.put("drug_usage_json", Seed.GSON.toJson(usage));
        return fees;
    }

    /** Whether the order can keep its decoction when delivered to the address's province. */
    private static boolean decocts(Map<String, Object> order, Map<String, Object> address) {
        return Catalog.intOf(order.get("drug_classify_id")) != 2 || Catalog.intOf(order.get("decoction_type")) != 0
                || Catalog.decocts(Catalog.shop(Catalog.intOf(order.get("drug_shop_id"))), Catalog.text(address.get("area")).split("/")[0]);
    }

    private static Object changeAddress(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        Map<String, Object> address = address(call);
        boolean keep = decocts(order, address);
        Map<String, Object> fees = refees(order, keep ? Catalog.intOf(order.get("decoction_type")) : 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("show_tips", keep ? 0 : 1);
        answer.put("contact_mobile", call.server.settings.get("contact_mobile"));
        answer.put("make_fee", fees.get("make_fee"));
        answer.put("pay_fee", fees.get("pay_fee"));
        answer.put("total_fee", fees.get("total_fee"));
        answer.put("classify_name", Catalog.classifyName(Catalog.intOf(order.get("drug_classify_id"))));
        return answer;
    }

    private static Object updateOrderAddress(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        Map<String, Object> address = address(call);
        if (!decocts(order, address)) {
            throw new ApiError("该地址不支持代煎，请先更改为不代煎");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("address_id", address.get("id"));
        changes.put("receive_name", address.get("name"));
        changes.put("receive_mobile", address.get("mobile"));
        changes.put("receive_city", address.get("area"));
        changes.put("receive_details", Catalog.text(address.get("details")) + Catalog.text(address.get("house_num")));
        call.store.update("orders", (Long) order.get("id"), changes);
        call.msg = "地址已更新";
        return null;
    }

    /** Switches a decocted order (decoction_type 0) to not decocted (1) and re-prices it. */
    private static Object changeDecoction(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        if (Catalog.intOf(order.get("drug_classify_id")) != 2 || Catalog.intOf(order.get("decoction_type")) != 0) {
            throw new ApiError("该订单不需要更改煎药方式");
        }
        Map<String, Object> fees = refees(order, 1);
        fees.put("is_change_decoction", 1);
        order = call.store.update("orders", (Long) order.get("id"), fees);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("make_fee", order.get("make_fee"));
        answer.put("pay_fee", order.get("pay_fee"));
        answer.put("total_fee", order.get("total_fee"));
        answer.put("classify_name", Catalog.classifyName(Catalog.intOf(order.get("drug_classify_id"))));
        return answer;
    }

    private static Object helpPayOrderDetail(Call call) throws ApiError {
        Map<String, Object> order = order(call, "prescript_order_id");
        if (status(order) != 1) {
            throw new ApiError("订单不是待支付状态");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String name : new String[]{"id", "doctor_id", "order_no", "order_status", "drug_classify_id", "drug_json", "is_consultation_fee",
                "total_fee", "consultation_fee", "discount_fee", "service_fee", "drug_fee", "score", "make_fee", "freight_fee", "pay_fee",
                "patient_id", "receive_name", "receive_mobile", "receive_city", "receive_details", "drug_shop_id", "number", "is_change_decoction"}) {
            bean.put(name, order.get(name));
        }
        bean.put("create_time", date(order.get("create_time")));
        bean.put("classify_name", Catalog.classifyName(Catalog.intOf(order.get("drug_classify_id"))));
        bean.put("patient_name", order.get("name"));
        bean.put("patient_gender", Catalog.intOf(order.get("sex")) == 2 ? "女" : "男");
        bean.put("patient_age", order.get("age") + (Catalog.intOf(order.get("age_unit")) == 1 ? "月" : "岁"));
        bean.put("tips", "代付成功后药房将按处方发药");
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(order.get("drug_shop_id")));
        Map<String, Object> express = new LinkedHashMap<>();
        express.put("express_name", "快递配送");
        express.put("express_logo", "");
        express.put("express_fee", String.valueOf(shop.get("express_fee")));
        express.put("tips", "");
        bean.put("express_list", new ArrayList<>(List.of(express)));
        bean.put("coupon_list", new ArrayList<>());
        List<Map<String, Object>> payments = new ArrayList<>();
        payments.add(payment("支付宝", "alipay"));
        payments.add(payment("微信支付", "wechat"));
        bean.put("payment_list", payments);
        return bean;
    }

    private static Map<String, Object> payment(String name, String type) {
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("name", name);
        payment.put("pay_type", type);
        payment.put("logo", "");
        return payment;
    }

    /** What is left to pay on the order after the chosen coupon. */
    private static double due(Map<String, Object> order) {
        return Catalog.money(Math.max(0, Catalog.num(order.get("pay_fee")) - Catalog.num(order.get("user_coupon_fee"))));
    }

    /** Puts the patient's coupon (collection "user_coupons") on the order, or takes it off for 0. */
    private static Map<String, Object> applyCoupon(Call call, Map<String, Object> order, long couponId) throws ApiError {
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("user_coupon_id", couponId);
        changes.put("user_coupon_fee", 0.0);
        if (couponId != 0) {
            Map<String, Object> coupon = call.store.get("user_coupons", couponId);
            if (coupon == null || !String.valueOf(coupon.get("patient_id")).equals(String.valueOf(order.get("patient_id")))
                    || !String.valueOf(coupon.get("doctor_id")).equals(String.valueOf(order.get("doctor_id")))
                    || Catalog.intOf(coupon.get("status")) != 1 || Catalog.num(coupon.get("expire_time")) <= now()
                    || Catalog.num(coupon.get("full_price")) > Catalog.num(order.get("pay_fee"))) {
                throw new ApiError("优惠券不可用");
            }
            changes.put("user_coupon_fee", Catalog.num(coupon.get("price")));
        }
        return call.store.update("orders", (Long) order.get("id"), changes);
    }

    private static Object helpToPay(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        String payType = call.field("pay_type");
        if (Catalog.text(order.get("receive_name")).isEmpty()) {
            throw new ApiError("请选择地址");
        }
        order = applyCoupon(call, order, Catalog.intOf(call.field("user_coupon_id")));
        Map<String, Object> answer = new LinkedHashMap<>();
        double due = due(order);
        answer.put("need_pay", due > 0 ? 1 : 0);
        if (due == 0 || payType.isEmpty()) {
            return answer;
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("order_id", order.get("id"));
        pay.put("pay_type", payType);
        pay.put("amount", due);
        pay.put("pay_user_id", call.userId());
        pay.put("status", "unpaid");
        if ("alipay".equals(payType)) {
            pay = call.store.insert("payments", pay);
            Map<String, Object> data = new LinkedHashMap<>();
            // The Alipay string here carries only out_trade_no, total_amount and subject, with no
            // app_id and no sign. The Alipay app SDK instead takes a signed order string that
            // holds these fields inside biz_content, so this pay_data cannot start a real Alipay
            // payment.
            data.put("response_str", "out_trade_no=" + order.get("order_no") + "_" + pay.get("id") + "&total_amount=" + due
                    + "&subject=" + order.get("order_no"));
            answer.put("pay_data", data);
        } else if ("wechat".equals(payType)) {
            pay = call.store.insert("payments", pay);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mchid", "1900000000");
            // prepay_id is built locally from the order number and the payment id, and nonceStr
            // and paySign are random text. None of these come from WeChat Pay, and paySign is not
            // a signature over the other fields, so the WeChat SDK cannot complete a payment with
            // them.
            data.put("prepay_id", "wx" + order.get("order_no") + pay.get("id"));
            data.put("nonceStr", BackendServer.randomText(16));
            data.put("timeStamp", String.valueOf(now()));
            data.put("package", "Sign=WXPay");
            data.put("paySign", BackendServer.randomText(32));
            answer.put("pay_data", data);
        } else {
            throw new ApiError("不支持的支付方式");
        }
        return answer;
    }

    private static Object zeroOrder(Call call) throws ApiError {
        Map<String, Object> order = unpaidOrder(call);
        if (due(order) > 0) {
            throw new ApiError("订单需支付" + due(order) + "元");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("order_status", 2);
        changes.put("pay_time", now());
        changes.put("pay_type", "zero");
        changes.put("pay_user_id", call.userId());
        call.store.update("orders", (Long) order.get("id"), changes);
        call.msg = "支付成功";
        return null;
    }

    /** The patient's payment of an unpaid order arriving (what the pay channel's notice would do). */
    static void markPaid(Store store, long orderId, String payType) {
        Map<String, Object> order = store.get("orders", orderId);
        if (order == null || status(order) != 1) {
            throw new IllegalStateException("order " + orderId + " is not awaiting payment");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("order_status", 2);
        changes.put("pay_time", now());
        changes.put("pay_type", payType);
        store.update("orders", orderId, changes);
        if (Catalog.num(order.get("consultation_fee")) > 0) {
            WalletApi.post(store, order.get("doctor_id"), 0, WalletApi.PRESCRIPTION_FEE, 1, "income",
                    Math.round(Catalog.num(order.get("consultation_fee")) * 100), "处方诊疗费-" + order.get("name"));
        }
        for (Map<String, Object> pay : store.find("payments", "order_id", orderId)) {
            if (payType.equals(pay.get("pay_type"))) {
                Map<String, Object> paid = new LinkedHashMap<>();
                paid.put("status", "paid");
                store.update("payments", (Long) pay.get("id"), paid);
            }
        }
    }
}
