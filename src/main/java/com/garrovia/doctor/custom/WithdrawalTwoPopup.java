/*
 * Shows a centred two-button dialog in which confirm and cancel each dismiss the popup and then
 * call the matching WithdrawalTwoListener method. onCreate binds both buttons to this class's
 * onClick, which tells them apart by view id. Width is capped at the full window width unless
 * popupInfo sets a maximum, and height is capped at the screen height.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class WithdrawalTwoPopup extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Must be non-null before a button is tapped, since onClick calls it directly.
     */
    public WithdrawalTwoListener listener;

    private TextView mConfirmBtn; //确定按钮
    private TextView mCancelBtn; //取消按钮

    public WithdrawalTwoPopup(Context context, WithdrawalTwoListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.pct_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pct_cancel);
        mCancelBtn.setOnClickListener(this);
    }

    public interface WithdrawalTwoListener {

        void onConfirmClick();

        void onCancelClick();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pct_confirm:
                // With zero delay the dismissal starts at once, and the callback runs after the
                // dismissal completes.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick();

                    }
                });
                break;
            case R.id.pct_cancel:
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancelClick();
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the full window width (factor 1f) is used.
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
        return R.layout.popup_withdrawal_two;
    }


}
