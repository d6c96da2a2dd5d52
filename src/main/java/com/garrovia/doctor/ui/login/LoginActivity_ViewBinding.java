/*
 * Binds the views of LoginActivity's layout to its fields and routes clicks from eleven views to
 * the activity's single onViewClicked method. The constructor looks up eighteen views by id and
 * writes them into the activity. It wraps each of the eleven clickable views in a debouncing
 * listener that forwards to onViewClicked, and it keeps its own reference to each of those views.
 * unbind reverses all of this: it nulls the activity's fields, detaches every listener and drops
 * its own references, after which the binding cannot be used again.
 */
package com.garrovia.doctor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled in unbind, and a null value is
   * what marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the ten View fields below it keep the clickable views so that unbind can detach
   * their listeners. Five of them, userGroupView through assistClickView, have no matching field
   * on the activity, so these are the only handles to those views.
   */
  private View typeLoginView;

  private View typeLoginCodeTxtView;

  private View typeLoginPasswordTxtView;

  private View mSendSdsvbtnView;

  private View btnCommitView;

  private View userKefuView;

  private View userGroupView;

  private View agreementView;

  private View forgetView;

  private View protocolClickView;

  private View assistClickView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set
   * before this runs, or the required lookups will not find their ids.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class. A layout mismatch therefore fails
    // here, at bind time, rather than showing up later as a null.
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'backgroundView'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    View view;
    // Each clickable view follows one pattern: find it as a plain View, cast it to the field's
    // type, remember it for unbind, then attach the listener. The quoted text names both the field
    // and the method, so an error reports which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_login_type, "field 'typeLogin' and method 'onViewClicked'");
    target.typeLogin = Utils.castView(view, R.id.ll_login_type, "field 'typeLogin'", LinearLayout.class);
    typeLoginView = view;
    // All eleven listeners call the same onViewClicked, so the activity must tell the sources
    // apart by p0, the clicked view. DebouncingOnClickListener suppresses rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_type_code, "field 'typeLoginCodeTxt' and method 'onViewClicked'");
    target.typeLoginCodeTxt = Utils.castView(view, R.id.ll_login_type_code, "field 'typeLoginCodeTxt'", TextView.class);
    typeLoginCodeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_type_password, "field 'typeLoginPasswordTxt' and method 'onViewClicked'");
    target.typeLoginPasswordTxt = Utils.castView(view, R.id.ll_login_type_password, "field 'typeLoginPasswordTxt'", TextView.class);
    typeLoginPasswordTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are stored as plain View with no cast, so a view of any type at these ids is
    // accepted.
    target.typeLoginCodeTxtLine = Utils.findRequiredView(source, R.id.ll_login_type_code_line, "field 'typeLoginCodeTxtLine'");
    target.typeLoginPasswordTxtLine = Utils.findRequiredView(source, R.id.ll_login_type_password_line, "field 'typeLoginPasswordTxtLine'");
    target.typeLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_type_code_input, "field 'typeLoginCode'", LinearLayout.class);
    target.typeLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_type_pwd_input, "field 'typeLoginPwd'", LinearLayout.class);
    target.imgsProtocol = Utils.findRequiredViewAsType(source, R.id.imgs_protocol, "field 'imgsProtocol'", ImageView.class);
    target.imgsAssist = Utils.findRequiredViewAsType(source, R.id.imgs_assist, "field 'imgsAssist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn' and method 'onViewClicked'");
    target.mSendSdsvbtn = Utils.castView(view, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn'", TextView.class);
    mSendSdsvbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPrompt = Utils.findRequiredViewAsType(source, R.id.tv_user_prompt, "field 'userPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assistLayout = Utils.findRequiredViewAsType(source, R.id.assist_layout, "field 'assistLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_kefu, "field 'userKefu' and method 'onViewClicked'");
    target.userKefu = Utils.castView(view, R.id.tv_user_kefu, "field 'userKefu'", TextView.class);
    userKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: the activity gets no field for this view, only its click handling.
    view = Utils.findRequiredView(source, R.id.tv_user_group, "method 'onViewClicked'");
    userGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget, "method 'onViewClicked'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgs_protocol_click, "method 'onViewClicked'");
    protocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgs_assist_click, "method 'onViewClicked'");
    assistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second unbind call hits the null
    // check below. The local is then used to clear the eighteen activity fields.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.edName = null;
    target.edPwd = null;
    target.edCode = null;
    target.typeLogin = null;
    target.typeLoginCodeTxt = null;
    target.typeLoginPasswordTxt = null;
    target.typeLoginCodeTxtLine = null;
    target.typeLoginPasswordTxtLine = null;
    target.typeLoginCode = null;
    target.typeLoginPwd = null;
    target.imgsProtocol = null;
    target.imgsAssist = null;
    target.mSendSdsvbtn = null;
    target.userPrompt = null;
    target.btnCommit = null;
    target.assistLayout = null;
    target.userKefu = null;

    // Each listener holds the final target from the constructor. Without detaching, a view kept
    // alive elsewhere would still reference the activity. Each view field is nulled right after
    // its listener is removed.
    typeLoginView.setOnClickListener(null);
    typeLoginView = null;
    typeLoginCodeTxtView.setOnClickListener(null);
    typeLoginCodeTxtView = null;
    typeLoginPasswordTxtView.setOnClickListener(null);
    typeLoginPasswordTxtView = null;
    mSendSdsvbtnView.setOnClickListener(null);
    mSendSdsvbtnView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    userKefuView.setOnClickListener(null);
    userKefuView = null;
    userGroupView.setOnClickListener(null);
    userGroupView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
    assistClickView.setOnClickListener(null);
    assistClickView = null;
  }
}
