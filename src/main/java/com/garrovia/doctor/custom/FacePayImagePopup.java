/*
 * Shows a given bitmap in a bottom sheet that has a close icon. The bitmap is fixed at
 * construction and drawn when the sheet is created, and tapping the close icon dismisses the
 * sheet.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class FacePayImagePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    private ImageView mImage;

    private Bitmap images;

    public FacePayImagePopup(Context context, Bitmap image) {
        super(context);
        this.mContext = context;
        this.images = image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mImage = (ImageView) findViewById(R.id.pfpi_close);
        mImage.setOnClickListener(this);
        // mImage first serves only to attach the click listener to the close icon; reassigning it
        // to the image view leaves that listener in place.
        mImage = (ImageView) findViewById(R.id.pfpi_image);
        mImage.setImageBitmap(images);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pfpi_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 falls back to the full window width; otherwise the configured width is
        // used.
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
        return R.layout.popup_face_pay_image;
    }

}
