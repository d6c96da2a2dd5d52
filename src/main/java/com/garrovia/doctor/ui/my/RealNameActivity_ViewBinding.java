/*
 * Wires RealNameActivity to its layout. It finds the two EditText inputs and stores them in its
 * fields. It also attaches click listeners to the back layout and the confirm button, and both
 * forward to onViewClicked, which tells them apart by view id. unbind reverses all of this.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View actyLeftLlayout;

  private View tvSignInfoConfirm;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    target.nameInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_name, "field 'nameInput'", EditText.class);
    target.idnumInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_idnum, "field 'idnumInput'", EditText.class);
    View view;
    // findRequiredView throws when the id is absent under the root, quoting the bound method name
    // in the message.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap on
    // confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_info_confirm, "method 'onViewClicked'");
    tvSignInfoConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Calling unbind twice throws. The listeners are cleared below so the views stop holding this
    // activity through the anonymous listener classes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.idnumInput = null;

    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
    tvSignInfoConfirm.setOnClickListener(null);
    tvSignInfoConfirm = null;
  }
}
