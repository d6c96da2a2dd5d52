/*
 * Links PrescriptionGroupAddActivity's view fields and its click handler to views in its layout,
 * and undoes both on unbind. All binding happens in the constructor. unbind then clears the fields
 * and the listener so the bound views no longer reach the activity.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionGroupAddActivity_ViewBinding implements Unbinder {
  private PrescriptionGroupAddActivity target;

  private View rightLlayoutView;

  public PrescriptionGroupAddActivity_ViewBinding(PrescriptionGroupAddActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionGroupAddActivity_ViewBinding(final PrescriptionGroupAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. A layout that drops
    // one of these ids therefore fails here, not later with a null field.
    target.name = Utils.findRequiredViewAsType(source, R.id.act_pga_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.act_pga_title, "field 'title'", EditText.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.act_pga_title_num, "field 'titleNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pga_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLlayoutView = view;
    // The debouncing listener ignores repeat clicks that come before the previous click has been
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionGroupAddActivity target = this.target;
    // A second unbind throws instead of quietly returning, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.title = null;
    target.titleNum = null;
    target.recycler = null;

    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
  }
}
