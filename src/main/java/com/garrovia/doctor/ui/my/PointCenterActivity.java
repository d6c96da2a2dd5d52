/*
 * Shows a point balance, monthly and quarterly task cards and a reward-rules block, and lets the
 * user convert points to money. On start it registers with the event bus, reads the invite switch
 * from the launching intent and asks the presenter for the score index. show_score_index_success
 * fills the views and caches the balance, rate and tip text that the click handlers later pass to
 * popups. A conversion goes through an amount popup and then a yes/no popup before the presenter
 * is asked to convert, and a successful conversion reloads the index so the shown balance follows.
 * The toolbar back button and the hardware back key both finish with RESULT_OK.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PointCenterContract;
import com.garrovia.doctor.core.bean.my.ScoreIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PointExchangePopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.PointCenterPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;

/**
 * Description : 积分中心
 */
public class PointCenterActivity extends BaseActivity<PointCenterPresenter> implements PointCenterContract.View {

    /**
     * pointT shows the available score and pointNo the frozen score, both written as plain numbers
     * in show_score_index_success.
     */
    @BindView(R.id.act_pc_point)
    TextView pointT;
    @BindView(R.id.act_pc_point_no)
    TextView pointNo;

    @BindView(R.id.act_pc_title)
    ImageView pointTitle;
    @BindView(R.id.act_pc_month)
    LinearLayout month;
    @BindView(R.id.act_pc_month_title)
    TextView monthTitle;
    @BindView(R.id.act_pc_month_content)
    TextView monthContent;
    @BindView(R.id.act_pc_month_progress)
    LinearLayout monthProgress;
    @BindView(R.id.act_pc_month_progress_dec)
    TextView monthProgressDec;
    @BindView(R.id.act_pc_month_progressbar)
    ProgressBar monthProgressBar;
    @BindView(R.id.act_pc_month_progress_txt)
    TextView monthProgressTxt;
    @BindView(R.id.act_pc_month_reward)
    LinearLayout monthReward;
    @BindView(R.id.act_pc_month_reward_dec)
    TextView monthRewardDec;
    @BindView(R.id.act_pc_month_reward_txt)
    TextView monthRewardTxt;
    @BindView(R.id.act_pc_quarter)
    LinearLayout quarter;
    @BindView(R.id.act_pc_quarter_title)
    TextView quarterTitle;
    @BindView(R.id.act_pc_quarter_content)
    TextView quarterContent;
    @BindView(R.id.act_pc_quarter_progress)
    LinearLayout quarterProgress;
    @BindView(R.id.act_pc_quarter_progress_dec)
    TextView quarterProgressDec;
    @BindView(R.id.act_pc_quarter_progressbar)
    ProgressBar quarterProgressBar;
    @BindView(R.id.act_pc_quarter_progress_txt)
    TextView quarterProgressTxt;
    @BindView(R.id.act_pc_quarter_reward)
    LinearLayout quarterReward;
    @BindView(R.id.act_pc_quarter_reward_dec)
    TextView quarterRewardDec;
    @BindView(R.id.act_pc_quarter_reward_txt)
    TextView quarterRewardTxt;

    @BindView(R.id.act_pc_reward_title)
    ImageView rewardTitle;
    @BindView(R.id.act_pc_reward_layout)
    LinearLayout rewardLayout;
    @BindView(R.id.act_pc_reward_point_txt)
    TextView rewardPointTxt;
    @BindView(R.id.act_pc_reward_point_txt1)
    TextView rewardPointTxt1;
    @BindView(R.id.act_pc_reward_point_txt2)
    TextView rewardPointTxt2;
    @BindView(R.id.act_pc_reward_point_txt3)
    TextView rewardPointTxt3;
    @BindView(R.id.act_pc_reward_point_txt4)
    TextView rewardPointTxt4;
    @BindView(R.id.act_pc_reward_point_txt5)
    TextView rewardPointTxt5;
    @BindView(R.id.act_pc_reward_point_txt6)
    TextView rewardPointTxt6;

