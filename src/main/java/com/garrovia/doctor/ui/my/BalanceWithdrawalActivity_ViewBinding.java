/*
 * Binds BalanceWithdrawalActivity to its layout. It fills the amount input, the two tip texts, the
 * explain button, the list and money-type recyclers and the coupon text. Clicks on five views
 * (explain, back, all, confirm, coupon) all go to onViewClicked. Each lookup is by id and throws
 * if a view is missing or has the wrong type. unbind nulls the fields and removes the listeners,
 * and it may run only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class BalanceWithdrawalActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawalActivity target;

  /**
   * Refers to the same view as target.bwExplainBtn. It is kept separately so that unbind can still
   * reach it after the activity's field has been nulled.
   */
  private View explainBtnView;

  private View actyLeftLlayout;

  private View actBwAll;

  private View actBwConfirm;

  private View actDpCoupon;

  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawalActivity_ViewBinding(final BalanceWithdrawalActivity target,
      View source) {
    this.target = target;

    target.moneyEd = Utils.findRequiredViewAsType(source, R.id.act_bw_money_ed, "field 'moneyEd'", EditText.class);
    target.bwTip = Utils.findRequiredViewAsType(source, R.id.act_bw_tip, "field 'bwTip'", TextView.class);
    target.bwExplainTip = Utils.findRequiredViewAsType(source, R.id.act_bw_explain_tip, "field 'bwExplainTip'", TextView.class);
    // The explain button is both a bound field and a click source. It is found once as a plain
    // View, and castView then checks that it is a TextView before it is assigned.
    View view = Utils.findRequiredView(source, R.id.act_bw_explain_btn, "field 'bwExplainBtn' and method 'onViewClicked'");
    target.bwExplainBtn = Utils.castView(view, R.id.act_bw_explain_btn, "field 'bwExplainBtn'", TextView.class);
    explainBtnView = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a
    // double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both recyclers are required; the list and the money-type choices come from separate ids.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_bw_list_recycler, "field 'recycler'", RecyclerView.class);
    target.subRecycler = Utils.findRequiredViewAsType(source, R.id.act_bw_money_type_recycler, "field 'subRecycler'", RecyclerView.class);
    target.couponTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_coupon_txt, "field 'couponTxt'", TextView.class);
    // The back view is bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_bw_all, "method 'onViewClicked'");
    actBwAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_bw_confirm, "method 'onViewClicked'");
    actBwConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon row takes the clicks while the coupon text above is a separate field; both must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.act_dp_coupon, "method 'onViewClicked'");
    actDpCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawalActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity
    // outlives them.
    target.moneyEd = null;
    target.bwTip = null;
    target.bwExplainTip = null;
    target.bwExplainBtn = null;
    target.recycler = null;
    target.subRecycler = null;
    target.couponTxt = null;

    // Every stored listener captures target, so each one is removed before its reference is
    // dropped.
    explainBtnView.setOnClickListener(null);
    explainBtnView = null;
    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
    actBwAll.setOnClickListener(null);
    actBwAll = null;
    actBwConfirm.setOnClickListener(null);
    actBwConfirm = null;
    actDpCoupon.setOnClickListener(null);
    actDpCoupon = null;
  }
}
