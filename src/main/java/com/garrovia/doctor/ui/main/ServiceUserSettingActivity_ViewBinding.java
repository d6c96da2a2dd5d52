/*
 * Connects the back view and the logout view of ServiceUserSettingActivity to its onViewClicked
 * method, and keeps references to both views so unbind can detach the listeners. The one-argument
 * constructor searches the activity's window. unbind may run only once.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ServiceUserSettingActivity_ViewBinding implements Unbinder {
  private ServiceUserSettingActivity target;

  private View leftLayoutView;

  private View logoutView;

  public ServiceUserSettingActivity_ViewBinding(ServiceUserSettingActivity target) {
    // Looks up the views from the window's decor view, so both ids must exist in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceUserSettingActivity_ViewBinding(final ServiceUserSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The text names the method that needs the
    // view, for use in that error.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous click has
    // been handled, so one tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_us_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target marks the binding as used up, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
