/*
 * Connects ClinicAppointmentRecordActivity's annotated fields and its click handler to views found
 * under a layout root. The constructor looks up each view by id and stores six of them in the
 * activity. It also gives the two tab labels and the left and center title layouts a click
 * listener that forwards to onViewClicked. It keeps those four clickable views itself, so unbind
 * can detach their listeners after clearing the activity's fields. Each binding may be unbound
 * only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ClinicAppointmentRecordActivity_ViewBinding implements Unbinder {
  private ClinicAppointmentRecordActivity target;

  private View tabTxt1View;

  private View tabTxt2View;

  private View leftLayoutView;

  private View centerLayoutView;

  @UiThread
  public ClinicAppointmentRecordActivity_ViewBinding(ClinicAppointmentRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicAppointmentRecordActivity_ViewBinding(final ClinicAppointmentRecordActivity target,
      View source) {
    this.target = target;

    // The required-view lookups throw when an id is missing or the view has the wrong type, and
    // they name the field in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.acty_center_name, "field 'mName'", TextView.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    tabTxt1View = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_pr_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
    tabTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_pr_tab_line2, "field 'tabLine2'");
    // The two title layouts bind no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_center_llayout, "method 'onViewClicked'");
    centerLayoutView = view;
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
    ClinicAppointmentRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Listeners are removed through the stored views because the activity fields have already been
    // nulled.
    tabTxt1View.setOnClickListener(null);
    tabTxt1View = null;
    tabTxt2View.setOnClickListener(null);
    tabTxt2View = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    centerLayoutView.setOnClickListener(null);
    centerLayoutView = null;
  }
}
