/*
 * Settings screen with two actions: back, which closes it, and logout, which first asks for
 * confirmation in a popup. Confirming calls the presenter's logout. When the presenter reports
 * success through show_logout_success, the activity clears the session: it saves a version value,
 * removes the app listener, logs out of IM, finishes the tracked activities, deletes the stored
 * UserInfoBean rows and opens LoginActivity. Event bus registration is paired with unregistration
 * in onDestroy.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;

import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.main.ServiceUserSettingContract;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.main.ServiceUserSettingPresenter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import io.rong.imlib.RongIMClient;

import org.litepal.LitePal;

public class ServiceUserSettingActivity extends BaseActivity<ServiceUserSettingPresenter> implements ServiceUserSettingContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.act_service_user_setting;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
    }

    /**
     * Both ids are wired to this one method, so the switch on the clicked view's id decides the
     * action.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_us_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_us_logout:
                //注销
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定退出？", new CommonTwoPopup.CommonTwoListener() {


                    @Override
                    public void onConfirmClick() {
                        mPresenter.logout();

                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                // The popup has a shadowed background, does not move up for the keyboard, and
                // closes on the back key or on a touch outside it.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();

                break;
            default:
                break;
        }
    }

    @Override
    public void show_logout_success(String msg) {
        AppRuntimeWorker.saveLargeVersion();
        MyApplication.getInstance().removeListener();
        RongIMClient.getInstance().logout();
        // All tracked activities are finished before the stored user rows are deleted and the
        // login screen is started.
        AppManager.getAppManager().finishAllActivity();
        LitePal.deleteAll(UserInfoBean.class);
        finish();
        // LoginActivity is started last, after finishAllActivity has already run, so that call
        // does not close the login screen.
        startActivity(LoginActivity.class);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData, so the activity stops receiving events
        // once it is destroyed.
        EventBusUtils.unregister(this);
    }
}
