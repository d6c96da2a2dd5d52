/*
 * Connects PointCenterActivity's view fields and click handler to its layout. The constructor
 * looks up each view by id in the given root, casts it to the field's type and assigns it. Six
 * clickable views also get a debouncing listener that forwards to onViewClicked, and they are kept
 * in fields so unbind can detach them. unbind undoes all of this once, clearing the target's
 * fields and every listener.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PointCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private PointCenterActivity target;

  /**
   * These click-bound views are kept only so unbind can remove their listeners; they are not
   * assigned to the activity.
   */
  private View view2131297263;

  private View view2131296882;

  private View view2131296883;

  private View view2131296880;

  private View view2131296879;

  private View view2131296867;

  public PointCenterActivity_ViewBinding(PointCenterActivity target) {
    // Defaulting to the decor view makes every lookup search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PointCenterActivity_ViewBinding(final PointCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the id is absent, so every bound id must
    // exist in the layout. top is bound as a plain View, and the others are cast to their declared
    // types.
    target.top = Utils.findRequiredView(source, R.id.act_id_top, "field 'top'");
    target.pointT = Utils.findRequiredViewAsType(source, R.id.act_pc_point, "field 'pointT'", TextView.class);
    target.pointNo = Utils.findRequiredViewAsType(source, R.id.act_pc_point_no, "field 'pointNo'", TextView.class);
    target.pointTitle = Utils.findRequiredViewAsType(source, R.id.act_pc_title, "field 'pointTitle'", ImageView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.act_pc_month, "field 'month'", LinearLayout.class);
    target.monthTitle = Utils.findRequiredViewAsType(source, R.id.act_pc_month_title, "field 'monthTitle'", TextView.class);
    target.monthContent = Utils.findRequiredViewAsType(source, R.id.act_pc_month_content, "field 'monthContent'", TextView.class);
    target.monthProgress = Utils.findRequiredViewAsType(source, R.id.act_pc_month_progress, "field 'monthProgress'", LinearLayout.class);
    target.monthProgressDec = Utils.findRequiredViewAsType(source, R.id.act_pc_month_progress_dec, "field 'monthProgressDec'", TextView.class);
    target.monthProgressBar = Utils.findRequiredViewAsType(source, R.id.act_pc_month_progressbar, "field 'monthProgressBar'", ProgressBar.class);
    target.monthProgressTxt = Utils.findRequiredViewAsType(source, R.id.act_pc_month_progress_txt, "field 'monthProgressTxt'", TextView.class);
    target.monthReward = Utils.findRequiredViewAsType(source, R.id.act_pc_month_reward, "field 'monthReward'", LinearLayout.class);
    target.monthRewardDec = Utils.findRequiredViewAsType(source, R.id.act_pc_month_reward_dec, "field 'monthRewardDec'", TextView.class);
    target.monthRewardTxt = Utils.findRequiredViewAsType(source, R.id.act_pc_month_reward_txt, "field 'monthRewardTxt'", TextView.class);
    target.quarter = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter, "field 'quarter'", LinearLayout.class);
    target.quarterTitle = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_title, "field 'quarterTitle'", TextView.class);
    target.quarterContent = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_content, "field 'quarterContent'", TextView.class);
    target.quarterProgress = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_progress, "field 'quarterProgress'", LinearLayout.class);
    target.quarterProgressDec = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_progress_dec, "field 'quarterProgressDec'", TextView.class);
    target.quarterProgressBar = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_progressbar, "field 'quarterProgressBar'", ProgressBar.class);
    target.quarterProgressTxt = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_progress_txt, "field 'quarterProgressTxt'", TextView.class);
    target.quarterReward = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_reward, "field 'quarterReward'", LinearLayout.class);
    target.quarterRewardDec = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_reward_dec, "field 'quarterRewardDec'", TextView.class);
    target.quarterRewardTxt = Utils.findRequiredViewAsType(source, R.id.act_pc_quarter_reward_txt, "field 'quarterRewardTxt'", TextView.class);
    target.rewardTitle = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_title, "field 'rewardTitle'", ImageView.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_layout, "field 'rewardLayout'", LinearLayout.class);
    target.rewardPointTxt = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt, "field 'rewardPointTxt'", TextView.class);
    target.rewardPointTxt1 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt1, "field 'rewardPointTxt1'", TextView.class);
    target.rewardPointTxt2 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt2, "field 'rewardPointTxt2'", TextView.class);
    target.rewardPointTxt3 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt3, "field 'rewardPointTxt3'", TextView.class);
    target.rewardPointTxt4 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt4, "field 'rewardPointTxt4'", TextView.class);
    target.rewardPointTxt5 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt5, "field 'rewardPointTxt5'", TextView.class);
    target.rewardPointTxt6 = Utils.findRequiredViewAsType(source, R.id.act_pc_reward_point_txt6, "field 'rewardPointTxt6'", TextView.class);
    // The local variable is reused for each click target, so it is stored in its own field before
    // the listener is attached, which lets unbind reach it later.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    // DebouncingOnClickListener suppresses a second click delivered before the first has been
    // handled, so a fast double tap does not open two popups or start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // All six listeners call the same method, which switches on the clicked view's id.
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.act_pc_point_no_qa, "method 'onViewClicked'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.act_pc_point_withdrawal, "method 'onViewClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.act_pc_point_exchange, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.act_pc_point_detail, "method 'onViewClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.act_pc_invite, "method 'onViewClicked'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
  }

  @Override
  public void unbind() {
    PointCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's references to the layout's views.
    target.top = null;
    target.pointT = null;
    target.pointNo = null;
    target.pointTitle = null;
    target.month = null;
    target.monthTitle = null;
    target.monthContent = null;
    target.monthProgress = null;
    target.monthProgressDec = null;
    target.monthProgressBar = null;
    target.monthProgressTxt = null;
    target.monthReward = null;
    target.monthRewardDec = null;
    target.monthRewardTxt = null;
    target.quarter = null;
    target.quarterTitle = null;
    target.quarterContent = null;
    target.quarterProgress = null;
    target.quarterProgressDec = null;
    target.quarterProgressBar = null;
    target.quarterProgressTxt = null;
    target.quarterReward = null;
    target.quarterRewardDec = null;
    target.quarterRewardTxt = null;
    target.rewardTitle = null;
    target.rewardLayout = null;
    target.rewardPointTxt = null;
    target.rewardPointTxt1 = null;
    target.rewardPointTxt2 = null;
    target.rewardPointTxt3 = null;
    target.rewardPointTxt4 = null;
    target.rewardPointTxt5 = null;
    target.rewardPointTxt6 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target activity.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
