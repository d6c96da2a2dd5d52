package com.garrovia.doctor.utils;

/**
 * Guards against repeated taps: each check answers true only when enough time has passed since
 * the last accepted tap.
 */
public class ClickUtils {

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME2 = 1000;
    private static long lastClickTime2;

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }

    public static boolean isFastClick2() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime2) >= MIN_CLICK_DELAY_TIME2) {
            flag = true;
            lastClickTime2 = curClickTime;
        }
        return flag;
    }
}
