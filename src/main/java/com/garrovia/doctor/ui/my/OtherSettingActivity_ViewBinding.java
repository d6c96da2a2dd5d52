/*
 * Connects the two clickable views of OtherSettingActivity to its onViewClicked and can later
 * disconnect them. The one-argument constructor searches the activity window's decor view. Each
 * view that is found gets a DebouncingOnClickListener that forwards the clicked view, and the view
 * is kept in a field so unbind can clear its listener.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class OtherSettingActivity_ViewBinding implements Unbinder {
  private OtherSettingActivity target;

  /**
   * Kept only so unbind can remove the listener again; each bound view has one such field.
   */
  private View view2131297263;

  private View view2131296657;

  public OtherSettingActivity_ViewBinding(OtherSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherSettingActivity_ViewBinding(final OtherSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the description names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_os_destroy, "method 'onViewClicked'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. Clearing target first marks the
    // binding as used before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
