/*
 * Connects MyExpiredCouponActy to its layout. The RecyclerView is looked up into the activity's
 * recycler field, and the left and right toolbar containers get debouncing click listeners that
 * call onViewClicked. No refresh layout is bound, since the activity declares none. unbind
 * detaches both listeners, clears the field and throws if it is called a second time.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyExpiredCouponActy_ViewBinding implements Unbinder {
  private MyExpiredCouponActy target;

  private View leftLayoutView;
  private View rightLayoutView;

  public MyExpiredCouponActy_ViewBinding(MyExpiredCouponActy target) {
    // With only the activity given, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpiredCouponActy_ViewBinding(final MyExpiredCouponActy target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ps_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyExpiredCouponActy target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
