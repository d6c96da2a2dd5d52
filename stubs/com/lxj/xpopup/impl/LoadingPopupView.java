// Stand-in for XPopup 2.x (not served by any registry): the asLoading popup, built in code: an
// indeterminate spinner with an optional text under it, in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {

    private final String title;

    public LoadingPopupView(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        int pad = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(pad, pad, pad, pad);
        column.setBackground(XPopupUtils.createDrawable(0xCC333333, popupInfo.borderRadius,
                popupInfo.borderRadius, popupInfo.borderRadius, popupInfo.borderRadius));
        // The spinner here is the platform's indeterminate ProgressBar. XPopup draws its loading
        // popup with its own LoadingView widget instead.
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        column.addView(progress);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            titleView.setPadding(0, pad / 2, 0, 0);
            column.addView(titleView);
        }
        column.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return column;
    }
}
