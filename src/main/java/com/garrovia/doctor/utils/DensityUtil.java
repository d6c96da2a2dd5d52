package com.garrovia.doctor.utils;

import com.garrovia.doctor.app.MyApplication;

/**
 * dp to pixel conversion with the application's display density.
 */
public class DensityUtil {

    /** 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
    public static int dp2px(float dpValue) {
        final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
