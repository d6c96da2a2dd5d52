/*
 * Connects the layout of AssistantManageActivity to its fields and click handler the way
 * ButterKnife expects. The constructor looks up the recycler and the transfer button and assigns
 * them to the activity. It also wires the transfer button, the back area and the next-step button
 * to onViewClicked through debouncing listeners. unbind undoes all of this and can run only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AssistantManageActivity_ViewBinding implements Unbinder {
    private AssistantManageActivity target;

    private View transferMoneyView;
    private View leftLayoutView;
    private View nextStepView;

    public AssistantManageActivity_ViewBinding(AssistantManageActivity target) {
        // With only the activity given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AssistantManageActivity_ViewBinding(final AssistantManageActivity target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.acty_am_recycler, "field 'recycler'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout, so a renamed id fails at
        // bind time instead of surfacing later as a null.
        view = Utils.findRequiredView(source, R.id.transfer_money, "field 'transferMoney' and method 'onViewClicked'");
        target.transferMoney = Utils.castView(view, R.id.transfer_money, "field 'transferMoney'", TextView.class);
        transferMoneyView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        leftLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssistantManageActivity target = this.target;
        // A second unbind throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.transferMoney = null;

        // Listeners are removed so the bound views no longer reach the activity.
        transferMoneyView.setOnClickListener(null);
        transferMoneyView = null;
        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
