// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LoginInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it before clearing anything else so that a repeated call
   * throws.
   */
  private LoginInfomationActivity target;

  /**
   * The three private View fields hold rel_return, rl_addr and tv_finish, which are the only views
   * here that get listeners.
   */
  private View view7f0905a7;

  private View view7f090494;

  private View view7f090426;

  @UiThread
  public LoginInfomationActivity_ViewBinding(LoginInfomationActivity target) {
    // Uses the decor view as the search root, so the layout has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginInfomationActivity_ViewBinding(final LoginInfomationActivity target, View source) {
    this.target = target;

    View view;
    // backgroundView must be a RelativeLayout or a subclass of it. It is bound as a field only.
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'backgroundView'", RelativeLayout.class);
    // relReturn is a field and a click target at once, so one lookup serves both roles and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.rel_return, "field 'relReturn' and method 'onViewClicked'");
    // castView requires the view at rel_return to be a LinearLayout or a subclass of it. That
    // instance is also kept in view7f0905a7 for unbind.
    target.relReturn = Utils.castView(view, R.id.rel_return, "field 'relReturn'", LinearLayout.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etNickname and tvAddr are display or input fields with no listener. tvAddr is separate from
    // rlAddr, which is the clickable row below.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    // rlAddr, under rl_addr, is clickable and must be a LinearLayout. Its listener forwards to the
    // same onViewClicked as the other two click targets.
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onViewClicked'");
    target.rlAddr = Utils.castView(view, R.id.rl_addr, "field 'rlAddr'", LinearLayout.class);
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edPwd must be an EditText under ed_pwd. It is a field only and has no listener.
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // tvFinish must be a TextView. Its clicks go through the same debounced listener type, so a
    // click arriving before the previous one has been handled is dropped.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginInfomationActivity target = this.target;
    // Throws on a second unbind, because this.target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Seven activity fields are cleared, matching the seven field lookups in the constructor.
    target.backgroundView = null;
    target.relReturn = null;
    target.etNickname = null;
    target.tvAddr = null;
    target.rlAddr = null;
    target.edPwd = null;
    target.tvFinish = null;

    // Each listener is removed before its field is nulled. Once the field is null, unbind has no
    // other way to reach the view.
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
  }
}
