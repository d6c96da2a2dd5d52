/*
 * Counts and caps the reason as it is typed, checks it on submit, then hands it with the two ids
 * to the presenter; show_report_successs closes the screen on success, while showErrorMsg only
 * clears the loading popup so the text stays for another try.
 */
package com.garrovia.doctor.ui.consult;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.TipoffContract;
import com.garrovia.doctor.presenter.consult.TipoffPresenter;
import com.garrovia.doctor.utils.CommonUtils;

/**
 * Report a patient from the conversation menu. The caller passes patient_id, patient_name and
 * uid; the written reason (act_t_content, an editable text) is sent with Doctor/report.
 */
public class TipoffActivity extends BaseActivity<TipoffPresenter> implements TipoffContract.View {

    /**
     * The longest reason the counter allows.
     */
    private static final int MAX_NUM = 200;

    @BindView(R.id.act_t_name)
    TextView nameTxt;
    @BindView(R.id.act_t_content)
    TextView contentTxt;
    @BindView(R.id.act_t_num)
    TextView numTxt;

    /**
     * Both ids default to 0 when the extra is absent, and are sent as they are.
     */
    private int patient_id;
    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.act_tipoff;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        patient_id = getIntent().getIntExtra("patient_id", 0);
        uid = getIntent().getIntExtra("uid", 0);
        String patient_name = getIntent().getStringExtra("patient_name");
        nameTxt.setText(patient_name == null ? "" : patient_name);
        // Counter text is "count/MAX_NUM", starting at 0/200 before any typing.
        numTxt.setText("0/" + MAX_NUM);
        contentTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past the limit is cut off, so the counter never goes above it.
                if (s.length() > MAX_NUM) {
                    // Deleting from the Editable fires this watcher again; that pass finds 200
                    // characters and only updates the counter, so pasting 230 characters leaves
                    // 200 and shows 200/200.
                    s.delete(MAX_NUM, s.length());
                }
                numTxt.setText(s.length() + "/" + MAX_NUM);
            }
        });
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Trimmed, so whitespace-only input counts as empty; the content check comes
                // before the network check.
                String content = contentTxt.getText().toString().trim();
                if (content.length() == 0) {
                    showToast("请输入举报内容");
                    return;
                }
                if (!CommonUtils.isNetworkConnected()) {
                    showNoNetworkToast();
                    return;
                }
                showLoading("提交中...");
                // The loading popup stays up until show_report_successs or showErrorMsg closes it.
                mPresenter.report(content, patient_id, uid);
                break;
        }
    }

    @Override
    public void show_report_successs(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
        // Closes only after success; the written reason is discarded with the screen.
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // The screen stays open with its text, so the report can be submitted again.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
