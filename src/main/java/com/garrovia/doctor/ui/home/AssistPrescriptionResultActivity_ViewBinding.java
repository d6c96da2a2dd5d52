/*
 * Connects the two clickable views of AssistPrescriptionResultActivity to its onViewClicked
 * handler and later undoes that. The constructor finds each view by id under the given root and
 * sets a debouncing click listener that forwards the clicked view. unbind clears both listeners
 * and references.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AssistPrescriptionResultActivity_ViewBinding implements Unbinder {
  private AssistPrescriptionResultActivity target;

  private View actyLeftLlayoutView;

  private View actPrCompleteView;

  public AssistPrescriptionResultActivity_ViewBinding(AssistPrescriptionResultActivity target) {
    // When no root is given, the window's decor view is searched, since it holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssistPrescriptionResultActivity_ViewBinding(final AssistPrescriptionResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_complete, "method 'onViewClicked'");
    actPrCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    actPrCompleteView.setOnClickListener(null);
    actPrCompleteView = null;
  }
}
