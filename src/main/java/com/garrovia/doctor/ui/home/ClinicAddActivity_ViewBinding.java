/*
 * Connects ClinicAddActivity's layout to its fields. Five fields are filled from views found by
 * id, and four views, including a back view that has no field, forward clicks to onViewClicked
 * through debouncing listeners. The clickable views are kept here so unbind can detach their
 * listeners and clear every field it set.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ClinicAddActivity_ViewBinding implements Unbinder {
  private ClinicAddActivity target;

  private View view7f090421;

  private View view7f09038f;

  private View view7f090391;

  private View view7f0903ef;

  public ClinicAddActivity_ViewBinding(ClinicAddActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicAddActivity_ViewBinding(final ClinicAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field and method if the id is absent or the
    // view has the wrong type, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ca_area, "field 'mArea' and method 'onViewClicked'");
    target.mArea = Utils.castView(view, R.id.acty_ca_area, "field 'mArea'", TextView.class);
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and address get no click listener, so they need no saved view for unbind.
    target.mName = Utils.findRequiredViewAsType(source, R.id.acty_ca_name, "field 'mName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.acty_ca_address, "field 'mAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acty_ca_type, "field 'mType' and method 'onViewClicked'");
    target.mType = Utils.castView(view, R.id.acty_ca_type, "field 'mType'", TextView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.mArea = null;
    target.mName = null;
    target.mAddress = null;
    target.mType = null;

    // Listeners are removed from the views themselves so the views no longer hold a reference to
    // the activity.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
