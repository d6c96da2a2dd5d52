// Stand-in for the app's own server (not reachable here): the backend stand-in's app update check,
// GET api/Common/updateApp?versionCode=&appKey= answered in XUpdate's default JSON (Code, Msg,
// UpdateStatus 0 none / 1 optional / 2 forced, VersionCode, VersionName, ModifyContent,
// DownloadUrl). Releases ("releases": app_key, version_code, version_name, notes, force, url) are
// published by the operator call publishRelease(), which puts the package into the object store
// stand-in; the check answers the newest release for the app key above the caller's versionCode.
// uploadedLogs() lets the operator read the log files the app put into the object store.
package com.garrovia.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateApi {

    private UpdateApi() {
    }

    /** Operator: publishes an app package (apk bytes) as version versionCode of the app appKey. */
    public static void publishRelease(BackendServer server, String appKey, int versionCode, String versionName, String notes,
                                      boolean force, byte[] apk) {
        String key = "releases/" + appKey + "-" + versionCode + ".apk";
        Map<String, Object> object = new LinkedHashMap<>();
        object.put("key", key);
        object.put("bytes", apk);
        object.put("content_type", "application/vnd.android.package-archive");
        object.put("uid", 0L);
        server.store.insert("oss_objects", object);
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("app_key", appKey);
        release.put("version_code", (long) versionCode);
        release.put("version_name", versionName);
        release.put("notes", notes);
        release.put("force", force ? 1L : 0L);
        release.put("url", server.baseUrl() + OssApi.BUCKET + "/" + key);
        server.store.insert("releases", release);
    }

    /** Operator: the text of the log files (keys under <dir>log/) the user with this mobile uploaded, oldest first. */
    public static List<String> uploadedLogs(BackendServer server, String mobile) {
        Map<String, Object> user = server.store.last("users", "mobile", mobile);
        List<String> logs = new ArrayList<>();
        for (Map<String, Object> object : user == null ? new ArrayList<Map<String, Object>>() : server.store.find("oss_objects", "uid", user.get("id"))) {
            if (((String) object.get("key")).contains("/log/")) {
                logs.add(new String((byte[]) object.get("bytes"), StandardCharsets.UTF_8));
            }
        }
        return logs;
    }

    /** True when this is the update check (GET api/Common/updateApp), which it then answers. */
    static boolean serve(BackendServer server, HttpExchange exchange) throws IOException {
        // The app asks for Constants.URL + "/api/...", i.e. "//api/...", which a URI reads as an
        // authority; the request's own text is matched instead.
        String target = exchange.getRequestURI().toString();
        int mark = target.indexOf('?');
        String path = (mark < 0 ? target : target.substring(0, mark)).replaceAll("/+", "/");
        if (!"GET".equals(exchange.getRequestMethod()) || !"/api/common/updateapp".equalsIgnoreCase(path)) {
            return false;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = mark < 0 ? null : target.substring(mark + 1);
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        long current;
        try {
            current = Long.parseLong(query.getOrDefault("versionCode", ""));
        } catch (NumberFormatException e) {
            current = -1;
        }
        Map<String, Object> newest = null;
        for (Map<String, Object> release : server.store.find("releases", "app_key", query.getOrDefault("appKey", ""))) {
            if ((Long) release.get("version_code") > current
                    && (newest == null || (Long) release.get("version_code") > (Long) newest.get("version_code"))) {
                newest = release;
            }
        }
        if (current < 0) {
            answer.put("Code", 1);
            answer.put("Msg", "versionCode 参数错误");
        } else if (newest == null) {
            answer.put("Code", 0);
            answer.put("Msg", "已是最新版本");
            answer.put("UpdateStatus", 0);
        } else {
            answer.put("Code", 0);
            answer.put("Msg", "");
            answer.put("UpdateStatus", (Long) newest.get("force") == 1 ? 2 : 1);
            answer.put("VersionCode", newest.get("version_code"));
            answer.put("VersionName", newest.get("version_name"));
            answer.put("ModifyContent", newest.get("notes"));
            answer.put("DownloadUrl", newest.get("url"));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }
}
