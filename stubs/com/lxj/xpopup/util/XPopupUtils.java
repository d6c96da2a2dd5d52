// Stand-in for XPopup 2.x (not served by any registry): window and screen sizes in px, and a
// solid rounded-corner background drawable.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class XPopupUtils {

    /** Width of the app's window, in px. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the whole screen (status and navigation bars included), in px. */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /** A drawable of one colour with the given corner radii (px), clockwise from top-left. */
    public static Drawable createDrawable(int color, float tlRadius, float trRadius, float brRadius, float blRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{tlRadius, tlRadius, trRadius, trRadius,
                brRadius, brRadius, blRadius, blRadius});
        return drawable;
    }
}
