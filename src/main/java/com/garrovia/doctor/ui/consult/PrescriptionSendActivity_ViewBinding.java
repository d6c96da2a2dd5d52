/*
 * Connects PrescriptionSendActivity's pager, tab texts, and tab underline views to its fields and
 * sends clicks on five views to its onViewClicked(View). The constructor looks up each id under a
 * root view and stores fields on the target. It also attaches a debouncing listener to each
 * clickable view and keeps a reference to it. unbind() may run once: it clears the fields, removes
 * each listener, and throws if called again.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionSendActivity_ViewBinding implements Unbinder {
  private PrescriptionSendActivity target;

  private View tabTxt1View;

  private View tabTxt2View;

  private View leftLayoutView;

  private View searchView;

  private View produceView;

  @UiThread
  public PrescriptionSendActivity_ViewBinding(PrescriptionSendActivity target) {
    // Searches from the window's decor view, so the layout must already be set or each required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionSendActivity_ViewBinding(final PrescriptionSendActivity target,
      View source) {
    this.target = target;

    // Throws if vp_pr is missing or is not a ViewPager; the quoted name appears in that error
    // message.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    tabTxt1View = view;
    // The debounced listener ignores a click until the re-enable step posted after the last
    // accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are stored as plain View, so no cast check applies to them.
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
    // The back, search, and send views are not fields on the activity; they are kept here only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_produce, "method 'onViewClicked'");
    produceView = view;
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
    PrescriptionSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Removing the listeners drops each view's reference to the activity, which the anonymous
    // listeners hold through target.
    tabTxt1View.setOnClickListener(null);
    tabTxt1View = null;
    tabTxt2View.setOnClickListener(null);
    tabTxt2View = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    produceView.setOnClickListener(null);
    produceView = null;
  }
}
