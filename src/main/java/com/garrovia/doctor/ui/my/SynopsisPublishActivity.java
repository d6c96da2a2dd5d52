/*
 * Edits the doctor's introduction text and saves it through the presenter. initEventAndData fills
 * the editor from the "synopsis" intent extra when one is present. The right header area checks
 * the trimmed text and sends it under the key "doctor_synopsis" to profile. On success the screen
 * dismisses any loading popup, shows the message, sets the RESULT_SYNOPSIS result and closes; on
 * error it dismisses the popup and falls back to the base error handler.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.SynopsisPublishContract;
import com.garrovia.doctor.presenter.my.SynopsisPublishPresenter;
import com.garrovia.doctor.utils.EventBusUtils;

import java.util.HashMap;
import java.util.Map;

public class SynopsisPublishActivity extends BaseActivity<SynopsisPublishPresenter>
        implements SynopsisPublishContract.View {

    @BindView(R.id.acty_sp_content)
    EditText mContent;

    /**
     * Text passed in by the caller; it is used only to fill the editor at start.
     */
    private String synopsis;


    @Override
    protected int getLayoutId() {
        return R.layout.act_synopsis_publish;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        //简介
        synopsis = getIntent().getStringExtra("synopsis");
        // An absent or empty extra leaves the editor with whatever the layout gives it.
        if(!TextUtils.isEmpty(synopsis)){
            mContent.setText(synopsis);
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Trimmed text of only spaces counts as empty, so nothing is sent and a toast is
                // shown.
                if(TextUtils.isEmpty(mContent.getText().toString().trim())) {
                    showToast("您未输入内容");
                    return;
                }
                // The map holds a single entry, so only the introduction is sent to profile.
                Map<String,String> map = new HashMap<>();
                map.put("doctor_synopsis",mContent.getText().toString().trim());
                mPresenter.profile(map);
                break;
        }
    }

    @Override
    public void show_profile_success(String msg) {
        // loadingPopup may never have been created, so it is dismissed only when present, before
        // the toast.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);

        Intent intent = new Intent();
        // The intent is empty, so the caller gets only the result code and not the new text.
        setResult(Constants.RESULT_SYNOPSIS, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The popup is dismissed here as well, so it does not stay on screen after a failed save.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
