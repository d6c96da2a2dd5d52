/*
 * Connects the pager, the two tab labels and their underline views to fields of
 * ConsultationSummaryWithChatRecordActivity. Clicks on both labels and on the back layout are
 * routed to the activity's onViewClicked method. The constructor looks up each view by id under a
 * root view, and unbind() clears the fields and listeners once; a second call throws
 * IllegalStateException.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationSummaryWithChatRecordActivity_ViewBinding implements Unbinder {
  private ConsultationSummaryWithChatRecordActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; the back layout
   * exists only in one of these fields.
   */
  private View view7f090180;

  private View view7f090181;

  private View view7f0903ef;

  public ConsultationSummaryWithChatRecordActivity_ViewBinding(
      ConsultationSummaryWithChatRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationSummaryWithChatRecordActivity_ViewBinding(
      final ConsultationSummaryWithChatRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing under the root view or
    // has the wrong type.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_mw, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.act_mw_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_mw_tab_txt1, "field 'tabTxt1'", TextView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline fields are plain View, so they need no cast.
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_mw_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_mw_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_mw_tab_txt2, "field 'tabTxt2'", TextView.class);
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_mw_tab_line2, "field 'tabLine2'");
    // The back layout feeds the finish branch of onViewClicked but has no field in the activity.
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
    ConsultationSummaryWithChatRecordActivity target = this.target;
    // Nulling target first makes any later call fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
