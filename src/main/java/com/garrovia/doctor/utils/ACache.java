/*
 * Keeps one ACache per cache folder path in a static map, so every caller gets the same instance
 * and its synchronized methods serialize all reads and writes to the folder. Each key maps to one
 * file named from the key. put writes the value with Java serialization and a null value removes
 * the file, while reads turn a missing or unreadable file into null.
 */
package com.garrovia.doctor.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key-value cache kept in files under the app's cache folder, so values survive restarts.
 * Every value is stored as a serialized object: getAsObject gives back what was put (a String,
 * an Integer...), and getAsString gives the text form of any stored value.
 */
public class ACache {

    private static final Map<String, ACache> mInstanceMap = new HashMap<>();

    private final File cacheDir;

    public static ACache get(Context ctx) {
        File f = new File(ctx.getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            String key = f.getAbsolutePath();
            ACache cache = mInstanceMap.get(key);
            if (cache == null) {
                cache = new ACache(f);
                mInstanceMap.put(key, cache);
            }
            return cache;
        }
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    private File newFile(String key) {
        // The hash keeps apart keys whose cleaned names match: "a/b" becomes 94772_a_b and "a_b"
        // becomes 96260_a_b. A negative hash leaves a minus sign in front.
        return new File(cacheDir, String.valueOf(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public void put(String key, String value) {
        // The cast selects the Serializable overload; without it this method would call itself.
        put(key, (Serializable) value);
    }

    public synchronized void put(String key, Serializable value) {
        File file = newFile(key);
        if (value == null) {
            file.delete();
            return;
        }
        // The folder may have been removed since construction, so it is created again before
        // writing.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
            oos.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write deletes the file, so no partial entry is left for getAsObject.
            file.delete();
        }
    }

    public synchronized Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        if (value == null) {
            return null;
        }
        // A value that is not a String uses its text form, so an Integer 5 gives "5".
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
