/*
 * Binds MyBalanceActivity's top, see, moneyTxt and recycler fields by id, and attaches debounced
 * click listeners to five views. All five listeners call onViewClicked, which switches on the view
 * id. Each required lookup fails if its id is missing from the layout, so the constructor needs
 * the layout already inflated. unbind nulls the fields and detaches the listeners, and may run
 * only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as cleared.
   */
  private MyBalanceActivity target;

  private View seeView;

  private View leftLlayoutView;

  private View withdrawalView;

  private View withdrawalDetailView;

  private View withdrawalDetailAllView;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    target.top = Utils.findRequiredView(source, R.id.act_mb_top, "field 'top'");
    View view;
    // see is both a bound field and a click target, so the found view is cast into the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.act_mb_see, "field 'see' and method 'onViewClicked'");
    target.see = Utils.castView(view, R.id.act_mb_see, "field 'see'", ImageView.class);
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.act_mb_money, "field 'moneyTxt'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_mb_recycler, "field 'recycler'", RecyclerView.class);
    // These ids only have click handlers, so only the local view references are stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mb_withdrawal, "method 'onViewClicked'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mb_withdrawal_detail, "method 'onViewClicked'");
    withdrawalDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mb_withdrawal_detail_all, "method 'onViewClicked'");
    withdrawalDetailAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.see = null;
    target.moneyTxt = null;
    target.recycler = null;

    // Removing the listeners releases the anonymous classes that capture target.
    seeView.setOnClickListener(null);
    seeView = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    withdrawalDetailView.setOnClickListener(null);
    withdrawalDetailView = null;
    withdrawalDetailAllView.setOnClickListener(null);
    withdrawalDetailAllView = null;
  }
}
