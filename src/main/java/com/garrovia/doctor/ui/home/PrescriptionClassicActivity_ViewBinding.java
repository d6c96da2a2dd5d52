/*
 * Connects PrescriptionClassicActivity's view fields and its onViewClicked handler to views found
 * under a given root view, and undoes this in unbind. The two tab labels and the back area each
 * get a click listener that forwards to onViewClicked. Their view references are kept so those
 * listeners can be removed later, and unbind may run only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionClassicActivity_ViewBinding implements Unbinder {
  private PrescriptionClassicActivity target;

  private View view2;

  private View view3;

  private View view4;

  public PrescriptionClassicActivity_ViewBinding(PrescriptionClassicActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionClassicActivity_ViewBinding(final PrescriptionClassicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when an id is missing, so a
    // layout change that drops one of these ids fails at bind time.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
    view2 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_pr_tab_line2, "field 'tabLine2'");
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt3, "field 'tabTxt3' and method 'onViewClicked'");
    target.tabTxt3 = Utils.castView(view, R.id.act_pr_tab_txt3, "field 'tabTxt3'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine3 = Utils.findRequiredView(source, R.id.act_pr_tab_line3, "field 'tabLine3'");
    // The back area has a click handler but no field, so it is held only through view4.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionClassicActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentPager = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;
    target.tabTxt3 = null;
    target.tabLine3 = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
