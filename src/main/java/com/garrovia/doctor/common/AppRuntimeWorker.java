/*
 * Clears the logged-in state: saveLargeVersion blanks the shared Constants.token, then empties the
 * application-wide ACache, swallowing any exception so callers never see a failure.
 */
package com.garrovia.doctor.common;

import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.ACache;

public class AppRuntimeWorker {

    private static ACache mACache;

    public static void saveLargeVersion() {
        try {
            Constants.token = "";
            mACache = ACache.get(MyApplication.getInstance());
            mACache.clear();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
