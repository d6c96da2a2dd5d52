/*
 * A bottom sheet that shows a consultation-form share card: doctor avatar, name and title read
 * from ACache plus the form's title, QR code and creation time from the ConsultQrcodeBean. Each of
 * the three share buttons renders the card layout to a bitmap, passes it to the listener with an
 * index, and then dismisses; the close button only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.consult.ConsultQrcodeBean;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 分享问诊单
 */
public class ShareConsultationFormPopup extends BottomPopupView implements View.OnClickListener {
    public Context mContext;
    /**
     * Supplies the form title, QR code image and creation-time text; it is read in initView, so it
     * must not be null.
     */
    public ConsultQrcodeBean mData;
    /**
     * The card area that is drawn into the shared bitmap; the buttons outside it are not part of
     * the image.
     */
    private RelativeLayout mRender;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mTitle;
    private ImageView mQrcode;
    private TextView mDec;
    private LinearLayout mWechat;
    private LinearLayout mCircle;
    private LinearLayout mSave;
    private LinearLayout mClose;

    public ShareConsultationFormListener listener;

    public ShareConsultationFormPopup(@NonNull Context context, ConsultQrcodeBean data, ShareConsultationFormListener listener) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mRender = findViewById(R.id.pfpi_render);
        mAvatar = findViewById(R.id.pfpi_avatar);
        mName = findViewById(R.id.pfpi_name);
        mTitle = findViewById(R.id.pfpi_title);
        mQrcode = findViewById(R.id.pfpi_code);
        mDec = findViewById(R.id.pfpi_dec);

        // Doctor details come from the local ACache rather than from mData, so the card shows
        // whatever was cached for the signed-in doctor.
        String avatar = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_avatar);
        String name = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_name);
        String title = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_title);
        GlideLoader.setCirclePicture(getContext(), mAvatar, avatar);
        mName.setText(name + title + "邀请您填写");
        mTitle.setText(mData.getTitle());
        GlideLoader.setPicture(getContext(), mQrcode, mData.getQrcode(), 0);
        mDec.setText(mData.getCreate_time_text());

        mWechat = findViewById(R.id.pfpi_share_wechat);
        mWechat.setOnClickListener(this);
        mCircle = findViewById(R.id.pfpi_share_circle);
        mCircle.setOnClickListener(this);
        mSave = findViewById(R.id.pfpi_share_save);
        mSave.setOnClickListener(this);
        mClose = findViewById(R.id.pfpi_close);
        mClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pfpi_share_wechat:
                Bitmap bitmap = renderViewToBitmap(mRender);
                // Index 0 is the first share target, 1 the second and 2 saving; the listener
                // decides what each index does with the bitmap.
                listener.onConfirmClick(0, bitmap);
                dismiss();
                break;
            case R.id.pfpi_share_circle:
                Bitmap bitmap_circle = renderViewToBitmap(mRender);
                listener.onConfirmClick(1, bitmap_circle);
                dismiss();
                break;
            case R.id.pfpi_share_save:
                Bitmap bitmap_save = renderViewToBitmap(mRender);
                listener.onConfirmClick(2, bitmap_save);
                dismiss();
                break;
            case R.id.pfpi_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * layoutView 转换bitmap
     */
    private Bitmap renderViewToBitmap(View layoutView) {
        // 将yourView布局转bitmap
        layoutView.measure(View.MeasureSpec.makeMeasureSpec(layoutView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layoutView.getHeight(), View.MeasureSpec.EXACTLY));
        // Measuring with EXACTLY at the view's current size and laying it out at the origin keeps
        // the on-screen size, so the bitmap matches what the user sees.
        layoutView.layout(0, 0, layoutView.getMeasuredWidth(), layoutView.getMeasuredHeight());
        // The view must already be laid out; a width or height of 0 makes createBitmap throw.
        // ARGB_8888 uses 4 bytes per pixel, so a 1000 by 1500 card takes 6,000,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(layoutView.getWidth(), layoutView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutView.draw(canvas);

        return bitmap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_consultation_form;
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

    /**
     * Index values are 0, 1 and 2 as sent from onClick.
     */
    public interface ShareConsultationFormListener {
        void onConfirmClick(int index, Bitmap bitmap);

        void onCancelClick();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
