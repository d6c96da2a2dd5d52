/*
 * Builds and exports a shareable poster for one prescription. On start it asks the presenter for
 * the poster share info and for temporary OSS credentials. The share info fills a pager with one
 * PrescriptionPosterFragment per template, plus a matching tab indicator. Three toggles (price,
 * doctor title, department) are kept as flags and pushed into every fragment and into a separate
 * set of Copy views. Generate and share copy the selected template into those views, wait for
 * three Glide loads, and render them to a bitmap. The bitmap is then saved and uploaded by file
 * path, or uploaded as bytes and shared, and each uploaded URL is reported back through
 * prescriptionSavePosterImage.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionPosterAddContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPosterAddPresenter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionPosterPagerAdapter;
import com.garrovia.doctor.ui.fragment.home.PrescriptionPosterFragment;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PrescriptionPosterAddActivity extends BaseActivity<PrescriptionPosterAddPresenter> implements PrescriptionPosterAddContract.View {

    @BindView(R.id.vp_poster)
    ViewPager mContentPager;
    @BindView(R.id.indicator_poster)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.fragment_p_image_copy)
    ImageView imageCopy;
    /**
     * Root of the layout that delaySave and delayShare render into the poster bitmap.
     * generateImage fills the other Copy views before that render, so what they show is what ends
     * up in the image.
     */
    @BindView(R.id.fragment_p_savebg_copy)
    RelativeLayout saveBgCopy;
    @BindView(R.id.my_imgas_avatar_copy)
    ImageView myImgasAvatarCopy;
    @BindView(R.id.my_tv_name_copy)
    TextView myTvNameCopy;
    @BindView(R.id.imgs_user_type_copy)
    TextView myTvTypeCopy;
    @BindView(R.id.my_tv_major_copy)
    TextView myTvMajorCopy;
    @BindView(R.id.fragment_p_title_copy)
    TextView myTitleCopy;
    @BindView(R.id.fragment_p_usage_copy)
    TextView myUsageCopy;
    @BindView(R.id.fragment_p_content_copy)
    TextView myContentCopy;
    @BindView(R.id.fragment_p_qrcode_dec_copy)
    TextView myQrcodeDecCopy;
    @BindView(R.id.fragment_p_qrcode_copy)
    ImageView myQrcodeCopy;
    @BindView(R.id.fragment_p_money_copy)
    TextView myMoneyCopy;
    @BindView(R.id.fragment_p_money_dec_copy)
    TextView myMoneyDecCopy;

    /*判断是否显示按钮*/
    @BindView(R.id.fragment_p_show_money_ll)
    LinearLayout showMoneyL;
    @BindView(R.id.fragment_p_show_money)
    ImageView showMoney;
    @BindView(R.id.fragment_p_show_id_ll)
    LinearLayout showIdL;
    @BindView(R.id.fragment_p_show_id)
    ImageView showId;
    @BindView(R.id.fragment_p_show_department_ll)
    LinearLayout showDepartmentL;
    @BindView(R.id.fragment_p_show_department)
    ImageView showDepartment;

    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Filled once per share-info response in initMagicIndicator, in the same order as
     * mData.getList(). The toggle loops cast every entry to PrescriptionPosterFragment, so only
     * that type may be added.
     */
    private List<Fragment> fragmentList;

    /**
     * Toggle flags are seeded from default_data when share info arrives and flipped in
     * onViewClicked. Each change is applied both to the Copy views and to every fragment, so the
     * exported image matches the pages the user sees.
     */
    private boolean isShowMoney;
    private boolean isShowId;
    private boolean isShowDepartment;

    /**
     * Index of the selected template. It starts at 0 and is updated by swipes and tab clicks;
     * generateImage uses it to index mData.getList(), so it must stay below the list size.
     */
    private int pos;
    /**
     * Read from the launching intent, or 0 when the extra is absent. It is sent with the
     * share-info request and with every poster save.
     */
    private int prescription_id;
    /**
     * Stays null until the share-info response arrives. The doctor-title toggle, generate and
     * share clicks return early while it is null, because they dereference it.
     */
    private PrescriptionGetShareInfoBean mData;
    private PermissionTopPopup permissionTopPopup;
    /**
     * OSS client built from the credentials in showAliyunStsSuccess. While it is null, both upload
     * methods request new credentials and abandon the current upload.
     */
    private OSS mOss;

    /**
     * Registers with EventBus before anything else so onReceiveEvent can receive posted events.
     * The two presenter requests are fired together, and their results come back through
     * show_prescriptionGetShareInfo_success and showAliyunStsSuccess.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        fragmentList = new ArrayList<>();
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        mPresenter.prescriptionGetShareInfo(prescription_id);
        mPresenter.getAliyunSts();
    }

    /**
     * Builds one tab title and one fragment per template, both in list order. That way tab i, page
     * i and list item i all refer to the same template, which generateImage relies on when it
     * reads mList.get(pos).
     */
    private void initMagicIndicator(PrescriptionGetShareInfoBean mData) {
        this.mData = mData;
        List<PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean> mList = mData.getList();
        List<String> mNames = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean item = mList.get(i);
            mNames.add(item.getName());
            // Each fragment receives the whole share-info bean plus its own background image URL
            // and font color.
            fragmentList.add(PrescriptionPosterFragment.newInstance(mData, item.getImg_url(), item.getFont_color()));
        }
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mIndicatorAdapter = new BaseScaleIndicatorAdapter(this, mNames);
        mIndicatorAdapter.setTitleSize(16);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#cc333333"));
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#ff333333"));
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#a32125"));
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        // A limit of size minus one keeps every page alive, so toggle changes reach all fragments
        // and not only the visible ones. With 3 templates the limit is 2, keeping all 3. With a
        // single template the value is 0, which ViewPager raises to its minimum of 1.
        mContentPager.setOffscreenPageLimit(mList.size() - 1);
        mContentPager.setAdapter(new PrescriptionPosterPagerAdapter(getSupportFragmentManager(), 0, fragmentList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pos in step with swipes so generate and share export the template the user
                // is looking at.
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Forwards pager scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Tapping a tab moves the pager and updates pos immediately rather than waiting
                // for the page-change callback.
                mContentPager.setCurrentItem(index);
                pos = index;
            }
        });
        // Starts on the first template. The indicator is told about page 0 directly, so its
        // highlight does not depend on a page-change callback firing for the initial item.
        pos = 0;
        mMagicIndicator.onPageSelected(0);
        mContentPager.setCurrentItem(0);
    }

    /**
     * Each toggle case sets the icon from the old flag value, then flips the flag, then applies
     * it. For example, with isShowMoney false the icon becomes multiple_select, the flag becomes
     * true, and the price views turn visible.
     */
    @OnClick({R.id.fragment_p_show_money_ll, R.id.fragment_p_show_id_ll, R.id.fragment_p_show_department_ll, R.id.acty_left_llayout, R.id.act_p_generate, R.id.act_p_produce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_p_show_money_ll:
                if (isShowMoney)
                    showMoney.setImageResource(R.mipmap.multipe_normal);
                else
                    showMoney.setImageResource(R.mipmap.multiple_select);
                isShowMoney = !isShowMoney;
                showMoney(isShowMoney);

                for (int i = 0; i < fragmentList.size(); i++) {
                    PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
                    fragment.showMoney(isShowMoney);
                }
                break;
            case R.id.fragment_p_show_id_ll:
                // Only this toggle needs mData, because showId reads the doctor's title from it.
                // The price and department toggles never touch mData.
                if (mData == null) break;
                if (isShowId)
                    showId.setImageResource(R.mipmap.multipe_normal);
                else
                    showId.setImageResource(R.mipmap.multiple_select);
                isShowId = !isShowId;
                showId(isShowId);
                for (int i = 0; i < fragmentList.size(); i++) {
                    PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
                    fragment.showId(isShowId);
                }
                break;
            case R.id.fragment_p_show_department_ll:
                if (isShowDepartment)
                    showDepartment.setImageResource(R.mipmap.multipe_normal);
                else
                    showDepartment.setImageResource(R.mipmap.multiple_select);
                isShowDepartment = !isShowDepartment;
                showDepartment(isShowDepartment);
                for (int i = 0; i < fragmentList.size(); i++) {
                    PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
                    fragment.showDepartment(isShowDepartment);
                }
                break;
            // The back row returns RESULT_POSTER with an empty intent, the same result onKeyDown
            // sends for the hardware back key.
            case R.id.acty_left_llayout:
                Intent intent = new Intent();
                setResult(Constants.RESULT_POSTER, intent);
                finish();
                break;
            case R.id.act_p_generate:
                if (mData == null) break;
                // Clears the three load flags so all three image listeners from this run must fire
                // again before rendering. generateImage(0) leads to delaySave, and
                // generateImage(1) leads to delayShare.
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                generateImage(0);
                break;
            case R.id.act_p_produce:
                if (mData == null) break;
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                generateImage(1);
                break;
        }
    }

    /**
     * Only changes the Copy views; callers update the fragments separately.
     */
    public void showMoney(boolean isShowMoney) {
        if (isShowMoney) {
            myMoneyCopy.setVisibility(View.VISIBLE);
            myMoneyDecCopy.setVisibility(View.VISIBLE);
        } else {
            myMoneyCopy.setVisibility(View.GONE);
            myMoneyDecCopy.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the doctor's title when on, otherwise a fixed label. It dereferences mData, so it may
     * only run after share info has arrived.
     */
    public void showId(boolean isShowId) {
        if (isShowId) {
            PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDoctorBean doctor = mData.getDoctor();
            myTvTypeCopy.setText(doctor.getDoctor_title());
        } else {
            myTvTypeCopy.setText("医生");
        }
    }

    public void showDepartment(boolean isShowDepartment) {
        if (isShowDepartment) {
            myTvMajorCopy.setVisibility(View.VISIBLE);
        } else {
            myTvMajorCopy.setVisibility(View.GONE);
        }
    }

    /**
     * One flag per Glide load started in generateImage: template background (1), doctor avatar (2)
     * and QR code (3). Whichever listener finishes last sees the other two set and starts the
     * render. For example, if the QR code loads first, then the template, then the avatar, the
     * avatar listener sets flag 2, finds 1 and 3 true, and calls delaySave or delayShare.
     */
    private boolean share_down_image1;
    private boolean share_down_image2;
    private boolean share_down_image3;

    private void generateImage(final int type) {
        List<PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean> mList = mData.getList();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDoctorBean doctor = mData.getDoctor();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoPrescriptionBean prescription = mData.getPrescription();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDefaultDataBean default_data = mData.getDefault_data();

        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean item = mList.get(pos);

        String img_url = item.getImg_url();
        String font_color = item.getFont_color();

        // On failure the loading popup is dismissed and a toast shown, and the flags are left as
        // they are. Returning false in both callbacks lets Glide update the ImageView as it
        // normally would.
        GlideLoader.setPictureWithListener(mActivity, imageCopy, img_url, 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    showToast("生成失败...");
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                share_down_image1 = true;
                if (share_down_image2 && share_down_image3) {
                    if (type == 0) {
                        delaySave();
                    } else {
                        delayShare();
                    }
                }
                return false;
            }
        });
        // Color.parseColor throws IllegalArgumentException if the template's font_color is not a
        // valid color string. The same color is applied to every text view in the copy.
        myTvNameCopy.setTextColor(Color.parseColor(font_color));
        myTvTypeCopy.setTextColor(Color.parseColor(font_color));
        myTvMajorCopy.setTextColor(Color.parseColor(font_color));
        myTitleCopy.setTextColor(Color.parseColor(font_color));
        myUsageCopy.setTextColor(Color.parseColor(font_color));
        myContentCopy.setTextColor(Color.parseColor(font_color));
        myQrcodeDecCopy.setTextColor(Color.parseColor(font_color));
        myMoneyCopy.setTextColor(Color.parseColor(font_color));
        myMoneyDecCopy.setTextColor(Color.parseColor(font_color));

        GlideLoader.setPictureWithListener(mActivity, myImgasAvatarCopy, doctor.getDoctor_avatar(), 27, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    showToast("生成失败...");
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                share_down_image2 = true;
                if (share_down_image1 && share_down_image3) {
                    if (type == 0) {
                        delaySave();
                    } else {
                        delayShare();
                    }
                }
                return false;
            }
        });
        myTvNameCopy.setText(doctor.getDoctor_name());
        // Re-applies the current doctor-title flag to the copy, since the doctor label depends on
        // that toggle.
        showId(isShowId);
        myTvMajorCopy.setText(doctor.getDepartment());
        myTitleCopy.setText(prescription.getPrescription_name());
        myUsageCopy.setText(prescription.getUsage_str());
        myContentCopy.setText(prescription.getEfficacy());
        myMoneyCopy.setText("￥" + prescription.getTotal_fee());

        GlideLoader.setPictureWithListener(mActivity, myQrcodeCopy, default_data.getWechat_mini_qrcode(), 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    showToast("生成失败...");
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                share_down_image3 = true;
                if (share_down_image1 && share_down_image2) {
                    if (type == 0) {
                        delaySave();
                    } else {
                        delayShare();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Waits 2000 ms after the last image is ready before drawing, giving the Copy views time to
     * lay out with the new text and drawables. new Handler() posts to the calling thread's looper,
     * which is the main thread for Glide listener callbacks.
     */
    public void delaySave() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bitmap bitmap = renderViewToBitmap(saveBgCopy);
                saveImage(bitmap);
            }
        }, 2000);
    }

    /**
     * Same delay as delaySave, but the bitmap is encoded to bytes and uploaded directly, and the
     * share target is fixed to SHARE_MEDIA.WEIXIN.
     */
    public void delayShare() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bitmap bitmap = renderViewToBitmap(saveBgCopy);
                byte[] bytes = ImageUtils.bitmapToByteArray(bitmap);
                setUploadByteOss(bytes, SHARE_MEDIA.WEIXIN);
            }
        }, 2000);
    }

    /**
     * Each default_data switch is on only when it equals 1. initMagicIndicator must run before the
     * loops and before showId, because it sets mData and fills fragmentList.
     */
    @Override
    public void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean prescriptionGetShareInfoBean) {
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDefaultDataBean default_data = prescriptionGetShareInfoBean.getDefault_data();
        if (default_data.getShow_price() == 1)
            isShowMoney = true;
        else
            isShowMoney = false;

        if (default_data.getShow_doctor_title() == 1)
            isShowId = true;
        else
            isShowId = false;

        if (default_data.getShow_department() == 1)
            isShowDepartment = true;
        else
            isShowDepartment = false;

        initMagicIndicator(prescriptionGetShareInfoBean);

        if (isShowMoney)
            showMoney.setImageResource(R.mipmap.multiple_select);
        else
            showMoney.setImageResource(R.mipmap.multipe_normal);
        showMoney(isShowMoney);
        for (int i = 0; i < fragmentList.size(); i++) {
            PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
            fragment.showMoney(isShowMoney);
        }
        if (isShowId)
            showId.setImageResource(R.mipmap.multiple_select);
        else
            showId.setImageResource(R.mipmap.multipe_normal);
        showId(isShowId);
        for (int i = 0; i < fragmentList.size(); i++) {
            PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
            fragment.showId(isShowId);
        }
        if (isShowDepartment)
            showDepartment.setImageResource(R.mipmap.multiple_select);
        else
            showDepartment.setImageResource(R.mipmap.multipe_normal);
        showDepartment(isShowDepartment);
        for (int i = 0; i < fragmentList.size(); i++) {
            PrescriptionPosterFragment fragment = (PrescriptionPosterFragment) fragmentList.get(i);
            fragment.showDepartment(isShowDepartment);
        }
    }

    /**
     * Type 0 is the save path and shows the server's message. Type 1 comes from the share path,
     * where no toast is shown. Both post event 1045 with data 0.
     */
    @Override
    public void show_prescriptionSavePosterImage_success(String msg, int type, int prescription_id, String poster_image) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (type == 0) {
            showToast(msg);
        }
        EventBusUtils.post(new EventMessage<>(1045, 0));
    }

    /**
     * Dismisses the loading popup before the base class handles the message, so a failed request
     * does not leave it on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    /**
     * Code 1028 carries a String file path that goes through the same upload as a saved poster.
     * Codes 1018 and 1029 only dismiss their popups.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
            case 1028:
                String imageUrl = (String) event.getData();
                setUploadImageOss(imageUrl);
                break;
            case 1029:
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                break;
        }
    }


    /**
     * Matches the register call in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Constants.RESULT_POSTER, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-measures the view at its current size with EXACTLY specs, lays it out at the origin, and
     * draws it into a same-sized ARGB_8888 bitmap at 4 bytes per pixel. A 1080x1920 view therefore
     * needs about 8.3 MB. Bitmap.createBitmap throws if the width or height is 0.
     */
    private Bitmap renderViewToBitmap(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Inserts an empty image row into external storage, writes the bitmap as JPEG at quality 100,
     * then resolves the row's file path and uploads that file. A false compress result shows a
     * toast and dismisses the loading popup.
     */
    private void saveImage(Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        ContentResolver contentResolver = getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream outputStream = getContentResolver().openOutputStream(uri, "rw");
            boolean compressResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            if (compressResult) {
                String imageUrl = getRealPathFromUri(uri);//获取path
                setUploadImageOss(imageUrl);
            } else {
                showToast("保存失败");
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file-path column of the first row for the URI. It returns an empty string when the
     * query gives no cursor.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        String result = "";
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * With no OSS client, it requests new credentials and gives up on this upload; the user has to
     * start again once they arrive. Listener results are handed to runOnUiThread so the views and
     * presenter are touched on the main thread whatever thread the upload reports on. A successful
     * upload is saved with type 0.
     */
    private void setUploadImageOss(String filePath) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        } else {
            List<String> filePathList = new ArrayList<>();
            filePathList.add(filePath);
            AliyunOssManage.getInstance().upLoadPic(mOss, filePathList, new AliyunOssManage.UpLoadPicListener() {
                @Override
                public void onAsyUploadList(final List<String> mPicLisss) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mPicLisss.size() > 0) {
                                String imageUrl = mPicLisss.get(0);
                                mPresenter.prescriptionSavePosterImage(0, imageUrl, prescription_id);
                            } else {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }
                    });
                }

                @Override
                public void onAsyUploadListError(final String error) {
                    runOnUiThread(new Runnable() {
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
     * Uploads the raw bytes and handles a missing client the same way as setUploadImageOss. On
     * success it dismisses the loading popup, saves the URL with type 1, then shares it.
     */
    private void setUploadByteOss(byte[] filePath, final SHARE_MEDIA share_media) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        } else {
            AliyunOssManage.getInstance().upLoadPicByte(mOss, filePath, new AliyunOssManage.UpLoadPicListener() {
                @Override
                public void onAsyUploadList(final List<String> mPicLisss) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                            if (mPicLisss.size() > 0) {
                                String imageUrl = mPicLisss.get(0);
                                mPresenter.prescriptionSavePosterImage(1, imageUrl, prescription_id);
                                // The uploaded URL is used both for the image and its thumbnail,
                                // each with SCALE compression.
                                UMImage thumb = new UMImage(PrescriptionPosterAddActivity.this, imageUrl);
                                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                                UMImage image = new UMImage(PrescriptionPosterAddActivity.this, imageUrl);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                image.setThumb(thumb);
                                new ShareAction(PrescriptionPosterAddActivity.this)
                                        .setPlatform(share_media)
                                        .withMedia(image)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                            }

                                            // Logs the throwable, its cause, its message and its
                                            // localized message to both LogHelper and logcat.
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
                                        })
                                        .share();
                            }
                        }
                    });
                }

                @Override
                public void onAsyUploadListError(final String error) {
                    runOnUiThread(new Runnable() {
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
     * Each credential response replaces the client; the upload methods read mOss when they are
     * called.
     */
    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_poster_add;
    }

}
