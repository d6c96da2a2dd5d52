/*
 * Shows a doctor's invitation card with avatar, name, title and a QR code, and lets the user save
 * it to the gallery or share it to WEIXIN or WEIXIN_CIRCLE through Umeng. initView asks the
 * presenter for doctor info, share data and OSS credentials. The View callbacks then fill two
 * copies of the card, store the doctor id and the share_qrcode URL, and build the OSS client. Each
 * button takes one of two paths. When share_qrcode is empty, the card copy in aipBgC is rendered
 * to a bitmap, uploaded to OSS and reported to the presenter, and the success callback stores the
 * returned URL in share_qrcode. When share_qrcode is set, that URL is downloaded or shared
 * directly, so after a successful upload report later clicks skip rendering and uploading.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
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

public class InvitePatientFragment extends BaseFragment<InvitePatientPresenter> implements InvitePatientContract.View {
    @BindView(R.id.acty_invite_bg)
    RelativeLayout aipBg;
    @BindView(R.id.aip_avatar)
    ImageView aipAvatar;
    @BindView(R.id.aip_name)
    TextView aipName;
    @BindView(R.id.aip_type)
    TextView aipType;
    @BindView(R.id.aip_qrcode)
    ImageView aipQrcode;

    //保存页面
    @BindView(R.id.aip_save_view)
    NestedScrollView aipBgC;
    /**
     * The fields ending in C form a second copy of the card inside aipBgC, which is the view
     * rendered to an image. The info and QR callbacks write avatar, name, title and QR code into
     * both copies. The department appears only in this copy.
     */
    @BindView(R.id.aip_avatar_c)
    ImageView aipAvatarC;
    @BindView(R.id.aip_name_c)
    TextView aipNameC;
    @BindView(R.id.aip_type_c)
    TextView aipTypeC;
    @BindView(R.id.aip_department_c)
    TextView aipDepartmentC;
    @BindView(R.id.aip_qrcode_c)
    ImageView aipQrcodeC;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Set from doctor info and sent with each upload report to the presenter. It stays 0 until
     * show_doctor_info_success runs.
     */
    private int doctor_id;
    /**
     * Selects the click path: null or empty means render and upload first, anything else is reused
     * as the image URL. It is written by the share-data callback and replaced by the OSS URL after
     * each successful upload report. saveImageByUrl also reads it on a worker thread.
     */
    private String share_qrcode;
    private PermissionTopPopup permissionTopPopup;//权限申请弹窗

    public static InvitePatientFragment newInstance() {
        return new InvitePatientFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_patient;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initView() {
        // These are three independent requests whose results arrive through
        // show_doctor_info_success, show_share_user_qrcode_success and showAliyunStsSuccess in
        // whatever order they complete. A click made before they finish sees doctor_id 0, an empty
        // share_qrcode or a null mOss.
        mPresenter.doctor_info();
        mPresenter.share_user_qrcode();
        mPresenter.getAliyunSts();
    }

    @Override
    protected void initEventAndData() {
        // Pairs with the unregister in onDestroy; onReceiveEvent fires only while the fragment is
        // registered.
        EventBusUtils.register(this);
    }

    @OnClick({R.id.aip_save, R.id.aip_chat, R.id.aip_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aip_save:
                // With an empty share_qrcode the card is rendered and saved locally, and that save
                // then uploads the file. Otherwise the stored URL is downloaded on a new thread,
                // because saveImageByUrl does blocking network I/O.
                if (TextUtils.isEmpty(share_qrcode)) {
                    saveImage(renderViewToBitmap(aipBgC));
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveImageByUrl();
                        }
                    }).start();
                }
                break;
            case R.id.aip_chat:
                if (TextUtils.isEmpty(share_qrcode)) {
                    // With no image URL yet, the rendered card's bytes are uploaded, and the
                    // actual share happens later in show_share_update_share_img_success once the
                    // presenter reports the upload.
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN);
                } else {
                    // The shared image and its thumbnail both load from the same URL, each scaled
                    // with CompressStyle.SCALE.
                    UMImage umImage = new UMImage(_mActivity, share_qrcode);
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumbBmp = new UMImage(_mActivity, share_qrcode);
                    thumbBmp.compressStyle = UMImage.CompressStyle.SCALE;
                    umImage.setThumb(thumbBmp);
                    new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umImage)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Writes the throwable, its cause, its message and its
                                    // localized message to both LogHelper and Logcat, each only
                                    // when non-null. Start, result and cancel are ignored.
                                    if (throwable != null) {
                                        LogHelper.write("分享1：" + throwable.toString());
                                        Log.e("分享", "" + throwable.toString());
                                    }
                                    if (throwable != null && throwable.getCause() != null) {
                                        LogHelper.write("分享2：" + throwable.getCause().toString());
                                        Log.e("分享", "" + throwable.getCause().toString());
                                    }
                                    if (throwable != null && throwable.getMessage() != null) {
                                        LogHelper.write("分享3：" + throwable.getMessage());
                                        Log.e("分享", "" + throwable.getMessage());
                                    }
                                    if (throwable != null && throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                        Log.e("分享", "" + throwable.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                }
                break;
            case R.id.aip_circle:
                // Same two paths as the chat button, with WEIXIN_CIRCLE as the platform.
                if (TextUtils.isEmpty(share_qrcode)) {
                    setUploadByteOss(ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC)), SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    UMImage umImage = new UMImage(_mActivity, share_qrcode);
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumbBmp = new UMImage(_mActivity, share_qrcode);
                    thumbBmp.compressStyle = UMImage.CompressStyle.SCALE;
                    umImage.setThumb(thumbBmp);
                    new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(umImage)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (throwable != null) {
                                        LogHelper.write("分享1：" + throwable.toString());
                                        Log.e("分享", "" + throwable.toString());
                                    }
                                    if (throwable != null && throwable.getCause() != null) {
                                        LogHelper.write("分享2：" + throwable.getCause().toString());
                                        Log.e("分享", "" + throwable.getCause().toString());
                                    }
                                    if (throwable != null && throwable.getMessage() != null) {
                                        LogHelper.write("分享3：" + throwable.getMessage());
                                        Log.e("分享", "" + throwable.getMessage());
                                    }
                                    if (throwable != null && throwable.getLocalizedMessage() != null) {
                                        LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                                        Log.e("分享", "" + throwable.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                }
                            }).share();
                }
                break;
        }
    }

    @Override
    public void show_doctor_info_success(DoctorInfoBean data) {
        // Kept for the later save and share reports to the presenter.
        doctor_id = data.getDoctor_id();
        GlideLoader.setCirclePicture(_mActivity, aipAvatar, data.getDoctor_avatar());
        GlideLoader.setCirclePicture(_mActivity, aipAvatarC, data.getDoctor_avatar());
        aipName.setText(data.getDoctor_name());
        aipNameC.setText(data.getDoctor_name());
        // With no title the badge background is removed as well, so no empty coloured shape shows.
        // The visible card and the save copy use different drawables.
        if (TextUtils.isEmpty(data.getDoctor_title())) {
            aipType.setText("");
            aipTypeC.setText("");
            aipType.setBackground(null);
            aipTypeC.setBackground(null);
        } else {
            aipType.setText(data.getDoctor_title());
            aipTypeC.setText(data.getDoctor_title());
            aipType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
            aipTypeC.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
        }
        aipDepartmentC.setText(data.getDepartment());
    }


    @Override
    public void show_share_user_qrcode_success(ShareUserQrcodeBean data) {
        // A null or empty value here keeps the click handlers on the render-and-upload path.
        share_qrcode = data.getShare_qrcode();
        // The displayed QR image comes from getQrcode, a separate field from the share_qrcode URL
        // used for saving and sharing.
        GlideLoader.setPicture(_mActivity, aipQrcode, data.getQrcode(), 0);
        GlideLoader.setPicture(_mActivity, aipQrcodeC, data.getQrcode(), 0);

        // Tip text and tip image are shown or hidden independently, each only when its own value
        // is non-empty.
        if (TextUtils.isEmpty(data.getTips_txt())) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(data.getTips_txt());
        }
        if (TextUtils.isEmpty(data.getTips_img())) {
            ivTips.setVisibility(View.GONE);
        } else {
            ivTips.setVisibility(View.VISIBLE);
            GlideLoader.setPicture(_mActivity, ivTips, data.getTips_img(), 0);
        }
    }

    @Override
    public void show_save_update_share_img_success(String share_qrcode, String oss_qrcode) {
        // Reached after an upload started from saveImage. this.share_qrcode takes oss_qrcode
        // rather than the parameter of the same name, so the next save downloads that URL instead
        // of rendering again.
        showToast("保存成功");
        this.share_qrcode = oss_qrcode;
    }

    @Override
    public void show_share_update_share_img_success(String share_qrcode, String oss_qrcode, SHARE_MEDIA share_media) {
        // Storing the uploaded URL lets later chat or circle clicks share directly without another
        // upload.
        this.share_qrcode = oss_qrcode;

        UMImage umImage = new UMImage(_mActivity, oss_qrcode);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        UMImage thumbBmp = new UMImage(_mActivity, oss_qrcode);
        thumbBmp.compressStyle = UMImage.CompressStyle.SCALE;
        umImage.setThumb(thumbBmp);
        // The platform travels from setUploadByteOss through the presenter and back, so this
        // single callback serves both share buttons.
        new ShareAction(_mActivity).setPlatform(share_media)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable != null) {
                            LogHelper.write("分享1：" + throwable.toString());
                            Log.e("分享", "" + throwable.toString());
                        }
                        if (throwable != null && throwable.getCause() != null) {
                            LogHelper.write("分享2：" + throwable.getCause().toString());
                            Log.e("分享", "" + throwable.getCause().toString());
                        }
                        if (throwable != null && throwable.getMessage() != null) {
                            LogHelper.write("分享3：" + throwable.getMessage());
                            Log.e("分享", "" + throwable.getMessage());
                        }
                        if (throwable != null && throwable.getLocalizedMessage() != null) {
                            LogHelper.write("分享4：" + throwable.getLocalizedMessage());
                            Log.e("分享", "" + throwable.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is dismissed first so that a failed request does not leave it showing;
        // then the base handling runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1018 closes the permission popup if one exists. Every event still goes to the
        // base handler first.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    /**
     * Renders the whole content of the scroll view, not only its visible part. It is measured at
     * its current width exactly and with unlimited height, then laid out at that size so getWidth
     * and getHeight return the measured dimensions. It needs a non-zero width from an earlier
     * layout, since Bitmap.createBitmap rejects a zero size.
     */
    public Bitmap renderViewToBitmap(NestedScrollView scrollView) {
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());

        Bitmap returnedBitmap = Bitmap.createBitmap(scrollView.getWidth(),
                scrollView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Paints the view and all its children onto the bitmap-backed canvas at the newly laid-out
        // size.
        scrollView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Inserts an empty MediaStore image row, writes the bitmap into it as quality-100 JPEG and, on
     * success, passes the row's file path to setUploadImageOss. Everything runs on the calling
     * thread.
     */
    public void saveImage(Bitmap bitmap) {
        Uri insertUri = _mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try {
            OutputStream os = _mActivity.getContentResolver().openOutputStream(insertUri, "rw");
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            // A false result from compress gives the failure toast. The exceptions below are only
            // printed, with no toast and no upload.
            if (saved) {
                setUploadImageOss(getRealPathFromUri(insertUri));//上传截图
            } else {
                showToast("保存失败");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the DATA column for the given row and reads the first row. It returns an empty
     * string when the query yields no cursor.
     */
    public String getRealPathFromUri(Uri uri) {
        String path = "";
        String[] proj = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = _mActivity.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    /**
     * The OSS client built in showAliyunStsSuccess. It is null until credentials arrive, and both
     * upload methods check it before uploading.
     */
    private OSS mOss;

    /**
     * 上传保存图片
     */
    private void setUploadImageOss(String imagePath) {
        // Without a client, credentials are requested again and the user is told to check the
        // network. The user must click again after showAliyunStsSuccess has run.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(imagePath);
        AliyunOssManage.getInstance().upLoadPic(mOss, imagePaths, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> img_urls) {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first returned URL is reported, together with doctor_id. An
                        // empty list only dismisses the loading popup.
                        if (img_urls.size() > 0) {
                            String url = img_urls.get(0);
                            mPresenter.save_update_share_img(doctor_id, url);
                        } else {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                        }
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String error) {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 上传分享图片
     */
    private void setUploadByteOss(final byte[] byteData, final SHARE_MEDIA share_media) {
        // Same missing-client handling as setUploadImageOss.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        AliyunOssManage.getInstance().upLoadPicByte(mOss, byteData, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> img_urls) {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first URL goes to the presenter together with the platform, which
                        // returns in show_share_update_share_img_success to perform the share.
                        if (img_urls.size() > 0) {
                            String url = img_urls.get(0);
                            mPresenter.share_update_share_img(doctor_id, url, share_media);
                        }
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String error) {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Downloads the image at share_qrcode and stores it as a new MediaStore JPEG. Because
     * onViewClicked calls it on a worker thread, the toasts are posted to the UI thread. A
     * malformed URL or an I/O failure is only printed, with no toast.
     */
    public void saveImageByUrl() {
        try {
            URL url = new URL(share_qrcode);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            Bitmap bitmap;
            // Try-with-resources closes the stream before disconnect runs in the finally block, on
            // success and on failure alike.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                conn.disconnect();
            }

            Uri insertUri = _mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try {
                OutputStream os = _mActivity.getContentResolver().openOutputStream(insertUri, "rw");
                // A null bitmap, which decodeStream returns for data it cannot decode, counts as a
                // failed save and gives the failure toast.
                boolean saved = bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();
                if (saved) {
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("保存成功");
                        }
                    });
                } else {
                    _mActivity.runOnUiThread(new Runnable() {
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

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Builds the client that both upload methods use. It is rebuilt whenever credentials are
        // delivered, including the retries the upload methods request.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
