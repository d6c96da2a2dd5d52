/*
 * Binds DoctorRankingListActivity's views with ButterKnife. The constructor looks up bg and
 * recycler and attaches a debounced click listener to the back layout, which forwards to
 * onViewClicked. unbind clears the fields and the listener and can succeed only once per binding.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class DoctorRankingListActivity_ViewBinding implements Unbinder {
  private DoctorRankingListActivity target;

  private View leftLlayoutView;

  public DoctorRankingListActivity_ViewBinding(DoctorRankingListActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorRankingListActivity_ViewBinding(final DoctorRankingListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field given here in that message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.act_dr_bg, "field 'bg'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_dr_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from this view later.
    leftLlayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has finished
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorRankingListActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.bg = null;
    target.recycler = null;

    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
