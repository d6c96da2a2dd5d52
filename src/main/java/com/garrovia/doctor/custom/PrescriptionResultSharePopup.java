/*
 * Bottom-sheet menu of share actions driven by an OrderAfterShareInfoBean and reported to a
 * ShareListener. Two of the four option buttons are shown or hidden by flags on the bean. Every
 * option tap is passed to the listener as a fixed integer code: 0 to 3, in the order of the wechat
 * web, wechat min, copy and save buttons. Only the close button dismisses the sheet; option taps
 * leave it open for the listener to handle.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;
import com.garrovia.doctor.custom.listener.ShareListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionResultSharePopup extends BottomPopupView implements View.OnClickListener {


    private Context mContext;
    private ImageView mCancelBtn;
    private LinearLayout mChatWebBtn;
    private LinearLayout mChatMinBtn;

    private LinearLayout mCopyBtn;
    private LinearLayout mSaveBtn;

    public ShareListener listener;
    /**
     * Must be non-null before onCreate runs, because initView reads its flags without a check.
     */
    private OrderAfterShareInfoBean bean;


    public PrescriptionResultSharePopup(@NonNull Context context, OrderAfterShareInfoBean bean, ShareListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mCancelBtn = findViewById(R.id.p_share_close);
        mCancelBtn.setOnClickListener(this);
        mChatWebBtn = findViewById(R.id.p_share_wechat_web);
        mChatWebBtn.setOnClickListener(this);
        mChatMinBtn = findViewById(R.id.p_share_wechat_min);
        mChatMinBtn.setOnClickListener(this);

        // Only a flag of exactly 1 shows a button. A 0 or any other value hides it with GONE, so
        // it takes no space in the layout.
        if (bean.getShow_web() == 1) {
            mChatWebBtn.setVisibility(View.VISIBLE);
        } else {
            mChatWebBtn.setVisibility(View.GONE);
        }

        if (bean.getShow_miniapp() == 1) {
            mChatMinBtn.setVisibility(View.VISIBLE);
        } else {
            mChatMinBtn.setVisibility(View.GONE);
        }


        mCopyBtn = findViewById(R.id.p_share_copy);
        mCopyBtn.setOnClickListener(this);
        mSaveBtn = findViewById(R.id.p_share_save);
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_share_close:
                dismiss();
                break;
            case R.id.p_share_wechat_web:
                // The listener can tell the options apart only by these codes, so this numbering
                // must match whatever the listener switches on.
                listener.onConfirmClick(0);
                break;
            case R.id.p_share_wechat_min:
                listener.onConfirmClick(1);
                break;
            case R.id.p_share_copy:
                listener.onConfirmClick(2);
                break;
            case R.id.p_share_save:
                listener.onConfirmClick(3);
                break;


            default:
                break;
        }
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_result_share;
    }
}
