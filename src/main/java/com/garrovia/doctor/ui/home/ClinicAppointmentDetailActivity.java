/*
 * Shows one clinic appointment order. initEventAndData reads order_id from the launching intent
 * and asks the presenter for the detail, and the presenter's success callback fills the text rows,
 * dims them for statuses other than 1 and 2, and picks which action buttons and spacers show.
 * Cancel and complete each pass through a confirmation popup to the presenter, and their success
 * callbacks fetch the detail again with the same order_id, so the screen redraws from the returned
 * state. patient_id and patient_mobile are set only by that detail callback and are read by the
 * profile, dial and prescription actions.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicAppointmentDetailContract;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentDetailBean;
import com.garrovia.doctor.custom.ClinicAppointmentMarkPopup;
import com.garrovia.doctor.custom.ClinicAppointmentMarkPopup2;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ClinicAppointmentDetailPresenter;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

/**
 * 门诊预约详情
 */
public class ClinicAppointmentDetailActivity extends BaseActivity<ClinicAppointmentDetailPresenter> implements ClinicAppointmentDetailContract.View {

    /**
     * Set to one of three mipmaps, chosen by status, in show_getRegisterOrderDetail_Success.
     */
    @BindView(R.id.act_cad_status_icon)
    ImageView mStatusIcon;//状态的icon

    @BindView(R.id.act_cad_status_txt)
    TextView mStatusTxt;//状态的文字

    /**
     * Typed as a TextView; only its text colour is changed, dimmed together with the other rows.
     */
    @BindView(R.id.act_cad_time_txt)
    TextView mTimeTxt;//就医时间 icon

    @BindView(R.id.act_cad_time)
    TextView mTime;//就医时间

    @BindView(R.id.act_cad_info)
    TextView mInfo;//就诊人信息

    @BindView(R.id.act_cad_phone)
    TextView mPhone;//手机号

    @BindView(R.id.act_cad_origanzation)
    TextView mOriganzation;//就诊机构

    @BindView(R.id.act_cad_fee)
    TextView mFee;//挂号费

    @BindView(R.id.act_cad_order_id)
    TextView mOrderId;//订单号

    @BindView(R.id.act_cad_order_desc)
    TextView mDesc;//病情描述

    /**
     * Holds the three action buttons and is hidden only when all three show flags are 0.
     */
    @BindView(R.id.act_bottom_layout)
    LinearLayout mBottom;//底部布局

    @BindView(R.id.act_cad_mark1)
    TextView mMark1;//取消预约

    /**
     * Spacer after the cancel button, visible only when cancel shows and at least one later button
     * also shows.
     */
    @BindView(R.id.act_cad_empty1)
    View mEmpty1;//空白view

    @BindView(R.id.act_cad_mark2)
    TextView mMark2;//标记完成

    /**
     * Spacer between the complete and prescription buttons, visible only when both show.
     */
    @BindView(R.id.act_cad_empty2)
    View mEmpty2;//空白view2

    @BindView(R.id.act_cad_prescription)
    TextView mPrescription;//创建处方


