/*
 * Connects the title TextView and the RecyclerView to ServiceSetDetailActivity's fields, and sends
 * clicks from the two header layouts to its onViewClicked(View). unbind() nulls those fields,
 * detaches both listeners and fails if called a second time.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ServiceSetDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private ServiceSetDetailActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the activity has no fields for these
     * views.
     */
    private View leftLlayoutView;
    private View rightLlayoutView;

    public ServiceSetDetailActivity_ViewBinding(ServiceSetDetailActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceSetDetailActivity_ViewBinding(final ServiceSetDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the expected type.
        target.ssdtitle = Utils.findRequiredViewAsType(source, R.id.act_ssd_title, "field 'ssdtitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ssd_recycler, "field 'recycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        leftLlayoutView = view;
        // A click that arrives while an earlier one is still being handled is ignored, so
        // onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
        rightLlayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceSetDetailActivity target = this.target;
        // A repeated unbind fails here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssdtitle = null;
        target.recycler = null;

        // Removing the listeners breaks their reference to the activity.
        leftLlayoutView.setOnClickListener(null);
        leftLlayoutView = null;
        rightLlayoutView.setOnClickListener(null);
        rightLlayoutView = null;
    }
}
