/*
 * Shows a centered popup with one or two images loaded through GlideLoader, and any tap on a shown
 * image dismisses it. A one-image list fills the single view pci_image, and a two-image list fills
 * the pair pci_image1 and pci_image2. For any other count, the views keep the visibility set in
 * the layout and nothing is loaded.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CommonImagePopup extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private ImageView mImage;
    private ImageView mImage1;
    private ImageView mImage2;

    public CommonImagePopup(Context context, List<String> images, CommonImageListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.images = images;
    }

    private List<String> images;

    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * images must be non-null here, because its size picks the layout. Only index 0, or indices 0
     * and 1, are read.
     */
    private void initView() {
        mImage = findViewById(R.id.pci_image);
        mImage.setOnClickListener(this);
        mImage1 = findViewById(R.id.pci_image1);
        mImage1.setOnClickListener(this);
        mImage2 = findViewById(R.id.pci_image2);
        mImage2.setOnClickListener(this);
        if (images.size() == 1) {
            mImage.setVisibility(View.VISIBLE);
            GlideLoader.loaderByFit(mContext, images.get(0), mImage);
            mImage1.setVisibility(View.GONE);
            mImage2.setVisibility(View.GONE);
        } else if (images.size() == 2) {
            mImage.setVisibility(View.GONE);
            mImage1.setVisibility(View.VISIBLE);
            mImage2.setVisibility(View.VISIBLE);
            GlideLoader.loaderByFit(mContext, images.get(0), mImage1);
            GlideLoader.loaderByFit(mContext, images.get(1), mImage2);
        }
    }

    /**
     * All three image views share one action: dismiss the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pci_image:
                dismiss();
                break;
            case R.id.pci_image1:
                dismiss();
                break;
            case R.id.pci_image2:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * If no max width was set, the popup may be as wide as the window.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_image;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface CommonImageListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public CommonImageListener listener;
}
