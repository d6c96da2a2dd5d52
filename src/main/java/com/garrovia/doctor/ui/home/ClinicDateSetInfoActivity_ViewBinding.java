/*
 * Binds guideEdit and numTxt and routes the back and save buttons to onViewClicked; unbind
 * reverses all four of these.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the ClinicDateSetInfoActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class ClinicDateSetInfoActivity_ViewBinding implements Unbinder {
  private ClinicDateSetInfoActivity target;

  /**
   * Holds the back button only so unbind can detach its listener; viewActyRightLlayout does the
   * same for the save button.
   */
  private View viewActyLeftLlayout;

  private View viewActyRightLlayout;

  public ClinicDateSetInfoActivity_ViewBinding(ClinicDateSetInfoActivity target) {
    // Looks up views from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicDateSetInfoActivity_ViewBinding(final ClinicDateSetInfoActivity target, View source) {
    this.target = target;

    View view;
    // These lookups also throw when the view is not an EditText or TextView.
    target.guideEdit = Utils.findRequiredViewAsType(source, R.id.act_cdsi_guide, "field 'guideEdit'", EditText.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.act_cdsi_num, "field 'numTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which chooses the action by view id; rapid repeat
        // taps are dropped by the debounce listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    viewActyRightLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicDateSetInfoActivity target = this.target;
    // Throws on a second unbind instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideEdit = null;
    target.numTxt = null;

    // Clearing the listeners breaks the views' reference to the activity that the listeners
    // captured.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewActyRightLlayout.setOnClickListener(null);
    viewActyRightLlayout = null;
  }
}
