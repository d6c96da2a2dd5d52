/*
 * Edits the supplementary text and the on/off flag of one consultation setting, which is
 * identified by the code from the launching intent. initEventAndData reads is_open, code and text
 * from the intent, attaches a character counter and draws the switch. Taps on back, save, switch
 * and clear all go to onViewClicked. Back, save and clear each ask for confirmation in a popup,
 * but only save reaches the presenter, and its success returns RESULT_OK so that the calling list
 * reloads. The switch state lives only in decTabOpen until it is saved.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormSupplementEditContract;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormSupplementEditPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;

public class ConsultationFormSupplementEditActivity extends BaseActivity<ConsultationFormSupplementEditPresenter> implements ConsultationFormSupplementEditContract.View {


    @BindView(R.id.act_cfse_content)
    EditText mContent;
    @BindView(R.id.act_cfse_num)
    TextView mNum;

    @BindView(R.id.act_cfse_tab)
    ImageView decTab;

    /**
     * 0 or 1 from the intent, defaulting to 0 if the extra is missing; it is flipped locally and
     * sent only on save.
     */
    private int decTabOpen;
    //标签编号
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_supplement_edit;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        decTabOpen = getIntent().getIntExtra("is_open",0);
        code = getIntent().getStringExtra("code");
        String text = getIntent().getStringExtra("text");

        // The watcher is attached before setText so that the counter also shows the length of the
        // initial text.
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed length, so "  ab " shows "2/150"; the 150 is only displayed
                // and is not enforced here.
                mNum.setText(editable.toString().trim().length() + "/150");
            }
        });
        mContent.setText(text);

        // The icon shows the flag received from the intent.
        if (decTabOpen == 1) {
            decTab.setImageResource(R.mipmap.common_btn_on);
        } else {
            decTab.setImageResource(R.mipmap.common_btn_off);
        }

    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_cfse_tab, R.id.act_cfse_clear})
    public void onViewClicked(View view) {
        Boolean autoDismiss = true;
        Boolean isMove = false;
        CommonTwoPopup popup;
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                //返回
                popup = new CommonTwoPopup(mActivity, "您还未保存，是否确认返回？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(autoDismiss)
                        .moveUpToKeyboard(isMove)
                        .dismissOnBackPressed(autoDismiss)
                        .dismissOnTouchOutside(autoDismiss)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.acty_right_llayout:
                popup = new CommonTwoPopup(mActivity, "是否确认保存？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Sends the pending flag as "0" or "1" with the full untrimmed text,
                        // although the counter shows the trimmed length.
                        mPresenter.setConsultConfig(String.valueOf(decTabOpen), code, mContent.getText().toString());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(autoDismiss)
                        .moveUpToKeyboard(isMove)
                        .dismissOnBackPressed(autoDismiss)
                        .dismissOnTouchOutside(autoDismiss)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.act_cfse_tab:
                // The icon is chosen from the old value before the flip, so 1 shows the off icon
                // and then becomes 0.
                if (decTabOpen == 1) {
                    //关
                    decTab.setImageResource(R.mipmap.common_btn_off);
                } else {
                    //开
                    decTab.setImageResource(R.mipmap.common_btn_on);
                }

                // Flips between 0 and 1; 1 - 1 = 0 and 1 - 0 = 1.
                decTabOpen = 1 - decTabOpen;
                break;
            case R.id.act_cfse_clear:
                popup = new CommonTwoPopup(mActivity, "是否确认清空？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Clearing the text fires the watcher, which resets the counter to 0/150.
                        mContent.setText("");
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(autoDismiss)
                        .moveUpToKeyboard(isMove)
                        .dismissOnBackPressed(autoDismiss)
                        .dismissOnTouchOutside(autoDismiss)
                        .asCustom(popup)
                        .show();
                break;
        }
    }

    @Override
    public void show_setConsultConfig_success(String msg) {
        showToast(msg);
        // The empty intent carries no data; the caller looks only at the result code.
        setResult(RESULT_OK, new Intent());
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
