/*
 * Connects a DoctorDataEditActivity to its layout. It stores the DynamicGridView into the gridView
 * field and sends taps on the back and right views to onViewClicked, which picks the action by
 * view id. Both clickable views are held here so that unbind can detach their listeners, and
 * unbind throws if called a second time.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.DynamicGridView;

public class DoctorDataEditActivity_ViewBinding implements Unbinder {
  private DoctorDataEditActivity target;

  private View actyLeftLlayoutView;

  private View actyRightLlayoutView;

  public DoctorDataEditActivity_ViewBinding(DoctorDataEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDataEditActivity_ViewBinding(final DoctorDataEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if act_dde_recycler is missing or is not a DynamicGridView, the type the activity's
    // drag and drop listeners are registered on.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.act_dde_recycler, "field 'gridView'", DynamicGridView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    actyRightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorDataEditActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gridView = null;

    // Clearing the listeners first releases the activity captured by each anonymous listener.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    actyRightLlayoutView.setOnClickListener(null);
    actyRightLlayoutView = null;
  }
}
