// Stand-in for the app's own server (not reachable here): the backend stand-in's plain in-memory
// store. Records are field maps kept per collection in insertion order; each gets an auto-increment
// "id" and a "create_time" (seconds). Callers get copies, so a record changes only through update().
package com.garrovia.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    private final Map<String, Map<Long, Map<String, Object>>> collections = new HashMap<>();
    private long lastId;

    synchronized Map<String, Object> insert(String collection, Map<String, Object> fields) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", ++lastId);
        record.put("create_time", System.currentTimeMillis() / 1000);
        record.putAll(fields);
        records(collection).put((Long) record.get("id"), record);
        return new LinkedHashMap<>(record);
    }

    synchronized Map<String, Object> get(String collection, long id) {
        Map<String, Object> record = records(collection).get(id);
        return record == null ? null : new LinkedHashMap<>(record);
    }

    /** Records whose field equals value (compared as text, so 7 matches "7"), oldest first. */
    synchronized List<Map<String, Object>> find(String collection, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records(collection).values()) {
            if (String.valueOf(record.get(field)).equals(String.valueOf(value))) {
                found.add(new LinkedHashMap<>(record));
            }
        }
        return found;
    }

    /** The newest record whose field equals value, or null. */
    synchronized Map<String, Object> last(String collection, String field, Object value) {
        List<Map<String, Object>> found = find(collection, field, value);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    synchronized int count(String collection, String field, Object value) {
        return find(collection, field, value).size();
    }

    synchronized Map<String, Object> update(String collection, long id, Map<String, Object> changes) {
        Map<String, Object> record = records(collection).get(id);
        if (record == null) {
            return null;
        }
        record.putAll(changes);
        return new LinkedHashMap<>(record);
    }

    synchronized boolean delete(String collection, long id) {
        return records(collection).remove(id) != null;
    }

    private Map<Long, Map<String, Object>> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }
}
