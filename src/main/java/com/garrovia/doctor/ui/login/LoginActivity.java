/*
 * A login screen that signs a user in by SMS code (the default mode), by password, or as an
 * assistant with an SMS code, passing each request to the presenter and reacting through the
 * LoginContract.View callbacks. On start it loads the cached InitActModel from LitePal, or asks
 * the presenter to fetch it, and gates first use behind a consent popup. Once consent exists it
 * posts event 1145, and onReceiveEvent answers that event with an emulator check and an update
 * check. The click handlers, the SMS countdown and the login callbacks all share the loginType,
 * isProtocol, isAssist and isGetSms flags. A successful login caches the user in ACache, finishes
 * this screen and opens MainActivity.
 */
package com.garrovia.doctor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.login.LoginContract;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.ListenerBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.custom.AgreePopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.LoginAgreePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.listener.AgreeListener;
import com.garrovia.doctor.presenter.login.LoginPresenter;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.SelectDoctorActivity;
import com.garrovia.doctor.ui.main.WebViewActivity;
import com.garrovia.doctor.ui.my.ChangePasswordActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.litepal.LitePal;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private boolean agreement = false;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.acty_live_mobile_login_sdsvbtn)
    TextView mSendSdsvbtn;
    /**
     * Created in initEventAndData from the application instance, and later handed to ACacheUtil to
     * store the logged-in user bean.
     */
    private ACache mACache;
    /**
     * Non-null only while an SMS resend countdown runs; startTime refuses to build a second timer
     * while this is set, and onFinish clears it.
     */
    private CountDownTimer countDownTimer;
    private Disposable disposable;
    /**
     * Set true by show_send_success and cleared by the timer's onFinish, so the send button is
     * ignored for the whole countdown.
     */
    private boolean isGetSms = false;
    @BindView(R.id.ll_login_type_password_line)
    View typeLoginPasswordTxtLine;
    @BindView(R.id.ll_login_type_code_line)
    View typeLoginCodeTxtLine;
    /**
     * 1 means password mode and 2 means SMS-code mode; iniView switches it to 2 at start, and the
     * tab clicks flip it.
     */
    private int loginType = 1;
    @BindView(R.id.background_view)
    RelativeLayout backgroundView;
    @Override
    protected View initToolbar() {
        return backgroundView;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Mirrors the agreement checkbox image; every login path and the SMS send check it before
     * calling the presenter.
     */
    private boolean isProtocol = false;
    /**
     * When true in SMS mode, the commit button routes to assistant login instead of normal SMS
     * login.
     */
    private boolean isAssist = false;
    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy; it lets this activity receive the 1145 and 1018
        // events handled in onReceiveEvent.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        mContext = LoginActivity.this;
        // Eager find, so associated models such as video_data load with it; when nothing is
        // stored, mPresenter.init fetches it and show_init_Success saves and assigns it.
        initActModel =LitePal.findFirst(InitActModel.class,true);
        if(initActModel ==null){
            mPresenter.init();
        }
        mACache = ACache.get(MyApplication.getInstance());
        // Runs after initActModel is assigned, because iniView writes the contact number from it
        // when it is present.
        iniView();
        // A stored agreement value of 0 shows the consent popup, whose "yes" posts 1145 after
        // saving consent; otherwise 1145 is posted right away, so the update check runs only once
        // consent exists.
        if (CommonUtils.getAgreement()==0) {
            showAgreePopup();
        } else {
            EventBusUtils.post(new EventMessage<>(1145,0));
        }
        // Both checkboxes start unchecked on every creation, so the user must tick the agreement
        // box again before logging in.
        isProtocol = false;
        imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
        imgsAssist.setImageResource(R.mipmap.icon_uncheck);
    }

    @BindView(R.id.ll_login_type)
    LinearLayout typeLogin;
    @BindView(R.id.ll_login_type_password)
    TextView typeLoginPasswordTxt;
    @BindView(R.id.ll_login_type_code)
    TextView typeLoginCodeTxt;
    private AgreePopup agreePopup;
    private PermissionTopPopup permissionTopPopup;
    private Context mContext;
    @BindView(R.id.ll_login_type_code_input)
    LinearLayout typeLoginCode;
    @BindView(R.id.ll_login_type_pwd_input)
    LinearLayout typeLoginPwd;
    @BindView(R.id.imgs_protocol)
    ImageView imgsProtocol;
    @BindView(R.id.tv_user_prompt)
    TextView userPrompt;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.assist_layout)
    LinearLayout assistLayout;
    @BindView(R.id.imgs_assist)
    ImageView imgsAssist;
    @BindView(R.id.tv_user_kefu)
    TextView userKefu;

    /**
     * Dispatches every bound click by view id; the send, commit and tab cases read and change the
     * shared mode and checkbox flags.
     */
    @OnClick({R.id.acty_live_mobile_login_sdsvbtn,R.id.ll_forget, R.id.tv_agreement,R.id.tv_user_group,R.id.ll_login_type,R.id.ll_login_type_password,R.id.ll_login_type_code,R.id.imgs_protocol_click,R.id.btn_commit,R.id.tv_user_kefu,R.id.imgs_assist_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.acty_live_mobile_login_sdsvbtn:
                    // The send button does nothing in password mode or while a countdown is
                    // running. With the agreement unchecked it asks for consent first, and "yes"
                    // ticks the box and then sends.
                    if(loginType == 2){
                    if(!isGetSms){
                    if(isProtocol){
                        getSmsCode();
                    }else{
                        LoginAgreePopup loginAgreePopup = new LoginAgreePopup(this,new AgreeListener() {
                            @Override
                            public void onMainClick(ListenerBean listenerBean) {
                                switch (listenerBean.getMain_name()) {
                                    case "yes":
                                        imgsProtocol.setImageResource(R.mipmap.icon_checked);
                                        isProtocol = true;
                                        getSmsCode();
                                        break;
                                    case "ysxy":
                                        clickAgreement("医生协议");
                                        break;
                                    case "yszc":
                                        clickUserGroup("隐私政策");
                                        break;
                                }
                            }
                        });
                        // Touch-outside and back dismissal are disabled, so the popup closes only
                        // through its own buttons.
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .hasNavigationBar(false)
                                .enableDrag(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(loginAgreePopup)
                                .show();
                    }
                }
            }
            break;
            case R.id.imgs_assist_click:
                if(isAssist){
                    isAssist = false;
                    imgsAssist.setImageResource(R.mipmap.icon_uncheck);
                }else{
                    imgsAssist.setImageResource(R.mipmap.icon_checked);
                    isAssist = true;
                }
                break;
            // In SMS mode (2), isAssist picks assistant login or normal SMS login; any other mode
            // uses password login.
            case R.id.btn_commit:
                if(loginType == 2){//验证码登录
                    if(isAssist){//助手登录
                        clickAssistLogin();
                    }else{
                        clickTvLogin();
                    }
                }else{//密码登录
                    clickTvLoginPwd();
                }
                break;
                case R.id.imgs_protocol_click:
                    if(isProtocol){
                        isProtocol = false;
                        imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
                    }else{
                        imgsProtocol.setImageResource(R.mipmap.icon_checked);
                        isProtocol = true;
                    }
                    break;
            // Password mode hides the code input and the assist row, and switches the password
            // field to a masked text input in place of the numeric one that iniView sets.
            case R.id.ll_login_type_password:
                loginType = 1;
                typeLoginCodeTxt.setTextColor(Color.parseColor("#B3666666"));
                typeLoginCodeTxtLine.setVisibility(View.GONE);
                typeLoginPasswordTxt.setTextColor(Color.parseColor("#a32125"));
                typeLoginPasswordTxtLine.setVisibility(View.VISIBLE);
                userPrompt.setVisibility(View.GONE);
                btnCommit.setText("登录");
                edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                typeLoginCode.setVisibility(View.GONE);
                typeLoginPwd.setVisibility(View.VISIBLE);
                assistLayout.setVisibility(View.GONE);
                break;
            // SMS mode restores the code tab styling, the prompt text and the assist row, and
            // makes the code field numeric.
            case R.id.ll_login_type_code:
                loginType = 2;
                typeLoginCodeTxt.setTextColor(Color.parseColor("#a32125"));
                typeLoginCodeTxtLine.setVisibility(View.VISIBLE);
                typeLoginPasswordTxt.setTextColor(Color.parseColor("#B3666666"));
                typeLoginPasswordTxtLine.setVisibility(View.GONE);
                userPrompt.setVisibility(View.VISIBLE);
                btnCommit.setText("手机号登录/注册");
                edCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                typeLoginCode.setVisibility(View.VISIBLE);
                typeLoginPwd.setVisibility(View.GONE);
                assistLayout.setVisibility(View.VISIBLE);
                break;
            // Opens ChangePasswordActivity with extra type = 1.
            case R.id.ll_forget:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_agreement:
                clickAgreement("医生协议");
                break;
            case R.id.tv_user_group:
                clickUserGroup("隐私政策");
                break;
            // Asks for confirmation before opening the dialer with the contact number from
            // initActModel; confirming does nothing when init data has not loaded. ACTION_DIAL
            // only fills in the number and does not place the call.
            case R.id.tv_user_kefu:
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?",
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                if (initActModel == null) {
                                    return;
                                }
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + initActModel.getContact_mobile()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                LoginActivity.this.startActivity(intent);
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
        }
    }

    /**
     * Resets the form to SMS mode with empty fields. The password field starts numeric here and
     * becomes masked text only when the password tab is chosen.
     */
    private void iniView() {
        loginType = 2;//默认验证码登录
        edName.setText("");
        edCode.setText("");
        edCode.setHint("请输入验证码");
        edPwd.setText("");
        edPwd.setHint("请输入密码");
        edName.setInputType(InputType.TYPE_CLASS_NUMBER);
        edCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        edPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        typeLoginCodeTxt.setTextColor(Color.parseColor("#a32125"));
        typeLoginPasswordTxt.setTextColor(Color.parseColor("#B3666666"));
        typeLoginCodeTxtLine.setVisibility(View.VISIBLE);
        typeLoginPasswordTxtLine.setVisibility(View.GONE);
        userPrompt.setVisibility(View.VISIBLE);
        btnCommit.setText("手机号登录/注册");
        // When init data has not loaded yet, the contact line stays unset until show_init_Success
        // fills it.
        if(initActModel!=null){
            userKefu.setText("联系客服:" + initActModel.getContact_mobile());
        }
    }

    //医生协议等弹窗
    private void showAgreePopup() {
        agreePopup = new AgreePopup(LoginActivity.this, new AgreeListener() {
            @Override
            public void onMainClick(ListenerBean listenerBean) {
                switch (listenerBean.getMain_name()) {
                    case "yes":
                        agreePopup.delayDismissWith(0, new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.saveAgreement();
                                LoginActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyApplication.getInstance().initByPolicy();
                                        EventBusUtils.post(new EventMessage<>(1145, 0));
                                    }
                                });
                            }
                        });
                        break;
                    case "no":
                        agreePopup.dismiss();
                        AppManager.getAppManager().AppExit(mContext);
                        break;
                    case "ysxy":
                        clickAgreement("医生协议");
                        break;
                    case "yszc":
                        clickUserGroup("隐私政策");
                        break;
                    case "information":
                        clickInformation("信息共享清单");
                        break;
                    case "sdk":
                        clickSdk("第三方SDK清单");
                        break;
                }
            }
        });
        new XPopup.Builder(LoginActivity.this)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(agreePopup)
                .show();
    }

    //医生协议
    private void clickAgreement(String name) {
        // Does nothing when init data is missing, because the page address comes from
        // initActModel.
        if (initActModel == null) {
            return;
        }
        String url = initActModel.getAgreement_doctor();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    //隐私政策
    private void clickUserGroup(String name) {
        // Uses the privacy address from initActModel and, like clickAgreement, does nothing until
        // init data exists.
        if (initActModel == null) {
            return;
        }
        String url = initActModel.getAgreement_privacy();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    //信息共享清单
    private void clickInformation(String name) {
        // Uses a fixed page address, so this entry works even before init data has loaded.
        String url = "https://app.example/index.php/live/article/singlepage?id=52";
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    //第三方SDK清单
    private void clickSdk(String name) {
        // Uses a fixed page address in the same way as clickInformation.
        String url = "https://app.example/index.php/live/article/singlepage?id=41";
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("url", url);
        startActivity(WebViewActivity.class, bundle);
    }

    //密码登陆
    private void clickTvLoginPwd() {
        // Checks run in this order: empty mobile, the CommonUtils phone check, empty password,
        // then network; the first failure shows a toast and stops.
        String strMobile = edName.getText().toString();
        if (TextUtils.isEmpty(strMobile)) {
            showToast("请输入手机号");
            return;
        }
        // Input is rejected when checkChinaPhoneNumber returns true; the SMS and assistant paths
        // use the same test.
        if (CommonUtils.checkChinaPhoneNumber(strMobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        String code = edPwd.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入密码");
            return;
        }
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
            return;
        }
        // The popup listener captures strMobile and code, so a later "yes" logs in with the values
        // read at the moment of the tap, not with later edits.
        if (isProtocol) {
            mPresenter.login(strMobile, code);
        } else {
            LoginAgreePopup loginAgreePopup = new LoginAgreePopup(this, new AgreeListener() {
                @Override
                public void onMainClick(ListenerBean listenerBean) {
                    switch (listenerBean.getMain_name()) {
                        case "yes":
                            imgsProtocol.setImageResource(R.mipmap.icon_checked);
                            isProtocol = true;
                            mPresenter.login(strMobile, code);
                            break;
                        case "ysxy":
                            clickAgreement("医生协议");
                            break;
                        case "yszc":
                            clickUserGroup("隐私政策");
                            break;
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .hasNavigationBar(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(loginAgreePopup)
                    .show();
        }
    }

    //获取短信验证码
    private void getSmsCode() {
        // Runs the same empty and phone checks as the login paths but no network check; success
        // arrives in show_send_success, which starts the countdown.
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

    //登陆或者注册
    private void clickTvLogin() {
        // Requires the agreement box to be ticked before any other check, then validates mobile
        // and code and calls mobilelogin with the platform string "android".
        String strMobile = edName.getText().toString();
        if (!isProtocol) {
            showToast("您还未同意协议");
            return;
        }
        if (TextUtils.isEmpty(strMobile)) {
            showToast("请输入手机号");
            return;
        }
        if (CommonUtils.checkChinaPhoneNumber(strMobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        String code = edCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (isProtocol) {
            mPresenter.mobilelogin(strMobile, code,"android");
        } else {
            LoginAgreePopup loginAgreePopup = new LoginAgreePopup(this, new AgreeListener() {
                @Override
                public void onMainClick(ListenerBean listenerBean) {
                    switch (listenerBean.getMain_name()) {
                        case "yes":
                            imgsProtocol.setImageResource(R.mipmap.icon_checked);
                            isProtocol = true;
                            mPresenter.mobilelogin(strMobile, code,"android");
                            break;
                        case "ysxy":
                            clickAgreement("医生协议");
                            break;
                        case "yszc":
                            clickUserGroup("隐私政策");
                            break;
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .hasNavigationBar(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(loginAgreePopup)
                    .show();
        }
    }
    //医生助手登录
    private void clickAssistLogin() {
        // Runs the same checks as clickTvLogin and sends the SMS code through assistant_login;
        // success continues in show_assistant_login_success.
        String strMobile = edName.getText().toString();
        if (!isProtocol) {
            showToast("您还未同意协议");
            return;
        }
        if (TextUtils.isEmpty(strMobile)) {
            showToast("请输入手机号");
            return;
        }
        if (CommonUtils.checkChinaPhoneNumber(strMobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        String code = edCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (isProtocol) {
            mPresenter.assistant_login(strMobile, code,"android");
        } else {
            LoginAgreePopup loginAgreePopup = new LoginAgreePopup(this, new AgreeListener() {
                @Override
                public void onMainClick(ListenerBean listenerBean) {
                    switch (listenerBean.getMain_name()) {
                        case "yes":
                            imgsProtocol.setImageResource(R.mipmap.icon_checked);
                            isProtocol = true;
                            mPresenter.assistant_login(strMobile, code,"android");
                            break;
                        case "ysxy":
                            clickAgreement("医生协议");
                            break;
                        case "yszc":
                            clickUserGroup("隐私政策");
                            break;
                    }
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .hasNavigationBar(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(loginAgreePopup)
                    .show();
        }
    }
    /**
     * For example, totalTime 60 gives a 60000 ms timer with a tick every 1000 ms. A tick with
     * 59400 ms left shows 59 because the division truncates. The label changes only while in SMS
     * mode.
     */
    private void startTime(int totalTime) {
        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
                    @Override
                    public void onTick(long missLong) {
                        //倒计时过程中执行
                        if (loginType == 2) {
                            if (null != mSendSdsvbtn) {
                                long l = missLong / 1000;
                                mSendSdsvbtn.setText(l + "秒后重试");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束执行
                        isGetSms = false;
                        if (loginType == 2) {
                            if (null != mSendSdsvbtn) {
                                mSendSdsvbtn.setText("发送验证码");
                            }
                        }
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

    /**
     * Null until it is loaded from LitePal or delivered by show_init_Success; the agreement,
     * privacy and dial actions check it first.
     */
    private InitActModel initActModel;
    @Override
    public void show_init_Success(InitActModel mInitActModel) {
        // Every stored InitActModel row is deleted before saving, so the later findFirst calls
        // read this record.
        LitePal.deleteAll(InitActModel.class);
        if(mInitActModel.getVideo_data()!=null){
            // The nested video_data is saved before its parent, so it is stored along with the
            // parent record.
            mInitActModel.getVideo_data().save();
        }
        mInitActModel.save();
        initActModel = mInitActModel;
        userKefu.setText("联系客服:" + initActModel.getContact_mobile());
    }
    @Override
    public void show_check_sms_correct_success(String data) {

    }

    @Override
    public void show_send_success() {
        // Marks the code as sent, then starts the 60-second resend countdown.
        isGetSms = true;
        startTime(60);
    }

    @Override
    public void show_mobilelogin_success(LoginUserInfoBean data) {
        // Stops any countdown and clears the inputs before caching the user and replacing this
        // screen with MainActivity.
        endTime();
        edName.setText("");
        edCode.setText("");
        ACacheUtil.acacheLoginUserBean(mACache, data);
        finish();
        startActivity(MainActivity.class);
    }

    @Override
    public void show_mobilelogin_error(LoginUserInfoBean data, String msg) {
        // A null data shows the message. to_register == 1 offers registration and passes the phone
        // and code to LoginInfomationActivity; any other value shows the message.
        if(data == null){
            showToast(msg);
        }else if (data.getTo_register() == 1) {
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "当前手机号未注册，是否去注册?",
                    new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            String mobile = edName.getText().toString();
                            String code = edCode.getText().toString();
                            if (TextUtils.isEmpty(mobile)) {
                                showToast("请输入手机号");
                                return;
                            }
                            if (TextUtils.isEmpty(code)) {
                                showToast("请输入验证码");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", mobile);
                            bundle.putString("code", code);
                            startActivity(LoginInfomationActivity.class, bundle);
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
        } else {
            showToast(msg);
        }
    }

    @Override
    public void show_login_success(LoginUserInfoBean data) {
        endTime();
        edName.setText("");
        edPwd.setText("");
        ACacheUtil.acacheLoginUserBean(mACache, data);
        finish();
        startActivity(MainActivity.class);
    }

    @Override
    public void show_login_error(LoginUserInfoBean data, String msg) {
        // This is the password-path version of the register offer; it passes only the mobile,
        // under the key "strMobile", to RegistActivity.
        if(data == null){
            showToast(msg);
        }else if (data.getTo_register() == 1) {
            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "当前手机号未注册，是否去注册?",
                    new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {//去注册界面
                            String strMobile = edName.getText().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("strMobile", strMobile);
                            startActivity(RegistActivity.class, bundle);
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
        } else {
            showToast(msg);
        }
    }

    @Override
    public void show_getAreaList_Success(ArrayList<AreaBean> data) {
        // The application-wide list is created on first use, and each call appends, so a second
        // delivery adds its items again rather than replacing them.
        if (MyApplication.getInstance().areaList == null){
            MyApplication.getInstance().areaList = new ArrayList<>();
        }
        MyApplication.getInstance().areaList.addAll(data);
    }

    @Override
    public void show_assistant_login_success(LoginUserInfoBean data) {
        endTime();
        edName.setText("");
        edCode.setText("");
        // The token goes into Constants.token before the follow-up call. A doctor_id of 0 sends
        // the user to SelectDoctorActivity with isloginJoin = 1 without caching here; otherwise
        // assistant_help_doctor fetches the doctor, and its success callback caches the result.
        Constants.token = data.getUserinfo().getUser_token();
        if(data.getDoctor_id() == 0){//未绑定医生
            finish();
            Intent intent = new Intent(this, SelectDoctorActivity.class);
            intent.putExtra("isloginJoin",1);
            startActivity(intent);
        }else{
            /**医生帮手拉取医生信息*/
            mPresenter.assistant_help_doctor(data.getDoctor_id());
        }
    }

    @Override
    public void show_assistant_help_doctor_success(LoginUserInfoBean data) {
        // Caches with the assistant-specific helper, unlike the two plain login successes, and
        // then opens MainActivity.
        ACacheUtil.acacheAssistLoginUserBean(mACache, data);
        finish();
        startActivity(MainActivity.class);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    /**
     * Calls onFinish directly, so stopping early takes the same reset path as a natural finish:
     * the timer is cancelled and nulled, isGetSms is cleared, and the label is restored.
     */
    private void endTime() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch this screen's views, and removes
        // the event-bus registration made in initEventAndData.
        endTime();
        EventBusUtils.unregister(this);
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the app. With a first press at t, a second press at
        // t+1500 exits, while one at t+2500 shows the hint again and restarts the window.
        // Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                CommonUtils.showMessage(this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Event 1018 closes the permission popup when one is held.
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
            case 1145:
                // Event 1145 checks for an emulator, then reads the stored init data and stops
                // when none exists. reqest_update_app 1 always checks for updates, 0 checks only
                // when getUpdateApp() returns 1, and other values skip the check.
                CommonUtils.checkEmulator(this);
                InitActModel storedInit = LitePal.findFirst(InitActModel.class, true);
                if (storedInit == null) {
                    break;
                }
                int reqest_update_app = storedInit.getReqest_update_app();
                if (reqest_update_app == 0) {
                    if (CommonUtils.getUpdateApp() == 1) {
                        checkUpdate();
                    }
                } else if (reqest_update_app == 1) {
                    checkUpdate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * When the updater is not yet initialised, initUpdate runs first. Both branches set
     * isUpdatePrompt and issue the same XUpdate request against Constants.URL, with an 80% width
     * and height prompt.
     */
    private void checkUpdate() {
        if (AppManager.getAppManager().isUpdateInit) {
            AppManager.getAppManager().isUpdatePrompt = true;
            XUpdate.newBuild(this)
                    .updateUrl(Constants.URL + "/api/Common/updateApp")
                    .promptTopResId(R.mipmap.img_upgrade)
                    .promptWidthRatio(0.8f)//更新弹窗宽高比(0~1)
                    .promptHeightRatio(0.8f)
                    .promptButtonTextColor(Color.parseColor("#ffffff"))
                    .promptThemeColor(Color.parseColor("#A32125"))
                    .update();
        } else {
            MyApplication.getInstance().initUpdate();
            AppManager.getAppManager().isUpdatePrompt = true;
            XUpdate.newBuild(this)
                    .updateUrl(Constants.URL + "/api/Common/updateApp")
                    .promptTopResId(R.mipmap.img_upgrade)
                    .promptWidthRatio(0.8f)//更新弹窗宽高比(0~1)
                    .promptHeightRatio(0.8f)
                    .promptButtonTextColor(Color.parseColor("#ffffff"))
                    .promptThemeColor(Color.parseColor("#A32125"))
                    .update();
        }
    }

}
