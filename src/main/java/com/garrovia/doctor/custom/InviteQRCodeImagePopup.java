/*
 * Shows a bitmap passed to the constructor in a bottom sheet with a close control that dismisses
 * it. onCreate looks up the views and sets the bitmap on the image view; nothing is reported back
 * to the caller.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class InviteQRCodeImagePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mImage;
    private Bitmap images;

    public InviteQRCodeImagePopup(Context context, Bitmap images) {
        super(context);
        mContext = context;
        this.images = images;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // The close view is fetched into mImage only to attach the click listener; the field is
        // then reassigned to the image view, and the listener stays on the close view.
        mImage = findViewById(R.id.pfpi_close);
        mImage.setOnClickListener(this);
        mImage = findViewById(R.id.pfpi_image);
        // A null bitmap leaves the image view showing nothing.
        mImage.setImageBitmap(images);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pfpi_close:
                // Dismissal is the only action; no callback is made.
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // With no configured maxWidth (0) the sheet may span the full window width; otherwise the
        // configured value applies.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext()) * 1;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invite_qrcode_image;
    }

}
