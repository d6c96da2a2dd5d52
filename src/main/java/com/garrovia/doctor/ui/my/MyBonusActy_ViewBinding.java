/*
 * Binds MyBonusActy's recycler and refresh layout by view id and connects three buttons to
 * onViewClicked through debouncing click listeners. Each button is kept in a field so unbind can
 * detach its listener later. The single-argument constructor binds against the activity's decor
 * view. unbind clears the target's view fields and the listeners, and it can succeed only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBonusActy_ViewBinding implements Unbinder {
  private MyBonusActy target;

  private View view7f0903ef;

  private View view7f090421;

  private View view7f090328;

  @UiThread
  public MyBonusActy_ViewBinding(MyBonusActy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBonusActy_ViewBinding(final MyBonusActy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ps_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, so
    // quick double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ps_expired, "method 'onViewClicked'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusActy target = this.target;
    // Clearing target right after the check makes a second unbind call throw instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // Removes each listener before dropping the reference, so the buttons no longer hold the
    // activity through their listeners.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
  }
}
