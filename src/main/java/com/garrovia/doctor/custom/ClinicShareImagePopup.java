/*
 * Builds a shareable card for the first clinic in the given list: the doctor's cached avatar and
 * name, the clinic name and address, a seven-column calendar grid and a QR code bitmap. The card
 * can then be rendered to an image and sent to WeChat or WeChat Moments through Umeng, or saved to
 * the device gallery. initView writes every piece of content twice, into a plain view and its
 * _copy counterpart, and both RecyclerViews share one adapter and one list. Each action button
 * posts a delayed task that draws mBg into a bitmap with renderViewToBitmap and passes it on to
 * ShareAction or saveImage. Calendar cells get their dates from getMonth and getDayOfMonth and
 * their booking state from inDayList.
 */
package com.garrovia.doctor.custom;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicListDaySetBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;
import com.garrovia.doctor.ui.adapter.home.ClinicShareImageAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ClinicShareImagePopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    public ClinicShareImageListener listener;
    /**
     * mBg is the layout drawn into the shared or saved image.
     */
    private LinearLayout mBg, mWechat, mCircle, mSave;
    private RecyclerView recycler, recyclerCopy;
    /**
     * Backing list for the 7-column grid: 35 cells make five rows of seven.
     */
    private List<ClinicListDaySetBean> mList;
    private ClinicShareImageAdapter mAdapter;
    private ClinicShareBean mData;
    private TextView mName, mNameCopy, mCName, mCNameCopy, mAddress, mAddressCopy;
    private ImageView mHead, mHeadCopy, mClose, mQrcode, mQrcodeCopy;
    private List<ClinicBean.ClinicListBean> mDataList;
    /**
     * QR code image, shown in both code views.
     */
    private Bitmap bitmap;

    public interface ClinicShareImageListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public ClinicShareImagePopup(Context context, Activity activity, List<ClinicBean.ClinicListBean> dataList, ClinicShareBean shareData, Bitmap qrcode, ClinicShareImageListener listener) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.listener = listener;
        this.mDataList = dataList;
        this.mData = shareData;
        this.bitmap = qrcode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_clinic_share_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mBg = findViewById(R.id.pcsi_bg);
        // Only the first clinic is shown; the list must hold at least one entry or get(0) throws.
        ClinicBean.ClinicListBean bean = mDataList.get(0);
        mClose = findViewById(R.id.p_share_close);
        mClose.setOnClickListener(this);
        mHead = findViewById(R.id.pcsi_head);
        mHeadCopy = findViewById(R.id.pcsi_head_copy);
        String avatar = "";
        // A missing cache entry falls back to an empty string, so setPicture gets an empty path
        // and the name line shows only the fixed suffix.
        if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_avatar) != null) {
            avatar = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_avatar);
        }
        GlideLoader.setPicture(getContext(), mHead, avatar, 18);
        GlideLoader.setPicture(getContext(), mHeadCopy, avatar, 18);
        mName = findViewById(R.id.pcsi_name);
        mNameCopy = findViewById(R.id.pcsi_name_copy);
        String name = "";
        if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name) != null) {
            name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        }
        mName.setText(name + "医生   分享给你");
        mNameCopy.setText(name + "医生   分享给你");
        mCName = findViewById(R.id.pcsi_cname);
        mCNameCopy = findViewById(R.id.pcsi_cname_copy);
        mCName.setText(bean.getName());
        mCNameCopy.setText(bean.getName());
        mAddress = findViewById(R.id.pcsi_adress);
        mAddressCopy = findViewById(R.id.pcsi_adress_copy);
        mAddress.setText(bean.getProvince() + bean.getCity() + bean.getAddress());
        mAddressCopy.setText(bean.getProvince() + bean.getCity() + bean.getAddress());
        recycler = findViewById(R.id.pcsi_recyler);
        recyclerCopy = findViewById(R.id.pcsi_recyler_copy);
        mList = new ArrayList<>();
        // Index i maps to grid row i / 7 and column i % 7. Rows 0, 1 and 3 (indices 0–13 and
        // 21–27) are empty beans. Row 2 (14–20) holds today through today + 6, and row 4 (28–34)
        // holds the week after.
        for (int i = 0; i < 35; i++) {
            ClinicListDaySetBean daySetBean = new ClinicListDaySetBean();
            if (i < 14) {
                mList.add(daySetBean);
            } else if (i >= 21 && i <= 27) {
                mList.add(daySetBean);
            } else if (i >= 35) {
                mList.add(daySetBean);
            } else {
                // rowNum counts whole weeks ahead: 0 for indices 14–20 and 1 for 28–34. Index 30
                // gives column 2 and rowNum 1, so that cell is 2 + 7 = 9 days after today.
                int rowNum = 0;
                if (i < 28) {
                    rowNum = 0;
                } else if (i < 35) {
                    rowNum = 1;
                }
                daySetBean.setMonth(getMonth(i, rowNum));
                daySetBean.setDay(getDayOfMonth(i, rowNum));
                // Dates must be set before this call, because inDayList matches on the month and
                // day stored in the bean.
                inDayList(i, daySetBean, bean.getDay_list());
                mList.add(daySetBean);
            }
        }
        // One adapter serves both grids, so the setNewInstance call below fills the visible grid
        // and its copy with the same list at once.
        mAdapter = new ClinicShareImageAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerCopy.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recycler.setAdapter(mAdapter);
        recyclerCopy.setAdapter(mAdapter);
        // A single divider object decorates both grids with 1-dimen lines in the divider colour.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_1)
                .setVerticalSpan(R.dimen.dimens_1)
                .setColorResource(R.color.divider_ffebebeb)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);
        recyclerCopy.addItemDecoration(divider);
        mAdapter.addChildClickViewIds(R.id.adapter_cmi);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        //设置数据
        mAdapter.setNewInstance(mList);
        mQrcode = findViewById(R.id.pcsi_code);
        mQrcodeCopy = findViewById(R.id.pcsi_code_copy);
        // The same bitmap is set on both views, so the copy card carries an identical code.
        mQrcode.setImageBitmap(bitmap);
        mQrcodeCopy.setImageBitmap(bitmap);
        mWechat = findViewById(R.id.p_share_wechat);
        mWechat.setOnClickListener(this);
        mCircle = findViewById(R.id.p_share_circle);
        mCircle.setOnClickListener(this);
        mSave = findViewById(R.id.p_share_save);
        mSave.setOnClickListener(this);
    }

    /**
     * Close dismisses at once; the share and save buttons leave the popup open while their delayed
     * task runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_share_wechat:
                delayShareWechat();
                break;
            case R.id.p_share_circle:
                delayShareCircle();
                break;
            case R.id.p_share_save:
                delaySave();
                break;
            case R.id.p_share_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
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

    public void delaySave() {
        // Handler() binds to the looper of the calling thread, here the UI thread that handled the
        // click, so rendering and saving run there two seconds later; each click queues its own
        // save.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap shotBitmap = renderViewToBitmap(mBg);
                saveImage(shotBitmap);
            }
        }, 2000);
    }

    public void delayShareWechat() {
        // Same delayed pattern, after one second. The rendered bitmap serves as both the image and
        // its thumbnail, each set to SCALE compression before ShareAction sends it to WeChat.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap shotBitmap = renderViewToBitmap(mBg);
                UMImage image = new UMImage(mActivity, shotBitmap);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                UMImage thumb = new UMImage(mActivity, shotBitmap);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                image.setThumb(thumb);
                // Of the four callback methods, only the error handler does any work; start,
                // result and cancel are empty.
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA shareMedia) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA shareMedia) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                // Records each available description of the failure, the throwable
                                // itself, its cause, its message and its localized message, in
                                // both LogHelper and Logcat.
                                if (throwable != null) {
                                    LogHelper.write("分享1：" + throwable.toString());
                                    Log.e("分享", throwable.toString() + "");
                                }
                                if (throwable.getCause() != null) {
                                    LogHelper.write("分享2：" + throwable.getCause().toString());
                                    Log.e("分享", throwable.getCause().toString() + "");
                                }
                                if (throwable.getMessage() != null) {
                                    LogHelper.write("分享3：" + throwable.getMessage());
                                    Log.e("分享", throwable.getMessage() + "");
                                }
                                if (throwable.getLocalizedMessage() != null) {
                                    LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                    Log.e("分享", throwable.getLocalizedMessage() + "");
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA shareMedia) {
                            }
                        })
                        .share();
            }
        }, 1000);
    }

    public void delayShareCircle() {
        // Matches delayShareWechat except that the target platform is WEIXIN_CIRCLE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap shotBitmap = renderViewToBitmap(mBg);
                UMImage image = new UMImage(mActivity, shotBitmap);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                UMImage thumb = new UMImage(mActivity, shotBitmap);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                image.setThumb(thumb);
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA shareMedia) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA shareMedia) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                // Logs the same four descriptions as the WeChat share path.
                                if (throwable != null) {
                                    LogHelper.write("分享1：" + throwable.toString());
                                    Log.e("分享", throwable.toString() + "");
                                }
                                if (throwable.getCause() != null) {
                                    LogHelper.write("分享2：" + throwable.getCause().toString());
                                    Log.e("分享", throwable.getCause().toString() + "");
                                }
                                if (throwable.getMessage() != null) {
                                    LogHelper.write("分享3：" + throwable.getMessage());
                                    Log.e("分享", throwable.getMessage() + "");
                                }
                                if (throwable.getLocalizedMessage() != null) {
                                    LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                    Log.e("分享", throwable.getLocalizedMessage() + "");
                                }
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA shareMedia) {
                            }
                        })
                        .share();
            }
        }, 1000);
    }

    private void saveImage(Bitmap bitmap) {
        // Inserts a row with no values into the external images collection and gets back its Uri;
        // a null Uri means the insert did not succeed.
        Uri insertUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (insertUri == null) {
            CommonUtils.showMessage(MyApplication.getInstance(), "保存失败");
            return;
        }
        // try-with-resources closes the stream even when compress fails. An IOException is only
        // printed, so no message reaches the user on that path.
        try (OutputStream os = mActivity.getContentResolver().openOutputStream(insertUri, "rw")) {
            // JPEG at quality 100; compress returns false when encoding does not succeed, and that
            // is reported as a failed save.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                CommonUtils.showMessage(MyApplication.getInstance(), "保存成功");
            } else {
                CommonUtils.showMessage(MyApplication.getInstance(), "保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Bitmap renderViewToBitmap(LinearLayout obj) {
        // Re-measures with the current width fixed and the height unconstrained, then lays out at
        // the origin, so the view takes its full content height before it is drawn.
        obj.measure(View.MeasureSpec.makeMeasureSpec(obj.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(obj.getHeight(), View.MeasureSpec.UNSPECIFIED));
        obj.layout(0, 0, obj.getMeasuredWidth(), obj.getMeasuredHeight());
        // After layout, getWidth and getHeight equal the measured size. Both must be above zero,
        // which holds only once the popup has been laid out, since createBitmap rejects zero
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(obj.getWidth(), obj.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        obj.draw(canvas);
        return bitmap;
    }

    /**
     * Matches on month and day only; when several entries match, the last one wins. A null or
     * empty list leaves the cell with its default values.
     */
    private void inDayList(int index, ClinicListDaySetBean daySetBean, List<ClinicBean.ClinicListDayBean> dayList) {
        if (dayList != null && dayList.size() > 0) {
            for (int i = 0; i < dayList.size(); i++) {
                ClinicBean.ClinicListDayBean data = dayList.get(i);
                if (daySetBean.getMonth() == data.getMonth() && daySetBean.getDay() == data.getDay()) {
                    //该天已设置过
                    daySetBean.setNum(data.getNum());
                    daySetBean.setUse(data.getUse());
                    daySetBean.setHas_set(true);
                }
            }
        }
    }

    /**
     * Returns the 1-based month of the date that is index % 7 + 7 * start days after today;
     * Calendar months count from 0, hence the + 1. Calendar.add rolls over month and year ends, so
     * an offset that crosses a month end yields the next month.
     */
    public int getMonth(int index, int start) {
        int i = index % 7;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, i + 7 * start);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Uses the same offset as getMonth and returns the day of the month of that date.
     */
    public int getDayOfMonth(int index, int start) {
        int i = index % 7;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, i + 7 * start);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
