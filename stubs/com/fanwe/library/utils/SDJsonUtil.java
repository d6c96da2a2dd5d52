// Stand-in for the fanwe "library" SDJsonUtil (not served by any registry): turns a Map (e.g. a
// parsed JSON object) into a bean by way of Gson.
package com.fanwe.library.utils;

import com.google.gson.Gson;

import java.util.Map;

public class SDJsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T map2Object(Map<?, ?> map, Class<T> clazz) {
        if (map == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(map), clazz);
    }
}
