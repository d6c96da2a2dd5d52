/*
 * Presents a centered dialog with two mutually exclusive recognition choices and reports the
 * chosen one to a listener as an int on confirm. onCreate resets recognizerType to 0 and looks up
 * the views; each option tap sets the type to 0 or 1 and swaps the highlight background and radio
 * icon between the two rows; confirm passes the current type to the listener and dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 描述：图片识别
 */
public class ImageRecognizerPopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private LinearLayout mSelect1;
    private ImageView mSelectIcon1;
    private ImageView mSelectIcon2;
    private LinearLayout mSelect2;
    private TextView mConfirmBtn;
    /**
     * 0 means the first option row, 1 the second.
     */
    private int recognizerType;
    public ImageRecognizerListener listener;

    public ImageRecognizerPopup(Context context, ImageRecognizerListener listener) {
        super(context);
        this.mContext =context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Reset on each creation, so confirming without tapping either row reports 0.
        recognizerType = 0;
        initView();
    }

    private void initView() {
        mSelect1 = findViewById(R.id.popup_ir_1);
        mSelect1.setOnClickListener(this);
        mSelectIcon1 = findViewById(R.id.apopup_ir_1_select);
        mSelect2 = findViewById(R.id.popup_ir_2);
        mSelect2.setOnClickListener(this);
        mSelectIcon2 = findViewById(R.id.popup_ir_2_select);
        mConfirmBtn = findViewById(R.id.popup_ir_confirm);
        mConfirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_ir_1:
                recognizerType = 0;
                // Both rows are restyled on every tap, so exactly one shows the selected
                // background and icon no matter which was selected before.
                mSelect1.setBackgroundResource(R.drawable.bg_shape_a32125);
                mSelectIcon1.setImageResource(R.mipmap.single_select);
                mSelect2.setBackgroundResource(R.drawable.border_gray_18);
                mSelectIcon2.setImageResource(R.mipmap.single_normal);
                break;

            case R.id.popup_ir_2:
                recognizerType = 1;
                mSelect2.setBackgroundResource(R.drawable.bg_shape_a32125);
                mSelectIcon2.setImageResource(R.mipmap.single_select);
                mSelect1.setBackgroundResource(R.drawable.border_gray_18);
                mSelectIcon1.setImageResource(R.mipmap.single_normal);
                break;

            case R.id.popup_ir_confirm:
                // The listener runs before dismissal starts, receiving 0 or 1.
                listener.onConfirmClick(recognizerType);
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // With no configured maxWidth (0) the cap is the full window width; otherwise the
        // configured value is used.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // Height cap is the full screen height.
        return XPopupUtils.getScreenHeight(getContext()) * 1;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_image_recognizer;
    }

    public interface ImageRecognizerListener {
        void onCancelClick();

        void onConfirmClick(int type);
    }
}
