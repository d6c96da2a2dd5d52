/*
 * Loads the doctor's certification state on every start through the presenter, caches the account
 * it comes with, and turns it into the button label, the tip line and what the next-step button
 * does. show_userInfo_success is the only place that sets doctor_status and mUserInfoBean, so the
 * click handlers act only once a first answer has arrived. Any state other than -1, 0 or 2 closes
 * the screen. The support line dials the contact number from the same answer after a confirm
 * popup. The form is opened with that answer plus the cached name and area.
 */
package com.garrovia.doctor.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.main.DoctorCertificationContract;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.main.DoctorCertificationPresenter;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

/**
 * Shown instead of a feature while the doctor is not certified. It reads the account's
 * certification state (User/UserInfo): -1 nothing uploaded yet, 0 under review, 2 refused, and
 * leads to the certification form unless the review is running.
 */
public class DoctorCertificationActivity extends BaseActivity<DoctorCertificationPresenter> implements DoctorCertificationContract.View {

    /**
     * Its label reflects doctor_status. Tapping it toasts in state 0, opens the form in -1 or 2,
     * and does nothing otherwise.
     */
    @BindView(R.id.next_step)
    TextView nextStep;
    /**
     * Holds the server's status tip. It is visible only in states 0 and 2, and only when the tip
     * is not empty.
     */
    @BindView(R.id.name_tips)
    TextView mTipsTxt;
    /**
     * Its text is replaced only when the answer carries a contact number. Without one, a tap
     * returns early.
     */
    @BindView(R.id.my_tv_kefu)
    TextView myKefu;

    /**
     * -2 until the first answer, so the button does nothing before the state is known.
     */
    private int doctor_status = -2;
    /**
     * The last userInfo answer, null until the first one. startCertification and the dial popup
     * read it.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.act_doctor_certification;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Set here because show_userInfo_success writes to the cache and startCertification reads
        // from it.
        mACache = ACache.get(MyApplication.getInstance());
        mTipsTxt.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded each time, so the state is current after the form was sent.
        if (CommonUtils.isNetworkConnected()) {
            // The answer comes back through show_userInfo_success and updates the whole screen.
            mPresenter.userInfo();
        } else {
            // Offline, doctor_status keeps its last value (-2 on the first start), so the
            // next-step button stays inert.
            showNoNetworkToast();
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.next_step, R.id.my_tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.next_step:
                // -2 and any unknown value match no branch, so the tap is ignored.
                if (doctor_status == 0) {
                    showToast("正在审核中...");
                } else if (doctor_status == -1 || doctor_status == 2) {
                    // doctor_status is -1 or 2 only after an answer, so mUserInfoBean is non-null
                    // inside startCertification.
                    startCertification();
                }
                break;
            case R.id.my_tv_kefu:
                // With no answer yet, or no number in it, there is nothing to dial and no popup is
                // shown.
                if (mUserInfoBean == null || TextUtils.isEmpty(mUserInfoBean.getContact_mobile())) {
                    return;
                }
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?",
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mUserInfoBean.getContact_mobile()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                // Back or a tap outside closes the popup. Only onConfirmClick opens the dialer.
                new XPopup.Builder(mActivity).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
        }
    }

    /**
     * Opens the certification form as the home and my tabs do, with the cached account data.
     */
    private void startCertification() {
        // The is_skip, is_update, hospital_id and hospital_name extras are fixed values. The
        // idcard, e-sign and bind flags come from the last answer, and the name and area come from
        // the cache.
        Intent intent = new Intent(mActivity, LoginCertificationActy.class);
        intent.putExtra("is_skip", 1);
        intent.putExtra("is_update", 0);
        // Always -1 or 2 here, the only states that call this method.
        intent.putExtra("doctor_status", doctor_status);
        intent.putExtra("username", mACache.getAsString(Constants.KEY_ACACHE_user_name));
        intent.putExtra("province", mACache.getAsString(Constants.KEY_ACACHE_province));
        intent.putExtra("city", mACache.getAsString(Constants.KEY_ACACHE_city));
        intent.putExtra("idcard_position", mUserInfoBean.getIdcard_position());
        intent.putExtra("show_e_sign", mUserInfoBean.getShow_e_sign());
        intent.putExtra("hospital_id", 0);
        intent.putExtra("hospital_name", "");
        intent.putExtra("show_bind", mUserInfoBean.getShow_bind());
        startActivity(intent);
    }

    @Override
    public void show_userInfo_success(UserInfoBean userInfoBean) {
        // The fields are set before the view work, so a tap that follows acts on this answer.
        mUserInfoBean = userInfoBean;
        doctor_status = userInfoBean.getDoctor_status();
        ACacheUtil.acacheUserInfoBean(mACache, userInfoBean);
        if (!TextUtils.isEmpty(userInfoBean.getContact_mobile())) {
            // Without a number the layout's own text stays.
            myKefu.setText("联系客服:" + userInfoBean.getContact_mobile());
        }
        String tips = userInfoBean.getStatus_tips();
        switch (doctor_status) {
            case -1:
                nextStep.setText("待上传");
                mTipsTxt.setVisibility(View.GONE);
                break;
            case 0:
                nextStep.setText("审核中");
                // setText runs even when the tip is hidden, so a stale tip is overwritten by the
                // empty one.
                mTipsTxt.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
                mTipsTxt.setText(tips);
                break;
            case 2:
                nextStep.setText("审核拒绝");
                mTipsTxt.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
                mTipsTxt.setText(tips);
                break;
            default:
                // Certified meanwhile: nothing left to do here.
                showToast("您已完成认证");
                // finish() runs straight after the toast, so the user goes back to the screen that
                // opened this one.
                finish();
                break;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // The base class handles the message. This also closes the loading popup if one is up, so
        // a failed load does not leave it spinning.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
