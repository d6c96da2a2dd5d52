/*
 * Wires ThankLetterActivity's four text views and its back-area click handler to views under a
 * root view, and undoes that wiring in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the activity's layout must already be set. Clicks reach onViewClicked
 * through a debouncing listener.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ThankLetterActivity_ViewBinding implements Unbinder {
    private ThankLetterActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View leftLayoutView;

    public ThankLetterActivity_ViewBinding(ThankLetterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThankLetterActivity_ViewBinding(final ThankLetterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView. The quoted field
        // name is used in that error.
        target.mContent1 = Utils.findRequiredViewAsType(source, R.id.act_tl_content1, "field 'mContent1'", TextView.class);
        target.mContent2 = Utils.findRequiredViewAsType(source, R.id.act_tl_content2, "field 'mContent2'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.act_tl_name, "field 'mName'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.act_tl_time, "field 'mTime'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThankLetterActivity target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent1 = null;
        target.mContent2 = null;
        target.mName = null;
        target.mTime = null;

        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
    }
}
