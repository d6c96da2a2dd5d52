/*
 * Binds QuickResponseActivity's two lists and routes clicks on the left and right layouts to its
 * onViewClicked. When only the activity is given, the decor view is the lookup root. Each lookup
 * fails with an error that names the field or method if the id is absent. unbind clears the lists,
 * detaches both listeners, and throws if called a second time.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class QuickResponseActivity_ViewBinding implements Unbinder {
  private QuickResponseActivity target;

  /**
   * Kept only so unbind can remove the click listeners, which capture the activity.
   */
  private View leftLayoutView;

  private View rightLayoutView;

  @UiThread
  public QuickResponseActivity_ViewBinding(QuickResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickResponseActivity_ViewBinding(final QuickResponseActivity target, View source) {
    this.target = target;

    View view;
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.itemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'itemRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    // Both listeners debounce taps and pass the clicked view, so onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickResponseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRecycler = null;
    target.itemRecycler = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
