// Stand-in for the app's own server (not reachable here): the drug catalogue of the backend
// stand-in, read from seed/drugs.json, drug_shops.json (pharmacies with a price per classify and
// drug; a drug a shop has no price for is out of stock there), drug_classifies.json and
// decoctions.json. Prices drug lists the app posts (drug_json) and computes order totals from the
// doses the way the app's own fee display does: drug fee = sum(price x grams) x doses, service fee =
// floor(drug fee x the posted rate), make fee by the shop's make/collocation price per dose, freight = express fee.
package com.garrovia.backend;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {

    static final List<Map<String, Object>> DRUGS = Seed.list("drugs");
    static final List<Map<String, Object>> SHOPS = Seed.list("drug_shops");
    static final List<Map<String, Object>> CLASSIFIES = Seed.list("drug_classifies");
    static final List<Map<String, Object>> DECOCTIONS = Seed.list("decoctions");

    private Catalog() {
    }

    static int intOf(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /** A JSON list posted as a form field (drug_json and the like); an empty field is an empty list. */
    static List<Map<String, Object>> jsonList(String json) throws ApiError {
        if (json == null || json.trim().isEmpty() || "null".equals(json.trim())) {
            return new ArrayList<>();
        }
        try {
            List<Map<String, Object>> list = Seed.GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            throw new ApiError("药材数据格式错误");
        }
    }

    static Map<String, Object> jsonMap(String json) throws ApiError {
        if (json == null || json.trim().isEmpty() || "null".equals(json.trim())) {
            return new LinkedHashMap<>();
        }
        try {
            Map<String, Object> map = Seed.GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
            return map == null ? new LinkedHashMap<>() : map;
        } catch (RuntimeException e) {
            throw new ApiError("用法数据格式错误");
        }
    }

    static Map<String, Object> drug(int id) {
        for (Map<String, Object> drug : DRUGS) {
            if (intOf(drug.get("id")) == id) {
                return drug;
            }
        }
        return null;
    }

    static Map<String, Object> drugByName(String name) {
        for (Map<String, Object> drug : DRUGS) {
            if (name.equals(drug.get("drugs_name")) || name.equals(drug.get("alias_name"))) {
                return drug;
            }
        }
        return null;
    }

    static Map<String, Object> shop(int id) {
        for (Map<String, Object> shop : SHOPS) {
            if (intOf(shop.get("id")) == id) {
                return shop;
            }
        }
        return null;
    }

    static Map<String, Object> classify(int id) {
        for (Map<String, Object> classify : CLASSIFIES) {
            if (intOf(classify.get("id")) == id) {
                return classify;
            }
        }
        return null;
    }

    static String classifyName(int id) {
        Map<String, Object> classify = classify(id);
        return classify == null ? "" : text(classify.get("classify_name"));
    }

    /** The shop's price per gram for the drug in that classify, or null when the shop lacks it. */
    @SuppressWarnings("unchecked")
    static Double price(Map<String, Object> shop, int classifyId, int drugId) {
        if (shop == null) {
            return null;
        }
        Map<String, Object> prices = (Map<String, Object>) ((Map<String, Object>) shop.get("prices")).get(String.valueOf(classifyId));
        if (prices == null || !prices.containsKey(String.valueOf(drugId))) {
            return null;
        }
        return num(prices.get(String.valueOf(drugId)));
    }

    @SuppressWarnings("unchecked")
    static boolean shopServes(Map<String, Object> shop, int classifyId) {
        return ((Map<String, Object>) shop.get("prices")).containsKey(String.valueOf(classifyId));
    }

    static List<Map<String, Object>> frying(Map<String, Object> drug) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object name : (List<?>) drug.get("fry")) {
            for (Map<String, Object> decoction : DECOCTIONS) {
                if (name.equals(decoction.get("name"))) {
                    Map<String, Object> item = new LinkedHashMap<>(decoction);
                    item.put("is_sys", 1);
                    item.put("is_select", 1);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** A catalogue drug as the app's drug beans read it (DrugSearchBean / PrescriptionDetailDrugJson). */
    static Map<String, Object> drugView(Map<String, Object> drug, Map<String, Object> shop, int classifyId) {
        Map<String, Object> view = new LinkedHashMap<>();
        int id = intOf(drug.get("id"));
        Double price = price(shop, classifyId, id);
        view.put("drugs_id", id);
        view.put("drugs_name", drug.get("drugs_name"));
        view.put("alias_name", drug.get("alias_name"));
        view.put("initial", drug.get("initial"));
        view.put("alias_initial", drug.get("alias_initial"));
        view.put("unit", drug.get("unit"));
        view.put("spec", drug.get("spec"));
        view.put("code", drug.get("code"));
        view.put("g_min", drug.get("g_min"));
        view.put("g_max", drug.get("g_max"));
        view.put("g_rate", 1);
        view.put("geq", 1);
        view.put("price", price == null ? 0 : price);
        view.put("is_lack_stock", price == null ? 1 : 0);
        view.put("is_ingredient", 0);
        view.put("fryingMethod", drug.get("fry"));
        view.put("frying_method_list", frying(drug));
        view.put("allow_decimal", 1);
        return view;
    }

    /**
     * Prices a posted drug list at a shop: each entry keeps its dose (medicine_num) and frying
     * method and gets the catalogue's name, unit, limits, price and stock flag.
     */
    static List<Map<String, Object>> priceDrugs(List<Map<String, Object>> posted, Map<String, Object> shop, int classifyId) throws ApiError {
        List<Map<String, Object>> priced = new ArrayList<>();
        for (Map<String, Object> item : posted) {
            Map<String, Object> drug = drug(intOf(item.get("drugs_id")));
            if (drug == null && item.get("drugs_name") != null) {
                drug = drugByName(text(item.get("drugs_name")));
            }
            if (drug == null) {
                throw new ApiError("药材不存在: " + text(item.get("drugs_name")));
            }
            Map<String, Object> line = drugView(drug, shop, classifyId);
            double dose = num(item.get("medicine_num"));
            line.put("medicine_num", dose);
            line.put("original_medicine_num", item.containsKey("original_medicine_num") ? num(item.get("original_medicine_num")) : dose);
            line.put("num", item.containsKey("num") ? num(item.get("num")) : dose);
            if (item.get("fryingMethod") instanceof List) {
                line.put("fryingMethod", item.get("fryingMethod"));
            }
            if (item.containsKey("is_self_provide")) {
                line.put("is_self_provide", intOf(item.get("is_self_provide")));
            }
            priced.add(line);
        }
        return priced;
    }

    static int lackCount(List<Map<String, Object>> priced) {
        int lack = 0;
        for (Map<String, Object> line : priced) {
            lack += intOf(line.get("is_lack_stock"));
        }
        return lack;
    }

    /** Sum of price x grams of one dose, rounded to cents. */
    static double doseFee(List<Map<String, Object>> priced) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> line : priced) {
            sum = sum.add(BigDecimal.valueOf(num(line.get("price"))).multiply(BigDecimal.valueOf(num(line.get("medicine_num")))));
        }
        return sum.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The shop as DrugClassifyPharmacyBean reads it, for one classify. */
    static Map<String, Object> shopInfo(Map<String, Object> shop, int classifyId) {
        return shopInfo(shop, classifyId, "");
    }

    /** Whether the shop decocts for delivery to the province ("" when not known yet: yes). */
    @SuppressWarnings("unchecked")
    static boolean decocts(Map<String, Object> shop, String province) {
        Object provinces = shop.get("decoction_provinces");
        if (!(provinces instanceof List) || province == null || province.isEmpty()) {
            return true;
        }
        for (Object name : (List<Object>) provinces) {
            if (province.startsWith(text(name)) || text(name).startsWith(province)) {
                return true;
            }
        }
        return false;
    }

    /** The shop as DrugClassifyPharmacyBean reads it, for one classify and delivery province (is_dj: decocts there; is_dp: sends the pieces undecocted, anywhere). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> shopInfo(Map<String, Object> shop, int classifyId, String province) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"id", "shop_name", "shop_mobile", "shop_address", "province", "city", "logo",
                "service_fee_rate", "express_fee", "is_convert", "make_price", "collocation_price", "pack_num_min", "pack_num_max",
                "pack_day_times", "pack_day_times_bags", "default_usage", "packaging_list", "min_num_list"}) {
            info.put(key, shop.get(key));
        }
        info.put("is_dj", classifyId == 2 && decocts(shop, province) ? 1 : 0);
        info.put("is_dp", classifyId == 2 ? 1 : 0);
        info.put("express_cost", shop.get("express_fee"));
        info.put("drugs_classify_ids", String.join(",", ((Map<String, Object>) shop.get("prices")).keySet()));
        info.put("status", 1);
        info.put("is_drugs", 1);
        List<Map<String, Object>> decoctionTypes = new ArrayList<>();
        if (classifyId == 2) {
            decoctionTypes.add(decoctionType(0, "代煎"));
            decoctionTypes.add(decoctionType(-1, "不代煎"));
        }
        info.put("decoction_type_list", decoctionTypes);
        return info;
    }

    private static Map<String, Object> decoctionType(int id, String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", id);
        type.put("name", name);
        return type;
    }

    /**
     * Fees of an order from its priced drugs, usage (number = doses, decoction_type), the shop and
     * the posted service-fee rate, consultation and discount fees.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fees(List<Map<String, Object>> priced, Map<String, Object> usage, Map<String, Object> shop, int classifyId,
                                    double serviceFeeRate, double consultationFee, double discountFee) {
        int doses = Math.max(1, intOf(usage.get("number")));
        double drugFee = money(doseFee(priced) * doses);
        // the rate the prescription screen applied and posted (for type 0 it took the shop's rate
        // when it loaded the prescription), so the order costs what the doctor was shown
        double serviceFee = Math.floor(drugFee * serviceFeeRate);
        double makeFee = 0;
        int decoctionType = intOf(usage.get("decoction_type"));
        Map<String, Object> makePrice = (Map<String, Object>) shop.get("make_price");
        if (classifyId == 1) {
            makeFee = num(makePrice.get("fee_0")) * doses;
        } else if (classifyId == 2 && decoctionType == 0) {
            makeFee = num(makePrice.get("fee_0")) * doses;
        } else if (classifyId == 2 && decoctionType != -1) {
            makeFee = num(((Map<String, Object>) shop.get("collocation_price")).get("fee_0")) * doses;
        }
        makeFee = money(makeFee);
        double freightFee = num(shop.get("express_fee"));
        double total = money(drugFee + serviceFee + makeFee + freightFee + consultationFee);
        Map<String, Object> fees = new LinkedHashMap<>();
        fees.put("drug_fee", drugFee);
        fees.put("service_fee", serviceFee);
        fees.put("make_fee", makeFee);
        fees.put("freight_fee", freightFee);
        fees.put("consultation_fee", consultationFee);
        fees.put("discount_fee", discountFee);
        fees.put("total_fee", total);
        fees.put("pay_fee", money(Math.max(0, total - discountFee)));
        return fees;
    }
}
