/*
 * Lazily opens one Room database named "syndrome_db" and, on a first launch, fills it from the
 * bundled diagnosis.json asset on a background thread. checkAndImportData reads a flag from the
 * "app_prefs" preferences, parses the asset with Gson into SyndromeEntity objects, inserts them
 * through the syndrome DAO obtained from getDatabase, and then sets the flag to false so later
 * calls skip the import.
 */
package com.garrovia.doctor.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class DatabaseManager {
    /**
     * Shared by every caller and built on the first call to getDatabase.
     */
    private static AppDatabase db;
    public static AppDatabase getDatabase(Context context) {
        if (db == null) {
            // The application context is used, so the held database does not keep the passed-in
            // Activity or other short-lived context alive.
            db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "syndrome_db")
                    .build();
        }
        return db;
    }

    public static void checkAndImportData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install runs the import.
        boolean isFirstLaunch = prefs.getBoolean("is_first_launch", true);

        if (isFirstLaunch) {
            // 开启后台线程读取并导入
            new Thread(() -> {
                // Everything from opening the asset to writing the flag sits in one try; if any
                // step throws, the flag write is skipped and the flag still reads true, so the
                // import is tried again on the next call.
                try {
                    // 1. 读取文件
                    InputStream is = context.getAssets().open("diagnosis.json");
                    InputStreamReader reader = new InputStreamReader(is);

                    // 2. 解析 JSON
                    Type listType = new TypeToken<List<SyndromeEntity>>(){}.getType();
                    // The anonymous TypeToken subclass keeps the generic List<SyndromeEntity> type
                    // at runtime, so Gson builds entity objects rather than generic maps.
                    List<SyndromeEntity> syndromes = new Gson().fromJson(reader, listType);

                    // 3. 存入数据库
                    getDatabase(context).syndromeDao().insertAll(syndromes);

                    // 4. 标记完成
                    prefs.edit().putBoolean("is_first_launch", false).apply();

                    reader.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
