/*
 * Shows a centered dialog for entering a title and returns it together with the position index the
 * caller passed in. The field is prefilled when a non-empty title is given, and a counter shows
 * the current length against 15 as the user types. Confirm rejects an empty title with a message
 * and otherwise calls the listener and dismisses, while cancel only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionAddMainPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private EditText mTitle;
    private TextView mNum;
    private TextView mCancelBtn, mConfirmBtn;
    public PrescriptionAddMainListener listener;
    private String title;
    /**
     * The popup does not use this value itself; it is handed back unchanged in onConfirmClick so
     * the caller can tell which entry the title belongs to.
     */
    private int position;

    public PrescriptionAddMainPopup(@NonNull Context context, int p, String t, PrescriptionAddMainListener l) {
        super(context);
        this.mContext = context;
        this.listener = l;
        title = t;
        position = p;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.ppam_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.ppam_cancel);
        mCancelBtn.setOnClickListener(this);
        mTitle = findViewById(R.id.ppam_title);
        mNum = findViewById(R.id.ppam_num);
        // The watcher is attached before the prefill at the end of initView, so setting the
        // initial title also updates the counter; a 6-character title shows 6/15.
        mTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the text's char count; 15 is only the displayed limit, and
                // nothing here truncates the text.
                mNum.setText(editable.toString().length() + "/15");
            }
        });
        if (!TextUtils.isEmpty(title)) mTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ppam_cancel:
                // Cancel does not call onCancelClick, so the listener only hears about confirmed
                // titles.
                dismiss();
                break;
            case R.id.ppam_confirm:
                // This local shadows the title field, so what gets confirmed is the current field
                // text, not the constructor's prefill value.
                String title = mTitle.getText().toString();
                // TextUtils.isEmpty only catches zero-length text, so a title made only of spaces
                // passes.
                if (TextUtils.isEmpty(title)) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "标题不能为空");
                } else {
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.onConfirmClick(title,position);
                    dismiss();
                }
                break;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_add_main;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface PrescriptionAddMainListener {

        void onCancelClick();

        void onConfirmClick(String title,int positon);
    }
}
