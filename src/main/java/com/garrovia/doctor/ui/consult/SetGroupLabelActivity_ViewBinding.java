/*
 * Looks up the label recycler and the four clickable views by id, points every click at the
 * activity's single onViewClicked, and in unbind clears the target, then the fields, then the
 * listeners.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the SetGroupLabelActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class SetGroupLabelActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is how a second unbind is caught.
   */
  private SetGroupLabelActivity target;

  /**
   * One field per click target, each named after its id, kept only so unbind can remove the
   * listener.
   */
  private View viewActyLeftLlayout;

  private View viewActyRightLlayout;

  private View viewActSglAdd;

  private View viewActSglManage;

  public SetGroupLabelActivity_ViewBinding(SetGroupLabelActivity target) {
    // Root is the window's decor view, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  public SetGroupLabelActivity_ViewBinding(final SetGroupLabelActivity target, View source) {
    this.target = target;

    View view;
    target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.act_sgl_recycler, "field 'labelRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button: its id reaches the acty_right_llayout branch of onViewClicked, which calls
    // save.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    viewActyRightLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sgl_add, "method 'onViewClicked'");
    viewActSglAdd = view;
    // Each listener is a DebouncingOnClickListener, so a tap arriving before the previous one was
    // handled is dropped, which keeps a quick double tap on add or save from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sgl_manage, "method 'onViewClicked'");
    viewActSglManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetGroupLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelRecycler = null;

    // Listeners come off before the fields are nulled, so no view keeps a reference to the
    // activity.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewActyRightLlayout.setOnClickListener(null);
    viewActyRightLlayout = null;
    viewActSglAdd.setOnClickListener(null);
    viewActSglAdd = null;
    viewActSglManage.setOnClickListener(null);
    viewActSglManage = null;
  }
}
