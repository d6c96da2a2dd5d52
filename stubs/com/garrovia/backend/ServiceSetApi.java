// Stand-in for the app's own server (not reachable here): the backend stand-in's service settings
// (Doctor/getServeConfig, getConfigInfo, setConfigInfo, getDoseRateInfo, setDoseRateInfo). What can be
// set, with its kind, limits and default, comes from seed/service_config.json: the overview page's
// rows (a switch, or a page of its own) and each page's rows. A doctor's values live in
// "doctor_config" (doctor_id, key, value). setConfigInfo takes either an overview switch's key with
// 0/1, or a page's key with the JSON map of that page's values, each checked against its row (a
// switch 0/1, a number within 0..max, an option index). The dose-rate conversion keeps its method,
// auto type and rate list (each rate within its seed limits) the same way.
package com.garrovia.backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceSetApi {

    private static final Map<String, Object> SEED = Seed.map("service_config");

    private ServiceSetApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Doctor/getServeConfig", ServiceSetApi::serveConfig);
        server.signedIn("api/Doctor/getConfigInfo", ServiceSetApi::configInfo);
        server.signedIn("api/Doctor/setConfigInfo", ServiceSetApi::setConfigInfo);
        server.signedIn("api/Doctor/getDoseRateInfo", ServiceSetApi::doseRateInfo);
        server.signedIn("api/Doctor/setDoseRateInfo", ServiceSetApi::setDoseRateInfo);
    }

    /** The doctor's value of a setting key (its seed default when never set); for other families' use. */
    public static String value(BackendServer server, Object doctorId, String key) {
        return value(server.store, doctorId, key);
    }

    /** The consult services as DoctorInfoBean.inquiry_list reads them: open or not, and the fee as the tip. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> inquiryList(Store store, Object doctorId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> service : (List<Map<String, Object>>) SEED.get("inquiry")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("status", Records.intOf(value(store, doctorId, (String) service.get("open_key"))));
            item.put("type", Records.intOf(service.get("type")));
            item.put("name", service.get("name"));
            item.put("icon", service.get("icon"));
            item.put("tip", "¥" + value(store, doctorId, (String) service.get("fee_key")) + "/次");
            item.put("key", service.get("open_key"));
            item.put("p_key", service.get("p_key"));
            list.add(item);
        }
        return list;
    }

    private static String value(Store store, Object doctorId, String key) {
        Map<String, Object> stored = stored(store, doctorId, key);
        if (stored != null) {
            return (String) stored.get("value");
        }
        Map<String, Object> row = row(key);
        return row == null ? "" : Records.text(row.get("default"));
    }

    private static Map<String, Object> stored(Store store, Object doctorId, String key) {
        Map<String, Object> found = null;
        for (Map<String, Object> setting : store.find("doctor_config", "doctor_id", doctorId)) {
            if (key.equals(setting.get("key"))) {
                found = setting;
            }
        }
        return found;
    }

    private static void put(Store store, Object doctorId, String key, String value) {
        Map<String, Object> stored = stored(store, doctorId, key);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("value", value);
        if (stored == null) {
            fields.put("doctor_id", doctorId);
            fields.put("key", key);
            store.insert("doctor_config", fields);
        } else {
            store.update("doctor_config", (Long) stored.get("id"), fields);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pages() {
        return (List<Map<String, Object>>) SEED.get("pages");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> detail(String key) {
        return (List<Map<String, Object>>) ((Map<String, Object>) SEED.get("details")).get(key);
    }

    /** The seed row (overview or page) of a setting key, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> row(String key) {
        List<List<Map<String, Object>>> all = new ArrayList<>();
        all.add(pages());
        all.addAll(((Map<String, List<Map<String, Object>>>) SEED.get("details")).values());
        for (List<Map<String, Object>> groups : all) {
            for (Map<String, Object> group : groups) {
                for (Map<String, Object> row : (List<Map<String, Object>>) group.get("list")) {
                    if (key.equals(row.get("key"))) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** Seed groups as List<ServiceSetBean>, each row carrying the doctor's value. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> view(Call call, List<Map<String, Object>> groups) throws ApiError {
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> group : groups) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> seedRow : (List<Map<String, Object>>) group.get("list")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", seedRow.get("title"));
                row.put("desc", Records.text(seedRow.get("desc")));
                row.put("key", seedRow.get("key"));
                row.put("type", seedRow.get("type"));
                row.put("unit", Records.text(seedRow.get("unit")));
                row.put("max", Records.intOf(seedRow.get("max")));
                row.put("option", seedRow.containsKey("option") ? seedRow.get("option") : new ArrayList<>());
                row.put("news_icon", "");
                row.put("list", new ArrayList<>());
                if (seedRow.containsKey("summary")) {
                    row.put("value", value(call.store, doctorId, (String) seedRow.get("summary")) + seedRow.get("unit"));
                } else {
                    row.put("value", value(call.store, doctorId, (String) seedRow.get("key")));
                }
                rows.add(row);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("title", group.get("title"));
            bean.put("list", rows);
            answer.add(bean);
        }
        return answer;
    }

    private static Object serveConfig(Call call) throws ApiError {
        return view(call, pages());
    }

    private static Object configInfo(Call call) throws ApiError {
        List<Map<String, Object>> page = detail(call.required("config_key", "设置项不存在"));
        if (page == null) {
            throw new ApiError("设置项不存在");
        }
        return view(call, page);
    }

    private static void check(Map<String, Object> row, String value) throws ApiError {
        String type = (String) row.get("type");
        String title = (String) row.get("title");
        if ("open".equals(type) && !"0".equals(value) && !"1".equals(value)) {
            throw new ApiError(title + "的值不正确");
        }
        if ("input".equals(type)) {
            double number;
            try {
                number = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError("请输入" + title);
            }
            if (number < 0 || number > Records.intOf(row.get("max"))) {
                throw new ApiError(title + "应在0到" + row.get("max") + "之间");
            }
        }
        if ("select".equals(type)) {
            int index = value.matches("\\d+") ? Integer.parseInt(value) : -1;
            if (index < 0 || index >= ((List<?>) row.get("option")).size()) {
                throw new ApiError("请选择" + title);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object setConfigInfo(Call call) throws ApiError {
        String key = call.required("config_key", "设置项不存在");
        String value = call.field("config_value");
        Object doctorId = call.doctor().get("id");
        List<Map<String, Object>> page = detail(key);
        if (page == null) {
            Map<String, Object> row = row(key);
            if (row == null || !"open".equals(row.get("type"))) {
                throw new ApiError("设置项不存在");
            }
            check(row, value);
            put(call.store, doctorId, key, value);
        } else {
            Map<String, Object> values;
            try {
                values = Seed.GSON.fromJson(value, new TypeToken<Map<String, Object>>() {
                }.getType());
            } catch (RuntimeException e) {
                throw new ApiError("设置数据格式错误");
            }
            if (values == null) {
                throw new ApiError("设置数据格式错误");
            }
            Map<String, String> changes = new LinkedHashMap<>();
            for (Map<String, Object> group : page) {
                for (Map<String, Object> row : (List<Map<String, Object>>) group.get("list")) {
                    String rowKey = (String) row.get("key");
                    if (!values.containsKey(rowKey) || "jump".equals(row.get("type")) || "jump_half".equals(row.get("type"))) {
                        continue;
                    }
                    String rowValue = Records.text(values.get(rowKey));
                    check(row, rowValue);
                    changes.put(rowKey, rowValue);
                }
            }
            for (Map.Entry<String, String> change : changes.entrySet()) {
                put(call.store, doctorId, change.getKey(), change.getValue());
            }
        }
        call.msg = "设置成功";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("after_diagnosis_num", Records.intOf(value(call.store, doctorId, "after_diagnosis_num")));
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> seedRates() {
        return (List<Map<String, Object>>) ((Map<String, Object>) SEED.get("dose_rate")).get("rate_list");
    }

    private static Object doseRateInfo(Call call) throws ApiError {
        Object doctorId = call.doctor().get("id");
        Map<String, Object> seed = (Map<String, Object>) SEED.get("dose_rate");
        List<Map<String, Object>> rates = new ArrayList<>();
        for (Map<String, Object> rate : seedRates()) {
            Map<String, Object> item = new LinkedHashMap<>(rate);
            String stored = value(call.store, doctorId, "dose_rate_" + rate.get("id"));
            if (!stored.isEmpty()) {
                item.put("val", Double.parseDouble(stored));
            }
            rates.add(item);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("dose_input_method", Records.intOf(value(call.store, doctorId, "dose_input_method")));
        info.put("dose_input_auto_type", Records.intOf(value(call.store, doctorId, "dose_input_auto_type")));
        info.put("rate_list", rates);
        info.put("url", "");
        info.put("url_2", "");
        info.put("note_1", seed.get("note_1"));
        info.put("note_2", seed.get("note_2"));
        return info;
    }

    private static Object setDoseRateInfo(Call call) throws ApiError {
        int method = Records.intOf(call.field("dose_input_method"));
        int autoType = Records.intOf(call.field("dose_input_auto_type"));
        if ((method != 0 && method != 1) || (autoType != 0 && autoType != 1)) {
            throw new ApiError("换算方式不正确");
        }
        List<Map<String, Object>> posted;
        try {
            posted = Seed.GSON.fromJson(call.field("rate_list").isEmpty() ? "[]" : call.field("rate_list"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
        } catch (RuntimeException e) {
            throw new ApiError("换算比例格式错误");
        }
        Map<String, String> rates = new LinkedHashMap<>();
        for (Map<String, Object> rate : posted) {
            Map<String, Object> seed = null;
            for (Map<String, Object> candidate : seedRates()) {
                if (Records.same(candidate.get("id"), rate.get("id"))) {
                    seed = candidate;
                }
            }
            if (seed == null) {
                throw new ApiError("换算项不存在");
            }
            double val = Records.num(rate.get("val"));
            if (val < Records.num(seed.get("min")) || val > Records.num(seed.get("max"))) {
                throw new ApiError(seed.get("name") + "的比例应在" + seed.get("min") + "到" + seed.get("max") + "之间");
            }
            rates.put("dose_rate_" + seed.get("id"), String.valueOf(val));
        }
        Object doctorId = call.doctor().get("id");
        put(call.store, doctorId, "dose_input_method", String.valueOf(method));
        put(call.store, doctorId, "dose_input_auto_type", String.valueOf(autoType));
        for (Map.Entry<String, String> rate : rates.entrySet()) {
            put(call.store, doctorId, rate.getKey(), rate.getValue());
        }
        call.msg = "设置成功";
        return Records.empty();
    }
}
