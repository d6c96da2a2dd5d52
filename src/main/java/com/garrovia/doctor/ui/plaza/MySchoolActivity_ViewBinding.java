/*
 * Binds MySchoolActivity's views. It finds the bg LinearLayout and three clickable views in a root
 * view and sends every click on them to the activity's single onViewClicked(View) handler. It
 * keeps the clickable views so that unbind can detach their listeners later. The constructor must
 * run after the activity's layout is in place, because each lookup fails when its id is absent.
 * unbind undoes the binding and may be called only once.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MySchoolActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared and makes a second
     * unbind fail.
     */
    private MySchoolActivity target;
    private View view7f0b029a;
    private View view7f0b04eb;
    private View view7f0b04e4;

    public MySchoolActivity_ViewBinding(MySchoolActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public MySchoolActivity_ViewBinding(final MySchoolActivity target, View source) {
        this.target = target;

        View view;
        // If act_ms_bg is missing or is not a LinearLayout, this throws with "field 'bg'" in the
        // message instead of leaving bg null.
        target.bg = Utils.findRequiredViewAsType(source, R.id.act_ms_bg, "field 'bg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0b029a = view;
        // Each listener passes the clicked view itself, so onViewClicked tells acty_left_llayout,
        // rl_space and rl_3 apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_space, "method 'onViewClicked'");
        view7f0b04eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "method 'onViewClicked'");
        view7f0b04e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySchoolActivity target = this.target;
        // The target is read into a local and the field is cleared first, so any later call sees
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // stop referring to the activity.
        view7f0b029a.setOnClickListener(null);
        view7f0b029a = null;
        view7f0b04eb.setOnClickListener(null);
        view7f0b04eb = null;
        view7f0b04e4.setOnClickListener(null);
        view7f0b04e4 = null;
    }
}
