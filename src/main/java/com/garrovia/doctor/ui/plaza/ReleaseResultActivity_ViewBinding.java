/*
 * Binds ReleaseResultActivity's acty_left_llayout and next_step views so that clicks on either go
 * to onViewClicked, filtered by a debouncing listener. With no fields to bind, unbind just clears
 * both listeners and references, and it throws if repeated.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ReleaseResultActivity_ViewBinding implements Unbinder {
    private ReleaseResultActivity target;
    private View view7f0b029a;
    private View view7f0b038a;

    public ReleaseResultActivity_ViewBinding(ReleaseResultActivity target) {
        // The one-argument form roots the search at the window's decor view, which needs the
        // content view already set.
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseResultActivity_ViewBinding(final ReleaseResultActivity target, View source) {
        this.target = target;

        View view;
        // Fails fast with "method 'onViewClicked'" in the message if this view is missing from the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0b029a = view;
        // Repeated taps landing before the listener's posted re-enable runs are dropped, so each
        // burst calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
        view7f0b038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseResultActivity target = this.target;
        // The null target is what marks a cleared binding, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        view7f0b029a.setOnClickListener(null);
        view7f0b029a = null;
        view7f0b038a.setOnClickListener(null);
        view7f0b038a = null;
    }
}
