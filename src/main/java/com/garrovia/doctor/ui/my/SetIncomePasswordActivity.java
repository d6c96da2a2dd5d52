/*
 * Lets the user request an SMS code for the mobile number held in ACache and then submit a new
 * account password together with that code. initEventAndData shows the cached number, and the send
 * button asks the presenter for a code. The presenter's show_send_success callback sets isGetSms
 * and starts a 60-second countdown on the send button, which blocks further sends until the
 * countdown resets it. The finish button checks both inputs and passes the trimmed password and
 * code to the presenter, whose success callback shows its message and closes the screen.
 */
package com.garrovia.doctor.ui.my;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.SetIncomePasswordContract;
import com.garrovia.doctor.presenter.my.SetIncomePasswordPresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.EventBusUtils;

/**
 * 设置提现账户密码
 */
public class SetIncomePasswordActivity extends BaseActivity<SetIncomePasswordPresenter> implements SetIncomePasswordContract.View {

    @BindView(R.id.tx_phone)
    TextView txPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.acty_live_mobile_login_sdsvbtn)
    TextView mSendSdsvbtn;
    @BindView(R.id.ed_pass)
    EditText edPass;

    private String phone;
    private CountDownTimer countDownTimer;
    /**
     * True from a successful send until the countdown ends; while true, taps on the send button
     * are ignored so only one code request runs per countdown.
     */
    private boolean isGetSms = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_set_income_password;
    }
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The same cached value is shown here and later sent with the code request, so the label
        // and the request always use one number.
        phone = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_mobile);
        txPhone.setText(phone);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_live_mobile_login_sdsvbtn,R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_live_mobile_login_sdsvbtn:
                // Before any send succeeds, or after the countdown resets the flag, a tap sends a
                // request; during a countdown the tap does nothing.
                if (!isGetSms) {
                    getSmsCode();
                }
                break;
            case R.id.tv_finish:
                // Both inputs are checked after trimming, so text made only of spaces counts as
                // empty and stops the submit with a toast.
                if(TextUtils.isEmpty(edCode.getText().toString().trim())){
                    showToast("验证码不能为空");
                    return;
                }
                if(TextUtils.isEmpty(edPass.getText().toString().trim())){
                    showToast("密码不能为空");
                    return;
                }
                // Password goes first and code second; both are trimmed the same way as in the
                // checks above.
                mPresenter.setAccountPassword(edPass.getText().toString().trim(),edCode.getText().toString().trim());
                break;
        }

    }

    private void getSmsCode() {
        // Sends the request for the cached phone with the fixed tag "account_password"; a
        // successful send comes back through show_send_success.
        mPresenter.send(phone,   "account_password");
    }

    /**
     * Builds and starts a timer only when none exists, so a call during a running countdown
     * changes nothing. With time 60 the timer runs 60000 ms and ticks once a second, and each tick
     * shows the whole seconds left, millisUntilFinished / 1000.
     */
    private void startTime(int time) {
        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The label can already be null when the binding has been unbound while
                        // the timer still runs, so each update is guarded.
                        if (mSendSdsvbtn != null)
                            mSendSdsvbtn.setText(millisUntilFinished / 1000 + "秒后重试");
                    }

                    @Override
                    public void onFinish() {
                        // Resets the lock and label, then clears countDownTimer so the next
                        // startTime call builds a fresh timer instead of skipping.
                        isGetSms = false;
                        if (mSendSdsvbtn != null)
                            mSendSdsvbtn.setText("发送验证码");
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }.start();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Ends a running countdown at once by running the same reset as a natural finish.
     */
    private void endTime() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    @Override
    public void show_send_success() {
        // The lock is set before the countdown starts, so a tap arriving in between is already
        // ignored.
        isGetSms = true;
        startTime(60);
    }

    @Override
    public void show_setAccountPassword_success(String msg) {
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
        EventBusUtils.unregister(this);
    }

}
