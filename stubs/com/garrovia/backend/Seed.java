// Stand-in for the app's own server (not reachable here): reads the backend stand-in's reference
// data (the records a real server would hold, e.g. menus and settings) from seed/<name>.json on the
// class path, beside this class. JSON objects become maps, arrays lists, numbers Long or Double.
package com.garrovia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class Seed {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Seed() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(String name) {
        return (Map<String, Object>) load(name);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) load(name);
    }

    private static Object load(String name) {
        String path = "seed/" + name + ".json";
        try (InputStream in = Seed.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("seed file not on the class path: com/garrovia/backend/" + path);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return GSON.fromJson(reader, Object.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + path, e);
        }
    }
}
