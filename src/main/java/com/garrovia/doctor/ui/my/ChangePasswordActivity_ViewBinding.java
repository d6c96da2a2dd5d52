/*
 * Binds ChangePasswordActivity to its layout. It assigns the title, the phone text and input row,
 * the code and password inputs, and the send-code button, then routes clicks on the send, back and
 * finish views to onViewClicked. Lookups are by id and throw if a view is missing or of the wrong
 * type. unbind nulls the fields and detaches the listeners, and it throws if called a second time.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Refers to the same view as target.mSendSdsvbtn. It is held here so that its listener can be
   * removed after the activity's field is cleared.
   */
  private View actyLiveMobileLoginSdsvbtn;

  private View actyLeftLlayout;

  private View tvFinish;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Starts the search at the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txPhone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'txPhone'", TextView.class);
    target.edPhoneLayout = Utils.findRequiredViewAsType(source, R.id.ed_phone_layout, "field 'edPhoneLayout'", LinearLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // The send button is looked up once and serves both as a field and as a click source. castView
    // checks that it is a TextView, which the countdown's setText needs.
    View view = Utils.findRequiredView(source, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn' and method 'onViewClicked'");
    target.mSendSdsvbtn = Utils.castView(view, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn'", TextView.class);
    actyLiveMobileLoginSdsvbtn = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap on send is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    // The back and finish views are bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind, which would find the bindings gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txPhone = null;
    target.edPhoneLayout = null;
    target.edPhone = null;
    target.edCode = null;
    target.mSendSdsvbtn = null;
    target.edPass = null;

    // Each listener captures target, so it is detached to stop the views from holding the
    // activity.
    actyLiveMobileLoginSdsvbtn.setOnClickListener(null);
    actyLiveMobileLoginSdsvbtn = null;
    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
    tvFinish.setOnClickListener(null);
    tvFinish = null;
  }
}
