/*
 * Shows a centered dialog with a title, a text field that can start pre-filled, and confirm and
 * cancel buttons. Cancel only dismisses the dialog. Confirm rejects an empty field with a toast.
 * Otherwise it dismisses the dialog and then passes the text to listener.onConfirmClick.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CommonInputPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private TextView mName;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private EditText mContent;

    /**
     * Creates the dialog with an empty text field.
     */
    public CommonInputPopup(Context context, String string, CommonInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = string;
    }

    /**
     * Same as the two-argument form, plus content to pre-fill the field; a null or empty content
     * leaves the field blank.
     */
    public CommonInputPopup(Context context, String string, String content, CommonInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.name = string;
        this.content = content;
    }

    private String name;
    private String content;


    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Binds the title, the buttons and the field from popup_common_input, then applies any
     * pre-filled content.
     */
    private void initView() {
        mName = findViewById(R.id.pssi_name);
        mName.setText(name);
        mConfirmBtn = findViewById(R.id.pssi_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pssi_cancel);
        mCancelBtn.setOnClickListener(this);
        mContent = findViewById(R.id.pssi_txt);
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
        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
            // Puts the cursor after the pre-filled text so typing continues at its end.
            mContent.setSelection(mContent.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pssi_cancel:
                dismiss();
                break;
            case R.id.pssi_confirm:
                // Only a zero-length field is rejected, so text made of spaces passes. The toast
                // is shown on the app's current activity, and the dialog stays open.
                if (TextUtils.isEmpty(mContent.getText().toString())) {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "输入不能为空！");
                    return;
                }
                // The text is read inside the runnable, which runs after dismissal finishes, so
                // the listener gets the field's final value. listener must be non-null at this
                // point.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        String txt = mContent.getText().toString();
                        listener.onConfirmClick(txt);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * If no max width was set, the dialog may be as wide as the window.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_input;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface CommonInputListener {
        void onConfirmClick(String txt);

        void onCancelClick();
    }

    public CommonInputListener listener;
}
