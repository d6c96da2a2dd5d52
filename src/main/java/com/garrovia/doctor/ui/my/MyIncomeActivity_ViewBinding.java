/*
 * Connects MyIncomeActivity's fields to views in its layout and routes clicks on five views to
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. For clickable views it also keeps the view, so unbind can remove the listener. unbind
 * clears every field and listener; a second call throws IllegalStateException.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyIncomeActivity target;

  /**
   * Kept so unbind can detach the listener even after the target's field is cleared.
   */
  private View rightView;

  private View seeView;

  private View withdrawalView;

  private View miSetpassView;

  private View leftView;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession, so one fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mi_see, "field 'see' and method 'onViewClicked'");
    target.see = Utils.castView(view, R.id.act_mi_see, "field 'see'", ImageView.class);
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.act_mi_money, "field 'moneyTxt'", TextView.class);
    target.dec = Utils.findRequiredViewAsType(source, R.id.act_mi_dec, "field 'dec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_mi_withdrawal, "field 'withdrawal' and method 'onViewClicked'");
    target.withdrawal = Utils.castView(view, R.id.act_mi_withdrawal, "field 'withdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subLL = Utils.findRequiredViewAsType(source, R.id.act_mi_sub_ll, "field 'subLL'", LinearLayout.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.act_mi_sub, "field 'sub'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_mi_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_mi_setpass, "field 'miSetpass' and method 'onViewClicked'");
    target.miSetpass = Utils.castView(view, R.id.act_mi_setpass, "field 'miSetpass'", TextView.class);
    miSetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miSetpassLabel = Utils.findRequiredViewAsType(source, R.id.act_mi_setpass_label, "field 'miSetpassLabel'", ImageView.class);
    // The back button has no field; only its listener is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.see = null;
    target.moneyTxt = null;
    target.dec = null;
    target.withdrawal = null;
    target.subLL = null;
    target.sub = null;
    target.recycler = null;
    target.miSetpass = null;
    target.miSetpassLabel = null;

    rightView.setOnClickListener(null);
    rightView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    miSetpassView.setOnClickListener(null);
    miSetpassView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
