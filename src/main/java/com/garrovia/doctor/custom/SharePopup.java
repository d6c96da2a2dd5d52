/*
 * A bottom sheet of share targets that reports the tapped one to a ShareListener as an index from
 * 0 to 3. The two optional targets are hidden when their constructor flags are false; unlike the
 * close button, no share button dismisses the sheet, so closing it after a share is up to the
 * listener.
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

/**
 * 分享
 */
public class SharePopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;

    private ImageView mCancelBtn;
    private LinearLayout mChatBtn;
    private LinearLayout mCircleBtn;
    private LinearLayout mMessageBtn;
    private LinearLayout mFaceBtn;
    /**
     * When false the target with the p_share_save id is GONE, so index 2 can never be reported.
     */
    private boolean showMessage;
    /**
     * When false the face target is GONE, so index 3 can never be reported.
     */
    private boolean showFace;

    public ShareListener listener;

    public SharePopup(@NonNull Context context, boolean showMessage, boolean showFace, ShareListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.showMessage = showMessage;
        this.showFace = showFace;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mCancelBtn = findViewById(R.id.p_share_close);
        mCancelBtn.setOnClickListener(this);
        mChatBtn = findViewById(R.id.p_share_wechat);
        mChatBtn.setOnClickListener(this);
        mCircleBtn = findViewById(R.id.p_share_circle);
        mCircleBtn.setOnClickListener(this);
        // Despite its name this field holds the p_share_save view, the target reported as index 2.
        mMessageBtn = findViewById(R.id.p_share_save);
        mMessageBtn.setOnClickListener(this);
        if (showMessage)
            mMessageBtn.setVisibility(View.VISIBLE);
        else
            mMessageBtn.setVisibility(View.GONE);
        mFaceBtn = findViewById(R.id.p_share_face);
        mFaceBtn.setOnClickListener(this);
        if (showFace)
            mFaceBtn.setVisibility(View.VISIBLE);
        else
            mFaceBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_share_close:
                dismiss();
                break;
            case R.id.p_share_wechat:
                // Indices follow the on-screen targets: 0 and 1 for the two fixed ones, 2 for the
                // save target and 3 for face.
                listener.onConfirmClick(0);
                break;
            case R.id.p_share_circle:
                listener.onConfirmClick(1);
                break;
            case R.id.p_share_save:
                listener.onConfirmClick(2);
                break;
            case R.id.p_share_face:
                listener.onConfirmClick(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet spans the full window width.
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
}
