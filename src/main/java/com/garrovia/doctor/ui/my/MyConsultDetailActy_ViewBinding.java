/*
 * Connects a MyConsultDetailActy to its layout. The two-argument constructor looks up five text
 * views by id, stores them in the activity's fields, and sends clicks on the back area to the
 * activity's onViewClicked. unbind undoes that wiring and can succeed only once per binding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyConsultDetailActy_ViewBinding implements Unbinder {
  private MyConsultDetailActy target;

  /**
   * Kept only so that unbind can later remove the click listener from the same view.
   */
  private View leftLlayoutView;

  public MyConsultDetailActy_ViewBinding(MyConsultDetailActy target) {
    // With no root given, views are searched in the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultDetailActy_ViewBinding(final MyConsultDetailActy target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type, rather than
    // leaving the field null.
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'mType'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'mTime'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.user_order_no, "field 'mOrderNo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the earlier
    // one, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyConsultDetailActy target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mMoney = null;
    target.mTime = null;
    target.mOrderNo = null;

    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
