/*
 * Binds SetLabelActivity's acty_left_llayout and next_step views to its onViewClicked handler
 * through debouncing click listeners. It binds no fields, so unbind only removes the two listeners
 * and nulls the stored views. A second unbind throws.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class SetLabelActivity_ViewBinding implements Unbinder {
    private SetLabelActivity target;
    private View view7f0b029a;
    private View view7f0b038a;

    public SetLabelActivity_ViewBinding(SetLabelActivity target) {
        // The decor view is the lookup root, so the activity must have set its layout before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SetLabelActivity_ViewBinding(final SetLabelActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes this throw, with "method 'onViewClicked'" in the message.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0b029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
        view7f0b038a = view;
        // Debouncing keeps a fast double tap on next_step from opening ReleaseResultActivity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetLabelActivity target = this.target;
        // target is null only after a previous unbind, which this check rejects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the listeners cuts each view's reference to the activity held by the anonymous
        // classes.
        view7f0b029a.setOnClickListener(null);
        view7f0b029a = null;
        view7f0b038a.setOnClickListener(null);
        view7f0b038a = null;
    }
}
