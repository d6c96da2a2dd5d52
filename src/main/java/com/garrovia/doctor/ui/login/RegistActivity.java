/*
 * Runs the registration screen: the user enters a mobile number, asks for an SMS code, ticks the
 * agreement box and submits the number and code for checking. Taps arrive in onViewClicked, which
 * checks the inputs and calls the presenter's send or check_sms_correct. The presenter answers
 * through show_send_success, which starts a 60-second resend countdown, and
 * show_check_sms_correct_success, which opens LoginInfomationActivity with the phone and code.
 * isGetSms and countDownTimer together gate the send button while a countdown runs. onDestroy
 * stops the timer and unregisters from the event bus that initEventAndData registered with.
 */
package com.garrovia.doctor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.login.RegistContract;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.custom.AgreePopup;
import com.garrovia.doctor.presenter.login.RegistPresenter;
import com.garrovia.doctor.ui.main.WebViewActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import io.reactivex.disposables.Disposable;

import org.litepal.LitePal;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {
    private Disposable disposable;

    @BindView(R.id.acty_live_mobile_login_sdsvbtn)
    TextView mSendSdsvbtn;
    @BindView(R.id.ed_name)
    EditText edName;



    @BindView(R.id.background_view)
    RelativeLayout backgroundView;

    private boolean agreement = false;
    private Context mContext;


    /**
     * True from a successful send until the countdown finishes; while it is true, taps on the send
     * button are ignored.
     */
    private boolean isGetSms = false;

    private InitActModel initActModel;
    private ACache mACache;
    private AgreePopup agreePopup;

    /**
     * Non-null only while a resend countdown runs; startTime creates it only when null, and
     * onFinish clears it.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ll_login_type_code_input)
    LinearLayout typeLoginCode;      // 验证码

    @BindView(R.id.imgs_protocol)
    ImageView imgsProtocol;  // 协议图片
    /**
     * Agreement checkbox state; submit is refused while false, and each toggle swaps the image in
     * imgsProtocol to match.
     */
    private boolean isProtocol = false;




    @Override
    protected View initToolbar() {
        return backgroundView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        mContext = this;

        // Loads the first stored InitActModel with its associations; clickAgreement takes the
        // agreement URL from it.
        initActModel = LitePal.findFirst(InitActModel.class, true);
        mACache = ACache.get(MyApplication.getInstance());
        // iniView clears both fields, so it must run before the mobile number from the intent is
        // filled in, or that number would be wiped.
        iniView();
        Intent intentData = getIntent();
        String strMobile = intentData.getStringExtra("strMobile");
        edName.setText(strMobile);

        // The agreement always starts unchecked when the screen opens.
        isProtocol = false;
        imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
    }

    @OnClick({R.id.tv_agreement,R.id.btn_commit, R.id.top_back,R.id.imgs_protocol_click,R.id.acty_live_mobile_login_sdsvbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_live_mobile_login_sdsvbtn:     // 获取验证码
                {
                    // Once a send has succeeded, further taps do nothing until onFinish resets the
                    // flag.
                    if (!isGetSms) {
                        btnSend();
                    }
                }
                break;
            case R.id.tv_agreement: //点击协议
                {
                    clickAgreement("用户协议");
                }
                break;
            case R.id.btn_commit:   //提交
                {
                    // Checks run in the order agreement, empty mobile, mobile format, empty code;
                    // the first failure shows a toast and returns, so the presenter is called only
                    // when all of them pass.
                    if (!isProtocol){
                        showToast("您还未同意协议");
                        return;
                    }

                    String strMobile = edName.getText().toString();
                    if (TextUtils.isEmpty(strMobile)) {
                        showToast("请输入手机号");
                        return;
                    }
                    // A true result from CommonUtils.checkChinaPhoneNumber is treated as a
                    // rejected number, here and in btnSend.
                    if (CommonUtils.checkChinaPhoneNumber(strMobile)) {
                        showToast("请输入正确的手机号");
                        return;
                    }
                    String strCode = edCode.getText().toString();
                    if (TextUtils.isEmpty(strCode)) {
                        showToast("请输入验证码");
                        return;
                    }

                    // Sends the "register" purpose with the number and code; a success comes back
                    // through show_check_sms_correct_success.
                    mPresenter.check_sms_correct("register",strMobile,strCode);
                }
                break;
            case R.id.top_back: //返回
                {
                    finish();
                }
                break;

            case R.id.imgs_protocol_click:  // 同意协议
                {
                    // Flips the flag and swaps the checkbox image; this case has no break, so
                    // control falls into default, which only breaks.
                    if (isProtocol){
                        isProtocol = false;
                        imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
                    }else{
                        imgsProtocol.setImageResource(R.mipmap.icon_checked);
                        isProtocol = true;
                    }
                }

            default:
                break;
        }
    }

    private void iniView() {
        edName.setText("");
        edCode.setText("");
        edCode.setHint("请输入验证码");
        // Both fields accept digits only.
        edName.setInputType(InputType.TYPE_CLASS_NUMBER);
        edCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    }






    /**
     * Opens WebViewActivity with the given title under "name" and the doctor agreement URL from
     * initActModel under "url".
     */
    private void clickAgreement(String titleTxt) {
        String agree = initActModel.getAgreement_doctor();
        Bundle show = new Bundle();
        show.putString("name", titleTxt);
        show.putString("url",agree);
        startActivity(WebViewActivity.class, show);
    }

    /**
     * Works like clickAgreement, but passes a fixed page address instead of one from initActModel;
     * clickSdk does the same with another address.
     */
    private void clickInformation(String titleTxt) {
        Bundle show = new Bundle();
        show.putString("name", titleTxt);
        show.putString("url",  "https://app.example/index.php/live/article/singlepage?id=52");
        startActivity(WebViewActivity.class, show);
    }

    private void clickSdk(String titleTxt) {
        Bundle show = new Bundle();
        show.putString("name", titleTxt);
        show.putString("url", "https://app.example/index.php/live/article/singlepage?id=41");
        startActivity(WebViewActivity.class, show);
    }



    /**
     * Applies the same mobile checks as submit before asking the presenter to send; the countdown
     * starts later, in show_send_success, not here.
     */
    private void  btnSend() {
        String strMobile = edName.getText().toString();
        if (TextUtils.isEmpty(strMobile)) {
            showToast("请输入手机号");
            return;
        }
        if (CommonUtils.checkChinaPhoneNumber(strMobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        mPresenter.send(strMobile);
    }


    private void startTime(int countDown) {
        try {
            //倒计时，将剩余时间写入按钮
            if (null == countDownTimer) {
                // countDown is in seconds: 60 gives 60000 ms, with a tick every 1000 ms. Because
                // of the null check, a second call while a countdown runs does nothing.
                countDownTimer = new CountDownTimer(countDown * 1000, 1000){
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //显示为 X 秒后重试
                        if(mSendSdsvbtn!=null){
                            // Shows whole seconds left, truncated: 59400 ms shows 59.
                            mSendSdsvbtn.setText((millisUntilFinished / 1000) + "秒后重试");
                        }
                    }

                    @Override
                    public void onFinish() {
                        isGetSms = false;
                        // The button field may have been cleared by
                        // RegistActivity_ViewBinding.unbind, hence the null checks here and in
                        // onTick.
                        if(mSendSdsvbtn!=null){
                            mSendSdsvbtn.setText("发送验证码");
                        }

                        // Nulling the timer lets the next startTime create a fresh one; cancel
                        // also matters when endTime calls onFinish on a timer that is still
                        // running.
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
     * Calls onFinish rather than only cancel, so the button text, isGetSms and the timer field are
     * reset as well.
     */
    private void endTime(){
        if (null!=countDownTimer){
            countDownTimer.onFinish();
        }
    }


    @Override
    public void show_send_success() {
        // The flag is set before the timer starts, so send taps are ignored at once.
        isGetSms = true;
        int countDown = 60;
        startTime(countDown);
    }


    @Override
    public void show_check_sms_correct_success(String msg) {
        // Passes on the field contents as they are when the check succeeds.
        String strMobile = edName.getText().toString();
        String strCode = edCode.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("phone",strMobile);
        bundle.putString("code",strCode);
        startActivity(LoginInfomationActivity.class,bundle);
    }



    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its callbacks stop touching this screen's views.
        endTime();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Every event goes to the base handler first; only code 1145 gets extra handling here.
        if (eventMessage.getCode() == 1145) {
            CommonUtils.checkEmulator(this);
        }
    }
}
