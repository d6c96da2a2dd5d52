/*
 * Connects a MyDeductionActy to its layout. It stores the RecyclerView in the activity's recycler
 * field and routes clicks from three views (back, right header and expired entry) to the
 * activity's onViewClicked. That method switches on the view id. unbind removes the three
 * listeners and clears the field, and a second unbind is refused.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyDeductionActy_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a repeated unbind is detected.
   */
  private MyDeductionActy target;

  private View leftLlayoutView;

  /**
   * The clicked views are held only so that unbind can detach their listeners.
   */
  private View rightLlayoutView;

  private View expiredView;

  public MyDeductionActy_ViewBinding(MyDeductionActy target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyDeductionActy_ViewBinding(final MyDeductionActy target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ps_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    // The debouncing listener ignores more clicks until the main thread has handled the first one,
    // so a double tap calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.act_ps_expired, "method 'onViewClicked'");
    expiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDeductionActy target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
    expiredView.setOnClickListener(null);
    expiredView = null;
  }
}
