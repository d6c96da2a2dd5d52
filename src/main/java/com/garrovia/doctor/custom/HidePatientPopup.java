/*
 * Shows a centred confirmation dialog for blocking or unblocking a patient phone number. The type
 * chosen at construction sets the confirm label and a three-part sentence, with the given content
 * highlighted in the middle. Confirm notifies HidePatientListener and then closes the dialog;
 * cancel only closes it.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class HidePatientPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;

    private TextView mCancelBtn;
    private TextView mConfirmBtn;

    private TextView mContent;

    public HidePatientListener listener;

    /**
     * 1解除屏蔽，其他屏蔽
     */
    private int type;
    /**
     * Text highlighted between the two fixed parts of the sentence.
     */
    private String content;

    public HidePatientPopup(Context context, String content, int type, HidePatientListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.content = content;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mContent = (TextView) findViewById(R.id.php_content);
        mConfirmBtn = (TextView) findViewById(R.id.php_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.php_cancel);
        mCancelBtn.setOnClickListener(this);

        SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder(); //用于存放SpannableString
        // Type 1 builds the unblock wording and button label; every other value builds the block
        // wording.
        if (type == 1) {
            mConfirmBtn.setText("解除屏蔽");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("解除屏蔽后，该手机后下患者", Color.parseColor("#ff333333")),
                    "解除屏蔽后，该手机后下患者");
            // content is coloured dark red #a32125 while the parts around it use #ff333333, so the
            // highlighted value stands out mid-sentence.
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(content, Color.parseColor("#a32125")),
                    content);
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("可以找到您，且可以购买您的咨询服务。", Color.parseColor("#ff333333")),
                    "可以找到您，且可以购买您的咨询服务。");
        } else {
            mConfirmBtn.setText("确认屏蔽");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("屏蔽后，该手机号下患者", Color.parseColor("#ff333333")),
                    "屏蔽后，该手机号下患者");
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(content, Color.parseColor("#a32125")),
                    content);
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("将无法找到您，且无法购买您的咨询服务。", Color.parseColor("#ff333333")),
                    "将无法找到您，且无法购买您的咨询服务。");
        }
        mContent.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss; cancel only dismisses and never calls the
            // listener.
            case R.id.php_confirm:
                listener.onConfirmClick();
                dismiss();
                break;
            case R.id.php_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 falls back to the full window width, e.g. 720 px on a 720 px window; a
        // configured value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_hide_patient;
    }

    public interface HidePatientListener {
        void onCancelClick();

        void onConfirmClick();
    }

}
