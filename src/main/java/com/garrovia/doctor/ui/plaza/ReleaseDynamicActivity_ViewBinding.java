/*
 * Binds ReleaseDynamicActivity's acty_left_llayout and next_step views and sends their clicks,
 * through debouncing listeners, to the activity's onViewClicked. No fields are bound, so unbind
 * only detaches the two listeners and drops the stored views. It may be unbound once.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ReleaseDynamicActivity_ViewBinding implements Unbinder {
    private ReleaseDynamicActivity target;
    private View view7f0b029a;
    private View view7f0b038a;

    public ReleaseDynamicActivity_ViewBinding(ReleaseDynamicActivity target) {
        // Uses the decor view as the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseDynamicActivity_ViewBinding(final ReleaseDynamicActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming "method 'onViewClicked'" when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0b029a = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to
        // the main thread has run, so a quick double tap on next_step reaches onViewClicked only
        // once.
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
        ReleaseDynamicActivity target = this.target;
        // The cleared target field is the guard, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listeners releases the captured activity reference held by each view.
        view7f0b029a.setOnClickListener(null);
        view7f0b029a = null;
        view7f0b038a.setOnClickListener(null);
        view7f0b038a = null;
    }
}
