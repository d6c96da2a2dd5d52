/*
 * Wires a TipoffActivity to its layout: three TextView fields are looked up by id, two views get
 * click listeners that forward to the activity's onViewClicked, and unbind undoes all of it. The
 * activity's fields stay null until a constructor runs, and unbind may be called only once.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class TipoffActivity_ViewBinding implements Unbinder {
    private TipoffActivity target;
    private View view7f0903ef;
    private View view7f090421;

    public TipoffActivity_ViewBinding(TipoffActivity tipoffActivity) {
        // Binds against the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(tipoffActivity, tipoffActivity.getWindow().getDecorView());
    }

    public TipoffActivity_ViewBinding(final TipoffActivity tipoffActivity, View view) {
        this.target = tipoffActivity;
        tipoffActivity.nameTxt = Utils.findRequiredViewAsType(view, R.id.act_t_name, "field 'nameTxt'", TextView.class);
        tipoffActivity.contentTxt = Utils.findRequiredViewAsType(view, R.id.act_t_content, "field 'contentTxt'", TextView.class);
        tipoffActivity.numTxt = Utils.findRequiredViewAsType(view, R.id.act_t_num, "field 'numTxt'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.acty_left_llayout, "method 'onViewClicked'");
        this.view7f0903ef = findRequiredView;
        // Both views share one handler, and the activity tells them apart by the clicked view
        // passed in. The debouncing listener drops rapid repeat clicks.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                tipoffActivity.onViewClicked(clickedView);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.acty_right_llayout, "method 'onViewClicked'");
        this.view7f090421 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                tipoffActivity.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TipoffActivity tipoffActivity = this.target;
        // A null target means unbind already ran. Clearing target first makes any second call
        // throw instead of touching released views.
        if (tipoffActivity != null) {
            this.target = null;
            tipoffActivity.nameTxt = null;
            tipoffActivity.contentTxt = null;
            tipoffActivity.numTxt = null;
            this.view7f0903ef.setOnClickListener(null);
            this.view7f0903ef = null;
            this.view7f090421.setOnClickListener(null);
            this.view7f090421 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
