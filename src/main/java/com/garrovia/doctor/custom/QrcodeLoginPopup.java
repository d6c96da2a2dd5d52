/*
 * Centered confirmation dialog for a QR-code login. The login button reports to the listener, and
 * the cancel button only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class QrcodeLoginPopup extends CenterPopupView {

    private TextView mLoginBtn;
    private TextView mCancelBtn;
    private QrcodeLoginPopupListener listener;

    public QrcodeLoginPopup(@NonNull Context context, QrcodeLoginPopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mLoginBtn = findViewById(R.id.popup_login);
        mCancelBtn = findViewById(R.id.popup_cancel_login);
        mLoginBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing a zero delay and a Runnable makes XPopup dismiss the dialog first and
                // run onLogin once dismissal completes. As a result, the listener acts after the
                // dialog is gone rather than while it is still showing.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onLogin();
                    }
                });
            }
        });
        mCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // A configured maxWidth wins; 0 falls back to the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getPopupHeight() {
        // Returns the full screen height, the same value getMaxHeight uses, so the popup is sized
        // to the whole screen height rather than to its content.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qrcode_login;
    }


    public interface  QrcodeLoginPopupListener{
        void onLogin();
    }
}
