// Stand-in for the fanwe "library" SDViewUtil (not served by any registry): screen sizes from the
// display metrics, and size and margin changes through the view's LayoutParams (values in px).
package com.fanwe.library.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.fanwe.library.SDLibrary;

public class SDViewUtil {

    private static DisplayMetrics metrics() {
        return SDLibrary.getApplication().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    private static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidthPercent(float percent) {
        return (int) (getScreenWidth() * percent);
    }

    public static int getScreenHeightPercent(float percent) {
        return (int) (getScreenHeight() * percent);
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, int left) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.leftMargin = left;
        view.setLayoutParams(params);
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        if (params == null) {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new ViewGroup.MarginLayoutParams(params);
    }
}
