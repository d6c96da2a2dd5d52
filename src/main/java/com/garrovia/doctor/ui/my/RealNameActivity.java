/*
 * Lets the user submit a real-name check. It pre-fills and locks the name field when ACache holds
 * a cached name. It then validates the typed name and ID number, encrypts the ID number with
 * AESUtil, and passes both, with the cached assistant ids, to the presenter's assistant_auth. The
 * success callback of RealNameContract.View shows the message, posts an EventBus event and closes
 * the screen.
 */
package com.garrovia.doctor.ui.my;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.RealNameContract;
import com.garrovia.doctor.presenter.my.RealNamePresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AESUtil;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View{
    @BindView(R.id.tv_sign_input_name)
    EditText nameInput;//身份证姓名
    @BindView(R.id.tv_sign_input_idnum)
    EditText idnumInput;//身份证号码

    /**
     * Stays 0 when the cache holds no value, and 0 is then what assistant_auth receives.
     */
    private int assistant_id;
    private int assistant_doctor_id;
    @Override
    protected int getLayoutId() {
        return R.layout.act_real_name;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.divider_fff2f4f7)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // Registration is undone in onDestroy; without that the bus would keep a reference to this
        // finished activity.
        EventBusUtils.register(this);



        // The cached object must be an Integer because the cast unboxes it, otherwise a
        // ClassCastException is thrown; a missing key leaves the field at 0.
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_id) != null) {
            assistant_id = (int)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_id);
        }
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_assistant_name) != null) {
            String name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
            nameInput.setText(name);
            // Making the field unfocusable stops the user from editing a name that came from the
            // cache.
            nameInput.setFocusable(false);
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.tv_sign_info_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.tv_sign_info_confirm:
                // Checks run in order and stop at the first failure, showing one toast each: empty
                // name, empty ID number, then an ID number rejected by
                // CommonUtils.containsOnlyNumbersAndX. All use trimmed text, so input of only
                // spaces counts as empty.
                if(TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                    showToast("姓名不能为空");
                }else{
                    if (TextUtils.isEmpty(idnumInput.getText().toString().trim())) {
                        showToast("身份证号不能为空");
                    } else {
                        if (!CommonUtils.containsOnlyNumbersAndX(idnumInput.getText().toString().trim())) {
                            showToast("请输入准确的证件号");
                        } else {
                            // Only the ID number is encrypted; the name is sent as plain trimmed
                            // text.
                            String encryWechatId = AESUtil.encrypt(idnumInput.getText().toString().trim());
                            mPresenter.assistant_auth(assistant_id, assistant_doctor_id, nameInput.getText().toString().trim(), encryWechatId);
                        }
                    }
                }
                break;
        }
    }
    @Override
    public void show_assistant_auth_sucess(String message) {
        showToast(message);
        // Broadcasts code 1065 with value 0 before finishing, for any subscriber that reacts to
        // that code.
        EventBusUtils.post(new EventMessage<>(1065, 0));
        finish();
    }



    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // After the base handling, also writes the message to logcat under the tag showErrorMsg.
        Log.e("showErrorMsg",msg);
    }
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after finish consumes the back key, so the default back handling does not
        // run as well.
        if (keyCode == event.KEYCODE_BACK) {

            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