    @BindView(R.id.act_id_top)
    View top;

    /**
     * Cached from the last index load and handed to the popups. Before the first load they are 0,
     * 0 and empty, so a tap on withdrawal or the tip button before data arrives works from those
     * values.
     */
    private float score_rate;
    private int point;
    private String tips = "";

    @Override
    protected View initToolbar() {
        return top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_point_center;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // A missing extra defaults to 0, which makes the invite button close this screen instead
        // of opening the invite screen.
        isInviteDoctorJoin = getIntent().getIntExtra("isInviteDoctorJoin", 0);

        // Loads the data that show_score_index_success renders; the same call is repeated after a
        // successful conversion.
        mPresenter.score_index();
    }

    /**
     * Read only in the invite click case, where any value other than 0 counts as on.
     */
    private int isInviteDoctorJoin;//邀请医生开关 1开 0关

    @Override
    public void show_score_index_success(ScoreIndexBean bean) {
        score_rate = bean.getScore_rate();
        point = bean.getScore();
        pointT.setText(bean.getScore() + "");
        pointNo.setText(bean.getScore_frozen() + "");
        tips = bean.getScore_tips();

        ScoreIndexBean.ScoreIndexMonthBean month_info = bean.getMonth_info();
        ScoreIndexBean.ScoreIndexQuarterBean quarter_info = bean.getQuarter_info();

        // Only is_show == 1 shows the card. Inside it, show_type == 1 selects the progress row and
        // any other value selects the reward row, and each branch hides the other row so a reload
        // can switch layouts.
        if (month_info.getIs_show() == 1) {
            month.setVisibility(View.VISIBLE);
            monthTitle.setText(month_info.getTxt_1());
            monthContent.setText(month_info.getTxt_2());
            if (month_info.getShow_type() == 1) {
                monthProgress.setVisibility(View.VISIBLE);
                monthReward.setVisibility(View.GONE);
                monthProgressDec.setText(month_info.getTxt_3());

                // Computes num_1 over num_2 scaled to 100, and the int cast truncates the result.
                // With floating-point values, 3 of 8 gives 37.5, which is set as 37.
                float percent = (month_info.getNum_1() / month_info.getNum_2()) * 100;
                monthProgressBar.setProgress((int) percent);

                String num1 = month_info.getNum_1() + "";
                String num2 = month_info.getNum_2() + "";
                // Removes a trailing dot followed only by zeros, so a value printed as 5.0 shows
                // as 5 while 2.5 is left unchanged. The label then reads, for example, 5/20.
                num1 = num1.replaceAll("\\.0*$", "");
                num2 = num2.replaceAll("\\.0*$", "");

                monthProgressTxt.setText(num1 + "/" + num2);
            } else {
                monthProgress.setVisibility(View.GONE);
                monthReward.setVisibility(View.VISIBLE);
                monthRewardDec.setText(month_info.getTxt_3());
                monthRewardTxt.setText(month_info.getTxt_4());
            }
        } else {
            month.setVisibility(View.GONE);
        }

        // Follows the same is_show and show_type rules as the month card, applied to the quarter
        // fields and views.
        if (quarter_info.getIs_show() == 1) {
            quarter.setVisibility(View.VISIBLE);
            quarterTitle.setText(quarter_info.getTxt_1());
            quarterContent.setText(quarter_info.getTxt_2());
            if (quarter_info.getShow_type() == 1) {
                quarterProgress.setVisibility(View.VISIBLE);
                quarterReward.setVisibility(View.GONE);
                quarterProgressDec.setText(quarter_info.getTxt_3());

                float percent = (quarter_info.getNum_1() / quarter_info.getNum_2()) * 100;
                quarterProgressBar.setProgress((int) percent);

                String num1 = quarter_info.getNum_1() + "";
                String num2 = quarter_info.getNum_2() + "";
                num1 = num1.replaceAll("\\.0*$", "");
                num2 = num2.replaceAll("\\.0*$", "");

                quarterProgressTxt.setText(num1 + "/" + num2);
            } else {
                quarterProgress.setVisibility(View.GONE);
                quarterReward.setVisibility(View.VISIBLE);
                quarterRewardDec.setText(quarter_info.getTxt_3());
                quarterRewardTxt.setText(quarter_info.getTxt_4());
            }
        } else {
            quarter.setVisibility(View.GONE);
        }

        // The header hides only when both flags are exactly 0. A flag of 2, for example, hides its
        // card above but still leaves the header visible.
        if (quarter_info.getIs_show() == 0 && month_info.getIs_show() == 0) {
            //都没有显示则隐藏
            pointTitle.setVisibility(View.GONE);
        } else {
            pointTitle.setVisibility(View.VISIBLE);
        }

        ScoreIndexBean.ScoreIndexInfoBean score_info = bean.getScore_info();
        // Only is_show == 0 hides the reward-rules block. Any other value shows it and fills the
        // title, the image loaded from title_url and the six text lines.
        if (score_info.getIs_show() == 0) {
            rewardTitle.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
        } else {
            rewardTitle.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.VISIBLE);
            rewardPointTxt.setText(score_info.getTitle());
            GlideLoader.setPicture(this, rewardTitle, score_info.getTitle_url(), 0);
            rewardPointTxt1.setText(score_info.getTxt_1());
            rewardPointTxt2.setText(score_info.getTxt_2());
            rewardPointTxt3.setText(score_info.getTxt_3());
            rewardPointTxt4.setText(score_info.getTxt_4());
            rewardPointTxt5.setText(score_info.getTxt_5());
            rewardPointTxt6.setText(score_info.getTxt_6());
        }
    }

    @Override
    public void show_score_to_money_success(String msg) {
        mPresenter.score_index();
        showToast(msg);
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pc_point_no_qa, R.id.act_pc_point_withdrawal, R.id.act_pc_point_exchange, R.id.act_pc_point_detail, R.id.act_pc_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                // Produces the same result as the hardware back key in onKeyDown, so the caller
                // sees RESULT_OK either way.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.act_pc_point_no_qa:
                // Shows the tips text cached by the last index load; the confirm callback is
                // empty.
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {

                    @Override
                    public void onConfirm() {

                    }
                }, "提示", tips);
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
                break;
            case R.id.act_pc_point_withdrawal:
                // The popup receives the balance and rate cached by the last index load. The
                // points it reports in onConfirm reach the presenter only after the yes/no popup
                // is accepted, and cancel sends nothing.
                PointExchangePopup pointExchangePopup = new PointExchangePopup(this, point, score_rate, new PointExchangePopup.PointExchangeListener() {

                    @Override
                    public void onConfirm(int points) {
                        // mActivity is used because inside the anonymous listener "this" refers to
                        // the listener, not the activity.
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity,
                                "是否要兑换?", new CommonTwoPopup.CommonTwoListener() {

                            @Override
                            public void onConfirmClick() {
                                mPresenter.score_to_money(points);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });

                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(commonTwoPopup)
                                .show();
                    }

                    // Messages raised by the exchange popup itself are shown as toasts.
                    @Override
                    public void onShowMessage(String message) {
                        showToast(message);
                    }
                });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .asCustom(pointExchangePopup)
                        .show();
                break;
            case R.id.act_pc_point_exchange:
                startActivity(new Intent(this, PointExchangeActivity.class));
                break;
            case R.id.act_pc_point_detail:
                startActivity(new Intent(this, PointDetailActivity.class));
                break;
            case R.id.act_pc_invite:
                // Only 0 closes this screen; any other value opens the invite screen.
                if (isInviteDoctorJoin == 0) {//关
                    finish();
                } else {//开
                    startActivity(new Intent(mActivity, InviteDoctorActivity.class));
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        // Unregisters the event-bus subscription made in initEventAndData; without this the bus
        // would keep a reference to the destroyed activity.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
