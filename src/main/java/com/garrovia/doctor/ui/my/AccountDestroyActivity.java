/*
 * Lets a signed-in user close their account. On start it shows the support number from the first
 * stored InitActModel row and asks the presenter for pre-logoff data, whose url arrives in
 * show_logoff_before_success and is later opened as the agreement page. The finish button goes on
 * only when the agreement toggle is on and the user confirms in a popup. The presenter's logoff
 * then reports back through show_logoff_success, which ends the session and goes to the login
 * screen.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.AccountDestroyContract;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.LogoffBeforeBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.AccountDestroyPresenter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;

import io.rong.imlib.RongIMClient;

import org.litepal.LitePal;

public class AccountDestroyActivity extends BaseActivity<AccountDestroyPresenter> implements AccountDestroyContract.View {
    @BindView(R.id.act_ad_select)
    ImageView adSelect;
    @BindView(R.id.act_ad_privacy)
    TextView adPrivacy;
    @BindView(R.id.act_ad_phone)
    TextView adPhone;
    /**
     * Agreement toggle: false at start, flipped by each act_ad_select click, and checked before
     * the logoff popup is shown.
     */
    private boolean isSelect;
    /**
     * Stays null until show_logoff_before_success runs, so a tap on the agreement link before that
     * reply puts a null url extra in the intent.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_destroy;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The unregister call in onDestroy must stay paired with this one.
        EventBusUtils.register(this);
        // Reads the support number from the first InitActModel row, with its associated models
        // loaded because of the true argument.
        adPhone.setText(LitePal.findFirst(InitActModel.class, true).getContact_mobile());
        // The reply arrives through show_logoff_before_success, which fills url.
        mPresenter.logoff_before();
    }

    @OnClick({R.id.acty_left_llayout, R.id.tv_finish, R.id.act_ad_select, R.id.act_ad_privacy, R.id.act_ad_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // If the toggle is off, the click ends here with a toast and no popup.
                if (!isSelect) {
                    showToast("您未同意");
                    return;
                }
                // Logoff is requested only from onConfirmClick; cancelling leaves the account as
                // it is.
                CommonTwoPopup finishPopup = new CommonTwoPopup(mActivity, "是否确定注销？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.logoff();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(finishPopup)
                        .show();
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_ad_select:
                // The icon is chosen from the state before the flip, so icon and flag stay in
                // step: with isSelect false the select icon is shown, and then isSelect becomes
                // true.
                if (isSelect) adSelect.setImageResource(R.mipmap.single_normal);
                else adSelect.setImageResource(R.mipmap.single_select);
                isSelect = !isSelect;
                break;
            case R.id.act_ad_privacy:
                Intent privacyIntent = new Intent(this, WebViewDataActivity.class);
                privacyIntent.putExtra("url", url);
                privacyIntent.putExtra("name", "账户注销协议");
                startActivity(privacyIntent);
                break;
            case R.id.act_ad_phone:
                CommonTwoPopup confirmPopup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // The number is read from the database again when the user confirms, not
                        // taken from adPhone's text; ACTION_DIAL only opens the dialer with the
                        // number filled in.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(confirmPopup)
                        .show();
                break;

        }
    }

    @Override
    public void show_logoff_before_success(LogoffBeforeBean bean) {
        url = bean.getUrl();
    }

    @Override
    public void show_logoff_success(String msg) {
        showToast(msg);
        // Steps after a successful logoff: save version data, remove the app listener, log out of
        // RongIM, close the activities tracked by AppManager, delete stored UserInfoBean rows,
        // then open LoginActivity and finish this screen.
        AppRuntimeWorker.saveLargeVersion();
        MyApplication.getInstance().removeListener();
        RongIMClient.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();
        LitePal.deleteAll(UserInfoBean.class);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
