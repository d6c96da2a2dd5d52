/*
 * Connects LabelRetrievalActivity's two RecyclerView fields and its click handler to views in the
 * layout. The constructor finds both lists by id under the given root, failing if either is
 * missing. It also gives acty_left_llayout a debouncing click listener that calls onViewClicked.
 * unbind reverses this once, clearing the target, both fields and the listener, and it throws if
 * called again.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class LabelRetrievalActivity_ViewBinding implements Unbinder {
  private LabelRetrievalActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View view7f0903ef;

  public LabelRetrievalActivity_ViewBinding(LabelRetrievalActivity target) {
    // With only an activity given, its window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LabelRetrievalActivity_ViewBinding(final LabelRetrievalActivity target, View source) {
    this.target = target;

    View view;
    target.labelTypeRecycler = Utils.findRequiredViewAsType(source, R.id.label_type_recycler, "field 'labelTypeRecycler'", RecyclerView.class);
    target.labelListRecycler = Utils.findRequiredViewAsType(source, R.id.label_list_recycler, "field 'labelListRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabelRetrievalActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTypeRecycler = null;
    target.labelListRecycler = null;

    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
