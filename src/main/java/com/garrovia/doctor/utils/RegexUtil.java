/*
 * Masks chat text by replacing every match of the app-wide filter pattern with the app-wide
 * replacement string, both read again from the application object on each call.
 */
package com.garrovia.doctor.utils;

import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.main.InitActModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    private static String chat_filter_rule = "";
    private static String REPLACE = "*";

    private RegexUtil() {
    }

    private static InitActModel initActModel;
    public static String getRegexMsg(String mContent) {
        try {
            chat_filter_rule = MyApplication.getInstance().chat_filter_rule;
            REPLACE = MyApplication.getInstance().chat_filter_replace;

            Pattern pattern = Pattern.compile(chat_filter_rule);
            Matcher matcher = pattern.matcher(mContent);
            // replaceAll treats $ and \ in the replacement specially. If compiling or matching
            // throws, the exception is swallowed and the text is returned unchanged.
            mContent = matcher.replaceAll(REPLACE);
        } catch (Exception e) {
        e.getStackTrace();
        }

        return mContent;
    }
}
