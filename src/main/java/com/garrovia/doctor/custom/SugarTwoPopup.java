/*
 * A centered yes/no dialog for whether the patient has diabetes, starting from a given answer and
 * reporting the final one through SugarTwoListener. The yes and no buttons set diabetes to 1 or 0
 * and swap which of them is highlighted. On confirm, when hasSugar is set, the answer is yes and
 * diabetes_tips is non-empty, a text prompt with the tips appears first, and the answer is
 * reported only after that prompt is confirmed; otherwise it is reported at once.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 是否患有糖尿病
 */
public class SugarTwoPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private ImageView mCancelBtn;
    private TextView mConfirmBtn;
    private TextView mYesBtn;
    private TextView mNoBtn;

    /**
     * 1 means yes; any other value is shown as no, and is reported unchanged unless the user taps
     * yes or no.
     */
    private int diabetes;
    /**
     * Text of the extra prompt shown on confirming yes; null or empty skips the prompt.
     */
    private String diabetes_tips;
    /**
     * Enables the extra prompt; when false a yes answer is reported directly.
     */
    private boolean hasSugar;

    public SugarTwoListener listener;

    public SugarTwoPopup(@NonNull Context context, int diabetes, String diabetes_tips, boolean hasSugar, SugarTwoListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.diabetes = diabetes;
        this.diabetes_tips = diabetes_tips;
        this.hasSugar = hasSugar;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mCancelBtn = findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mYesBtn = findViewById(R.id.pct_yes);
        mYesBtn.setOnClickListener(this);
        mNoBtn = findViewById(R.id.pct_no);
        mNoBtn.setOnClickListener(this);

        // The chosen answer gets #A32125 text on the border_a32125 background and the other gets
        // dark text on the grey border. For example, a starting value of 2 highlights no, and
        // confirming without a tap still reports 2.
        if (diabetes == 1) {
            mYesBtn.setTextColor(Color.parseColor("#A32125"));
            mYesBtn.setBackgroundResource(R.drawable.border_a32125);
            mNoBtn.setTextColor(Color.parseColor("#FF222222"));
            mNoBtn.setBackgroundResource(R.drawable.border_979797_8);
        } else {
            mYesBtn.setTextColor(Color.parseColor("#FF222222"));
            mYesBtn.setBackgroundResource(R.drawable.border_979797_8);
            mNoBtn.setTextColor(Color.parseColor("#A32125"));
            mNoBtn.setBackgroundResource(R.drawable.border_a32125);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_cancel:
                dismiss();
                break;
            case R.id.pct_confirm:
                // All three conditions must hold for the prompt; e.g. hasSugar true, yes chosen
                // and empty tips reports 1 immediately.
                if (hasSugar && diabetes == 1 && !TextUtils.isEmpty(diabetes_tips)) {
                    TextPromptPopup textPromptPopup = new TextPromptPopup(getContext(), new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                            // The outer dialog is dismissed from inside the prompt's callback, so
                            // it stays open beneath the prompt until the prompt is confirmed;
                            // leaving the prompt any other way reports nothing.
                            SugarTwoPopup.this.dismiss();
                            listener.onConfirmClick(diabetes);
                        }
                    }, "提示", diabetes_tips);
                    new XPopup.Builder(getContext()).hasShadowBg(true)
                            .hasShadowBg(false)
                            .moveUpToKeyboard(false)
                            .asCustom(textPromptPopup)
                            .show();
                } else {
                    dismiss();
                    listener.onConfirmClick(diabetes);
                }
                break;
            case R.id.pct_yes:
                // Updates the field that confirm reads, along with the highlight, so the reported
                // value follows the last tap.
                diabetes = 1;
                mYesBtn.setTextColor(Color.parseColor("#A32125"));
                mYesBtn.setBackgroundResource(R.drawable.border_a32125);
                mNoBtn.setTextColor(Color.parseColor("#FF222222"));
                mNoBtn.setBackgroundResource(R.drawable.border_979797_8);
                break;
            case R.id.pct_no:
                diabetes = 0;
                mYesBtn.setTextColor(Color.parseColor("#FF222222"));
                mYesBtn.setBackgroundResource(R.drawable.border_979797_8);
                mNoBtn.setTextColor(Color.parseColor("#A32125"));
                mNoBtn.setBackgroundResource(R.drawable.border_a32125);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sugar_two;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the dialog may span the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    public interface SugarTwoListener {
        /**
         * Gets the final diabetes value: 1 for yes, 0 for no, or the untouched starting value.
         */
        void onConfirmClick(int diabetes);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
