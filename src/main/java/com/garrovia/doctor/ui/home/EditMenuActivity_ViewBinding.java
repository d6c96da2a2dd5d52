/*
 * Binds EditMenuActivity's grid view and routes both header buttons to onViewClicked, which tells
 * them apart by id; unbind reverses this and throws if called twice.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.DynamicGridView;

public class EditMenuActivity_ViewBinding implements Unbinder {
  private EditMenuActivity target;

  private View view7f0903ef;

  private View view7f090421;

  public EditMenuActivity_ViewBinding(EditMenuActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditMenuActivity_ViewBinding(final EditMenuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks act_em_recycler or that view is not a DynamicGridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.act_em_recycler, "field 'gridView'", DynamicGridView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    // Listeners are removed because they capture target; these two view fields exist only for this
    // step.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
