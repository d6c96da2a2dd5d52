/*
 * Lets the doctor edit a clinic guide of at most MAX_NUM characters, with a live length counter.
 * initEventAndData reads the id and guide extras, installs a watcher that cuts the text and
 * updates numTxt, then loads the text so the watcher runs on it. The save button checks the
 * network, trims the text into guide, shows loading and calls mPresenter.editGuide.
 * show_editGuide_Success hands guide back and closes the screen. showErrorMsg only clears the
 * loading popup so the user can try again.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicDateSetInfoContract;
import com.garrovia.doctor.presenter.home.ClinicDateSetInfoPresenter;
import com.garrovia.doctor.utils.CommonUtils;

/**
 * Edits a clinic's guide (the notice patients read when booking). The caller passes the clinic
 * "id" and the current "guide"; a saved guide comes back with RESULT_CLINIC_DATE_EDIT_INFO.
 */
public class ClinicDateSetInfoActivity extends BaseActivity<ClinicDateSetInfoPresenter> implements ClinicDateSetInfoContract.View {

    /**
     * The length cap, enforced in afterTextChanged and shown in the counter as "n/500".
     */
    private static final int MAX_NUM = 500;

    @BindView(R.id.act_cdsi_guide)
    EditText guideEdit;
    @BindView(R.id.act_cdsi_num)
    TextView numTxt;

    private int id;
    private String guide;

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_date_set_info;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 0 when the extra is absent; the value is passed unchanged to editGuide.
        id = getIntent().getIntExtra("id", 0);
        guide = getIntent().getStringExtra("guide");
        // A missing extra becomes an empty guide, so the editor and counter start at "0/500".
        if (guide == null) {
            guide = "";
        }
        guideEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged triggers this callback once more; the second
                // pass finds exactly 500 characters and only updates the counter. For example,
                // pasting 520 characters into an empty box deletes the last 20 and the counter
                // shows "500/500".
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                }
                numTxt.setText(s.length() + "/" + MAX_NUM);
            }
        });
        // The watcher is attached before setText, so the initial text also sets the counter, and
        // an initial guide longer than 500 is cut.
        guideEdit.setText(guide);
        // Puts the cursor after the loaded text.
        guideEdit.setSelection(guideEdit.getText().length());
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                hideInput();
                // With no network the screen stays open and guide keeps its previous value,
                // because the edit is only copied into guide after this check.
                if (!CommonUtils.isNetworkConnected()) {
                    showNoNetworkToast();
                    return;
                }
                // guide is overwritten before the request, so on success the caller receives
                // exactly the trimmed text that was sent.
                guide = guideEdit.getText().toString().trim();
                showLoading("保存中...");
                mPresenter.editGuide(id, guide);
                break;
        }
    }

    @Override
    public void show_editGuide_Success(String msg) {
        // loadingPopup is only dismissed when it exists, because it comes from the base activity.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
        Intent intent = new Intent();
        intent.putExtra("guide", guide);
        // Uses RESULT_CLINIC_DATE_EDIT_INFO rather than RESULT_OK, so the caller has to test for
        // this code to pick up the new guide.
        setResult(Constants.RESULT_CLINIC_DATE_EDIT_INFO, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The base class handles the message first; the screen is not closed, so the text stays
        // available for another save.
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
