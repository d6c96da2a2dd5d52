/*
 * Shows a pre-signing form: it fills in a name and an ID number from the ACache store, asks the
 * presenter for the signing agreement and then submits the encrypted ID number. initEventAndData
 * picks the cached name by the is_assistant flag, decrypts the ID number for non-assistants, loads
 * assistant_doctor_id and requests the agreement. yzh_get_sign_contract_sucess stores the
 * agreement title and URL, which the agreement link and the not-agreed toast both use. The confirm
 * click checks the fields and the isProtocol flag, then sends the request. The success and failure
 * callbacks close the loading popup opened on confirm; on success the user confirms a popup and
 * the screen finishes with Constants.RESULT_YZH.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.YzhSignContract;
import com.garrovia.doctor.core.bean.my.WalletContractBean;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.my.YzhSignPresenter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AESUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

@SuppressWarnings("ConstantConditions")
public class YzhSignActivity extends BaseActivity<YzhSignPresenter> implements YzhSignContract.View {

    /**
     * Gets the cached signing company name as its text in initEventAndData.
     */
    @BindView(R.id.acty_title_llayout)
    TextView mTitle;
    /**
     * Holds the cached display name; its current text is what the confirm click checks and
     * submits.
     */
    @BindView(R.id.tv_sign_input_name)
    TextView nameInput;
    /**
     * Filled with the decrypted cached ID number only when is_assistant is 0; on confirm its text
     * is trimmed and AES-encrypted before being sent.
     */
    @BindView(R.id.tv_sign_input_idnum)
    EditText idnumInput;
    @BindView(R.id.tv_sing_imgs_protocol_click)
    LinearLayout protocolClick;
    @BindView(R.id.tv_sing_imgs_protocol)
    ImageView imgsProtocol;
    @BindView(R.id.tv_sing_agreement_deal)
    TextView agreement;

    /**
     * Agreement checkbox state: set to true in initEventAndData, flipped by the protocol click,
     * and confirm is refused while it is false.
     */
    private boolean isProtocol;
    /**
     * Stays 0 unless the cache holds an assistant doctor id; the same value goes to both the
     * agreement request and the sign request.
     */
    private int assistant_doctor_id;
    /**
     * Agreement title and URL, both null until yzh_get_sign_contract_sucess runs; the title feeds
     * the not-agreed toast and the WebView screen name, the URL the WebView page.
     */
    private String yzh_title;
    private String yzh_url;

    /**
     * Reads everything from the cache before the agreement request, so the form is filled even if
     * that request fails.
     */
    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.divider_fff2f4f7)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)  //解决状态栏和布局重叠问题
                .keyboardEnable(true)
                .init();
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        String company = ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_to_sign_company);
        mTitle.setText(company);

        String name;
        // is_assistant stays 0 when nothing is cached; the (int) cast unboxes an Integer and
        // throws ClassCastException for any other stored type.
        int is_assistant = 0;
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
            // Only the value 1 selects the assistant name; 0, a missing entry or any other value
            // falls back to the doctor name.
            if (is_assistant == 1) {
                name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
            } else {
                name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
            }
        } else {
            name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        }
        nameInput.setText(name);

        // 不是助理预签约的
        if (is_assistant == 0) {
            // Prefill happens only for exactly 0, so a cached value of 2 shows the doctor name
            // with an empty ID field; a null or empty cache entry skips decryption.
            String idcard_no = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_idcard_no);
            if (!TextUtils.isEmpty(idcard_no)) {
                String dencrypt_idcard = AESUtil.decrypt(idcard_no);
                idnumInput.setText(dencrypt_idcard);
            }
        }

        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        //获取签章协议
        isProtocol = true;
        // The reply arrives in yzh_get_sign_contract_sucess; until then the agreement fields are
        // null.
        mPresenter.yzh_get_sign_contract(assistant_doctor_id);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_yzh_sign;
    }

    /**
     * Shared handler for the four views wired in YzhSignActivity_ViewBinding, each through a
     * debouncing listener.
     */
    @OnClick({R.id.acty_left_llayout, R.id.tv_sign_info_confirm, R.id.tv_sing_imgs_protocol_click, R.id.tv_sing_agreement_deal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.tv_sign_info_confirm:
                // Checks run in order (name, ID number, agreement); the first failure shows a
                // toast and returns before any loading popup appears.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(idnumInput.getText().toString())) {
                    showToast("身份证号不能为空");
                    return;
                }
                if (!isProtocol) {
                    showToast("您未同意" + yzh_title);
                    return;
                }
                // Dismissed later by yzh_user_sign_sucess, yzh_user_sign_fail or showErrorMsg.
                showLoading("上传中...");
                // Only the ID number is trimmed; the name is sent exactly as displayed.
                String idencrypt_idcard = AESUtil.encrypt(idnumInput.getText().toString().trim());
                mPresenter.yzh_user_sign(nameInput.getText().toString(), idencrypt_idcard, assistant_doctor_id);
                break;

            case R.id.tv_sing_imgs_protocol_click:
                // Each tap flips the flag and swaps the check icon so the two stay in step.
                if (isProtocol) {
                    isProtocol = false;
                    imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    imgsProtocol.setImageResource(R.mipmap.icon_checked);
                    isProtocol = true;
                }
                break;
            case R.id.tv_sing_agreement_deal: {
                // Hands the agreement URL and title to the WebView screen under the extras "url"
                // and "name".
                Intent intent = new Intent(YzhSignActivity.this, WebViewDataActivity.class);
                intent.putExtra("url", yzh_url);
                intent.putExtra("name", yzh_title);
                startActivity(intent);
                break;
            }
        }
    }

    //获取签约协议
    @Override
    public void yzh_get_sign_contract_sucess(WalletContractBean mData) {
        // When the title is empty, the agreement label keeps the text from the layout.
        yzh_title = mData.getTitle();
        yzh_url = mData.getUrl();

        if (!TextUtils.isEmpty(yzh_title)) {
            agreement.setText(yzh_title);
        }
    }

    @Override
    public void yzh_get_sign_status_sucess(String status) {

    }

    @Override
    public void yzh_get_sign_status_fail(String msg) {

    }

    //预签约提交
    @Override
    public void yzh_user_sign_sucess(String msg) {
        // Null check because loadingPopup exists only after showLoading has run.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // The screen stays open until the user confirms; only then does it return
        // Constants.RESULT_YZH, with an empty Intent, to the caller.
        TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                setResult(Constants.RESULT_YZH, intent);
                finish();
            }
        }, "提示", msg);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void yzh_user_sign_fail(String message) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(message);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes the loading popup before the base error handling, so a failed request does not
        // leave it on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Handles no event codes of its own; everything is left to the base class.
        switch (event.getCode()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the activity is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller sees the default canceled result instead
        // of RESULT_YZH.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
