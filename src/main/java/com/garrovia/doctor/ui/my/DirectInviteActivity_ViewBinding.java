/*
 * Connects DirectInviteActivity's layout to its fields and click handler with Butter Knife. The
 * constructor looks up the three fields by id and attaches debouncing listeners to the back,
 * address and confirm views, each forwarding to onViewClicked. unbind undoes all of it, once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class DirectInviteActivity_ViewBinding implements Unbinder {
  private DirectInviteActivity target;

  private View leftLayoutView;

  private View addrView;

  private View confirmView;

  /**
   * Without a source view, the activity's window decor view is searched, so the content view must
   * already be set.
   */
  public DirectInviteActivity_ViewBinding(DirectInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DirectInviteActivity_ViewBinding(final DirectInviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, naming the field or method in the message.
    target.infoPhone = Utils.findRequiredViewAsType(source, R.id.act_di_phone, "field 'infoPhone'", EditText.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_di_name, "field 'infoName'", EditText.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which guards
    // confirm against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onViewClicked'");
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_di_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws; clearing the target, the fields and the listeners lets the activity be
   * collected even if this binding outlives it.
   */
  @Override
  public void unbind() {
    DirectInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoPhone = null;
    target.infoName = null;
    target.mAddr = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
