/*
 * Centred dialog with a single text field, prefilled from value, that passes the entered text to
 * MethodInputListener. If confirm is pressed with the field empty, a message is shown and the
 * dialog stays open. Otherwise the dialog dismisses first and then hands the text to
 * onConfirmClick. Cancel only dismisses the dialog.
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
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class MethodInputPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    public MethodInputListener listener;

    private TextView mName;
    private EditText mContent;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    /**
     * Initial text; if null or empty, the field starts blank.
     */
    private String value;

    public MethodInputPopup(@NonNull Context context, String value, MethodInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.value = value;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){

        mConfirmBtn = (TextView) findViewById(R.id.pssi_confirm);
        mCancelBtn = (TextView) findViewById(R.id.pssi_cancel);
        mContent = (EditText) findViewById(R.id.pssi_txt);

        mConfirmBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);

        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(!TextUtils.isEmpty(value)){
            mContent.setText(value);
            // Puts the cursor after the prefilled text.
            mContent.setSelection(mContent.getText().length());
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.pssi_confirm:
                // The text is not trimmed, so input made only of spaces still counts as entered.
                if(TextUtils.isEmpty(mContent.getText().toString())){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"输入不能为空！");

                }else{
                    // XPopup dismisses with no delay and runs the runnable once dismissal is done,
                    // so the text is read at that moment.
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            String str = mContent.getText().toString();
                            listener.onConfirmClick(str);
                        }
                    });
                }
                break;
            case R.id.pssi_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    protected int getMaxWidth() {
        // With maxWidth 0 the dialog may use the full window width.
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

    @Override
    protected int getImplLayoutId() {

        return R.layout.popup_method_set_input;
    }

    /**
     * onConfirmClick receives the non-empty text exactly as typed.
     */
    public interface MethodInputListener{

        void onConfirmClick(String str);
        void onCancelClick();

    }
}
