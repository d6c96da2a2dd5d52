/*
 * Shows a bottom sheet with a close button and three share options. Each option sends a fixed
 * target code to the ShareListener and then dismisses the popup, while close only dismisses it.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.custom.listener.ShareListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PatientEducationArticleSharePopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;

    private ImageView mCancelBtn;
    private LinearLayout mPatientBtn;
    private LinearLayout mChatBtn;
    private LinearLayout mCircleBtn;

    public ShareListener listener;


    public PatientEducationArticleSharePopup(@NonNull Context context, ShareListener listener) {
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
        mCancelBtn = (ImageView) findViewById(R.id.p_share_close);
        mCancelBtn.setOnClickListener(this);

        mPatientBtn = (LinearLayout) findViewById(R.id.p_share_patient);
        mPatientBtn.setOnClickListener(this);
        mChatBtn = (LinearLayout) findViewById(R.id.p_share_wechat);
        mChatBtn.setOnClickListener(this);
        mCircleBtn = (LinearLayout) findViewById(R.id.p_share_circle);
        mCircleBtn.setOnClickListener(this);

    }

    /**
     * Reports 0 for the patient button, 1 for the wechat button and 2 for the circle button. The
     * listener is called before dismiss, so it runs while the popup is still shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_share_close:
                dismiss();
                break;
            case R.id.p_share_patient:
                listener.onConfirmClick(0);
                dismiss();
                break;
            case R.id.p_share_wechat:
                listener.onConfirmClick(1);
                dismiss();
                break;
            case R.id.p_share_circle:
                listener.onConfirmClick(2);
                dismiss();
                break;
        }
    }

    /**
     * Matches the full window width unless popupInfo sets an explicit maximum width.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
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

    @Override
    protected int getImplLayoutId() {
        // Layout that supplies the close view and the three share views looked up in initView.
        return R.layout.popup_patient_education_article;
    }
}
