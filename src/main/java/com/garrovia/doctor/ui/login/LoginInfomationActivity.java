/*
 * Collects a new user's name, password and region after phone verification, then asks the
 * presenter to register them. The phone number and code arrive as intent extras in
 * initEventAndData and are sent unchanged along with the form fields. The region picker popup
 * writes province, city and display address into shared fields, which the finish button later
 * checks and sends. When the presenter reports success, the returned user bean is cached and the
 * certification screen is opened with the chosen name and region. On error, the base class shows
 * the message and the loading popup is closed after a delay.
 */
package com.garrovia.doctor.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.login.LoginInfomationContract;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CityPickerPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.login.LoginInfomationPresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

public class LoginInfomationActivity extends BaseActivity<LoginInfomationPresenter> implements LoginInfomationContract.View {

    @BindView(R.id.background_view)
    RelativeLayout backgroundView;
    @BindView(R.id.rel_return)
    LinearLayout relReturn;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.rl_addr)
    LinearLayout rlAddr;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Set once from the "phone" and "code" intent extras. Stays null if the caller omitted them,
     * and is forwarded as-is to register.
     */
    private String mPhone;
    private String mCode;
    private int sex = 1;
    private CityPickerPopup popup;
    private CityPickerOffinePopup offlinePopup;
    /**
     * Written only by the picker callbacks. address is the formatted text shown in tvAddr, and the
     * finish button treats an empty address as no region chosen.
     */
    private String mProvince, mCity, address;

    @Override
    protected View initToolbar() {
        return backgroundView;
    }

    @Override
    protected void initEventAndData() {

        mPhone = getIntent().getStringExtra("phone");
        mCode = getIntent().getStringExtra("code");
        // Cache handle built from the application instance. show_register_Success writes the
        // registered user into it, so it must be set before a registration can complete.
        mACache = ACache.get(MyApplication.getInstance());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_login_infomation;
    }

    @OnClick({R.id.rel_return, R.id.rl_addr, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_return:
                finish();
                break;

            case R.id.rl_addr:

                getAddrCityData();

                break;
            case R.id.tv_finish:
                if (!CommonUtils.isNetworkConnected()) {
                    showNoNetworkToast();
                }
                // Checks run in order and stop at the first failure (name, then password, then
                // region), so one tap shows at most one of these toasts. Whitespace-only text
                // passes, since only emptiness is tested.
                if (TextUtils.isEmpty(etNickname.getText().toString())) {
                    showToast("请输入姓名!");
                } else if (TextUtils.isEmpty(edPwd.getText().toString())) {
                    showToast("请输入密码!");
                } else if (TextUtils.isEmpty(address)) {
                    showToast("请选择地区!");
                } else if(ClickUtils.isFastClick()) {
                    mPresenter.register(etNickname.getText().toString(), mProvince, mCity, edPwd.getText().toString(), mPhone, mCode);
                }else {
                    showToast("您点击太快了~");
                }

                break;
        }
    }


    /**
     * 选择你的所在地区
     */
    private void getAddrCityData() {
        // Created lazily on the first tap and reused afterwards, so later taps reopen the same
        // picker. The 2 passed to its constructor is left as given.
        if (offlinePopup == null) {
            offlinePopup = new CityPickerOffinePopup(this, 2);
        }
        // The listener is replaced on every open. Both callbacks do the same work, so the fields
        // follow the picker while it changes as well as on confirm.
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, int city_id, View view) {
                mProvince = province;
                mCity = city;
                // This local address shadows the field, which is why the field is assigned through
                // LoginInfomationActivity.this below.
                String address = CommonUtils.getHomeTown(province, city);
                tvAddr.setText(address);
                LoginInfomationActivity.this.address = address;
            }

            @Override
            public void onCityChange(String province, String city, String area) {
                mProvince = province;
                mCity = city;
                String address = CommonUtils.getHomeTown(province, city);
                tvAddr.setText(address);
                LoginInfomationActivity.this.address = address;
            }
        });
        new XPopup.Builder(this).asCustom(offlinePopup).show();
    }

    @Override
    public void show_register_Success(LoginUserInfoBean data) {
        // The user bean is stored in the cache first. The certification screen is then launched
        // with fixed zero values for is_skip, is_update and hospital_id, an empty hospital name,
        // the typed name and region, and flags copied from the response.
        ACacheUtil.acacheLoginUserBean(mACache, data);
        Intent intent = new Intent(mActivity,LoginCertificationActy.class);
        intent.putExtra("is_skip", 0);
        intent.putExtra("is_update", 0);
        intent.putExtra("username", etNickname.getText().toString());
        intent.putExtra("province", mProvince);
        intent.putExtra("city", mCity);
        intent.putExtra("idcard_position",data.getIdcard_position());
        intent.putExtra("show_e_sign", data.getShow_e_sign());
        intent.putExtra("hospital_id", 0);
        intent.putExtra("hospital_name", "");
        intent.putExtra("show_bind",data.getUserinfo().getShow_bind());
        startActivity(intent);
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // loadingPopup belongs to the base class. When present, it is dismissed after a 1000 ms
        // delay rather than at once.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(1000);
        }
    }

    /**
     * 字符不属于汉字或中文标点时返回 true
     */
    private boolean isChinese(char c) {
        // Looks up the character's Unicode block and compares it with six blocks. For example, 'A'
        // is in BASIC_LATIN, matches none of them and gives true, while '中' is in
        // CJK_UNIFIED_IDEOGRAPHS and gives false. Full-width letters also count as Chinese here.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return (ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                && (ub != Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
                && (ub != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                && (ub != Character.UnicodeBlock.GENERAL_PUNCTUATION)//判断中文的标点符号
                && (ub != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
                && (ub != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
    }
}
