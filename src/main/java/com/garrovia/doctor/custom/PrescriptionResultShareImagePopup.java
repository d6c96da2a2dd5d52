/*
 * Shows a caller-supplied bitmap in a bottom sheet with a save button and a close area. The
 * constructor stores the bitmap and listener, and onCreate binds the views and displays the
 * bitmap. A tap on save hands that same bitmap back to the listener two seconds later. Close only
 * dismisses the sheet.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionResultShareImagePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mImage;
    private TextView mSave;
    private LinearLayout mClose;
    /**
     * Set once in the constructor. It is displayed by initView and later passed back by delaySave,
     * so the caller's bitmap must stay usable for as long as the popup is open.
     */
    private Bitmap bitmap = null;
    public PrescriptionResultShareImagePopup.PrescriptionResultShareImageListener listener;

    public PrescriptionResultShareImagePopup(@NonNull Context context, Bitmap bip, PrescriptionResultShareImageListener listener) {
        super(context);
        mContext = context;
        this.bitmap = bip;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mImage = findViewById(R.id.p_image);
        mSave = findViewById(R.id.p_save);
        mSave.setOnClickListener(this);

        mImage.setImageBitmap(bitmap);

        mClose = findViewById(R.id.p_close);
        mClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_close:
                dismiss();
                break;
            case R.id.p_save:
                // Save does not dismiss the popup; it only schedules the callback.
                delaySave();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the full window width is used. For
        // example, a 1080 px window gives 1080, because multiplying by 1f leaves the value
        // unchanged.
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

    public void delaySave() {
        // A no-argument Handler binds to the calling thread's Looper, which is the UI thread when
        // this is reached from onClick. The callback therefore runs there after 2000 ms, and each
        // tap schedules a separate callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onConfirmClick(bitmap);
            }
        }, 2000); // 2000ms 延迟时长
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_result_share_image;
    }

    public interface PrescriptionResultShareImageListener {
        void onConfirmClick(Bitmap bitmap);
    }
}
