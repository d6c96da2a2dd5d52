/*
 * Binds InvitePatientScrollActivity's tab header, its two tab labels with underlines and its
 * ViewPager, and sends taps on both labels and the back view to the activity's onViewClicked. Any
 * missing or mistyped required view makes the constructor throw. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class InvitePatientScrollActivity_ViewBinding implements Unbinder {
    private InvitePatientScrollActivity target;

    /**
     * Clicked views kept so unbind can detach their listeners.
     */
    private View view7f09014b;
    private View view7f09014c;
    private View view7f0903ef;

    public InvitePatientScrollActivity_ViewBinding(InvitePatientScrollActivity target) {
        // Uses the decor view as root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public InvitePatientScrollActivity_ViewBinding(final InvitePatientScrollActivity target, View source) {
        this.target = target;

        View view;
        target.aipBg = Utils.findRequiredViewAsType(source, R.id.acty_invite_bg, "field 'aipBg'", RelativeLayout.class);
        // One lookup serves both the tabTxt1 field and the click listener; castView then checks
        // that the view is a TextView and throws otherwise.
        view = Utils.findRequiredView(source, R.id.act_ips_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
        target.tabTxt1 = Utils.castView(view, R.id.act_ips_tab_txt1, "field 'tabTxt1'", TextView.class);
        view7f09014b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The underlines are bound as plain View, so no type check is made.
        target.tabLine1 = Utils.findRequiredView(source, R.id.act_ips_tab_line1, "field 'tabLine1'");
        view = Utils.findRequiredView(source, R.id.act_ips_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
        target.tabTxt2 = Utils.castView(view, R.id.act_ips_tab_txt2, "field 'tabTxt2'", TextView.class);
        view7f09014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLine2 = Utils.findRequiredView(source, R.id.act_ips_tab_line2, "field 'tabLine2'");
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
        // The back view is only a click target and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitePatientScrollActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the null check above.
        this.target = null;

        target.aipBg = null;
        target.tabTxt1 = null;
        target.tabLine1 = null;
        target.tabTxt2 = null;
        target.tabLine2 = null;
        target.mContentPager = null;

        // Detaching the listeners releases the anonymous classes that reference the activity.
        view7f09014b.setOnClickListener(null);
        view7f09014b = null;
        view7f09014c.setOnClickListener(null);
        view7f09014c = null;
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
    }
}