    /**
     * Read once from the "order_id" extra, defaulting to 0, and reused for cancel, complete and
     * every refresh.
     */
    private int order_id;
    /**
     * Stays 0 until the detail arrives; the profile action treats 0 as no patient.
     */
    private int patient_id;
    /**
     * Put after "tel:" in the dial URI when the call popup is confirmed.
     */
    private String patient_mobile;//患者手机号


    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_appointment_detail;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied; the back action is the acty_left_llayout click.
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy.
        EventBusUtils.register(this);
        // A missing extra gives 0, which is still sent to the presenter.
        order_id = getIntent().getIntExtra("order_id", 0);
        mPresenter.getRegisterOrderDetail(order_id);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * One handler for six view IDs, wired by ClinicAppointmentDetailActivity_ViewBinding; the
     * switch on the clicked view's ID picks the action.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_cad_mark1, R.id.act_cad_mark2, R.id.act_cad_prescription, R.id.act_cad_profile, R.id.act_cad_phone_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_cad_mark1:
                //取消预约
                ClinicAppointmentMarkPopup clinicAppointmentMarkPopup = new ClinicAppointmentMarkPopup(mActivity, new ClinicAppointmentMarkPopup.ClinicAppointmentMarkListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.cancelRegisterOrder(order_id);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // All three popups here use the same settings: shaded background, no shift for the
                // keyboard, and dismissal by back press or an outside touch.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(clinicAppointmentMarkPopup)
                        .show();
                break;
            case R.id.act_cad_mark2:
                //标记为完成
                ClinicAppointmentMarkPopup2 clinicAppointmentMarkPopup2 = new ClinicAppointmentMarkPopup2(mActivity, new ClinicAppointmentMarkPopup2.ClinicAppointmentMark2Listener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.completeRegisterOrder(order_id);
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
                        .asCustom(clinicAppointmentMarkPopup2)
                        .show();
                break;
            case R.id.act_cad_profile:
                //患者档案
                if (patient_id == 0) {
                    showToast("暂无患者信息");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("patient_id", patient_id);
                bundle.putInt("is_clinic_join", 1);
                startActivity(PatientProfileActivity.class, bundle);
                break;
            case R.id.act_cad_phone_chat:
                //患者电话
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否要拨打患者电话?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // 指定具体要拨打的电话号码
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + patient_mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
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
                break;
            case R.id.act_cad_prescription:
                //创建处方
                ACache mAsh = ACache.get(MyApplication.getInstance());
                int is_assistant_power = 0;
                if (mAsh.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null) {
                    // The cached object must be an Integer for this unboxing cast.
                    is_assistant_power = (int) mAsh.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                }
                int is_assistant = 0;
                if (mAsh.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    is_assistant = (int) mAsh.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                //助医权限是否开启
                if (is_assistant == 1 && is_assistant_power == 0) {
                    showToast("暂无此权限");
                    break;
                }
                //没有给医生设置科室及疾病分类时为1
                int isDepartmentAndDisease = 0;
                if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) == null) {
                    isDepartmentAndDisease = 1;
                } else {
                    if (TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))) {
                        isDepartmentAndDisease = 1;
                    }
                }
                // Extra keys are read by PrescriptionActivity; source 2 marks this screen as the
                // caller.
                Intent intent = new Intent(this, PrescriptionActivity.class);
                intent.putExtra("prescription_type", 1);//处方
                intent.putExtra("patient_id", patient_id);//患者id
                intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);//是否有科室、疾病
                intent.putExtra("source", 2);//2 门诊预约详情
                startActivity(intent);
                break;
        }
    }

    @Override
    public void show_getRegisterOrderDetail_Success(ClinicAppointmentDetailBean data) {
        // Stored first so the profile, dial and prescription actions use this order's patient.
        patient_id = data.getPatient_id();
        patient_mobile = data.getPatient_mobile();
        mStatusTxt.setText(data.getStatus_cn());
        mTime.setText(data.getDate_ymd());
        mInfo.setText(data.getPatient_name());
        mPhone.setText(data.getPatient_mobile());
        mOriganzation.setText(data.getClinic_name());
        // Appending "" turns the amount into text, so setText never takes it as a resource ID.
        mFee.setText(data.getPay_amount() + "");
        mOrderId.setText(data.getOrder_no());
        mDesc.setText(data.getChief_complaint());
        // Statuses 1 and 2 get opaque #FF333333 and icon clinic_s_1 or clinic_s_2; any other
        // status gets #80333333, the same grey at alpha 0x80 (128 of 255, about half), with
        // clinic_s_3.
        if (data.getStatus() == 1 || data.getStatus() == 2) {
            mTimeTxt.setTextColor(Color.parseColor("#FF333333"));
            mTime.setTextColor(Color.parseColor("#FF333333"));
            mInfo.setTextColor(Color.parseColor("#FF333333"));
            mPhone.setTextColor(Color.parseColor("#FF333333"));
            mOriganzation.setTextColor(Color.parseColor("#FF333333"));
            mFee.setTextColor(Color.parseColor("#FF333333"));
            mOrderId.setTextColor(Color.parseColor("#FF333333"));
            mDesc.setTextColor(Color.parseColor("#FF333333"));

            if (data.getStatus() == 1) {
                mStatusIcon.setImageResource(R.mipmap.clinic_s_1);
            } else {
                mStatusIcon.setImageResource(R.mipmap.clinic_s_2);
            }
        } else {
            mTimeTxt.setTextColor(Color.parseColor("#80333333"));
            mTime.setTextColor(Color.parseColor("#80333333"));
            mInfo.setTextColor(Color.parseColor("#80333333"));
            mPhone.setTextColor(Color.parseColor("#80333333"));
            mOriganzation.setTextColor(Color.parseColor("#80333333"));
            mFee.setTextColor(Color.parseColor("#80333333"));
            mOrderId.setTextColor(Color.parseColor("#80333333"));
            mDesc.setTextColor(Color.parseColor("#80333333"));
            mStatusIcon.setImageResource(R.mipmap.clinic_s_3);
        }
        // Each show flag of 0 hides its button, and each spacer shows only when a button on both
        // its sides is visible. Example: cancel 1, complete 0, order 1 gives mMark1 and mEmpty1
        // visible, mMark2 and mEmpty2 gone, and mPrescription visible, leaving one spacer between
        // the two buttons.
        if (data.getShow_cancle_btn() == 0) {
            mMark1.setVisibility(View.GONE);
            mEmpty1.setVisibility(View.GONE);
        } else {
            mMark1.setVisibility(View.VISIBLE);
            if (data.getShow_complete_btn() == 0 && data.getShow_order_btn() == 0) {
                mEmpty1.setVisibility(View.GONE);
            } else {
                mEmpty1.setVisibility(View.VISIBLE);
            }
        }
        if (data.getShow_complete_btn() == 0) {
            mMark2.setVisibility(View.GONE);
            mEmpty2.setVisibility(View.GONE);
        } else {
            mMark2.setVisibility(View.VISIBLE);
            if (data.getShow_order_btn() == 0) {
                mEmpty2.setVisibility(View.GONE);
            } else {
                mEmpty2.setVisibility(View.VISIBLE);
            }
        }
        if (data.getShow_order_btn() == 0) {
            mPrescription.setVisibility(View.GONE);
        } else {
            mPrescription.setVisibility(View.VISIBLE);
        }

        //底部
        if (data.getShow_cancle_btn() == 0 && data.getShow_complete_btn() == 0 && data.getShow_order_btn() == 0) {
            mBottom.setVisibility(View.GONE);
        } else {
            mBottom.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void show_cancelRegisterOrder_Success(String msg) {
        showToast(msg);
        //刷新详情
        mPresenter.getRegisterOrderDetail(order_id);
    }

    @Override
    public void show_completeRegisterOrder_Success(String msg) {
        showToast(msg);
        //刷新详情
        mPresenter.getRegisterOrderDetail(order_id);
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        // loadingPopup comes from the base class and may be null, so it is checked before
        // dismissal.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        eventMessage.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
