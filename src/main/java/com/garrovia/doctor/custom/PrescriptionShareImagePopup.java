/*
 * Builds a shareable card for a prescription group inside a bottom sheet and turns it into a
 * bitmap when the user picks an action. initView fills the card from two sources. The first is the
 * group bean and its share_info: background, QR code, font colour, group name and prescription
 * count. The second is the doctor's avatar, name and title read from ACache. Each of the three
 * action buttons renders the card container to a bitmap, passes it to the listener with a type
 * code, and then dismisses; close only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PrescriptionShareImagePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mBg;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mType;
    private TextView mTitle;
    private TextView mNum;
    private TextView mDec;
    private View mLine;
    private ImageView mQrcode;
    private RelativeLayout mRender;


    private LinearLayout mWechat;
    private LinearLayout mCircle;
    private LinearLayout mSave;
    private LinearLayout mClose;
    /**
     * Must carry a non-null share_info and prescription list, since initView dereferences both
     * without checks.
     */
    private PrescriptionGroupBean.PrescriptionGroupListBean bean;
    public PrescriptionShareImageListener listener;

    public PrescriptionShareImagePopup(@NonNull Context context, PrescriptionGroupBean.PrescriptionGroupListBean bean, PrescriptionShareImageListener listener) {
        super(context);
        mContext = context;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mRender = findViewById(R.id.pfpi_render);
        mBg = findViewById(R.id.pfpi_image);

        PrescriptionGroupBean.PrescriptionGroupShareInfoBean info = bean.getShare_info();
        GlideLoader.setPicture(getContext(), mBg, info.getWechat_mini_background(), 0);

        mAvatar = findViewById(R.id.pfpi_avatar);
        mName = findViewById(R.id.pfpi_name);
        mType = findViewById(R.id.pfpi_type);
        mTitle = findViewById(R.id.pfpi_title);
        mNum = findViewById(R.id.pfpi_num);
        mDec = findViewById(R.id.pfpi_dec);
        mLine = findViewById(R.id.pfpi_line);
        mQrcode = findViewById(R.id.pfpi_code);
        // The doctor fields come from ACache rather than the bean, so they show whatever was
        // cached under these keys before the popup opened.
        String doctorAvatar = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_avatar);
        String doctorName = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_name);
        String title = ACache.get(mContext).getAsString(Constants.KEY_ACACHE_doctor_title);
        GlideLoader.setPicture(getContext(), mAvatar, doctorAvatar, 27);
        mName.setText(doctorName);
        mType.setText(title);

        mTitle.setText(bean.getGrouping_name());
        // The count is the prescription list's size; for example, a group with three entries shows
        // 3.
        mNum.setText("包含" + bean.getPrescription_list().size() + "个治疗方案");

        GlideLoader.setPicture(getContext(), mQrcode, info.getWechat_mini_qrcode(), 0);

        // font_color must be a string that Color.parseColor accepts, such as "#333333"; anything
        // else throws IllegalArgumentException. The same colour is applied to all five text views
        // and to the divider line's background.
        mName.setTextColor(Color.parseColor(info.getFont_color()));
        mType.setTextColor(Color.parseColor(info.getFont_color()));
        mTitle.setTextColor(Color.parseColor(info.getFont_color()));
        mNum.setTextColor(Color.parseColor(info.getFont_color()));
        mDec.setTextColor(Color.parseColor(info.getFont_color()));
        mLine.setBackgroundColor(Color.parseColor(info.getFont_color()));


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
            case R.id.pfpi_close:
                dismiss();
                break;
            case R.id.pfpi_share_wechat:
                // The bitmap is captured and handed over before dismiss is called, so the card is
                // rendered while it is still on screen. The type codes 0, 1 and 2 follow the
                // wechat, circle and save buttons.
                Bitmap bitmapW = renderViewToBitmap(mRender);
                listener.onConfirmClick(0, bitmapW);
                dismiss();
                break;
            case R.id.pfpi_share_circle:
                Bitmap bitmapC = renderViewToBitmap(mRender);
                listener.onConfirmClick(1, bitmapC);
                dismiss();
                break;
            case R.id.pfpi_share_save:
                Bitmap bitmapS = renderViewToBitmap(mRender);
                listener.onConfirmClick(2, bitmapS);
                dismiss();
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

    /**
     * Redraws the view into a new bitmap at its current on-screen size. Measuring with EXACTLY
     * specs built from getWidth and getHeight keeps the measured size equal to the laid-out size,
     * and layout at (0, 0) makes drawing start at the bitmap's top-left corner. The view must
     * already be laid out with a non-zero size, because Bitmap.createBitmap rejects a zero width
     * or height. ARGB_8888 uses 4 bytes per pixel, so a 900 x 1600 card needs 5,760,000 bytes, and
     * each tap allocates a new bitmap.
     */
    private Bitmap renderViewToBitmap(View targetView) {
        // 获取目标视图的宽度和高度
        targetView.measure(View.MeasureSpec.makeMeasureSpec(targetView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetView.getHeight(), View.MeasureSpec.EXACTLY));
        targetView.layout(0, 0, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());

        // 创建一个与目标视图尺寸相同的位图
        Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);

        // 创建一个 Canvas，使用位图来初始化它
        Canvas canvas = new Canvas(bitmap);

        // 将目标视图的内容绘制到 Canvas 上
        targetView.draw(canvas);

        return bitmap;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prescription_share_image;
    }

    public interface PrescriptionShareImageListener {
        void onConfirmClick(int type, Bitmap bitmap);

        void onCancelClick();

    }
}
