/*
 * Shows one flag log record: a doctor header with avatar, name and title badge, and below it the
 * flag image, title, name and creation time. initEventAndData reads flags_log_id from the intent
 * and asks the presenter for the details. The screen is filled in show_getFlagsLogDetails_success.
 * On failure, showErrorMsg dismisses the loading popup before handing over to the base class.
 */
package com.garrovia.doctor.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PennantContract;
import com.garrovia.doctor.core.bean.my.FlagsLogDetailBean;
import com.garrovia.doctor.presenter.my.PennantPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;

public class PennantActivity extends BaseActivity<PennantPresenter> implements PennantContract.View {
    @BindView(R.id.acty_top_llayout)
    View topLayout;
    @BindView(R.id.my_imgas_avatar)
    ImageView userAvatar;
    @BindView(R.id.my_tv_name)
    TextView userTvName;
    @BindView(R.id.imgs_user_type)
    TextView userTvType;
    @BindView(R.id.act_p_image)
    ImageView infoImage;
    @BindView(R.id.act_p_content)
    TextView infoContent;
    @BindView(R.id.act_p_content_type)
    TextView infoContentType;
    @BindView(R.id.act_p_name)
    TextView infoName;
    @BindView(R.id.act_p_time)
    TextView infoTime;

    /**
     * Id of the record shown; 0 when the intent does not carry it.
     */
    private int flags_log_id;


    @Override
    protected int getLayoutId() {
        return R.layout.act_pennant;
    }

    @Override
    protected View initToolbar() {
        return topLayout;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // A missing extra yields 0, which is still sent to the presenter.
        flags_log_id = getIntent().getIntExtra("flags_log_id",0);
        mPresenter.getFlagsLogDetails(flags_log_id);
    }

    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_getFlagsLogDetails_success(FlagsLogDetailBean bean) {
        // Both parts are used without null checks, so the response must contain flags_log and
        // doctor_info.
        FlagsLogDetailBean.FlagsLogBean info = bean.getFlags_log();
        FlagsLogDetailBean.DoctorInfoBean doctor_info  = bean.getDoctor_info();
        //头像
        GlideLoader.setCirclePicture(PennantActivity.this, userAvatar, doctor_info.getDoctor_avatar());
        userTvName.setText(doctor_info.getDoctor_name());
        // TextUtils.isEmpty is true for both null and an empty string; in either case the badge
        // background is removed too, so no empty coloured badge is shown.
        if (TextUtils.isEmpty(doctor_info.getDoctor_title())){
            userTvType.setText("");
            userTvType.setBackground(null);
        }else {
            userTvType.setText(doctor_info.getDoctor_title());
            userTvType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
        }
        //旗帜
        GlideLoader.setPicture(PennantActivity.this,  infoImage,  info.getFlags_image(),0);
        infoContent.setText(info.getTitle());
        infoName.setText(info.getFull_name());
        infoTime.setText(info.getCreate_time_text());
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The popup is dismissed first so the error from the base class is not hidden behind a
        // loading indicator.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
