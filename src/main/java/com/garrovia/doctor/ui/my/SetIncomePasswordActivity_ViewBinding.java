/*
 * Connects SetIncomePasswordActivity's bound fields and its onViewClicked handler to the views in
 * its layout, and undoes that on unbind. The constructor finds the phone label, code field, send
 * button and password field by id, and gives the send button, the back area and the finish button
 * a DebouncingOnClickListener that forwards to onViewClicked. The clickable views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls the activity's view fields,
 * which is why the activity's timer checks the send button for null.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class SetIncomePasswordActivity_ViewBinding implements Unbinder {
  private SetIncomePasswordActivity target;

  private View view2131299759;

  private View view2131297264;

  private View view2131297263;

  /**
   * Searches the whole window's decor view for the ids, so the layout must already be set on the
   * activity.
   */
  public SetIncomePasswordActivity_ViewBinding(SetIncomePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetIncomePasswordActivity_ViewBinding(final SetIncomePasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup fail, and the quoted description
    // names the field in that error.
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // The send button is both a field and a click target, so it is found once, cast for the field,
    // and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn' and method 'onViewClicked'");
    target.mSendSdsvbtn = Utils.castView(view, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn'", TextView.class);
    view2131297264 = view;
    // The debouncing listener ignores rapid repeat clicks before passing the click view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    // The back area is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131299759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetIncomePasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txPhone = null;
    target.edCode = null;
    target.mSendSdsvbtn = null;
    target.edPass = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131299759.setOnClickListener(null);
    view2131299759 = null;
  }
}
