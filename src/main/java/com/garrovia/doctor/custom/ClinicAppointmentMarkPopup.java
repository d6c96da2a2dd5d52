/*
 * Centered confirmation dialog asking whether to mark a patient as an overdue no-show. onCreate
 * fills the coloured warning text and binds both buttons to onClick, which reports the tap through
 * ClinicAppointmentMarkListener. Cancel always dismisses before calling back. Confirm does too
 * unless setHide(true) was called, in which case it calls back with the dialog still open.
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

public class ClinicAppointmentMarkPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;

    /**
     * Both callbacks are invoked on it directly, so it must be non-null before any button is
     * tapped.
     */
    public ClinicAppointmentMarkListener listener;

    private TextView mName;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private boolean isConfirmHide;

    public interface ClinicAppointmentMarkListener{
        void onConfirmClick();

        void onCancelClick();
    }

    public ClinicAppointmentMarkPopup(Context context, ClinicAppointmentMarkListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Builds the message from three colour spans: the question and the note about the patient's
     * platform credit score are dark grey, and the warning that the mark cannot be undone sits in
     * red between them.
     */
    private void initView(){
        mName = findViewById(R.id.pct_name);
        SDSpannableStringBuilder builder = new SDSpannableStringBuilder();
        builder.appendSpan(CommonUtils.resultColorSpan("请确认是否标记该患者为逾期未就诊;", Color.parseColor("#FF333333")),"请确认是否标记该患者为逾期未就诊;");
        builder.appendSpan(CommonUtils.resultColorSpan("标记后无法取消",Color.parseColor("#A32125")),"标记后无法取消");
        builder.appendSpan(CommonUtils.resultColorSpan("，标记后将影响患者在示例医疗平台信誉分", Color.parseColor("#FF333333")),"，标记后将影响患者在示例医疗平台信誉分");
        mName.setText(builder);

        mConfirmBtn = findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    public void setHide(boolean hide){
        isConfirmHide = hide;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pct_confirm:
                if(!isConfirmHide){
                    // A zero delay starts the dismissal at once, and the runnable runs only after
                    // the dismissal completes, so the listener sees the dialog already closed.
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            listener.onConfirmClick();
                        }
                    });
                }else{
                    listener.onConfirmClick();
                }
                break;
            case R.id.pct_cancel:
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancelClick();
                    }
                });
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means unset, so the width cap falls back to the full window width; any
        // configured value is used as is.
        return popupInfo.maxWidth == 0 ? (int) ((XPopupUtils.getWindowWidth(getContext())) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @java.lang.Override
    protected int getImplLayoutId() {
        return R.layout.popup_clinic_appointment_mark;
    }
}
