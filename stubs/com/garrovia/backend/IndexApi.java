// Stand-in for the app's own server (not reachable here): the backend stand-in's Index/* family.
// Index/index is a view of the signed-in doctor's record with counters counted from the store
// (collections "patients", "orders", "pennants" by doctor_id) and the seed menus and banners;
// Index/popup lists the seed popups and the ones offered to the doctor ("popups" by doctor_id).
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IndexApi {

    private IndexApi() {
    }

    static void register(BackendServer server) {
        server.signedIn("api/Index/index", IndexApi::index);
        server.signedIn("api/Index/popup", call -> {
            List<Map<String, Object>> popups = Seed.list("popups");
            popups.addAll(call.store.find("popups", "doctor_id", call.doctor().get("id")));
            return popups;
        });
    }

    private static Object index(Call call) throws ApiError {
        Map<String, Object> doctor = call.doctor();
        Object doctorId = doctor.get("id");
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("doctor_id", doctorId);
        index.put("doctor_name", doctor.get("name"));
        index.put("doctor_avatar", doctor.get("avatar"));
        index.put("doctor_gender", doctor.get("gender"));
        index.put("order_nums", call.store.count("orders", "doctor_id", doctorId));
        index.put("patient_nums", call.store.count("patients", "doctor_id", doctorId));
        index.put("flags_nums", call.store.count("pennants", "doctor_id", doctorId));
        index.put("status", doctor.get("status"));
        index.put("status_tips", doctor.get("status_tips"));
        index.put("top_name", doctor.get("name"));
        index.put("banner_list", Seed.list("banners"));
        index.put("banner_second", call.server.settings.get("banner_second"));
        index.put("menu_list", HomeApi.menus(call.store, doctorId));
        List<Map<String, Object>> stats = new ArrayList<>();
        for (Map<String, Object> menu : HomeApi.statsMenus(call.store, doctorId)) {
            Map<String, Object> stat = new LinkedHashMap<>(menu);
            stat.remove("collection");
            stat.put("num", call.store.count((String) menu.get("collection"), "doctor_id", doctorId));
            stats.add(stat);
        }
        index.put("stats_menu_list", stats);
        return index;
    }
}
