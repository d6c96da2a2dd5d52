// Stand-in for the app's own server (not reachable here): the backend stand-in's Common/* family.
// Common/init answers InitActModel from the seed settings plus this server's AES key and the
// addresses of its agreement pages (Pages).
package com.garrovia.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class CommonApi {

    private CommonApi() {
    }

    static void register(BackendServer server) {
        server.open("api/Common/init", CommonApi::init);
    }

    private static Object init(Call call) {
        Map<String, Object> settings = call.server.settings;
        Map<String, Object> videoData = new LinkedHashMap<>();
        videoData.put("monitor_second", settings.get("video_monitor_second"));
        Map<String, Object> init = new LinkedHashMap<>();
        init.put("video_data", videoData);
        init.put("agreement_privacy", Pages.url(call.server, "privacy"));
        init.put("agreement_doctor", Pages.url(call.server, "doctor_agreement"));
        init.put("contact_mobile", settings.get("contact_mobile"));
        init.put("invite_tips_btn", settings.get("invite_tips_btn"));
        init.put("aes_key", call.server.aesKey);
        init.put("download_url", settings.get("download_url"));
        init.put("local_notification", settings.get("local_notification"));
        init.put("reqest_update_app", settings.get("reqest_update_app"));
        init.put("map_gaode_use", settings.get("map_gaode_use"));
        return init;
    }
}
