/*
 * Turns a past Date into a relative Chinese phrase such as years, months, days, hours or minutes
 * ago, or "just now".
 */
package com.garrovia.doctor.utils;

import java.util.Date;

public class TimeUtil {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is fixed at 31 days, so a year here is 12 × 31 = 372 days rather than a calendar
     * year.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 获取月前 几小时前 几年前
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // A future date gives a negative difference, which passes no threshold and yields "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // Comparisons are strict and division truncates: exactly one hour falls to the minute
        // branch as "60分钟前", and 3 days 5 hours gives "3天前".
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }
}
