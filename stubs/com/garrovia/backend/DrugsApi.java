// Stand-in for the app's own server (not reachable here): the backend stand-in's Drugs/* family and
// the pharmacy calls under Doctor/*. Searches, prices, stock and replacements are queries over the
// seed catalogue (Catalog); getSearchList also lists classic formulas by name (type2 1), and
// getSearchOther the matching drugs this shop lacks but another stocks. A doctor's own frying
// methods ("doctor_fry"), default frying method per drug ("drug_default_fry") and default pharmacy
// per drug classify ("default_shops") are stored.
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DrugsApi {

    private DrugsApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Drugs/getSearchList", call -> search(call, false));
        server.signedIn("api/Drugs/getSearchOther", call -> search(call, true));
        server.signedIn("api/Drugs/getPrice", DrugsApi::price);
        server.signedIn("api/Drugs/getPrice_2", DrugsApi::price);
        server.signedIn("api/Drugs/getDrugsShop", DrugsApi::drugsShop);
        server.signedIn("api/Doctor/getDrugsShopList", DrugsApi::shopList);
        server.signedIn("api/Doctor/getDrugsShopList_2", DrugsApi::shopList);
        server.signedIn("api/Drugs/getReplaceShop", DrugsApi::replaceShop);
        server.signedIn("api/Drugs/getReplaceShop_2", DrugsApi::replaceShop);
        server.signedIn("api/Drugs/getReplaceList", DrugsApi::replaceList);
        server.signedIn("api/Drugs/getHelpDrugs", call -> new ArrayList<>());
        server.signedIn("api/Drugs/getOftenDosage", DrugsApi::oftenDosage);
        server.signedIn("api/Drugs/getDoctorFryList", DrugsApi::fryList);
        server.signedIn("api/Drugs/addDoctorFry", DrugsApi::addFry);
        server.signedIn("api/Drugs/deleteDoctorFry", DrugsApi::deleteFry);
        server.signedIn("api/Drugs/setDrugDefaultFry", DrugsApi::setDefaultFry);
        server.signedIn("api/Drugs/getProvinceList", DrugsApi::provinces);
        server.signedIn("api/Drugs/match_drug_pre", DrugsApi::matchPre);
        server.signedIn("api/Drugs/match_drug", DrugsApi::match);
        server.signedIn("api/Doctor/getDefaultDrugsShop", DrugsApi::defaultShops);
        server.signedIn("api/Doctor/setDefaultDrugsShop", DrugsApi::setDefaultShop);
        server.signedIn("api/Doctor/delDefaultDrugsShop", DrugsApi::delDefaultShop);
    }

    private static Object search(Call call, boolean otherShops) throws ApiError {
        String name = call.field("search_name").toUpperCase(Locale.ROOT);
        int classifyId = Catalog.intOf(call.field("classify_id"));
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(call.field("shop_id")));
        List<Map<String, Object>> found = new ArrayList<>();
        if (name.isEmpty()) {
            return found;
        }
        for (Map<String, Object> drug : Catalog.DRUGS) {
            if (!matches(drug, name)) {
                continue;
            }
            Map<String, Object> view = Catalog.drugView(drug, shop, classifyId);
            boolean lack = Catalog.intOf(view.get("is_lack_stock")) == 1;
            if (otherShops && lack) {
                // the cheapest price among the shops that do stock it
                Double best = null;
                for (Map<String, Object> other : Catalog.SHOPS) {
                    Double p = Catalog.price(other, classifyId, Catalog.intOf(drug.get("id")));
                    if (p != null && (best == null || p < best)) {
                        best = p;
                    }
                }
                if (best == null) {
                    continue;
                }
                view.put("price", best);
            } else if (otherShops) {
                continue;
            }
            applyDefaultFry(call, view, classifyId);
            found.add(view);
        }
        if (!otherShops) {
            // classic formulas by name, which the screen imports through Template/getClassicPrescriptDetail
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> formulas = (List<Map<String, Object>>) Seed.map("classic_prescriptions").get("prescriptions");
            for (Map<String, Object> formula : formulas) {
                if (Catalog.text(formula.get("name")).contains(call.field("search_name"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("drugs_id", formula.get("id"));
                    item.put("drugs_name", formula.get("name"));
                    item.put("type2", 1);
                    found.add(item);
                }
            }
        }
        return found;
    }

    private static boolean matches(Map<String, Object> drug, String upper) {
        for (String key : new String[]{"drugs_name", "alias_name", "initial", "alias_initial"}) {
            if (Catalog.text(drug.get(key)).toUpperCase(Locale.ROOT).startsWith(upper)
                    || Catalog.text(drug.get(key)).contains(upper)) {
                return true;
            }
        }
        return false;
    }

    private static void applyDefaultFry(Call call, Map<String, Object> view, int classifyId) {
        for (Map<String, Object> set : call.store.find("drug_default_fry", "doctor_uid", call.userId())) {
            if (Catalog.intOf(set.get("drugs_id")) == Catalog.intOf(view.get("drugs_id"))
                    && Catalog.intOf(set.get("drug_classify_id")) == classifyId) {
                String fry = Catalog.text(set.get("new_fry"));
                List<String> names = new ArrayList<>();
                if (!fry.isEmpty()) {
                    names.add(fry);
                }
                view.put("fryingMethod", names);
            }
        }
    }

    private static Map<String, Object> shopOf(Call call, String field) throws ApiError {
        Map<String, Object> shop = Catalog.shop(Catalog.intOf(call.field(field)));
        if (shop == null) {
            throw new ApiError("请选择药房");
        }
        return shop;
    }

    private static Object price(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        Map<String, Object> shop = shopOf(call, "shop_id");
        List<Map<String, Object>> priced = Catalog.priceDrugs(Catalog.jsonList(call.field("drugs_json")), shop, classifyId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", priced);
        answer.put("notlack_count", priced.size() - Catalog.lackCount(priced));
        return answer;
    }

    /** A shop as DrugClassifyPharmacyBean, priced for the posted drugs (one dose). */
    private static Map<String, Object> pricedShop(Call call, Map<String, Object> shop, int classifyId, List<Map<String, Object>> posted) throws ApiError {
        Map<String, Object> info = Catalog.shopInfo(shop, classifyId, call.field("province_name"));
        List<Map<String, Object>> priced = Catalog.priceDrugs(posted, shop, classifyId);
        List<Map<String, Object>> lacking = new ArrayList<>();
        List<String> lackNames = new ArrayList<>();
        for (Map<String, Object> line : priced) {
            if (Catalog.intOf(line.get("is_lack_stock")) == 1) {
                Map<String, Object> lack = new LinkedHashMap<>();
                lack.put("drugs_name", line.get("drugs_name"));
                lack.put("alias_name", line.get("alias_name"));
                lack.put("replace_drugs_list", new ArrayList<>());
                lacking.add(lack);
                lackNames.add(Catalog.text(line.get("drugs_name")));
            }
        }
        info.put("total_price", Catalog.doseFee(priced));
        info.put("lack_drugs_list", lacking);
        info.put("lack_drups_name", String.join("、", lackNames));
        info.put("is_default", isDefault(call, classifyId, Catalog.intOf(shop.get("id"))) ? 1 : 0);
        return info;
    }

    private static boolean isDefault(Call call, int classifyId, int shopId) {
        Map<String, Object> set = defaultShop(call, classifyId);
        return set != null && Catalog.intOf(set.get("shop_id")) == shopId;
    }

    private static Map<String, Object> defaultShop(Call call, int classifyId) {
        Map<String, Object> found = null;
        for (Map<String, Object> set : call.store.find("default_shops", "doctor_uid", call.userId())) {
            if (Catalog.intOf(set.get("classify_id")) == classifyId) {
                found = set;
            }
        }
        return found;
    }

    private static Object shopList(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        List<Map<String, Object>> posted = Catalog.jsonList(call.field("drugs_json"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> shop : Catalog.SHOPS) {
            if (Catalog.shopServes(shop, classifyId)) {
                list.add(pricedShop(call, shop, classifyId, posted));
            }
        }
        return list;
    }

    private static Object drugsShop(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        Map<String, Object> drug = Catalog.drugByName(call.field("drugs_name"));
        if (drug == null) {
            drug = Catalog.drugByName(call.field("alias_name"));
        }
        if (drug == null) {
            throw new ApiError("药材不存在");
        }
        List<Map<String, Object>> posted = Catalog.jsonList(call.field("drugs_json"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> shop : Catalog.SHOPS) {
            Double price = Catalog.price(shop, classifyId, Catalog.intOf(drug.get("id")));
            if (price != null) {
                Map<String, Object> info = pricedShop(call, shop, classifyId, posted);
                info.put("drugs_name", drug.get("drugs_name"));
                info.put("alias_name", drug.get("alias_name"));
                info.put("price", price);
                list.add(info);
            }
        }
        return list;
    }

    /** Other shops of the classify that stock every posted drug. */
    private static Object replaceShop(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        int shopId = Catalog.intOf(call.field("shop_id"));
        List<Map<String, Object>> posted = Catalog.jsonList(call.field("drugs_json"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> shop : Catalog.SHOPS) {
            if (Catalog.intOf(shop.get("id")) == shopId || !Catalog.shopServes(shop, classifyId)) {
                continue;
            }
            Map<String, Object> info = pricedShop(call, shop, classifyId, posted);
            if (((List<?>) info.get("lack_drugs_list")).isEmpty()) {
                list.add(info);
            }
        }
        return list;
    }

    /** For each posted drug the shop lacks, the catalogue's replacements the shop does stock. */
    private static Object replaceList(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        Map<String, Object> shop = shopOf(call, "shop_id");
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> line : Catalog.priceDrugs(Catalog.jsonList(call.field("drugs_json")), shop, classifyId)) {
            if (Catalog.intOf(line.get("is_lack_stock")) == 0) {
                continue;
            }
            Map<String, Object> drug = Catalog.drug(Catalog.intOf(line.get("drugs_id")));
            List<Map<String, Object>> items = new ArrayList<>();
            Object replace = drug.get("replace");
            if (replace instanceof List) {
                int index = 0;
                for (Object id : (List<?>) replace) {
                    Map<String, Object> other = Catalog.drug(Catalog.intOf(id));
                    Double price = Catalog.price(shop, classifyId, Catalog.intOf(id));
                    if (other == null || price == null) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("drugs_name", other.get("drugs_name"));
                    item.put("alias_name", other.get("alias_name"));
                    item.put("spec", other.get("spec"));
                    item.put("price", price);
                    item.put("index", index++);
                    items.add(item);
                }
            }
            Map<String, Object> replaceBean = new LinkedHashMap<>();
            replaceBean.put("drugs_name", line.get("drugs_name"));
            replaceBean.put("alias_name", line.get("alias_name"));
            replaceBean.put("spec", line.get("spec"));
            replaceBean.put("num", line.get("medicine_num"));
            replaceBean.put("is_lack_stock", 1);
            replaceBean.put("list", items);
            answer.add(replaceBean);
        }
        return answer;
    }

    private static Object oftenDosage(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 0;
        for (Object dosage : Seed.GSON.fromJson(seedText("often_dosages"), List.class)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", ++id);
            item.put("dosage", dosage);
            list.add(item);
        }
        return list;
    }

    private static String seedText(String name) {
        try (java.io.InputStream in = Seed.class.getResourceAsStream("seed/" + name + ".json")) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException | NullPointerException e) {
            throw new IllegalStateException("seed file " + name, e);
        }
    }

    private static Object fryList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> decoction : Catalog.DECOCTIONS) {
            Map<String, Object> item = new LinkedHashMap<>(decoction);
            item.put("is_sys", 1);
            item.put("sys_id", decoction.get("id"));
            list.add(item);
        }
        List<Map<String, Object>> own = call.store.find("doctor_fry", "doctor_uid", call.userId());
        for (Map<String, Object> fry : own) {
            list.add(fryView(fry));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        answer.put("show_self_fry", 1);
        answer.put("fry_num", own.size());
        return answer;
    }

    private static Map<String, Object> fryView(Map<String, Object> fry) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", fry.get("id"));
        view.put("name", fry.get("name"));
        view.put("drugs_id", fry.get("drugs_id"));
        view.put("drugs_name", fry.get("drugs_name"));
        view.put("drug_classify_id", fry.get("drug_classify_id"));
        view.put("is_sys", 0);
        return view;
    }

    private static Object addFry(Call call) throws ApiError {
        String name = call.required("name", "请输入煎法");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_uid", call.userId());
        fields.put("name", name);
        fields.put("drugs_id", Catalog.intOf(call.field("drugs_id")));
        fields.put("drugs_name", call.field("drugs_name"));
        fields.put("drug_classify_id", Catalog.intOf(call.field("drug_classify_id")));
        long id = Catalog.intOf(call.field("id"));
        if (id > 0) {
            Map<String, Object> fry = call.store.get("doctor_fry", id);
            if (fry == null || Catalog.intOf(fry.get("doctor_uid")) != call.userId()) {
                throw new ApiError("煎法不存在");
            }
            return fryView(call.store.update("doctor_fry", id, fields));
        }
        return fryView(call.store.insert("doctor_fry", fields));
    }

    private static Object deleteFry(Call call) throws ApiError {
        long id = Catalog.intOf(call.field("id"));
        Map<String, Object> fry = call.store.get("doctor_fry", id);
        if (fry == null || Catalog.intOf(fry.get("doctor_uid")) != call.userId()) {
            throw new ApiError("煎法不存在");
        }
        call.store.delete("doctor_fry", id);
        return null;
    }

    private static Object setDefaultFry(Call call) throws ApiError {
        int drugsId = Catalog.intOf(call.field("drugs_id"));
        if (Catalog.drug(drugsId) == null) {
            throw new ApiError("药材不存在");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_uid", call.userId());
        fields.put("drugs_id", drugsId);
        fields.put("drugs_name", call.field("drugs_name"));
        fields.put("drug_classify_id", Catalog.intOf(call.field("drug_classify_id")));
        fields.put("old_fry", call.field("old_fry"));
        fields.put("new_fry", call.field("new_fry"));
        call.store.insert("drug_default_fry", fields);
        return null;
    }

    private static Object provinces(Call call) {
        List<Map<String, Object>> hot = new ArrayList<>();
        Map<String, List<Map<String, Object>>> byLetter = new java.util.TreeMap<>();
        for (Map<String, Object> province : Seed.list("provinces")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", province.get("id"));
            item.put("name", province.get("name"));
            item.put("shortname", province.get("shortname"));
            item.put("first", province.get("first"));
            if (Catalog.intOf(province.get("hot")) == 1) {
                hot.add(item);
            }
            byLetter.computeIfAbsent(Catalog.text(province.get("first")), k -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> letter : byLetter.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", letter.getKey());
            group.put("list", letter.getValue());
            all.add(group);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hot_list", hot);
        answer.put("all_list", all);
        return answer;
    }

    private static final Pattern DOSE = Pattern.compile("([\\u4e00-\\u9fa5]+)\\s*(\\d+(?:\\.\\d+)?)\\s*(g|克)?");

    /** Splits typed prescription text ("黄芪30g 当归10g") into names and weights; red marks an unknown name. */
    private static Object matchPre(Call call) throws ApiError {
        String text = call.required("drug", "请输入药材");
        List<Map<String, Object>> list = new ArrayList<>();
        Matcher m = DOSE.matcher(text);
        while (m.find()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", m.group(1));
            item.put("weight", m.group(2));
            item.put("color", Catalog.drugByName(m.group(1)) == null ? "#F25555" : "#333333");
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("classify_id", Catalog.intOf(call.field("classify_id")));
        answer.put("drug_shop_id", Catalog.intOf(call.field("drug_shop_id")));
        answer.put("is_deal", list.isEmpty() ? 0 : 1);
        answer.put("tips", list.isEmpty() ? "未识别到药材" : "");
        answer.put("drug", text);
        answer.put("drug_list", list);
        return answer;
    }

    private static Object match(Call call) throws ApiError {
        String text = call.required("drug", "请输入药材");
        List<Map<String, Object>> list = new ArrayList<>();
        Matcher m = DOSE.matcher(text);
        while (m.find()) {
            Map<String, Object> drug = Catalog.drugByName(m.group(1));
            if (drug == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("drugs_name", drug.get("drugs_name"));
            item.put("alias_name", drug.get("alias_name"));
            item.put("unit", drug.get("unit"));
            item.put("weight", m.group(2));
            item.put("method", String.join(",", (List<String>) (List<?>) drug.get("fry")));
            item.put("frying_method_list", Catalog.frying(drug));
            item.put("medicine_num", Catalog.num(m.group(2)));
            item.put("num", Catalog.num(m.group(2)));
            list.add(item);
        }
        return list;
    }

    private static Object defaultShops(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        int sort = 0;
        for (Map<String, Object> classify : Catalog.CLASSIFIES) {
            int classifyId = Catalog.intOf(classify.get("id"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", classifyId);
            item.put("classify_name", classify.get("classify_name"));
            item.put("icon", classify.get("icon"));
            item.put("only_show_replace", classify.get("only_show_replace"));
            item.put("sort", ++sort);
            Map<String, Object> set = defaultShop(call, classifyId);
            Map<String, Object> shop = set == null ? null : Catalog.shop(Catalog.intOf(set.get("shop_id")));
            item.put("drugs_shop_id", shop == null ? 0 : shop.get("id"));
            item.put("drugs_shop_name", shop == null ? "" : shop.get("shop_name"));
            list.add(item);
        }
        return list;
    }

    private static Object setDefaultShop(Call call) throws ApiError {
        int classifyId = Catalog.intOf(call.field("classify_id"));
        Map<String, Object> shop = shopOf(call, "shop_id");
        if (Catalog.classify(classifyId) == null || !Catalog.shopServes(shop, classifyId)) {
            throw new ApiError("该药房不支持此剂型");
        }
        Map<String, Object> set = defaultShop(call, classifyId);
        if (set != null) {
            call.store.delete("default_shops", (Long) set.get("id"));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("doctor_uid", call.userId());
        fields.put("classify_id", classifyId);
        fields.put("shop_id", shop.get("id"));
        call.store.insert("default_shops", fields);
        return null;
    }

    private static Object delDefaultShop(Call call) throws ApiError {
        Map<String, Object> set = defaultShop(call, Catalog.intOf(call.field("classify_id")));
        if (set == null || Catalog.intOf(set.get("shop_id")) != Catalog.intOf(call.field("shop_id"))) {
            throw new ApiError("未设置该常用药房");
        }
        call.store.delete("default_shops", (Long) set.get("id"));
        return null;
    }

    /** The doctor's default shop id for a classify, or 0. */
    static int defaultShopId(Call call, int classifyId) {
        Map<String, Object> set = defaultShop(call, classifyId);
        return set == null ? 0 : Catalog.intOf(set.get("shop_id"));
    }
}
