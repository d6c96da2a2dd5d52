// Stand-in for LitePal 2.x/3.x (not served by any registry): opens the app's LitePal database
// (litepal.db, kept across restarts of the app). Tables are made when a class is first used, so no
// assets/litepal.xml is read.
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Connector {

    /**
     * LitePal reads this name from litepal.xml instead.
     */
    private static final String DATABASE_NAME = "litepal.db";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    /**
     * Called by LitePal.initialize. A new Application (a new process) gets a new connection.
     */
    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (sHelper == null || sContext != appContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            sContext = appContext;
            // The version stays 1 and both callbacks are empty; LitePal takes the version from
            // litepal.xml and upgrades tables when it rises.
            sHelper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return sHelper.getWritableDatabase();
    }
}
