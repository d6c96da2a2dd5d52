/*
 * Connects MyOrderDetailActy to its layout. The constructor finds the nine detail text views by id
 * and stores them in the activity's fields. It also routes clicks on the back view to
 * onViewClicked. unbind clears those fields and the listener, and it can run only once per
 * binding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyOrderDetailActy_ViewBinding implements Unbinder {
  private MyOrderDetailActy target;

  private View view7f0903ef;

  public MyOrderDetailActy_ViewBinding(MyOrderDetailActy target) {
    // Searches from the decor view, so setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActy_ViewBinding(final MyOrderDetailActy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing from the layout or the view is not a
    // TextView. The quoted field name is used only to describe that failure.
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'mMoney'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mType'", TextView.class);
    target.mTreatMoney = Utils.findRequiredViewAsType(source, R.id.user_treat_money, "field 'mTreatMoney'", TextView.class);
    target.mConsultMoney = Utils.findRequiredViewAsType(source, R.id.user_consult_money, "field 'mConsultMoney'", TextView.class);
    target.mOrderType = Utils.findRequiredViewAsType(source, R.id.user_order_type, "field 'mOrderType'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.user_create_time, "field 'mCreateTime'", TextView.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.user_pay_time, "field 'mPayTime'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.user_order_no, "field 'mOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // The back view is kept so that unbind can detach its listener. The debouncing listener drops
    // clicks that arrive too close together.
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActy target = this.target;
    // Calling unbind twice throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mMoney = null;
    target.mType = null;
    target.mTreatMoney = null;
    target.mConsultMoney = null;
    target.mOrderType = null;
    target.mCreateTime = null;
    target.mPayTime = null;
    target.mOrderNo = null;

    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
