/*
 * Shows the other-settings screen from layout act_other_setting with no toolbar and no startup
 * work; its two clickable views reach onViewClicked through OtherSettingActivity_ViewBinding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.OtherSettingContract;
import com.garrovia.doctor.presenter.my.OtherSettingPresenter;

/**
 * 其它相关设置
 *
 */
public class OtherSettingActivity extends BaseActivity<OtherSettingPresenter> implements OtherSettingContract.View {


    @Override
    protected int getLayoutId() {
        return R.layout.act_other_setting;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * The back area closes this screen and the destroy entry opens AccountDestroyActivity through
     * the inherited class-taking startActivity; any other id is ignored.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_os_destroy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_os_destroy:
                startActivity(AccountDestroyActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * After the base class reports the error, the loading popup is told to dismiss after a delay
     * of 1000 rather than at once.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        loadingPopup.delayDismiss(1000);
    }
}
