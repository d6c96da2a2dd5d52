/*
 * Shows a doctor's invite card with avatar, name, title, department and QR code, and lets the user
 * save it to the gallery or share it to WeChat chat or Moments. initEventAndData asks the
 * presenter for doctor info, the share QR code and OSS credentials, and the show_* callbacks fill
 * the views and fields. The share_qrcode field chooses the path for every save or share tap. While
 * it is empty, the scroll view is drawn to a bitmap, uploaded to OSS and registered through the
 * presenter, whose success callback stores the returned URL. Once it is set, that URL is
 * downloaded or shared directly.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.InvitePatientContract;
import com.garrovia.doctor.core.bean.home.ShareUserQrcodeBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.InvitePatientPresenter;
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

public class InvitePatientActivity extends BaseActivity<InvitePatientPresenter> implements InvitePatientContract.View {

    @BindView(R.id.aip_avatar)
    ImageView aipAvatar;
    @BindView(R.id.aip_name)
    TextView aipName;
    @BindView(R.id.aip_type)
    TextView aipType;
    @BindView(R.id.aip_name_c)
    TextView aipNameC;
    @BindView(R.id.aip_type_c)
    TextView aipTypeC;
    @BindView(R.id.aip_department_c)
    TextView aipDepartmentC;
    @BindView(R.id.aip_qrcode)
    ImageView aipQrcode;
    @BindView(R.id.aip_qrcode_c)
    ImageView aipQrcodeC;
    @BindView(R.id.aip_avatar_c)
    ImageView aipAvatarC;
    @BindView(R.id.acty_invite_bg)
    RelativeLayout aipBg;
    @BindView(R.id.aip_save_view)
    NestedScrollView aipBgC;
    private PermissionTopPopup permissionTopPopup;
    /**
     * Stays 0 until show_doctor_info_success runs; both upload callbacks pass it to the presenter
     * as it stands at that moment.
     */
    private int doctor_id;
    /**
     * Image URL of the finished share card. Null or empty means no card has been uploaded yet, so
     * save and share taps first render and upload one. Set from the server's QR code response and
     * again after each successful upload.
     */
    private String share_qrcode;

    /**
     * OSS client built from the STS credentials in showAliyunStsSuccess. It is null until then,
     * and both upload methods stop and re-request credentials while it is null.
     */
    private OSS mOss;

    @Override
    protected View initToolbar() {
        return aipBg;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // The three requests are independent; their results come back through
        // show_doctor_info_success, show_share_user_qrcode_success and showAliyunStsSuccess, in
        // whatever order the presenter delivers them.
        mPresenter.doctor_info();
        mPresenter.share_user_qrcode();

        mPresenter.getAliyunSts();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Handles back, the top-right entry to DailySigninActivity, save, and the two share targets;
     * the save and share branches each test share_qrcode to choose between rendering a fresh card
     * and reusing the stored URL.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.aip_save, R.id.aip_chat, R.id.aip_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                startActivity(DailySigninActivity.class, new Bundle());
                break;
            case R.id.aip_save:
                if (TextUtils.isEmpty(share_qrcode)) {
                    // Runs on the UI thread because it draws the view, and saveImage then
                    // continues into the OSS upload.
                    saveImage(renderViewToBitmap(aipBgC));
                } else {
                    // The URL save does network I/O, so it runs on a plain worker thread, and
                    // saveImageByUrl posts its own toasts back to the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveImageByUrl();
                        }
                    }).start();
                }
                break;
            case R.id.aip_chat: {
                if (TextUtils.isEmpty(share_qrcode)) {
                    // Sharing waits for the upload: the byte upload calls share_update_share_img,
                    // whose success callback show_share_update_share_img_success opens the WeChat
                    // share.
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN);
                } else {
                    // The same URL serves as both the image and its thumbnail, each with the SCALE
                    // compress style.
                    UMImage miniProgramImage = new UMImage(InvitePatientActivity.this, share_qrcode);
                    miniProgramImage.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage imagelocal = new UMImage(InvitePatientActivity.this, share_qrcode);
                    imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
                    miniProgramImage.setThumb(imagelocal);
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(miniProgramImage)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    // Logs the throwable, its cause, its message and its localized
                                    // message, each to LogHelper and Logcat, with numbered
                                    // prefixes so the four entries can be told apart.
                                    if (t != null) {
                                        LogHelper.write("分享1：" + t.toString());
                                        Log.e("分享", "" + t.toString());
                                    }
                                    if (t.getCause() != null) {
                                        LogHelper.write("分享2：" + t.getCause().toString());
                                        Log.e("分享", "" + t.getCause().toString());
                                    }
                                    if (t.getMessage() != null) {
                                        LogHelper.write("分享3：" + t.getMessage());
                                        Log.e("分享", "" + t.getMessage());
                                    }
                                    if (t.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + t.getLocalizedMessage());
                                        Log.e("分享", "" + t.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }
                            }).share();
                }
                break;
            }
            case R.id.aip_circle: {
                if (TextUtils.isEmpty(share_qrcode)) {
                    // Same as the chat branch, but WEIXIN_CIRCLE is carried through the upload to
                    // the final share.
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    UMImage miniProgramImage = new UMImage(InvitePatientActivity.this, share_qrcode);
                    miniProgramImage.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage imagelocal = new UMImage(InvitePatientActivity.this, share_qrcode);
                    imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
                    miniProgramImage.setThumb(imagelocal);
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(miniProgramImage)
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
                                        LogHelper.write("分享1：" + t.toString());
                                        Log.e("分享", "" + t.toString());
                                    }
                                    if (t.getCause() != null) {
                                        LogHelper.write("分享2：" + t.getCause().toString());
                                        Log.e("分享", "" + t.getCause().toString());
                                    }
                                    if (t.getMessage() != null) {
                                        LogHelper.write("分享3：" + t.getMessage());
                                        Log.e("分享", "" + t.getMessage());
                                    }
                                    if (t.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + t.getLocalizedMessage());
                                        Log.e("分享", "" + t.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }
                            }).share();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_patient;
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Replaces any earlier client; the upload methods read mOss at tap time, so a credential
        // refresh takes effect on the next tap.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    @Override
    public void show_doctor_info_success(DoctorInfoBean bean) {
        doctor_id = bean.getDoctor_id();
        GlideLoader.setCirclePicture(this, aipAvatar, bean.getDoctor_avatar());
        GlideLoader.setCirclePicture(this, aipAvatarC, bean.getDoctor_avatar());

        aipName.setText(bean.getDoctor_name());
        aipNameC.setText(bean.getDoctor_name());
        // With no title, both labels are cleared and lose their background so no empty badge
        // remains; otherwise each gets the title and its own background drawable.
        if (TextUtils.isEmpty(bean.getDoctor_title())) {
            aipType.setText("");
            aipTypeC.setText("");
            aipType.setBackground(null);
            aipTypeC.setBackground(null);
        } else {
            aipType.setText(bean.getDoctor_title());
            aipTypeC.setText(bean.getDoctor_title());
            aipType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
            aipTypeC.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
        }
        aipDepartmentC.setText(bean.getDepartment());
    }

    @Override
    public void show_share_user_qrcode_success(ShareUserQrcodeBean bean) {
        // A non-empty share image from the server makes save and share skip rendering; the
        // separate QR code image is only displayed.
        share_qrcode = bean.getShare_qrcode();
        GlideLoader.setPicture(this, aipQrcode, bean.getQrcode(), 0);
        GlideLoader.setPicture(this, aipQrcodeC, bean.getQrcode(), 0);
    }

    @Override
    public void show_save_update_share_img_success(String msg, String url) {
        showToast("保存成功");
        // Storing the uploaded URL means the next save downloads it and the next share sends it,
        // instead of rendering and uploading again.
        share_qrcode = url;
    }

    @Override
    public void show_share_update_share_img_success(String msg, String url, SHARE_MEDIA mDeclaredField) {
        // Stored before sharing, so later taps reuse this URL even if the share itself fails.
        share_qrcode = url;
        UMImage miniProgramImage = new UMImage(InvitePatientActivity.this, url);
        miniProgramImage.compressStyle = UMImage.CompressStyle.SCALE;
        UMImage imagelocal = new UMImage(InvitePatientActivity.this, url);
        imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
        miniProgramImage.setThumb(imagelocal);
        // mDeclaredField is the platform chosen at tap time, WEIXIN or WEIXIN_CIRCLE, carried
        // through setUploadByteOss and the presenter.
        new ShareAction(this).setPlatform(mDeclaredField)
                .withMedia(miniProgramImage)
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
                            LogHelper.write("分享1：" + t.toString());
                            Log.e("分享", "" + t.toString());
                        }
                        if (t.getCause() != null) {
                            LogHelper.write("分享2：" + t.getCause().toString());
                            Log.e("分享", "" + t.getCause().toString());
                        }
                        if (t.getMessage() != null) {
                            LogHelper.write("分享3：" + t.getMessage());
                            Log.e("分享", "" + t.getMessage());
                        }
                        if (t.getLocalizedMessage() != null) {
                            LogHelper.write("分享4：" + t.getLocalizedMessage());
                            Log.e("分享", "" + t.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                }).share();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        //关闭弹窗
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }

        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Every event first goes to the base class; here only code 1018 is handled, dismissing the
        // permission popup when one exists.
        switch (event.getCode()) {
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData.
        EventBusUtils.unregister(this);
    }

    /**
     * Measures the scroll view at its current width with no height limit, so the measured height
     * follows the full content rather than the on-screen viewport. It then lays the view out at
     * that size and draws it into a new bitmap. For a 1080-pixel-wide view with 2400 pixels of
     * content, the ARGB_8888 bitmap holds 1080 × 2400 × 4 = 10,368,000 bytes. The view's current
     * width sets the bitmap width, so it must already have been laid out once.
     */
    public Bitmap renderViewToBitmap(NestedScrollView scrollView) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        scrollView.measure(widthMeasureSpec, heightMeasureSpec);

        int width = scrollView.getMeasuredWidth();
        int height = scrollView.getMeasuredHeight();
        // Layout resizes the live view, so getWidth and getHeight below return the measured size.
        scrollView.layout(0, 0, width, height);

        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }

    /**
     * Writes the bitmap as a full-quality JPEG into a new, empty-valued gallery entry, then
     * uploads the file behind that entry. Success reaches the user only through
     * show_save_update_share_img_success after the presenter call. An IOException is printed and
     * nothing is shown.
     */
    public void saveImage(Bitmap bitmap) {
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        OutputStream out = null;
        try {
            out = getContentResolver().openOutputStream(uri, "rw");
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (success) {
                // The OSS upload takes a file path, so the content URI is first resolved through
                // its DATA column.
                setUploadImageOss(getRealPathFromUri(uri));
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the DATA column of the first row for the given content URI; returns an empty string
     * when the query gives no cursor.
     */
    public String getRealPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String realPath = "";
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            realPath = cursor.getString(columnIndex);
            cursor.close();
        }
        return realPath;
    }

    /**
     * Uploads one file to OSS. On a non-empty result list, the first URL goes to
     * save_update_share_img with doctor_id; an empty list or an upload error only dismisses the
     * loading popup. Both callbacks are posted to the UI thread before touching the popup or the
     * presenter.
     */
    private void setUploadImageOss(String url) {
        if (mOss == null) {
            // Requests fresh credentials so a later tap can succeed and reports the failure as a
            // network problem; this tap's upload is dropped.
            mPresenter.getAliyunSts();
            if (loadingPopup != null) loadingPopup.dismiss();
            showToast("请检查您的网络连接");
            return;
        }
        List<String> urls = new ArrayList<>();
        urls.add(url);
        AliyunOssManage.getInstance().upLoadPic(mOss, urls, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(final List<String> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() > 0) {
                            String share_img = list.get(0);
                            mPresenter.save_update_share_img(doctor_id, share_img);
                        } else {
                            if (loadingPopup != null) loadingPopup.dismiss();
                        }

                    }
                });
            }

            @Override
            public void onAsyUploadListError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) loadingPopup.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Uploads the rendered card bytes. When the result list is non-empty, it hands the first URL
     * and the chosen platform to share_update_share_img; an upload error dismisses the loading
     * popup.
     */
    private void setUploadByteOss(byte[] bytes, final SHARE_MEDIA mDeclaredField) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) loadingPopup.dismiss();
            showToast("请检查您的网络连接");
            return;
        }
        AliyunOssManage.getInstance().upLoadPicByte(mOss, bytes, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(final List<String> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() > 0) {
                            String share_img = list.get(0);
                            mPresenter.share_update_share_img(doctor_id, share_img, mDeclaredField);
                        }
                    }
                });
            }

            @Override
            public void onAsyUploadListError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) loadingPopup.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Runs on a worker thread. It downloads share_qrcode, decodes it and writes it as a
     * full-quality JPEG into a new gallery entry, posting a success or failure toast to the UI
     * thread. A body that does not decode gives the failure toast; URL and I/O exceptions are
     * printed without a toast.
     */
    public void saveImageByUrl() {
        try {
            URL url = new URL(share_qrcode);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            final Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("保存失败");
                    }
                });
                return;
            }

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            // try-with-resources closes the gallery stream whether or not compression succeeds.
            try (OutputStream out = getContentResolver().openOutputStream(uri, "rw")) {
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("保存成功");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("保存失败");
                        }
                    });
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
