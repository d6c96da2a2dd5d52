/*
 * Runs one screen in two modes, chosen by the "type" intent extra. In mode 0 a signed-in user
 * changes the password, and the cached mobile number is shown as fixed text. In any other mode a
 * forgot-password form is shown, where the user types the phone number. Clicks either request an
 * SMS code or submit the form through the presenter. The presenter reports back through
 * show_send_success, which starts a 60-second countdown, or through one of the two success
 * callbacks. In mode 0, success logs the user out and opens LoginActivity.
 */
package com.garrovia.doctor.ui.my;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.AppRuntimeWorker;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.ChangePasswordContract;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.presenter.my.ChangePasswordPresenter;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;

import io.rong.imlib.RongIMClient;

import org.litepal.LitePal;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_phone)
    TextView txPhone;
    @BindView(R.id.ed_phone_layout)
    LinearLayout edPhoneLayout;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.acty_live_mobile_login_sdsvbtn)
    TextView mSendSdsvbtn;
    @BindView(R.id.ed_pass)
    EditText edPass;
    /**
     * 0 means change-password mode and any other value means forgot-password mode. A missing extra
     * also gives 0.
     */
    private int type;
    /**
     * Set only in mode 0, from the cache. Mode 1 reads the phone from edPhone on each use instead.
     */
    private String phone;

    /**
     * True from a successful send until the countdown finishes. While it is true, a tap on the
     * send button does nothing.
     */
    private boolean isGetSms = false;
    private CountDownTimer countDownTimer;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            txTitle.setText("修改密码");
            edPhoneLayout.setVisibility(View.GONE);
            txPhone.setVisibility(View.VISIBLE);
            // The number comes from ACache under KEY_ACACHE_user_mobile. It is both shown and
            // later used for the SMS request.
            phone = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_mobile);
            txPhone.setText(phone);
        } else {
            txTitle.setText("忘记密码");
            edPhoneLayout.setVisibility(View.VISIBLE);
            txPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_change_password;
    }

    /**
     * No toolbar view is returned; the layout's own back view, acty_left_llayout, closes the
     * screen.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.tv_finish, R.id.acty_live_mobile_login_sdsvbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.tv_finish:
                // Checks run in the order code, password, then (in mode 1 only) phone. The first
                // empty one shows a toast and stops. Values are trimmed, so input that is only
                // spaces counts as empty, and the trimmed text is what gets sent.
                if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edPass.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                if (type == 0) {
                    // Mode 0 passes only the new password and the code; no phone number goes with
                    // this request.
                    mPresenter.editPassword(edPass.getText().toString().trim(), edCode.getText().toString().trim());
                } else {
                    if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                        showToast("手机号不能为空");
                        return;
                    }
                    mPresenter.forgetPassword(edPhone.getText().toString().trim(), edPass.getText().toString().trim(), edCode.getText().toString().trim());
                }
                break;
            case R.id.acty_live_mobile_login_sdsvbtn:
                if (!isGetSms) {
                    getSmsCode();
                }
                break;
            default:
                break;
        }
    }

    private void getSmsCode() {
        if (type == 0) {
            // The number and a scene word ("reset" for mode 0, "forget" otherwise) go to the
            // presenter. Mode 1 requires a typed phone first.
            mPresenter.send(phone, "reset");
        } else {
            if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            mPresenter.send(edPhone.getText().toString().trim(), "forget");
        }
    }

    /**
     * Counts down time seconds with one tick per second. A timer is created only when none exists,
     * so a call during a countdown does not restart it. For example, 60 gives 60000 ms, and with
     * 59400 ms left the integer division shows 59.
     */
    private void startTime(int time) {
        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The view may already be unbound when a tick arrives, so it is checked
                        // before use.
                        if ((mSendSdsvbtn != null))
                            mSendSdsvbtn.setText(millisUntilFinished / 1000 + "秒后重试");
                    }

                    @Override
                    public void onFinish() {
                        // Resetting the flag and label reopens the send button. Nulling the field
                        // lets the next startTime create a fresh timer.
                        isGetSms = false;
                        if ((mSendSdsvbtn != null))
                            mSendSdsvbtn.setText("发送验证码");
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                };
                countDownTimer.start();

            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void endTime() {
        if (countDownTimer != null) {
            // Calls onFinish directly, so the button is reset at once rather than when the time
            // runs out.
            countDownTimer.onFinish();
        }
    }

    @Override
    public void show_send_success() {
        // The flag is set before the countdown starts, so the button is blocked from the moment
        // the send succeeds.
        isGetSms = true;
        startTime(60);
    }

    @Override
    public void show_editPassword_success(String msg) {
        showToast(msg);
        // The logout steps run in this order: saveLargeVersion, remove the app listener, log out
        // of RongIMClient, finish every activity, delete all stored UserInfoBean rows, then open
        // LoginActivity and close this screen.
        AppRuntimeWorker.saveLargeVersion();
        MyApplication.getInstance().removeListener();
        RongIMClient.getInstance().logout();
        AppManager.getAppManager().finishAllActivity();
        LitePal.deleteAll(UserInfoBean.class);
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void show_forgetPassword_success(String msg) {
        // In forgot-password mode the screen only closes; the user is not logged out.
        showToast(msg);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
