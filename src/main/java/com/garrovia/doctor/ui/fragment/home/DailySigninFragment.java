/*
 * Shows a doctor's daily share poster and lets the user share it to the WEIXIN or WEIXIN_CIRCLE
 * platforms or save it to the gallery. initView asks the presenter for doctor info, a QR code, OSS
 * STS credentials and the day's share info, and the matching show_* callbacks fill two parallel
 * sets of views. poster_image decides what each button does. While it is empty, a tap renders
 * aipBgC to a bitmap, uploads it through the OSS client in mOss and reports it to the presenter
 * with cid. Once a URL is stored, taps share or download that URL directly.
 */
package com.garrovia.doctor.ui.fragment.home;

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
import com.garrovia.doctor.base.fragment.BaseFragment;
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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DailySigninFragment extends BaseFragment<DailySigninPresenter> implements DailySigninContract.View {

    /**
     * Views without the C suffix and their C-suffixed twins receive the same data in every show_*
     * callback, so changing one set means changing the other as well.
     */
    @BindView(R.id.aip_daily_image_bg)
    ImageView aipDailyImageBg;
    @BindView(R.id.aip_avatar)
    ImageView aipAvatar;
    @BindView(R.id.aip_avatar_c)
    ImageView aipAvatarC;
    @BindView(R.id.aip_name)
    TextView aipName;
    @BindView(R.id.aip_type)
    TextView aipType;
    @BindView(R.id.aip_qrcode)
    ImageView aipQrcode;
    @BindView(R.id.aip_name_c)
    TextView aipNameC;
    @BindView(R.id.aip_type_c)
    TextView aipTypeC;
    @BindView(R.id.aip_qrcode_c)
    ImageView aipQrcodeC;
    @BindView(R.id.aip_daily_image_bg_c)
    ImageView aipDailyImageBgC;
    @BindView(R.id.acty_invite_bg)
    RelativeLayout aipBg;
    /**
     * The view that renderViewToBitmap captures whenever no poster URL is stored; its background
     * colour is set from the day's bgcolor.
     */
    @BindView(R.id.aip_save_view)
    NestedScrollView aipBgC;
    @BindView(R.id.aip_daily_bg)
    LinearLayout aipDailyBg;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Dismissed when event 1018 arrives; it is not assigned anywhere in this class, so that
     * dismissal only acts if it has been set elsewhere.
     */
    private PermissionTopPopup permissionTopPopup;
    /**
     * OSS client built from STS credentials in showAliyunStsSuccess; it stays null until that
     * callback runs, and both upload methods bail out with a network toast while it is null.
     */
    private OSS mOss;
    /**
     * Poster URL; empty or null means nothing has been uploaded yet, so share and save render the
     * capture view, and a non-empty value makes them reuse the URL instead.
     */
    private String poster_image;
    /**
     * Id from the day's share info, sent back to the presenter with every uploaded image; it is 0
     * until show_get_day_share_info_success runs.
     */
    private int cid;


    public static DailySigninFragment newInstance() {
        return new DailySigninFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_signin;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected void initView() {
        // Fires all four requests at once; the STS request matters most, because mOss must be set
        // before any render-and-upload path can succeed.
        mPresenter.doctor_info();
        mPresenter.share_user_qrcode();
        mPresenter.getAliyunSts();
        mPresenter.get_day_share_info();
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy so onReceiveEvent stops being delivered once the
        // fragment is gone.
        EventBusUtils.register(this);
    }

    @OnClick({R.id.aip_chat, R.id.aip_save, R.id.aip_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aip_chat:
                // First share of the day: render the capture view, JPEG-encode it via ImageUtils
                // and upload the bytes; the actual share happens later in
                // show_share_day_share_log_success.
                if (TextUtils.isEmpty(poster_image)) {
                    byte[] imgByte = ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC));
                    setUploadByteOss(imgByte, SHARE_MEDIA.WEIXIN);
                } else {
                    // The same URL is used as both the image and its thumbnail, each with SCALE
                    // compression.
                    UMImage image = new UMImage(_mActivity, poster_image);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumb_image2 = new UMImage(_mActivity, poster_image);
                    thumb_image2.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(thumb_image2);
                    new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // Every available detail of the failure (toString, cause, message,
                            // localized message) goes to both LogHelper and Logcat; nothing is
                            // shown to the user, and the other callbacks do nothing.
                            if (throwable == null) return;
                            if (throwable != null) {
                                LogHelper.write("分享1：" + throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable.getCause() != null) {
                                LogHelper.write("分享2：" + throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable.getMessage() != null) {
                                LogHelper.write("分享3：" + throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage() != null) {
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
            // Same logic as the chat branch, but aimed at SHARE_MEDIA.WEIXIN_CIRCLE.
            case R.id.aip_circle:
                if (TextUtils.isEmpty(poster_image)) {
                    byte[] imgByte = ImageUtils.bitmapToByteArray(renderViewToBitmap(aipBgC));
                    setUploadByteOss(imgByte, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    UMImage image = new UMImage(_mActivity, poster_image);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    UMImage thumb_image2 = new UMImage(_mActivity, poster_image);
                    thumb_image2.compressStyle = UMImage.CompressStyle.SCALE;
                    image.setThumb(thumb_image2);
                    new ShareAction(_mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (throwable == null) return;
                            if (throwable != null) {
                                LogHelper.write("分享1：" + throwable.toString());
                                Log.e("分享", "" + throwable.toString());
                            }
                            if (throwable.getCause() != null) {
                                LogHelper.write("分享2：" + throwable.getCause().toString());
                                Log.e("分享", "" + throwable.getCause().toString());
                            }
                            if (throwable.getMessage() != null) {
                                LogHelper.write("分享3：" + throwable.getMessage());
                                Log.e("分享", "" + throwable.getMessage());
                            }
                            if (throwable.getLocalizedMessage() != null) {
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
            case R.id.aip_save:
                // Saving without a stored URL renders and saves locally, then uploads; with a URL
                // it downloads the poster on a worker thread, because Android rejects network I/O
                // on the main thread.
                if (TextUtils.isEmpty(poster_image)) {
                    saveImage(renderViewToBitmap(aipBgC));
                } else {
                    new Thread(new Runnable() {//开启线程来发起网络请求
                        @Override
                        public void run() {
                            saveImageByUrl();
                        }
                    }).start();
                }
                break;
        }
    }

    @Override
    public void show_doctor_info_success(DoctorInfoBean doctorInfoBean) {
        // Avatars are loaded with a circular crop into both avatar views.
        GlideLoader.setCirclePicture(_mActivity, aipAvatar, doctorInfoBean.getDoctor_avatar());
        GlideLoader.setCirclePicture(_mActivity, aipAvatarC, doctorInfoBean.getDoctor_avatar());
        aipName.setText(doctorInfoBean.getDoctor_name());
        aipNameC.setText(doctorInfoBean.getDoctor_name());
        // A missing title clears both labels rather than leaving stale text from an earlier load.
        if (TextUtils.isEmpty(doctorInfoBean.getDoctor_title())) {
            aipType.setText("");
            aipTypeC.setText("");
        } else {
            aipType.setText(doctorInfoBean.getDoctor_title());
            aipTypeC.setText(doctorInfoBean.getDoctor_title());
        }
    }

    @Override
    public void show_share_user_qrcode_success(ShareUserQrcodeBean shareUserQrcodeBean) {
        GlideLoader.setPicture(_mActivity, aipQrcode, shareUserQrcodeBean.getQrcode(), 0);
        GlideLoader.setPicture(_mActivity, aipQrcodeC, shareUserQrcodeBean.getQrcode(), 0);
        Log.e("fragment", "DailySigninFragment 已加载");
    }

    @Override
    public void show_get_day_share_info_success(GetDayShareInfoBean getDayShareInfoBean) {
        // Caching the URL here means that, if the server already has a poster for today, later
        // taps share or download it instead of rendering again.
        poster_image = getDayShareInfoBean.getPoster_image();
        cid = getDayShareInfoBean.getCid();
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so bgcolor
        // must be a colour string such as "#RRGGBB".
        aipDailyBg.setBackgroundColor(Color.parseColor(getDayShareInfoBean.getBgcolor()));
        aipBgC.setBackgroundColor(Color.parseColor(getDayShareInfoBean.getBgcolor()));
        Glide.with(this).load(getDayShareInfoBean.getImage()).into(aipDailyImageBg);
        Glide.with(this).load(getDayShareInfoBean.getImage()).into(aipDailyImageBgC);
        // The text and image tips are toggled independently: either, both or neither may show.
        if (TextUtils.isEmpty(getDayShareInfoBean.getTips_txt())) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(getDayShareInfoBean.getTips_txt());
        }
        if (TextUtils.isEmpty(getDayShareInfoBean.getTips_img())) {
            ivTips.setVisibility(View.GONE);
        } else {
            ivTips.setVisibility(View.VISIBLE);
            GlideLoader.setPicture(_mActivity, ivTips, getDayShareInfoBean.getTips_img(), 0);
        }
    }

    @Override
    public void show_save_day_share_log_success(String msg, String image) {
        // After a local save plus upload, the returned URL becomes the cached poster, so a second
        // save downloads it instead of rendering again.
        showToast("保存成功");
        poster_image = image;
    }

    @Override
    public void show_share_day_share_log_success(String msg, String image, SHARE_MEDIA share_media) {
        // Receives the uploaded image URL and the platform that was originally tapped. It caches
        // the URL and then performs the share with the same image-plus-thumbnail setup as
        // onViewClicked.
        poster_image = image;
        UMImage umImage = new UMImage(_mActivity, image);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        UMImage thumb_image2 = new UMImage(_mActivity, image);
        thumb_image2.compressStyle = UMImage.CompressStyle.SCALE;
        umImage.setThumb(thumb_image2);
        new ShareAction(_mActivity).setPlatform(share_media).withMedia(umImage).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (throwable == null) return;
                if (throwable != null) {
                    LogHelper.write("分享1：" + throwable.toString());
                    Log.e("分享", "" + throwable.toString());
                }
                if (throwable.getCause() != null) {
                    LogHelper.write("分享2：" + throwable.getCause().toString());
                    Log.e("分享", "" + throwable.getCause().toString());
                }
                if (throwable.getMessage() != null) {
                    LogHelper.write("分享3：" + throwable.getMessage());
                    Log.e("分享", "" + throwable.getMessage());
                }
                if (throwable.getLocalizedMessage() != null) {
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
        // Closes any loading popup before the base class reports the error, so a failed request
        // does not leave the popup on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // Only event code 1018 is handled here; other codes are left to the base class.
        if (event.getCode() == 1018) {

            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy; events posted between the two calls can still reach
        // onReceiveEvent.
        EventBusUtils.unregister(this);
    }

    /**
     * Lays out the view at its full content height and draws it into a bitmap.
     */
    public Bitmap renderViewToBitmap(NestedScrollView view) {
        // Width is fixed to the current on-screen width while height is UNSPECIFIED, so the scroll
        // view measures its whole content rather than just the visible part.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // After layout, getWidth and getHeight equal the measured size. For example, content 1080
        // wide and 3000 tall gives a 1080×3000 ARGB_8888 bitmap of 1080*3000*4 = 12,960,000 bytes.
        // If the view has not been laid out yet, the width is 0 and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }


    /**
     * 保存Bitmap到相册并上传
     *
     * @param bitmap 要保存的Bitmap
     */
    public void saveImage(Bitmap bitmap) {
        // Inserting empty ContentValues creates a new gallery entry whose URI is then opened for
        // writing.
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();
        Uri insertUri = _mActivity.getContentResolver().insert(external, values);

        OutputStream outputStream = null;
        try {
            outputStream = _mActivity.getContentResolver().openOutputStream(insertUri, "rw");
            // JPEG at quality 100; the compress result decides between uploading and the failure
            // toast, and an IOException is only printed.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (saved) {
                // The upload manager is given a file path rather than the content URI, so the URI
                // is first resolved through the DATA column.
                String uri = getRealPathFromUri(insertUri);
                setUploadImageOss(uri);
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Looks up the file-system path stored in MediaStore's DATA column for a content URI; returns
     * an empty string when the query returns no cursor.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = _mActivity.getContentResolver().query(contentUri, proj, null, null, null);
        String path = "";
        if (cursor != null) {
            // Only the first row is read, since a single-item URI is expected.
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    private void setUploadImageOss(String image) {
        // Without credentials, the STS request is re-sent and the user sees a network toast; the
        // tap is not retried, so the user must tap again after showAliyunStsSuccess has run.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
        } else {
            List<String> filePaths = new ArrayList<>();
            filePaths.add(image);
            // A single-element list is uploaded; the listener's list carries the resulting URL at
            // index 0.
            AliyunOssManage.getInstance().upLoadPic(mOss, filePaths,
                    new AliyunOssManage.UpLoadPicListener() {
                        @Override
                        public void onAsyUploadList(final List<String> list) {
                            // The result is posted to the UI thread before the presenter or popup
                            // is used.
                            _mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty result list just closes the loading popup without
                                    // calling the presenter.
                                    if (list.size() > 0) {
                                        String image = list.get(0);
                                        mPresenter.save_day_share_log(cid, image);
                                    } else {
                                        if (loadingPopup != null) {
                                            loadingPopup.dismiss();
                                        }
                                    }
                                }
                            });

                        }

                        @Override
                        public void onAsyUploadListError(String msg) {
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
    }

    /**
     * Byte-array variant used by the share buttons: same credential check, but on success it asks
     * the presenter to log the share for the chosen platform instead of logging a save.
     */
    private void setUploadByteOss(byte[] image, final SHARE_MEDIA share_media) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
        } else {
            AliyunOssManage.getInstance().upLoadPicByte(mOss, image,
                    new AliyunOssManage.UpLoadPicListener() {
                        @Override
                        public void onAsyUploadList(final List<String> list) {
                            _mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // With an empty result list nothing happens here.
                                    if (list.size() > 0) {
                                        String image = list.get(0);
                                        // The platform is carried through the upload so the later
                                        // share goes to the button the user pressed.
                                        mPresenter.share_day_share_log(cid, image, share_media);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onAsyUploadListError(String msg) {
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
    }


    //下载海报图片并保存到相册
    public void saveImageByUrl() {
        // Runs on the worker thread started in onViewClicked; UI work is therefore posted through
        // runOnUiThread.
        try {
            URL url = new URL(poster_image);                             //创建URL对象
            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();//创建HttpURLConnection对象
            urlc.setDoInput(true);                                       //设置可输入状态
            urlc.connect();                                              //连接
            // decodeStream returns null for data it cannot decode; that case reaches the failure
            // toast below.
            Bitmap bitmap = BitmapFactory.decodeStream(urlc.getInputStream());
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues values = new ContentValues();
            Uri insertUri = _mActivity.getContentResolver().insert(external, values);
            // try-with-resources closes the gallery output stream even when compress fails.
            try (OutputStream outputStream = _mActivity.getContentResolver().openOutputStream(insertUri, "rw")) {
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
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
    public void showAliyunStsSuccess(App_aliyun_stsActModel bean) {
        // Replaces any earlier client; uploads only work after this callback has run at least
        // once.
        mOss = AliyunOssManage.getInstance().init(bean);
    }
}
