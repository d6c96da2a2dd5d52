/*
 * Connects two views of LabelReleaseDynamicActivity, the back layout and next_step, to its
 * onViewClicked method through debounced click listeners. Both views are kept so that unbind can
 * detach their listeners. unbind can succeed only once per binding.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class LabelReleaseDynamicActivity_ViewBinding implements Unbinder {
  private LabelReleaseDynamicActivity target;

  private View leftLlayoutView;

  private View nextStepView;

  public LabelReleaseDynamicActivity_ViewBinding(LabelReleaseDynamicActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LabelReleaseDynamicActivity_ViewBinding(final LabelReleaseDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if this id is missing from the layout, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local is reused for the second view; its reference is stored in nextStepView first,
    // so the two are kept apart.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    nextStepView = view;
    // A separate debounced listener per view means a quick repeat tap on one button triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    // Both listeners are removed so neither view keeps calling into the activity after unbinding.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
