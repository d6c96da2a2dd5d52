/*
 * Connects MaterialApplyActivity's layout to its fields and click handling. The constructor looks
 * up each required view by id under the source view and stores three of them on the activity. It
 * then attaches debounced click listeners to two more views, and both listeners call the
 * activity's onViewClicked. unbind reverses all of this and may succeed only once per instance.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MaterialApplyActivity_ViewBinding implements Unbinder {
  private MaterialApplyActivity target;

  /**
   * Kept only so unbind can remove the listener later, because this view is not stored on the
   * activity.
   */
  private View leftLayoutView;

  private View nextStepView;

  public MaterialApplyActivity_ViewBinding(MaterialApplyActivity target) {
    // The window decor view is the lookup root, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialApplyActivity_ViewBinding(final MaterialApplyActivity target, View source) {
    this.target = target;

    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.act_ma_time_layout, "field 'mTimeLayout'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.act_ma_time, "field 'mTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ma_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The description string only names the binding in the exception thrown when the id is absent
    // from the hierarchy.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    // Both views share onViewClicked, which receives the tapped view and must tell the two apart
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialApplyActivity target = this.target;
    // A second unbind call fails here instead of silently passing over already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeLayout = null;
    target.mTime = null;
    target.recycler = null;

    // Clearing listeners drops the anonymous classes' captured reference to the activity.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
