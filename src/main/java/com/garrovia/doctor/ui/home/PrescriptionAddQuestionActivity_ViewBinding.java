/*
 * Binds PrescriptionAddQuestionActivity's title and recycler fields, and its left toolbar click,
 * to the views under a given root; unbind clears them again. The click reaches the activity's
 * onViewClicked together with the clicked view.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionAddQuestionActivity_ViewBinding implements Unbinder {
  private PrescriptionAddQuestionActivity target;

  private View leftLlayoutView;

  /**
   * Searches the whole window through its decor view.
   */
  public PrescriptionAddQuestionActivity_ViewBinding(PrescriptionAddQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionAddQuestionActivity_ViewBinding(final PrescriptionAddQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, during binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.act_paq_title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_paq_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionAddQuestionActivity target = this.target;
    // Only one unbind is allowed per instance, because target is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
