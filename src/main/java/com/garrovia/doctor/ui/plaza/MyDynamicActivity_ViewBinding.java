/*
 * Binds MyDynamicActivity's pager, two tab labels and two underline views from the layout, and
 * routes three clicks to its onViewClicked. Each tab label is looked up once and used twice: it is
 * cast to TextView for the field and given a debouncing click listener. The plain view is kept in
 * view7f090323 or view7f090324 so unbind can remove that listener. The back area gets the same
 * listener and is kept in view7f0903ef. A lookup fails when a required view is absent. unbind may
 * run only once: it nulls the target, then the five fields, then clears and drops each saved
 * listener view. A second call throws IllegalStateException.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  private View view7f0903ef;

  private View view7f090323;

  private View view7f090324;

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // With only an activity given, its window decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    // The description names both the field and the method, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView, without a second lookup.
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underline views stay plain View fields, so no cast is needed.
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_pr_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_pr_tab_line2, "field 'tabLine2'");
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
