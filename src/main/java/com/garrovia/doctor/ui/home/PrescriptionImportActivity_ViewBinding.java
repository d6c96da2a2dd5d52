/*
 * Connects a PrescriptionImportActivity to its layout. The constructor looks up a ViewPager, four
 * tab labels and four tab line views, writes them into the activity's fields, and sends clicks on
 * the four labels and on acty_left_llayout to the activity's single onViewClicked method. The
 * clickable views are also kept here so that unbind can later detach their listeners after nulling
 * the activity's fields. Construct once after the layout is in place, then call unbind at most
 * once, because a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionImportActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. Unbind sets it to null, and that null is what makes any
     * later unbind call throw.
     */
    private PrescriptionImportActivity target;

    /**
     * Each of these five fields holds one clickable view (the four tab labels, then
     * acty_left_llayout) only so that unbind can remove its listener.
     */
    private View view2131296290;
    private View view2131296305;
    private View view2131296307;
    private View view2131296309;
    private View view2131296313;

    public PrescriptionImportActivity_ViewBinding(PrescriptionImportActivity target) {
        // The search starts from the window's decor view, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PrescriptionImportActivity_ViewBinding(final PrescriptionImportActivity target, View source) {
        this.target = target;

        View view;
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
        // The label view is fetched once and reused for both the field and the listener. The
        // description names both uses, so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
        target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
        view2131296290 = view;
        // All five listeners forward to the same onViewClicked, so the activity has to tell the
        // views apart from the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLine1 = Utils.findRequiredView(source, R.id.act_pr_tab_line1, "field 'tabLine1'");
        view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
        target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLine2 = Utils.findRequiredView(source, R.id.act_pr_tab_line2, "field 'tabLine2'");
        view = Utils.findRequiredView(source, R.id.act_pr_tab_txt3, "field 'tabTxt3' and method 'onViewClicked'");
        target.tabTxt3 = Utils.castView(view, R.id.act_pr_tab_txt3, "field 'tabTxt3'", TextView.class);
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLine3 = Utils.findRequiredView(source, R.id.act_pr_tab_line3, "field 'tabLine3'");
        view = Utils.findRequiredView(source, R.id.act_pr_tab_txt4, "field 'tabTxt4' and method 'onViewClicked'");
        target.tabTxt4 = Utils.castView(view, R.id.act_pr_tab_txt4, "field 'tabTxt4'", TextView.class);
        view2131296309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLine4 = Utils.findRequiredView(source, R.id.act_pr_tab_line4, "field 'tabLine4'");
        // This view is wired only for clicks and has no field on the activity, so unbind clears
        // its listener but has no activity field to null.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view2131296313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrescriptionImportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentPager = null;
        target.tabTxt1 = null;
        target.tabLine1 = null;
        target.tabTxt2 = null;
        target.tabLine2 = null;
        target.tabTxt3 = null;
        target.tabLine3 = null;
        target.tabTxt4 = null;
        target.tabLine4 = null;

        // The listeners capture the constructor's target directly, so nulling this.target alone
        // does not release the activity; clearing each listener does.
        view2131296290.setOnClickListener(null);
        view2131296290 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296309.setOnClickListener(null);
        view2131296309 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
    }
}
