/*
 * Builds a daily share poster from the doctor's avatar, name and title, a QR code and a daily
 * background colour and image, then shares it to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE or saves it
 * to the gallery. initEventAndData sends four presenter requests, and their answers return through
 * the show_* callbacks. Each callback fills the visible views and their copies inside aipBgC,
 * which is the view rendered to a bitmap. With no poster_image, the rendered bitmap is uploaded
 * through mOss and logged with cid. The returned URL is then stored in poster_image, so later taps
 * reuse it instead of rendering again.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.Glide;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.DailySigninContract;
import com.garrovia.doctor.core.bean.home.GetDayShareInfoBean;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.DailySigninPresenter;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.ImageUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

//每日签到
public class DailySigninActivity extends BaseActivity<DailySigninPresenter> implements DailySigninContract.View {

    /**
     * Views shown on screen, bound by ButterKnife from R.layout.act_daily_signin.
     */
    @BindView(R.id.aip_daily_bg) LinearLayout aipDailyBg;
    @BindView(R.id.acty_invite_bg) RelativeLayout aipBg;
    @BindView(R.id.aip_avatar) ImageView aipAvatar;
    @BindView(R.id.aip_name) TextView aipName;
    @BindView(R.id.aip_type) TextView aipType;
    @BindView(R.id.aip_qrcode) ImageView aipQrcode;
    @BindView(R.id.aip_daily_image_bg) ImageView aipDailyImageBg;

    /**
     * Copies of the poster views; renderViewToBitmap draws this scroll view, so every show_*
     * callback must update both sets or the saved or shared image will differ from the screen.
     */
    @BindView(R.id.aip_save_view) NestedScrollView aipBgC;//用于生成的布局
    @BindView(R.id.aip_avatar_c) ImageView aipAvatarC;
    @BindView(R.id.aip_name_c) TextView aipNameC;
    @BindView(R.id.aip_type_c) TextView aipTypeC;
    @BindView(R.id.aip_qrcode_c) ImageView aipQrcodeC;
    @BindView(R.id.aip_daily_image_bg_c) ImageView aipDailyImageBgC;

    /**
     * Dismissed in onReceiveEvent when event code 1018 arrives and the popup is non-null.
     */
    private PermissionTopPopup permissionTopPopup;
    /**
     * Null until showAliyunStsSuccess runs; both upload methods refuse to upload while it is null
     * and request new STS data instead.
     */
    private OSS mOss;
    /**
     * Empty or null selects the render-and-upload path; otherwise it holds a URL used directly for
     * sharing or downloading. It is first set from the day share info and then replaced by the URL
     * returned after an upload.
     */
    private String poster_image;//  后续分享出去的图
    /**
     * Set from GetDayShareInfoBean and sent with each uploaded image URL to save_day_share_log or
     * share_day_share_log.
     */
    private int cid;//活动id

    /**
     * Gives BaseActivity the root layout aipBg through its toolbar hook.
     */
    @Override
    protected View initToolbar() {
        return aipBg;
    }

    /**
     * Registration comes first so onReceiveEvent can run while the requests are pending. Until
     * getAliyunSts answers, mOss is null, so a share or save tapped that early takes the "check
     * network" branch and must be tapped again.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        mPresenter.doctor_info();
        mPresenter.share_user_qrcode();
        mPresenter.getAliyunSts();
        mPresenter.get_day_share_info();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each share or save button picks its path from poster_image. When it is empty, the poster is
     * rendered from aipBgC and uploaded first, and the action finishes in a presenter callback.
     * When it is set, the URL is used at once.
     */
    @OnClick({R.id.acty_left_llayout, R.id.aip_chat, R.id.aip_circle, R.id.aip_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.aip_chat:
                //微信好友
                if (TextUtils.isEmpty(poster_image)) {
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN);
                } else {
                    UMImage image = new UMImage(DailySigninActivity.this, poster_image);
                    // The image and its thumbnail are two UMImage objects built from the same URL,
                    // both using SCALE compression.
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumb = new UMImage(DailySigninActivity.this, poster_image);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(thumb);
                    new ShareAction(DailySigninActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                }

                                // Writes the throwable's string, cause, message and localized
                                // message to both LogHelper and Logcat under the tag 分享, each only
                                // when non-null.
                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    if (t != null) {
                                        LogHelper.write("分享1："+t.toString());
                                        Log.e("分享", ""+t.toString());
                                    }
                                    if (t.getCause() != null) {
                                        LogHelper.write("分享2："+t.getCause().toString());
                                        Log.e("分享", ""+t.getCause().toString());
                                    }
                                    if (t.getMessage() != null) {
                                        LogHelper.write("分享3："+t.getMessage());
                                        Log.e("分享", ""+t.getMessage());
                                    }
                                    if (t.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4："+t.getLocalizedMessage());
                                        Log.e("分享", ""+t.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }
                            }).share();
                }
                break;
            // Same flow as the chat button, with SHARE_MEDIA.WEIXIN_CIRCLE as the target.
            case R.id.aip_circle:
                //朋友圈
                if (TextUtils.isEmpty(poster_image)) {
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    UMImage image = new UMImage(DailySigninActivity.this, poster_image);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumb = new UMImage(DailySigninActivity.this, poster_image);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(thumb);
                    new ShareAction(DailySigninActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    if (t != null) {
                                        LogHelper.write("分享1："+t.toString());
                                        Log.e("分享", ""+t.toString());
                                    }
                                    if (t.getCause() != null) {
                                        LogHelper.write("分享2："+t.getCause().toString());
                                        Log.e("分享", ""+t.getCause().toString());
                                    }
                                    if (t.getMessage() != null) {
                                        LogHelper.write("分享3："+t.getMessage());
                                        Log.e("分享", ""+t.getMessage());
                                    }
                                    if (t.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4："+t.getLocalizedMessage());
                                        Log.e("分享", ""+t.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }
                            }).share();
                }
                break;
            case R.id.aip_save:
                // The render path writes the bitmap to MediaStore and then uploads it. The
                // upload's log callback stores the URL, so the next save downloads that URL
                // instead.
                if (TextUtils.isEmpty(poster_image)) {
                    saveImage(renderViewToBitmap(aipBgC));
                } else {
                    // saveImageByUrl opens an HttpURLConnection, which Android forbids on the main
                    // thread, so it runs on a new thread and posts its toasts back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveImageByUrl();
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing title sets both title views to
     * "" rather than passing a null to setText.
     */
    @Override
    public void show_doctor_info_success(DoctorInfoBean mDoctorInfoBean) {
        //头像
        GlideLoader.setCirclePicture(this, aipAvatar, mDoctorInfoBean.getDoctor_avatar());
        GlideLoader.setCirclePicture(this, aipAvatarC, mDoctorInfoBean.getDoctor_avatar());
        //昵称
        aipName.setText(mDoctorInfoBean.getDoctor_name());
        aipNameC.setText(mDoctorInfoBean.getDoctor_name());
        //职称
        if (TextUtils.isEmpty(mDoctorInfoBean.getDoctor_title())) {
            aipType.setText("");
            aipTypeC.setText("");
        } else {
            aipType.setText(mDoctorInfoBean.getDoctor_title());
            aipTypeC.setText(mDoctorInfoBean.getDoctor_title());
        }
    }

    /**
     * The same QR code URL goes into both the visible and the rendered copy.
     */
    @Override
    public void show_share_user_qrcode_success(ShareUserQrcodeBean mShareUserQrcodeBean) {
        //二维码
        GlideLoader.setPicture(this, aipQrcode, mShareUserQrcodeBean.getQrcode(), 0);
        GlideLoader.setPicture(this, aipQrcodeC, mShareUserQrcodeBean.getQrcode(), 0);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for any other string, so getBgcolor must return one of these. An
     * empty poster_image here means taps take the render path.
     */
    @Override
    public void show_get_day_share_info_success(GetDayShareInfoBean mGetDayShareInfoBean) {
        poster_image = mGetDayShareInfoBean.getPoster_image();
        cid = mGetDayShareInfoBean.getCid();
        aipDailyBg.setBackgroundColor(Color.parseColor(mGetDayShareInfoBean.getBgcolor()));
        aipBgC.setBackgroundColor(Color.parseColor(mGetDayShareInfoBean.getBgcolor()));
        Glide.with(this).load(mGetDayShareInfoBean.getImage()).into(aipDailyImageBg);
        Glide.with(this).load(mGetDayShareInfoBean.getImage()).into(aipDailyImageBgC);
    }

    /**
     * Runs after saveImage's upload has been logged. Caching the URL makes the next save download
     * it rather than render and upload again.
     */
    @Override
    public void show_save_day_share_log_success(String msg, String url) {
        showToast("保存成功");
        poster_image = url;
    }

    /**
     * Reached from setUploadByteOss once the uploaded URL has been logged. mShowType is the
     * platform passed in by the button that started the upload, and the URL is cached so later
     * taps share it directly.
     */
    @Override
    public void show_share_day_share_log_success(String msg, String url, SHARE_MEDIA mShowType) {
        poster_image = url;
        UMImage image = new UMImage(DailySigninActivity.this, url);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        UMImage thumb = new UMImage(DailySigninActivity.this, url);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(thumb);
        new ShareAction(DailySigninActivity.this).setPlatform(mShowType)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                    }

                    // Same logging as the button-path share callbacks.
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (t != null) {
                            LogHelper.write("分享1："+t.toString());
                            Log.e("分享", ""+t.toString());
                        }
                        if (t.getCause() != null) {
                            LogHelper.write("分享2："+t.getCause().toString());
                            Log.e("分享", ""+t.getCause().toString());
                        }
                        if (t.getMessage() != null) {
                            LogHelper.write("分享3："+t.getMessage());
                            Log.e("分享", ""+t.getMessage());
                        }
                        if (t.getLocalizedMessage() != null) {
                            LogHelper.write("分享4："+t.getLocalizedMessage());
                            Log.e("分享", ""+t.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                }).share();
    }

    /**
     * loadingPopup is inherited from BaseActivity. It is dismissed here so a failed request does
     * not leave it showing before the base class handles the message.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        if (null != loadingPopup)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only event code 1018 is handled here, and only by dismissing permissionTopPopup.
        if (event.getCode() == 1018) {
            if (null != permissionTopPopup) permissionTopPopup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_daily_signin;
    }

    /**
     * view转bitmap
     */
    public Bitmap renderViewToBitmap(NestedScrollView view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a new MediaStore image row. Only on success
     * does it resolve the row's file path and upload it. It runs on the calling thread, which is
     * the UI thread when reached from onViewClicked.
     */
    public void saveImage(Bitmap bitmap) {
        Uri saveImageURL = null;
        ContentValues values = new ContentValues();
        saveImageURL = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = null;
            outputStream = getContentResolver().openOutputStream(saveImageURL, "rw");
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (saved) {
                // setUploadImageOss takes a file path, so the content Uri is turned into one
                // through the DATA column.
                String path = getRealPathFromUri(saveImageURL);
                setUploadImageOss(path);
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the DATA column of the first row the query returns. The result stays "" when the query
     * returns a null cursor.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String res = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null,
                null, null);
        if (null != cursor) {
            cursor.moveToFirst();
            int columnIndex = cursor
                    .getColumnIndex(proj[0]);
            res = cursor.getString(columnIndex);
            cursor.close();
        }
        return res;
    }

    /**
     * While mOss is null, it re-requests STS data, hides the loading popup, shows a toast and
     * returns, so the user must try again once showAliyunStsSuccess has run. Otherwise it uploads
     * a one-item list of paths and logs the first returned URL with cid, which leads to
     * show_save_day_share_log_success.
     */
    private void setUploadImageOss(String appPicPath) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) loadingPopup.dismiss();
            showToast("请检查您的网络连接");
            return;
        }
        List<String> mPicUrlList = new ArrayList<>();
        mPicUrlList.add(appPicPath);
        AliyunOssManage.getInstance().upLoadPic(mOss, mPicUrlList, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> appPicUrlList) {
                // Moves to the UI thread before calling the presenter or touching loadingPopup.
                DailySigninActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty result list only hides the popup; nothing is logged and
                        // poster_image stays unchanged.
                        if (appPicUrlList.size() > 0) {
                            String appPic = appPicUrlList.get(0);
                            mPresenter.save_day_share_log(cid, appPic);
                        } else {
                            if (loadingPopup != null) loadingPopup.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String msg) {
                DailySigninActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (loadingPopup != null) loadingPopup.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Same mOss gate as setUploadImageOss, but it uploads raw bytes. A successful upload is logged
     * with cid and mShowType, and the presenter then calls show_share_day_share_log_success to do
     * the actual share.
     */
    private void setUploadByteOss(byte[] appPicByte, SHARE_MEDIA mShowType) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) loadingPopup.dismiss();
            showToast("请检查您的网络连接");
            return;
        }
        AliyunOssManage.getInstance().upLoadPicByte(mOss, appPicByte, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> appPicUrlList) {
                DailySigninActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (appPicUrlList.size() > 0) {
                            String appPic = appPicUrlList.get(0);
                            mPresenter.share_day_share_log(cid, appPic, mShowType);
                        }
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String msg) {
                DailySigninActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (loadingPopup != null) loadingPopup.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs on the worker thread started in onViewClicked. It downloads poster_image, decodes it
     * and writes it as a quality-100 JPEG into a new MediaStore row. Each toast is posted with
     * runOnUiThread because this thread cannot touch the UI.
     */
    public void saveImageByUrl() {
        Bitmap bitmap;
        try {
            URL pictureUrl = new URL(poster_image);
            HttpURLConnection conn = (HttpURLConnection) pictureUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream in = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null when the downloaded bytes are not a decodable image; this
            // is reported as a failed save.
            if (bitmap == null) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("保存失败");
                    }
                });
                return;
            }
            Uri saveImageURL = null;
            ContentValues values = new ContentValues();
            saveImageURL = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the output stream whether or not compress succeeds.
            try (OutputStream outputStream = getContentResolver().openOutputStream(saveImageURL, "rw")) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("保存成功");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("保存失败");
                        }
                    });
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the OSS client from the STS data. Until this runs, both upload methods take their
     * mOss == null branch.
     */
    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
