/*
 * Centered dialog for typing a name, with a live counter of its trimmed length out of 10. Confirm
 * dismisses and then hands the field's text to the listener, while cancel only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ConsultationFormAddNamePopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    public ConsultationFormAddNameListener listener;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private EditText mContent;
    private TextView mNum;

    public ConsultationFormAddNamePopup(Context context, ConsultationFormAddNameListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

        mConfirmBtn = (TextView) findViewById(R.id.pcfan_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pcfan_cancel);
        mCancelBtn.setOnClickListener(this);
        mNum = (TextView) findViewById(R.id.pcfan_num);

        mContent = (EditText) findViewById(R.id.pcfan_txt);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count ignores leading and trailing spaces, e.g. "  ab " shows 2/10.
                mNum.setText(s.toString().trim().length() + "/10");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pcfan_cancel:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
            case R.id.pcfan_confirm:
                // With zero delay, the callback still runs only once the dismiss completes, so the
                // host acts with the dialog already closed.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        // The untrimmed text is passed on, and it may be empty.
                        listener.onConfirmClick(mContent.getText().toString());
                    }
                });

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_form_add_name;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset, so the dialog may use the full window width.
        return popupInfo.maxWidth == 0 ?
                (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    public interface ConsultationFormAddNameListener {
        void onConfirmClick(String name);

        void onCancelClick();
    }
}
