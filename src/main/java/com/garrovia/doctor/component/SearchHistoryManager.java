/*
 * Keeps a most-recent-first list of search keywords for each search scene in the "search_pref"
 * SharedPreferences file, each list stored as a Gson JSON array under "search_history_" plus the
 * scene name. saveSearchKeyword reads the current list through getSearchHistory, moves or inserts
 * the keyword at the front, trims the list to 20 entries and writes it back. The clear methods
 * remove either one scene's key or every key in the file. KeyType holds the scene names that
 * callers pass as keyType.
 */
package com.garrovia.doctor.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryManager {
    /**
     * Scene names appended to KEY_PREFIX; each value gets its own history list, so two callers
     * passing the same constant share one history.
     */
    public static class KeyType {
        public final static String Prescription = "Prescription";
        public final static String AgreementImport = "AgreementImport";
        public final static String Patient = "Patient";
        public final static String Consult = "Consult";
        public static final String PrescriptionDraft = "PrescriptionDraft";
        public static final String PrescriptionRecommend = "PrescriptionRecommend";

        public static final String Select = "Select";
        public static final String CommonlyUsedPrescription = "CommonlyUsedPrescription";
        public static final String CommonlyUsedPrescriptionImport = "CommonlyUsedPrescriptionImport";
        public static final String AllPrescriptionImport = "AllPrescriptionImport";
        public static final String SendPrescription = "SendPrescription";
        public static final String Agreement = "Agreement";
        public static final String PatientEducation = "PatientEducation";

        public static final String Order = "Order";
    }

    private static final String PREF_NAME = "search_pref";
    private static final String KEY_PREFIX = "search_history_";
    /**
     * Cap on the number of keywords stored for each scene.
     */
    private static final int MAX_HISTORY_COUNT = 20;

    /**
     * 保存搜索关键词
     * @param context 上下文
     * @param keyType 搜索来源（用于区分不同搜索场景）
     * @param keyword 搜索关键词
     */
    public static void saveSearchKeyword(Context context, String keyType, String keyword) {
        // Rejects null, empty and whitespace-only keywords. A keyword with surrounding spaces is
        // stored as given, untrimmed, so " cold" and "cold" count as different entries.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.trim())) {
            return;
        }

        // The list returned here is modifiable, so it is edited in place. remove(Object) drops the
        // first equal entry, which keeps each keyword only once; for example, saving b into [a, b,
        // c] gives [b, a, c].
        List<String> historyList = getSearchHistory(context, keyType);

        // 避免重复添加，先移除已存在的关键词
        historyList.remove(keyword);
        // 添加到列表开头
        historyList.add(0, keyword);
        // 限制历史记录数量
        if (historyList.size() > MAX_HISTORY_COUNT) {
            // With 20 stored entries plus a new keyword the list reaches 21, and this keeps the
            // first 20, dropping the oldest entry at the end; the subList view is serialized like
            // any other list.
            historyList = historyList.subList(0, MAX_HISTORY_COUNT);
        }

        // 保存回SharedPreferences
        String json = new Gson().toJson(historyList);
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following getSearchHistory already sees the new list.
        sp.edit().putString(getHistoryKey(keyType), json).apply();
    }

    /**
     * 获取搜索历史记录
     * @param context 上下文
     * @param keyType 搜索来源
     * @return 搜索历史列表
     */
    public static List<String> getSearchHistory(Context context, String keyType) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // When nothing is stored for the key, the empty-string default is returned and treated as
        // no history.
        String json = sp.getString(getHistoryKey(keyType), "");

        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<List<String>>() {}.getType();
            // The TypeToken keeps List<String> at runtime, so the elements come back as strings.
            return new Gson().fromJson(json, type);
        }
    }

    /**
     * 清除特定搜索来源的历史记录
     * @param context 上下文
     * @param keyType 搜索来源
     */
    public static void clearSearchHistory(Context context, String keyType) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Removes only this scene's key; the other scenes keep their histories.
        sp.edit().remove(getHistoryKey(keyType)).apply();
    }

    /**
     * 清除所有搜索历史
     * @param context 上下文
     */
    public static void clearAllSearchHistory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Clears every key in search_pref, which erases the history of all scenes.
        sp.edit().clear().apply();
    }

    private static String getHistoryKey(String keyType) {
        // For example, "Patient" becomes "search_history_Patient".
        return KEY_PREFIX + keyType;
    }
}
