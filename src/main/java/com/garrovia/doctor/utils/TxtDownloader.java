/*
 * Picks the backend base URL by downloading a JSON config file on a new background thread,
 * choosing a candidate domain, probing it, storing the winner in Constants.URL and reporting
 * through a listener. fetchDomainUrl tries three sources in order: a key equal to targetId, an
 * "extend" array of numeric min/max ranges, then a "default" entry. Each candidate is normalised
 * by formatUrl and must pass isUrlReachable before applyAndSuccess runs. Listener callbacks run on
 * that worker thread, not the main thread.
 */
package com.garrovia.doctor.utils;

import android.text.TextUtils;
import android.util.Log;

import com.garrovia.doctor.app.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TxtDownloader {

    /**
     * onSuccess receives the chosen domain already ending in '/'; onFailure receives a
     * human-readable reason.
     */
    public interface OnReadTxtListener {
        void onSuccess(String correctDomain);

        void onFailure(String error);
    }

    /**
     * Returns at once; the outcome arrives only through the listener, which may be null, in which
     * case only Constants.URL changes on success.
     */
    public static void fetchDomainUrl(String targetId, OnReadTxtListener listener) {
        new Thread(() -> {
            // With garrovia.backend.url set (see Constants.URL), that server also serves this file.
            String txtUrl = System.getProperty("garrovia.backend.url", "https://config.example/") + "public/onlyapp/oss.txt";

            // The 5-second timeouts bound the config download; the reachability probes derive from
            // this client with shorter limits.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();

            Request request = new Request.Builder().url(txtUrl).build();
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx status, missing body or blank content skips every lookup and ends in
                // the onFailure call below.
                if (response.isSuccessful() && response.body() != null) {
                    String jsonStr = response.body().string().trim();
                    Log.e("TxtDownloader", "获取到的 txt 内容: " + jsonStr);

                    if (!TextUtils.isEmpty(jsonStr)) {
                        // A body that is not a JSON object throws here and is reported through the
                        // exception branch.
                        JSONObject root = new JSONObject(jsonStr);

                        // ----------------------------------------------------
                        // 1. 优先判断数据中是否“存在完全匹配的ID” (精确命中)
                        // ----------------------------------------------------
                        if (!TextUtils.isEmpty(targetId) && root.has(targetId)) {
                            String exactUrl = root.optString(targetId, "");
                            String fixedExactUrl = formatUrl(exactUrl);
                            // An empty or unreachable exact match does not fail; it falls through
                            // to the range lookup.
                            if (!TextUtils.isEmpty(fixedExactUrl) && isUrlReachable(client, fixedExactUrl)) {
                                Log.e("TxtDownloader", "精确 ID 域名联通测试成功: " + fixedExactUrl);
                                applyAndSuccess(fixedExactUrl, listener);
                                return;
                            }
                            Log.e("TxtDownloader", "精确 ID 域名为空或无法连通: " + fixedExactUrl);
                        }

                        // ----------------------------------------------------
                        // 2. ID 不存在,或上一步联通失败,重新判断是不是"数字区间
                        // ----------------------------------------------------
                        if (!TextUtils.isEmpty(targetId) && root.has("extend")) {
                            try {
                                // Trimming lets " 1500 " parse; a non-numeric id skips range
                                // matching entirely but still reaches the default step.
                                long targetNumber = Long.parseLong(targetId.trim()); // 解析 targetId 的十进制数字

                                JSONArray extendArray = root.optJSONArray("extend");
                                if (extendArray != null && extendArray.length() > 0) {
                                    for (int i = 0; i < extendArray.length(); i++) {
                                        JSONObject item = extendArray.optJSONObject(i);
                                        if (item != null) {
                                            // A missing bound leaves that side open, so an item
                                            // holding only {"max":1000} matches every id up to
                                            // 1000; both bounds are inclusive.
                                            long min = item.optLong("min", Long.MIN_VALUE);
                                            long max = item.optLong("max", Long.MAX_VALUE);

                                            // 如果 targetId 落在这个区间段内
                                            if (targetNumber >= min && targetNumber <= max) {
                                                String rangeUrl = item.optString("url", "");
                                                String fixedRangeUrl = formatUrl(rangeUrl);
                                                // Items are scanned in array order and the first
                                                // matching one that answers wins; if it does not
                                                // answer, later overlapping ranges still get a try.
                                                if (!TextUtils.isEmpty(fixedRangeUrl) && isUrlReachable(client, fixedRangeUrl)) {
                                                    Log.e("TxtDownloader", "Extend 区间匹配域名联通测试成功: " + fixedRangeUrl);
                                                    applyAndSuccess(fixedRangeUrl, listener);
                                                    return;
                                                }
                                                Log.e("TxtDownloader", "Extend 区间匹配域名为空或无法连通: " + fixedRangeUrl);
                                            }
                                        }
                                    }
                                }
                            } catch (NumberFormatException e) {
                                // 如果 targetId 并非纯数字(比如带特殊字符),转换会报错,安全跳过进入下一步
                                Log.e("TxtDownloader", "targetId 无法转为数字进行区间匹配: " + targetId);
                            }
                        }

                        // ----------------------------------------------------
                        // 3. 进入到"default" 进行兜底保底匹配
                        // ----------------------------------------------------
                        if (root.has("default")) {
                            // The default is tried even when targetId is empty or null, making it
                            // the last candidate for every caller.
                            String defaultUrl = root.optString("default", "");
                            String fixedDefaultUrl = formatUrl(defaultUrl);
                            if (!TextUtils.isEmpty(fixedDefaultUrl) && isUrlReachable(client, fixedDefaultUrl)) {
                                Log.e("TxtDownloader", "Default 域名联通测试成功: " + fixedDefaultUrl);
                                applyAndSuccess(fixedDefaultUrl, listener);
                                return;
                            }
                            Log.e("TxtDownloader", "Default 域名为空或无法连通: " + fixedDefaultUrl);
                        }
                    }
                }

                // 请求失败、内容为空或所有域名都无法连通时，才算彻底失败回调
                if (listener != null) {
                    // Reached only after every candidate was missing or unreachable, or the
                    // download produced nothing usable.
                    listener.onFailure("oss.txt 无有效可连通域名");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Covers network failures of the config download and malformed JSON, passing the
                // exception message along.
                if (listener != null) listener.onFailure("解析或测试联通性异常: " + e.getMessage());
            }
        }).start();
    }

    /**
     * 工具方法：使用 OkHttp 发送 HEAD 请求测试域名是否可达（设定极短的 TimeOut 防阻塞卡死）
     */
    private static boolean isUrlReachable(OkHttpClient client, String url) {
        try {
            // newBuilder keeps the shared connection pool but caps each probe at 2.5 s for connect
            // and 2.5 s for read, so one dead host cannot stall the chain for the full 5 s.
            OkHttpClient testClient = client.newBuilder()
                    .connectTimeout(2500, TimeUnit.MILLISECONDS)
                    .readTimeout(2500, TimeUnit.MILLISECONDS)
                    .build();

            Request headRequest = new Request.Builder()
                    .url(url)
                    .head()
                    .build();

            try (Response response = testClient.newCall(headRequest).execute()) {
                // Any status from 200 to 499 counts as reachable because the server answered, so a
                // 404 on HEAD still passes; 5xx replies and exceptions return false.
                return response.isSuccessful() || (response.code() >= 200 && response.code() < 500);
            }
        } catch (Exception e) {
            Log.e("TxtDownloader", "域名测试连通失败 [" + url + "]: " + e.getMessage());
            return false;
        }
    }

    /**
     * 辅助方法：格式化处理 URL，保证以 / 结尾
     */
    private static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String formatted = url.trim();
        if (!formatted.endsWith("/")) {
            formatted = formatted + "/";
        }
        return formatted;
    }

    /**
     * 辅助方法：统一写入全局参数，并触发成功回调
     */
    private static void applyAndSuccess(String domain, OnReadTxtListener listener) {
        // Constants.URL is a shared static written from the worker thread; it is set before
        // onSuccess so the listener already sees the new value.
        Constants.URL = domain;

        if (listener != null) {
            listener.onSuccess(domain);
        }
    }
}
