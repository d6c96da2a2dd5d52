/*
 * Connects UserSettingActivity to its layout. The constructor looks up the list and doctor-row
 * views and stores them in the activity's fields, then attaches click listeners to four views that
 * all forward to onViewClicked. It keeps references to those four views so unbind can detach their
 * listeners and clear the fields. unbind may be called only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  /**
   * The four view fields exist only so unbind can remove the click listeners it set.
   */
  private View viewLeftLayout;

  private View viewOther;

  private View viewChangePass;

  private View viewLogout;

  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method when the id is missing
    // or the view has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.acty_user_setting_recycler, "field 'recycler'", RecyclerView.class);
    target.usDoctor = Utils.findRequiredViewAsType(source, R.id.act_us_doctor, "field 'usDoctor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewLeftLayout = view;
    // The debouncing listener ignores further taps that arrive before the previous tap has been
    // handled, so rapid repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_us_other, "method 'onViewClicked'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_us_changepass, "method 'onViewClicked'");
    viewChangePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_us_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.usDoctor = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewChangePass.setOnClickListener(null);
    viewChangePass = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
