// Stand-in for the app's own server (not reachable here): the backend stand-in's Prescription/*
// family: the doctor's proven prescriptions for sale (kind 3) and agreement prescriptions (kind 4) in
// "prescriptions", their groups in "prescription_groups", share posters, and the famous
// prescriptions of seed/famous_prescriptions.json (grouping type 6), which a doctor adopts by saving
// one as his own. Saving prices the drugs at the chosen pharmacy (Catalog); an agreement prescription
// keeps the service fee its screen posts (the rest of the doctor's price after the other fees), so its
// total is that price. save_info carries no
// kind, so a new prescription is kind 3 when it is an adopted famous one or carries contraindications
// (taboo) or a famous group or no service fee of its own (the proven-prescription screen posts the
// fixed text "0", the agreement screen its float fee, e.g. "0.0"), kind 4 otherwise; an edited one
// keeps its kind. The share poster's backgrounds are the entries of seed/poster_backgrounds.json,
// each drawn once in its colour and kept in the object store (OssApi) under posters/; the poster's
// code is a QR code of the prescription's page for patients (Pages "prescription_buy"), kept there too.
package com.garrovia.backend;


import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class PrescriptionApi {

    private static final List<Map<String, Object>> POSTER_BACKGROUNDS = Seed.list("poster_backgrounds");

    private PrescriptionApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Prescription/index", PrescriptionApi::index);
        server.signedIn("api/Prescription/get_list", PrescriptionApi::kindList);
        server.signedIn("api/Prescription/get_info", PrescriptionApi::info);
        server.signedIn("api/Prescription/save_info", PrescriptionApi::save);
        server.signedIn("api/Prescription/del", PrescriptionApi::delete);
        server.signedIn("api/Prescription/buy_switch", PrescriptionApi::buySwitch);
        server.signedIn("api/Prescription/get_share_info", PrescriptionApi::shareInfo);
        server.signedIn("api/Prescription/save_poster_image", PrescriptionApi::savePoster);
        server.signedIn("api/Prescription/grouping", PrescriptionApi::grouping);
        server.signedIn("api/Prescription/get_grouping_list", PrescriptionApi::groupingList);
        server.signedIn("api/Prescription/add_grouping", call -> saveGroup(call, null));
        server.signedIn("api/Prescription/edit_grouping", call -> saveGroup(call, ownGroup(call)));
        server.signedIn("api/Prescription/del_grouping", PrescriptionApi::delGroup);
        server.signedIn("api/Prescription/join_grouping", call -> membership(call, true));
        server.signedIn("api/Prescription/remove_grouping", call -> membership(call, false));
        server.signedIn("api/Prescription/get_famous_list", PrescriptionApi::famousList);
        server.signedIn("api/Prescription/get_famous_detail", PrescriptionApi::famousDetail);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> famous(String part) {
        return (List<Map<String, Object>>) Seed.map("famous_prescriptions").get(part);
    }

    private static Map<String, Object> famousById(int id) {
        for (Map<String, Object> formula : famous("prescriptions")) {
            if (Catalog.intOf(formula.get("id")) == id) {
                return formula;
            }
        }
        return null;
    }

    /** A famous prescription as a stored-prescription record (drugs priced at its shop). */
    private static Map<String, Object> famousRecord(Map<String, Object> formula) {
        Map<String, Object> record = new LinkedHashMap<>(formula);
        record.put("drug_json", Seed.GSON.toJson(formula.get("drugs")));
        record.put("drug_usage_json", Seed.GSON.toJson(formula.get("usage")));
        record.put("treat_symptoms", Seed.GSON.toJson(formula.get("treat_symptoms")));
        record.put("taboo", Seed.GSON.toJson(formula.get("taboo")));
        record.put("famous", 1);
        return record;
    }

    /** A prescription the doctor may open: his own, or a famous one. */
    static Map<String, Object> prescription(Call call, int id) throws ApiError {
        Map<String, Object> own = call.store.get("prescriptions", id);
        if (own != null && String.valueOf(own.get("doctor_id")).equals(String.valueOf(PrescriptApi.doctorId(call)))) {
            return own;
        }
        Map<String, Object> formula = famousById(id);
        if (formula != null) {
            return famousRecord(formula);
        }
        throw new ApiError("处方不存在");
    }

    private static Map<String, Object> own(Call call, String field) throws ApiError {
        Map<String, Object> record = call.store.get("prescriptions", Catalog.intOf(call.field(field)));
        if (record == null || !String.valueOf(record.get("doctor_id")).equals(String.valueOf(PrescriptApi.doctorId(call)))) {
            throw new ApiError(famousById(Catalog.intOf(call.field(field))) != null ? "推荐处方不能修改" : "处方不存在");
        }
        return record;
    }

    private static List<Map<String, Object>> ownOfKind(Call call, int kind) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : PrescriptApi.newestFirst(call.store.find("prescriptions", "doctor_id", PrescriptApi.doctorId(call)))) {
            if (Catalog.intOf(record.get("kind")) == kind) {
                list.add(record);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> groupsOf(Call call, int kind) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : call.store.find("prescription_groups", "doctor_id", PrescriptApi.doctorId(call))) {
            if (Catalog.intOf(group.get("type")) == kind) {
                list.add(group);
            }
        }
        return list;
    }

    private static List<Integer> members(Map<String, Object> group) {
        return TemplateApi.categoryIds(group.get("prescription_ids"));
    }

    private static Map<String, Object> indexItem(Call call, Map<String, Object> record) throws ApiError {
        List<String> groups = new ArrayList<>();
        for (Map<String, Object> group : groupsOf(call, Catalog.intOf(record.get("kind")))) {
            if (members(group).contains(Catalog.intOf(record.get("id")))) {
                groups.add(Catalog.text(group.get("grouping_name")));
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        for (String name : new String[]{"id", "doctor_id", "create_time", "prescription_name", "diagnosis", "efficacy", "is_forbid_pay"}) {
            item.put(name, record.get(name));
        }
        item.put("share_poster_url", Catalog.text(record.get("poster_image")));
        item.put("prescription_grouping", groups);
        item.put("buy_num", 0);
        item.put("total_fee", String.valueOf(record.get("total_fee")));
        item.put("tags", new ArrayList<>());
        item.put("thumbnail", "");
        return item;
    }

    private static Object index(Call call) throws ApiError {
        int type = Catalog.intOf(call.field("type"));
        int kind = Catalog.intOf(call.field("type2"));
        String search = call.field("search_content");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : ownOfKind(call, kind)) {
            boolean adopted = Catalog.intOf(record.get("famous_id")) > 0;
            if ((type == 1 && adopted) || (type == 2 && !adopted)
                    || (!search.isEmpty() && !Catalog.text(record.get("prescription_name")).contains(search))) {
                continue;
            }
            list.add(indexItem(call, record));
        }
        return PrescriptApi.paged(list, PrescriptApi.page(call));
    }

    private static Object kindList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : ownOfKind(call, Catalog.intOf(call.field("type")))) {
            list.add(indexItem(call, record));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("has_more", false);
        return answer;
    }

    private static Object info(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        int id = Catalog.intOf(call.field("id"));
        Map<String, Object> bean = new LinkedHashMap<>();
        Map<String, Object> user = new LinkedHashMap<>();
        Map<String, Object> usage = new LinkedHashMap<>();
        Map<String, Object> drugs = PrescriptApi.defaultDrugsData(call);
        Map<String, Object> record = id > 0 ? prescription(call, id) : new LinkedHashMap<>();
        if (id > 0) {
            for (String name : new String[]{"prescription_name", "diagnosis", "efficacy", "treat_symptoms"}) {
                user.put(name, record.get(name));
            }
            user.put("taboo", Seed.GSON.fromJson(Catalog.text(record.get("taboo")).isEmpty() ? "[]" : Catalog.text(record.get("taboo")), List.class));
            drugs = PrescriptApi.drugsData(record);
            usage.put("drug_usage_json", PrescriptApi.usage(record.get("drug_usage_json")));
            usage.put("take_remind", record.get("take_remind"));
            usage.put("make_ask", record.get("make_ask"));
        }
        user.put("is_my", Catalog.intOf(record.get("famous")) == 1 ? 0 : 1);
        Map<String, Object> other = PrescriptApi.otherData(record);
        other.put("prescribe_id", Catalog.intOf(record.get("prescribe_id")));
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("doctor_id", doctor.get("id"));
        bean.put("user_data", user);
        bean.put("drugs_data", drugs);
        bean.put("usage_data", usage);
        bean.put("other_data", other);
        bean.put("config_data", config);
        return bean;
    }

    private static Object save(Call call) throws ApiError {
        String name = call.required("prescription_name", "请输入处方名称");
        int classifyId = Catalog.intOf(call.field("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(call.field("drug_shop_id")));
        if (shop == null || Catalog.classify(classifyId) == null || !Catalog.shopServes(shop, classifyId)) {
            throw new ApiError("请选择药房");
        }
        List<Map<String, Object>> priced = Catalog.priceDrugs(Catalog.jsonList(call.field("drug_json")), shop, classifyId);
        if (priced.isEmpty()) {
            throw new ApiError("请添加药材");
        }
        Map<String, Object> usage = Catalog.jsonMap(call.field("drug_usage_json"));
        Map<String, Object> fields = PrescriptApi.formFields(call);
        for (String drop : new String[]{"type", "patient_id", "sex", "age", "age_unit", "name", "phone", "chief_complaint", "disease_images", "score", "bonus_coupon_id"}) {
            fields.remove(drop);
        }
        fields.put("prescription_name", name);
        fields.put("efficacy", call.field("efficacy"));
        fields.put("treat_symptoms", call.field("treat_symptoms"));
        fields.put("prescribe_id", Catalog.intOf(call.field("prescribe_id")));
        fields.put("taboo", call.field("taboo"));
        fields.put("show_confirm_pop", Catalog.intOf(call.field("show_confirm_pop")));
        fields.put("drug_json", Seed.GSON.toJson(priced));
        fields.putAll(Catalog.fees(priced, usage, shop, classifyId,
                Catalog.num(fields.get("service_fee_rate")), Catalog.num(fields.get("consultation_fee")), 0));
        int id = Catalog.intOf(call.field("id"));
        int groupId = Catalog.intOf(call.field("group_id"));
        Map<String, Object> record = id > 0 ? call.store.get("prescriptions", id) : null;
        if (record != null && String.valueOf(record.get("doctor_id")).equals(String.valueOf(PrescriptApi.doctorId(call)))) {
            if (Catalog.intOf(record.get("kind")) == 4) {
                keepPostedServiceFee(call, fields);
            }
            record = call.store.update("prescriptions", id, fields);
            call.msg = "修改成功";
        } else {
            boolean adopted = id > 0 && famousById(id) != null;
            if (id > 0 && !adopted) {
                throw new ApiError("处方不存在");
            }
            List<Object> taboo = Seed.GSON.fromJson(call.field("taboo").isEmpty() ? "[]" : call.field("taboo"), List.class);
            boolean famousGroup = false;
            for (Map<String, Object> group : famous("groups")) {
                famousGroup |= Catalog.intOf(group.get("id")) == groupId;
            }
            boolean ownServiceFee = call.field("service_fee").contains(".");
            fields.put("kind", adopted || !taboo.isEmpty() || famousGroup || !ownServiceFee ? 3 : 4);
            if (Catalog.intOf(fields.get("kind")) == 4) {
                keepPostedServiceFee(call, fields);
            }
            fields.put("famous_id", adopted ? id : 0);
            fields.put("doctor_id", PrescriptApi.doctorId(call));
            fields.put("is_forbid_pay", 0);
            fields.put("poster_image", "");
            record = call.store.insert("prescriptions", fields);
            call.msg = "保存成功";
        }
        Map<String, Object> group = groupId > 0 ? call.store.get("prescription_groups", groupId) : null;
        if (group != null && String.valueOf(group.get("doctor_id")).equals(String.valueOf(record.get("doctor_id")))) {
            List<Integer> ids = members(group);
            if (!ids.contains(Catalog.intOf(record.get("id")))) {
                ids.add(Catalog.intOf(record.get("id")));
                setMembers(call, group, ids);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", record.get("id"));
        return answer;
    }

    /** The posted service fee in place of the one at the pharmacy's rate, the total and the amount to pay moving with it. */
    private static void keepPostedServiceFee(Call call, Map<String, Object> fields) {
        double change = Catalog.num(call.field("service_fee")) - Catalog.num(fields.get("service_fee"));
        for (String name : new String[]{"service_fee", "total_fee", "pay_fee"}) {
            fields.put(name, Catalog.money(Catalog.num(fields.get(name)) + change));
        }
    }

    private static Object delete(Call call) throws ApiError {
        Map<String, Object> record = own(call, "prescription_id");
        call.store.delete("prescriptions", (Long) record.get("id"));
        for (Map<String, Object> group : groupsOf(call, Catalog.intOf(record.get("kind")))) {
            List<Integer> ids = members(group);
            if (ids.remove(Integer.valueOf(Catalog.intOf(record.get("id"))))) {
                setMembers(call, group, ids);
            }
        }
        call.msg = "删除成功";
        return null;
    }

    private static Object buySwitch(Call call) throws ApiError {
        int forbid = Catalog.intOf(call.field("is_forbid_pay")) == 1 ? 1 : 0;
        int id = Catalog.intOf(call.field("prescription_id"));
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("is_forbid_pay", forbid);
        if (famousById(id) != null && call.store.get("prescriptions", id) == null) {
            Map<String, Object> set = new LinkedHashMap<>();
            set.put("doctor_id", PrescriptApi.doctorId(call));
            set.put("famous_id", id);
            set.put("is_forbid_pay", forbid);
            call.store.insert("famous_switches", set);
        } else {
            call.store.update("prescriptions", (Long) own(call, "prescription_id").get("id"), changes);
        }
        // the app's screens read is_forbid_pay 1 as "允许购买" (patients may buy) and 0 as "暂停购买"
        call.msg = forbid == 1 ? "已允许购买" : "已暂停购买";
        return null;
    }

    private static int famousForbid(Call call, int famousId) throws ApiError {
        int forbid = 0;
        for (Map<String, Object> set : call.store.find("famous_switches", "doctor_id", PrescriptApi.doctorId(call))) {
            if (Catalog.intOf(set.get("famous_id")) == famousId) {
                forbid = Catalog.intOf(set.get("is_forbid_pay"));
            }
        }
        return forbid;
    }

    private static Object shareInfo(Call call) throws ApiError {
        Map<String, Object> record = own(call, "prescription_id");
        Map<String, Object> doctor = call.doctor();
        Map<String, Object> doctorView = new LinkedHashMap<>();
        doctorView.put("doctor_id", doctor.get("id"));
        doctorView.put("doctor_avatar", Catalog.text(doctor.get("avatar")));
        doctorView.put("doctor_name", Catalog.text(doctor.get("name")));
        doctorView.put("department", Catalog.text(doctor.get("department")));
        doctorView.put("doctor_title", Catalog.text(doctor.get("title")));
        Map<String, Object> prescription = new LinkedHashMap<>();
        prescription.put("prescription_name", record.get("prescription_name"));
        prescription.put("efficacy", record.get("efficacy"));
        prescription.put("total_fee", String.valueOf(record.get("total_fee")));
        prescription.put("usage_str", record.get("usage_str"));
        Map<String, Object> defaults = new LinkedHashMap<>();
        defaults.put("show_price", 1);
        defaults.put("show_doctor_title", 1);
        defaults.put("show_department", 1);
        defaults.put("download_background_key", 0);
        defaults.put("wechat_mini_qrcode", posterCode(call, record));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("doctor", doctorView);
        answer.put("prescription", prescription);
        answer.put("list", posterBackgrounds(call));
        answer.put("default_data", defaults);
        return answer;
    }

    /** The poster backgrounds as the share screen reads them: name, image url in the object store, text colour. */
    private static List<Map<String, Object>> posterBackgrounds(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < POSTER_BACKGROUNDS.size(); i++) {
            Map<String, Object> background = POSTER_BACKGROUNDS.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", background.get("name"));
            item.put("img_url", OssApi.made(call, "posters/prescription_bg_" + (i + 1) + ".png", 0L,
                    () -> filledPng(Catalog.intOf(background.get("width")), Catalog.intOf(background.get("height")),
                            Integer.parseInt(Catalog.text(background.get("color")).substring(1), 16))));
            item.put("font_color", background.get("font_color"));
            list.add(item);
        }
        return list;
    }

    /** The url of the QR code (in the object store) that leads a patient to the prescription's page. */
    private static String posterCode(Call call, Map<String, Object> record) throws ApiError {
        return OssApi.made(call, "qrcode/prescription_" + record.get("id") + ".png", 0L,
                () -> HomeApi.qrPng(Pages.url(call.server, "prescription_buy") + "?prescription_id=" + record.get("id")));
    }

    static byte[] filledPng(int width, int height, int rgb) throws ApiError {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            throw new ApiError("海报背景生成失败");
        }
    }

    private static Object savePoster(Call call) throws ApiError {
        Map<String, Object> record = own(call, "prescription_id");
        String url = call.required("poster_image", "请上传海报");
        if (!OssApi.exists(call.server, url)) {
            throw new ApiError("海报图片不存在");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("poster_image", url);
        call.store.update("prescriptions", (Long) record.get("id"), changes);
        call.msg = "保存成功";
        return null;
    }

    private static Map<String, Object> groupView(Call call, Map<String, Object> group, int prescriptionId) throws ApiError {
        Map<String, Object> view = new LinkedHashMap<>();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Integer id : members(group)) {
            Map<String, Object> record = call.store.get("prescriptions", id);
            if (record != null) {
                items.add(indexItem(call, record));
            }
        }
        for (String name : new String[]{"id", "doctor_id", "grouping_name", "prescription_ids", "create_time", "type"}) {
            view.put(name, group.get(name));
        }
        view.put("prescription_list", items);
        view.put("prescription_count", items.size());
        view.put("is_join", members(group).contains(prescriptionId) ? 1 : 0);
        return view;
    }

    private static Object grouping(Call call) throws ApiError {
        int type = Catalog.intOf(call.field("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (type == 6) {
            for (Map<String, Object> group : famous("groups")) {
                Map<String, Object> view = new LinkedHashMap<>(group);
                int count = 0;
                for (Map<String, Object> formula : famous("prescriptions")) {
                    count += Catalog.intOf(formula.get("group_id")) == Catalog.intOf(group.get("id")) ? 1 : 0;
                }
                view.put("prescription_count", count);
                view.put("type", 6);
                list.add(view);
            }
        } else {
            for (Map<String, Object> group : groupsOf(call, type)) {
                list.add(groupView(call, group, 0));
            }
        }
        int page = Catalog.intOf(call.field("page"));
        if (page <= 0) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            answer.put("has_more", false);
            return answer;
        }
        return PrescriptApi.paged(list, page);
    }

    private static Object groupingList(Call call) throws ApiError {
        int prescriptionId = Catalog.intOf(call.field("prescription_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : groupsOf(call, Catalog.intOf(call.field("type")))) {
            list.add(groupView(call, group, prescriptionId));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("has_more", false);
        return answer;
    }

    private static Map<String, Object> ownGroup(Call call) throws ApiError {
        Map<String, Object> group = call.store.get("prescription_groups", Catalog.intOf(call.field("grouping_id")));
        if (group == null || !String.valueOf(group.get("doctor_id")).equals(String.valueOf(PrescriptApi.doctorId(call)))) {
            throw new ApiError("分组不存在");
        }
        return group;
    }

    private static void setMembers(Call call, Map<String, Object> group, List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (Integer id : ids) {
            text.append(text.length() == 0 ? "" : ",").append(id);
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("prescription_ids", text.toString());
        call.store.update("prescription_groups", (Long) group.get("id"), changes);
    }

    private static Object saveGroup(Call call, Map<String, Object> existing) throws ApiError {
        String name = call.required("grouping_name", "请输入分组名称");
        int type = existing == null ? Catalog.intOf(call.field("type")) : Catalog.intOf(existing.get("type"));
        List<Integer> ids = TemplateApi.categoryIds(call.field("prescription_ids"));
        for (Integer id : ids) {
            Map<String, Object> record = call.store.get("prescriptions", id);
            if (record == null || Catalog.intOf(record.get("kind")) != type
                    || !String.valueOf(record.get("doctor_id")).equals(String.valueOf(PrescriptApi.doctorId(call)))) {
                throw new ApiError("处方不存在");
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("grouping_name", name);
        fields.put("type", type);
        fields.put("doctor_id", PrescriptApi.doctorId(call));
        if (existing == null) {
            existing = call.store.insert("prescription_groups", fields);
            call.msg = "添加成功";
        } else {
            existing = call.store.update("prescription_groups", (Long) existing.get("id"), fields);
            call.msg = "修改成功";
        }
        setMembers(call, existing, ids);
        return null;
    }

    private static Object delGroup(Call call) throws ApiError {
        call.store.delete("prescription_groups", (Long) ownGroup(call).get("id"));
        call.msg = "删除成功";
        return null;
    }

    private static Object membership(Call call, boolean join) throws ApiError {
        Map<String, Object> group = ownGroup(call);
        Map<String, Object> record = own(call, "prescription_id");
        if (Catalog.intOf(record.get("kind")) != Catalog.intOf(group.get("type"))) {
            throw new ApiError("处方不能加入该分组");
        }
        List<Integer> ids = members(group);
        Integer id = Catalog.intOf(record.get("id"));
        if (join && !ids.contains(id)) {
            ids.add(id);
        } else if (!join && !ids.remove(id)) {
            throw new ApiError("处方不在该分组中");
        }
        setMembers(call, group, ids);
        call.msg = join ? "已加入分组" : "已移出分组";
        return null;
    }

    private static String famousTotal(Map<String, Object> formula) throws ApiError {
        int classifyId = Catalog.intOf(formula.get("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(formula.get("drug_shop_id")));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> drugs = (List<Map<String, Object>>) formula.get("drugs");
        @SuppressWarnings("unchecked")
        Map<String, Object> usage = (Map<String, Object>) formula.get("usage");
        return String.valueOf(Catalog.fees(Catalog.priceDrugs(drugs, shop, classifyId), usage, shop, classifyId, 0, 0, 0).get("total_fee"));
    }

    private static Object famousList(Call call) throws ApiError {
        int groupId = Catalog.intOf(call.field("group_id"));
        String search = call.field("search_content");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> formula : famous("prescriptions")) {
            if ((groupId != 0 && Catalog.intOf(formula.get("group_id")) != groupId)
                    || (!search.isEmpty() && !Catalog.text(formula.get("prescription_name")).contains(search)
                    && !Catalog.text(formula.get("efficacy")).contains(search))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            for (String name : new String[]{"id", "prescription_name", "efficacy", "tags", "thumbnail"}) {
                item.put(name, formula.get(name));
            }
            item.put("total_fee", famousTotal(formula));
            item.put("is_forbid_pay", famousForbid(call, Catalog.intOf(formula.get("id"))));
            list.add(item);
        }
        return PrescriptApi.paged(list, PrescriptApi.page(call));
    }

    private static Object famousDetail(Call call) throws ApiError {
        Map<String, Object> formula = famousById(Catalog.intOf(call.field("id")));
        if (formula == null) {
            throw new ApiError("处方不存在");
        }
        int classifyId = Catalog.intOf(formula.get("drug_classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(formula.get("drug_shop_id")));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> drugs = Catalog.priceDrugs((List<Map<String, Object>>) formula.get("drugs"), shop, classifyId);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> line : drugs) {
            double grams = Catalog.num(line.get("medicine_num"));
            names.add(line.get("drugs_name") + " " + (grams == Math.rint(grams) ? String.valueOf((long) grams) : String.valueOf(grams)) + Catalog.text(line.get("unit")));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> usage = (Map<String, Object>) formula.get("usage");
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String name : new String[]{"id", "prescription_name", "efficacy", "tags", "detail", "drug_shop_id", "drug_classify_id",
                "group_id", "take_remind", "treat_symptoms", "taboo"}) {
            detail.put(name, formula.get(name));
        }
        detail.put("thumbnail", new ArrayList<>());
        detail.put("total_fee", famousTotal(formula));
        detail.put("consultation_fee", "0");
        detail.put("shop_classify_cn", shop.get("shop_name") + " " + Catalog.classifyName(classifyId));
        detail.put("drug_cn", String.join("、", names));
        detail.put("drug_usage_cn", "共" + Catalog.intOf(usage.get("number")) + "剂，每日" + Catalog.intOf(usage.get("doses_num")) + "次");
        detail.put("is_forbid_pay", famousForbid(call, Catalog.intOf(formula.get("id"))));
        detail.put("share_type", 0);
        return detail;
    }
}
