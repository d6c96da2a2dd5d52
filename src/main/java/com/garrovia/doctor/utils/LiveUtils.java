/*
 * A single stateless helper reads the application's display metrics on each call.
 */
package com.garrovia.doctor.utils;

import com.garrovia.doctor.app.MyApplication;

import android.util.DisplayMetrics;

/**
 * Video sizing for the live screens.
 */
public class LiveUtils {

    /**
     * Height-to-width ratio for a video of the given ratio, limited to what the screen can show:
     * on a screen shorter than the video's ratio the screen's own ratio is used.
     */
    public static float getVideoScan(float scan) {
        DisplayMetrics dm = MyApplication.getInstance().getResources().getDisplayMetrics();
        // A zero width would make the ratio infinite or NaN, so the requested ratio is returned
        // unchanged.
        if (dm.widthPixels <= 0) {
            return scan;
        }
        float screenScan = (float) dm.heightPixels / dm.widthPixels;
        // For example, a ratio of 2.0 on a 1920x1080 screen gives 1.78.
        return Math.min(scan, screenScan);
    }
}
