/*
 * Connects views in ServiceSetConvertActivity's layout to the activity's fields, and sends clicks
 * from eight views to its single onViewClicked(View) handler. The one-argument constructor
 * searches the window's decor view. The two-argument form searches any given root, so it must run
 * after the content view is set. Each lookup throws if the id is missing or the view has the wrong
 * type, and the message names the field or method it was needed for. unbind() undoes the work: it
 * nulls the activity fields, detaches every listener and drops the kept views.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ServiceSetConvertActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared.
     */
    private ServiceSetConvertActivity target;

    /**
     * The clickable views are also kept here so unbind can detach their listeners. Five of them
     * (left, right, qa and both select backgrounds) have no field on the activity, so this is the
     * only reference to them.
     */
    private View ruleTxtView;
    private View bg1View;
    private View bg2View;
    private View leftLlayoutView;
    private View rightLlayoutView;
    private View qaView;
    private View selectBgView;
    private View selectBg2View;

    /**
     * The decor view is the window's root, so any view in the activity's content can be found by
     * id under it.
     */
    public ServiceSetConvertActivity_ViewBinding(ServiceSetConvertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceSetConvertActivity_ViewBinding(final ServiceSetConvertActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.pssc_rule_txt, "field 'mRuleTxt' and method 'onViewClicked'");
        target.mRuleTxt = Utils.castView(view, R.id.pssc_rule_txt, "field 'mRuleTxt'", TextView.class);
        ruleTxtView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pssc_bg, "field 'mBg1' and method 'onViewClicked'");
        target.mBg1 = Utils.castView(view, R.id.pssc_bg, "field 'mBg1'", LinearLayout.class);
        bg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pssc_bg2, "field 'mBg2' and method 'onViewClicked'");
        target.mBg2 = Utils.castView(view, R.id.pssc_bg2, "field 'mBg2'", LinearLayout.class);
        bg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so they are found and cast in one call, and unbind
        // only has to null their fields.
        target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.pssc_icon, "field 'mIcon1'", ImageView.class);
        target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.pssc_icon2, "field 'mIcon2'", ImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.pssc_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.pssc_select, "field 'mSelect1'", ImageView.class);
        target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.pssc_select2, "field 'mSelect2'", ImageView.class);
        target.mExplain1 = Utils.findRequiredViewAsType(source, R.id.pssc_explain, "field 'mExplain1'", TextView.class);
        target.mExplain2 = Utils.findRequiredViewAsType(source, R.id.pssc_explain2, "field 'mExplain2'", TextView.class);
        // These views are bound only for their click; the activity keeps no field for them.
        View view1 = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        leftLlayoutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
        rightLlayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.pssc_qa, "method 'onViewClicked'");
        qaView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.pssc_select_bg, "method 'onViewClicked'");
        selectBgView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.pssc_select_bg2, "method 'onViewClicked'");
        selectBg2View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        ServiceSetConvertActivity target = this.target;
        // A second call finds target already null and fails here instead of dereferencing views
        // that were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the guard above.
        this.target = null;

        target.mRuleTxt = null;
        target.mBg1 = null;
        target.mBg2 = null;
        target.mIcon1 = null;
        target.mIcon2 = null;
        target.mRecycler = null;
        target.mSelect1 = null;
        target.mSelect2 = null;
        target.mExplain1 = null;
        target.mExplain2 = null;

        // Each listener holds a reference to the activity, so removing it stops the view from
        // keeping the activity alive after unbind.
        ruleTxtView.setOnClickListener(null);
        ruleTxtView = null;
        bg1View.setOnClickListener(null);
        bg1View = null;
        bg2View.setOnClickListener(null);
        bg2View = null;
        leftLlayoutView.setOnClickListener(null);
        leftLlayoutView = null;
        rightLlayoutView.setOnClickListener(null);
        rightLlayoutView = null;
        qaView.setOnClickListener(null);
        qaView = null;
        selectBgView.setOnClickListener(null);
        selectBgView = null;
        selectBg2View.setOnClickListener(null);
        selectBg2View = null;
    }
}
