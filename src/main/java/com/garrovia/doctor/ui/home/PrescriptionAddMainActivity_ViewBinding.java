/*
 * Connects a PrescriptionAddMainActivity to its layout with ButterKnife. The constructor looks up
 * the recycler field and four clickable views under a root view, and sends every click on them to
 * the activity's single onViewClicked handler, which tells them apart by the view passed in.
 * unbind reverses this and can run only once per instance.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionAddMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect that the bindings are already cleared.
   */
  private PrescriptionAddMainActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener, because the activity
   * has no field for it.
   */
  private View leftLlayoutView;

  private View rightLlayoutView;

  private View seeView;

  private View confirmView;

  public PrescriptionAddMainActivity_ViewBinding(PrescriptionAddMainActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionAddMainActivity_ViewBinding(final PrescriptionAddMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, so a layout mismatch fails at
    // bind time rather than at first use.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pam_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pam_see, "method 'onViewClicked'");
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pam_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionAddMainActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped; otherwise a view that outlives the activity would keep the activity reachable.
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
