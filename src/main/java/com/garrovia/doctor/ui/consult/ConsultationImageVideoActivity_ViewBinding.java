/*
 * Connects ConsultationImageVideoActivity's background view, pager and back-button click to its
 * layout, and undoes all three in unbind.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationImageVideoActivity_ViewBinding implements Unbinder {
  private ConsultationImageVideoActivity target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View view2131755242;

  public ConsultationImageVideoActivity_ViewBinding(ConsultationImageVideoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationImageVideoActivity_ViewBinding(final ConsultationImageVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and names the field in the
    // message, so a layout change fails at bind time rather than later.
    target.mBg = Utils.findRequiredView(source, R.id.civ_bg, "field 'mBg'");
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131755242 = view;
    // The debouncing listener keeps a burst of taps from closing the screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationImageVideoActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mContentPager = null;

    view2131755242.setOnClickListener(null);
    view2131755242 = null;
  }
}
