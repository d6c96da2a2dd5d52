// Stand-in for the app's own server (not reachable here): small helpers the backend stand-in's
// clinic, form, article, notice, service and invitation families share: reading posted numbers and
// ids, the doctor's own records, time texts and paged lists in the {list, has_more} shape.
package com.garrovia.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Records {

    static final int PAGE_SIZE = 10;

    private Records() {
    }

    static int intOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = text(value).trim();
        try {
            return text.isEmpty() ? 0 : new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        String text = text(value).trim();
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    static long id(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** The record of the collection with the posted id, when it belongs to the signed-in doctor. */
    static Map<String, Object> owned(Call call, String collection, String idField, String missing) throws ApiError {
        Map<String, Object> record = call.store.get(collection, id(call.field(idField)));
        if (record == null || !same(record.get("doctor_id"), call.doctor().get("id"))) {
            throw new ApiError(missing);
        }
        return record;
    }

    static String dateTime(Object seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    static String format(String pattern, Object seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(((Number) seconds).longValue() * 1000));
    }

    /** Page (1-based, from the "page" field) of the items, newest first, as {list, has_more}. */
    static Map<String, Object> page(Call call, List<Map<String, Object>> items) {
        List<Map<String, Object>> newest = new ArrayList<>(items);
        java.util.Collections.reverse(newest);
        int page = Math.max(1, intOf(call.field("page")));
        int from = Math.min(newest.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(newest.size(), from + PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(newest.subList(from, to)));
        answer.put("has_more", to < newest.size());
        return answer;
    }

    static Map<String, Object> empty() {
        return new LinkedHashMap<>();
    }
}
