/*
 * Hosts three prescription lists in a swipeable pager with tab labels, and turns event-bus
 * messages into actions: opening editor screens, refreshing lists, sharing group images and
 * generating a prescription poster. Every child screen is opened through one result launcher,
 * whose callback refreshes the matching fragments by their fixed index in the fragment list.
 * Poster generation runs as a chain: event 1030 asks the presenter for share info, three image
 * loads fill a copy layout, the last load to finish schedules a capture, and the bitmap is written
 * to the media store. The file path is then uploaded with the storage client built from
 * credentials fetched at startup, and the returned URL is saved through the presenter. The three
 * load flags, the storage client and the loading popup are shared across these callbacks, so a run
 * only finishes when all three images have loaded and the client exists.
 */
package com.garrovia.doctor.ui.home;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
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
import com.garrovia.doctor.contract.home.PrescriptionVerificationContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.PrescriptionShareImagePopup;
import com.garrovia.doctor.presenter.home.PrescriptionVerificationPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.RecommendPrescriptionListFragment;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the prescription contract; the presenter answers requests through the
 * show_..., showErrorMsg and showAliyunStsSuccess callbacks below.
 */
public class PrescriptionVerificationActivity extends BaseActivity<PrescriptionVerificationPresenter> implements PrescriptionVerificationContract.View{
    /**
     * Tab labels and their underline views; the selected tab gets color #FFa32125, size 17 and a
     * visible underline, the others get grey #FF666666, size 16 and a hidden underline.
     */
    @BindView(R.id.act_pr_tab_txt1)
    TextView tabTxt1;
    @BindView(R.id.act_pr_tab_txt2)
    TextView tabTxt2;
    @BindView(R.id.act_pr_tab_txt3)
    TextView tabTxt3;
    @BindView(R.id.act_pr_tab_line1)
    View tabLine1;
    @BindView(R.id.act_pr_tab_line2)
    View tabLine2;
    @BindView(R.id.act_pr_tab_line3)
    View tabLine3;
    @BindView(R.id.vp_pr)
    ViewPager mContentPager;

    @BindView(R.id.acty_right_llayout)
    TextView right;
    /**
     * The last menu popup created by showPopWindows; it is dismissed before a new one is built and
     * by each menu item's click handler.
     */
    private PopupWindow oldPopWindow;
    /**
     * Fragments in a fixed order: 0 is MyPrescriptionListFragment, 1 is
     * RecommendPrescriptionListFragment, 2 is PrescriptionGroupListFragment; every cast by index
     * in this class depends on that order.
     */
    private List<Fragment> aList;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Index of the currently selected page, set to 0 at setup and updated in onPageSelected.
     */
    private int pos;

    /**
     * Copy views that make up the poster; show_prescriptionGetShareInfo_success fills them and
     * renderViewToBitmap captures saveBgCopy, which contains them.
     */
    @BindView(R.id.fragment_p_savebg_copy)
    RelativeLayout saveBgCopy;
    @BindView(R.id.fragment_p_image_copy)
    ImageView imageCopy;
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
    @BindView(R.id.fragment_p_content_copy)
    TextView myContentCopy;
    @BindView(R.id.fragment_p_qrcode_copy)
    ImageView myQrcodeCopy;
    @BindView(R.id.fragment_p_qrcode_dec_copy)
    TextView myQrcodeDecCopy;
    @BindView(R.id.fragment_p_money_copy)
    TextView myMoneyCopy;
    @BindView(R.id.fragment_p_money_dec_copy)
    TextView myMoneyDecCopy;

    /**
     * One flag per poster image load (background, avatar, QR code); each load sets its own flag
     * and calls delaySave only if the other two are already true, so the capture is scheduled
     * once, by whichever load finishes last.
     */
    private boolean share_down_image1;
    private boolean share_down_image2;
    private boolean share_down_image3;
    /**
     * Storage client created in showAliyunStsSuccess; it stays null until the credential request
     * succeeds, and setUploadImageOss refuses to upload while it is null.
     */
    private OSS mOss;
    /**
     * Dismissed when event 1018 arrives, if it has been set.
     */
    private PermissionTopPopup permissionTopPopup;
    /**
     * Single launcher for every child screen, so all their results go through the callback
     * registered in initEventAndData.
     */
    private ActivityResultLauncher launcher;
    @Override
    protected void initEventAndData() {
        // Registration lets onReceiveEvent receive messages; it is paired with the unregister call
        // in onDestroy.
        EventBusUtils.register(this);
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so it
        // is done here during initialization and not at click time.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The result codes are checked one after another, not as else-if; adding a
                // prescription or a plain RESULT_OK refreshes tabs 0 and 1, adding a group
                // refreshes tab 2, and any other code refreshes nothing.
                if (result.getResultCode() == Constants.RESULT_ADD_PRESCRIPTION) {
                    ((MyPrescriptionListFragment)aList.get(0)).refresh();
                    ((RecommendPrescriptionListFragment)aList.get(1)).refresh();
                }
                if (result.getResultCode() == Constants.RESULT_ADD_GROUP) {
                    ((PrescriptionGroupListFragment)aList.get(2)).refresh();
                }
                if (result.getResultCode() == RESULT_OK) {
                    ((MyPrescriptionListFragment)aList.get(0)).refresh();
                    ((RecommendPrescriptionListFragment)aList.get(1)).refresh();
                }
            }
        });
        // Builds aList before any launch can happen, so the result callback's index casts always
        // find the fragments.
        initMagicIndicator();
        // Credentials are requested at startup so that mOss is normally ready before the first
        // poster upload; the reply arrives in showAliyunStsSuccess.
        mPresenter.getAliyunSts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_verification;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    /**
     * Creates the three list fragments in the order the index casts expect, attaches them to the
     * pager and keeps the tab styling in step with swipes.
     */
    private void initMagicIndicator() {
        aList = new ArrayList<>();
        aList.add(MyPrescriptionListFragment.newInstance());
        aList.add(RecommendPrescriptionListFragment.newInstance());
        aList.add(PrescriptionGroupListFragment.newInstance());
        // With a limit of 2 and three pages, all pages stay attached, so switching tabs does not
        // tear down a list's view.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, aList));
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the tab styling only through this callback; each branch highlights
                // the selected tab and greys the other two.
                pos = position;
                if (position == 0) {
                    tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt1.setTextSize(17);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(16);
                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(16);

                    tabLine1.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                }else if(position == 1){
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(17);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(16);
                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                }else if(position == 2){
                    tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt3.setTextSize(17);
                    tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt2.setTextSize(16);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabLine3.setVisibility(View.VISIBLE);
                    tabLine2.setVisibility(View.GONE);
                    tabLine1.setVisibility(View.GONE);
                }
            }
        });

        // Selecting the page that is already current does not fire onPageSelected, so pos is set
        // here directly and the starting tab style comes from the layout.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    /**
     * Handles the back and menu buttons, search and the three tab labels; search opens
     * SearchListActivity with type 2 through the launcher, so a RESULT_OK return refreshes tabs 0
     * and 1.
     */
    @OnClick({R.id.acty_right_llayout, R.id.acty_left_llayout,
            R.id.act_pr_search,R.id.act_pr_tab_txt1,R.id.act_pr_tab_txt2,R.id.act_pr_tab_txt3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                showPopWindows(right);
                break;
            case R.id.act_pr_search:
                Intent intent2 = new Intent(mActivity, SearchListActivity.class);
                intent2.putExtra("type",2);
                launcher.launch(intent2);
                break;
            // The tab styling is also set here because tapping the tab already shown changes no
            // page and therefore never reaches onPageSelected.
            case R.id.act_pr_tab_txt1:
                mContentPager.setCurrentItem(0);
                tabTxt1.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt1.setTextSize(17);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(16);
                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(16);

                tabLine1.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                tabLine3.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt2:
                mContentPager.setCurrentItem(1);
                tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt2.setTextSize(17);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(16);
                tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                tabTxt3.setTextSize(16);

                tabLine2.setVisibility(View.VISIBLE);
                tabLine1.setVisibility(View.GONE);
                tabLine3.setVisibility(View.GONE);
                break;
            case R.id.act_pr_tab_txt3:
                mContentPager.setCurrentItem(2);
                tabTxt3.setTextColor(Color.parseColor("#FFa32125"));
                tabTxt3.setTextSize(17);
                tabTxt2.setTextColor(Color.parseColor("#FF666666"));
                tabTxt2.setTextSize(16);
                tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                tabTxt1.setTextSize(16);

                tabLine3.setVisibility(View.VISIBLE);
                tabLine2.setVisibility(View.GONE);
                tabLine1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean rspdata, int prescription_id) {
        List<PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean> list = rspdata.getList();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDoctorBean doctor = rspdata.getDoctor();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoPrescriptionBean pbean = rspdata.getPrescription();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDefaultDataBean default_data = rspdata.getDefault_data();

        // The background key must be a valid index into the list; otherwise list.get throws before
        // anything is filled.
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean lbean = list.get(default_data.getDownload_background_key());
        String image = lbean.getImg_url();
        String strFontColor = lbean.getFont_color();
        GlideLoader.setPictureWithListener(mActivity, imageCopy, image, 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    showToast("生成失败...");
                }
                // Returning false from a Glide listener lets Glide go on to deliver the result or
                // error to the ImageView as usual.
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                share_down_image1 = true;
                if (share_down_image2 && share_down_image3) {
                    delaySave(prescription_id);
                }
                return false;
            }
        });

        // font_color must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
        // otherwise it throws and the remaining views stay unfilled while the background load is
        // already running.
        myTvNameCopy.setTextColor(Color.parseColor(strFontColor));
        myTvTypeCopy.setTextColor(Color.parseColor(strFontColor));
        myTvMajorCopy.setTextColor(Color.parseColor(strFontColor));
        myTitleCopy.setTextColor(Color.parseColor(strFontColor));
        myContentCopy.setTextColor(Color.parseColor(strFontColor));
        myQrcodeDecCopy.setTextColor(Color.parseColor(strFontColor));
        myMoneyCopy.setTextColor(Color.parseColor(strFontColor));
        myMoneyDecCopy.setTextColor(Color.parseColor(strFontColor));

        GlideLoader.setPictureWithListener(mActivity, myImgasAvatarCopy, doctor.getDoctor_avatar(), 27, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    delaySave(prescription_id);
                }
                return false;
            }
        });
        myTvNameCopy.setText(doctor.getDoctor_name());
        myTvTypeCopy.setText(doctor.getDoctor_title());
        myTvMajorCopy.setText(doctor.getDepartment());

        myTitleCopy.setText(pbean.getPrescription_name());
        myContentCopy.setText(pbean.getEfficacy());
        // The total fee is shown with a currency-sign prefix.
        myMoneyCopy.setText("￥"+pbean.getTotal_fee());

        GlideLoader.setPictureWithListener(mActivity, myQrcodeCopy, default_data.getWechat_mini_qrcode(), 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    delaySave(prescription_id);
                }
                return false;
            }
        });
    }

    /**
     * Posts the capture 2000 ms later on a Handler bound to the calling thread's looper; Glide
     * delivers onResourceReady on the main thread, so the capture also runs there, after the views
     * have had time to lay out the loaded images.
     */
    public void delaySave(int prescription_id) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = renderViewToBitmap(saveBgCopy);
                saveImage(bitmap,prescription_id);
            }
        }, 2000);
    }

    /**
     * Waits the same 2000 ms and then writes the already rendered group image to the gallery;
     * unlike delaySave, nothing is uploaded afterwards.
     */
    public void delayShareGroupSave(Bitmap bitmap) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveShareGroupImage(bitmap);
            }
        }, 2000);
    }

    @Override
    public void show_prescriptionSavePosterImage_success(String msg,int prescription_id,String poster_image) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
        ((MyPrescriptionListFragment)aList.get(0)).refresh();
        ((RecommendPrescriptionListFragment)aList.get(1)).refresh();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1025:
                // Opens the group screen with type 1 and the group's id, name and prescription
                // ids; its result comes back through launcher.
                PrescriptionGroupBean.PrescriptionGroupListBean gbean = (PrescriptionGroupBean.PrescriptionGroupListBean)event.getData();
                Intent intent = new Intent(this, PrescriptionGroupAddActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("id",gbean.getId());
                intent.putExtra("grouping_name",gbean.getGrouping_name());
                intent.putExtra("prescription_ids",gbean.getPrescription_ids());
                launcher.launch(intent);
                break;
            case 1026:
                int nameId = ((int) event.getData());
                Intent intent3 = new Intent(this, PrescriptionAddActivity.class);
                intent3.putExtra("prescription_id",nameId);
                launcher.launch(intent3);
                break;
            case 1027:
                int posterId = ((int) event.getData());
                Intent intent4 = new Intent(this, PrescriptionPosterAddActivity.class);
                intent4.putExtra("prescription_id",posterId);
                launcher.launch(intent4);
                break;
            case 1030:
                // All three flags are cleared before the request so that flags left true by an
                // earlier poster cannot set off delaySave before this poster's images load.
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                int shareId = ((int) event.getData());
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                // The reply arrives in show_prescriptionGetShareInfo_success, with shareId passed
                // back as prescription_id.
                mPresenter.prescriptionGetShareInfo(shareId);
                break;
            case 1042:
                // Opens the same PrescriptionAddActivity as case 1026, with the id under the same
                // extra key.
                int compileId = ((int) event.getData());
                Intent intent5 = new Intent(this, PrescriptionAddActivity.class);
                intent5.putExtra("prescription_id",compileId);
                launcher.launch(intent5);
                break;
            case 1046:
                PrescriptionGroupBean.PrescriptionGroupListBean bean = (PrescriptionGroupBean.PrescriptionGroupListBean)event.getData();
                // An empty group only shows a toast; the share popup is built only when the group
                // holds at least one prescription.
                if (bean.getPrescription_list().size() == 0) {
                    showToast("分组内无处方，请先添加");
                }else {
                    // The popup hands back a share type and a rendered bitmap: 0 and 1 share to
                    // the two WeChat targets named in the comments, and any other value saves the
                    // bitmap to the gallery after the delay.
                    PrescriptionShareImagePopup popup = new PrescriptionShareImagePopup(mActivity, bean, new PrescriptionShareImagePopup.PrescriptionShareImageListener() {
                        @Override
                        public void onConfirmClick(int shareType, Bitmap bitmap) {
                            if (shareType == 0) { // 微信好友
                                // The same bitmap serves as both image and thumbnail, each with
                                // SCALE compression.
                                UMImage image = new UMImage(PrescriptionVerificationActivity.this, bitmap);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                UMImage thumb = new UMImage(PrescriptionVerificationActivity.this, bitmap);
                                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                                image.setThumb(thumb);
                                new ShareAction(PrescriptionVerificationActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                            }
                                            //分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                // Each failure detail (the throwable, its cause,
                                                // message and localized message) is written both to
                                                // LogHelper and to logcat, each only when it is
                                                // non-null.
                                                if (t != null) {
                                                    LogHelper.write("分享1：" + t.toString());
                                                    Log.e("分享", ""+ t.toString());
                                                }
                                                if (t.getCause() != null) {
                                                    LogHelper.write("分享2：" + t.getCause().toString());
                                                    Log.e("分享", ""+ t.getCause().toString());
                                                }
                                                if (t.getMessage() != null) {
                                                    LogHelper.write("分享3：" + t.getMessage());
                                                    Log.e("分享", ""+ t.getMessage());
                                                }
                                                if(t.getLocalizedMessage() != null){
                                                    LogHelper.write("分享4：" + t.getLocalizedMessage());
                                                    Log.e("分享", ""+ t.getLocalizedMessage());
                                                }
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                            }
                                        }).share();
                            }else if (shareType == 1) { // 朋友圈
                                UMImage image = new UMImage(PrescriptionVerificationActivity.this, bitmap);
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                UMImage thumb = new UMImage(PrescriptionVerificationActivity.this, bitmap);
                                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                                image.setThumb(thumb);
                                // Same share flow as the branch above, aimed at WEIXIN_CIRCLE
                                // instead of WEIXIN.
                                new ShareAction(PrescriptionVerificationActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(new UMShareListener() {
                                            //分享开始的回调
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {
                                            }
                                            //分享成功的回调
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {
                                            }
                                            //分享失败的回调
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                if (t != null) {
                                                    LogHelper.write("分享1：" + t.toString());
                                                    Log.e("分享", ""+ t.toString());
                                                }
                                                if (t.getCause() != null) {
                                                    LogHelper.write("分享2：" + t.getCause().toString());
                                                    Log.e("分享", ""+ t.getCause().toString());
                                                }
                                                if (t.getMessage() != null) {
                                                    LogHelper.write("分享3：" + t.getMessage());
                                                    Log.e("分享", ""+ t.getMessage());
                                                }
                                                if(t.getLocalizedMessage() != null){
                                                    LogHelper.write("分享4：" + t.getLocalizedMessage());
                                                    Log.e("分享", ""+ t.getLocalizedMessage());
                                                }
                                            }
                                            //分享取消的回调
                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                            }
                                        }).share();
                            }else {
                                delayShareGroupSave(bitmap);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                    // Shows the share popup over a dimmed background and keeps it in place when
                    // the keyboard opens.
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true) //如果不想让按返回键关闭弹窗，设置false
                            .dismissOnTouchOutside(true) //如果不想让点击对话框周围消失，设置false
                            .asCustom(popup)
                            .show();
                }
                break;
            // Refreshes the two prescription lists without opening any screen.
            case 1045:
                ((MyPrescriptionListFragment)aList.get(0)).refresh();
                ((RecommendPrescriptionListFragment)aList.get(1)).refresh();
                break;
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData so a destroyed activity receives no
        // further events.
        EventBusUtils.unregister(this);
    }

    //展示popwindow
    private void showPopWindows(View oView) {
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View contentView = LayoutInflater.from(mActivity).inflate(
                R.layout.popup_prescription_ver,null);
        LinearLayout act_pv1 = contentView.findViewById(R.id.act_pv1);
        act_pv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // oldPopWindow already points at this window when the click happens, because it is
                // assigned below before the window is shown.
                oldPopWindow.dismiss();
                Intent intent = new Intent(PrescriptionVerificationActivity.this, PrescriptionAddActivity.class);
                launcher.launch(intent);
            }
        });
        LinearLayout act_pv2 = contentView.findViewById(R.id.act_pv2);
        act_pv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oldPopWindow.dismiss();
                Intent intent2 = new Intent(PrescriptionVerificationActivity.this, PrescriptionGroupAddActivity.class);
                intent2.putExtra("type",0); //添加
                launcher.launch(intent2);
            }
        });

        // The true argument makes the window focusable, so it takes input while open.
        PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        oldPopWindow = window;
        // Only the second setBackgroundDrawable, the fully transparent color, stays in effect; a
        // non-null background lets outside touches close the window on older platform versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Measuring with UNSPECIFIED gives the menu's natural size before it is shown, which the
        // right-alignment below needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        oView.getLocationOnScreen(location);
        // Right-aligns the menu with the anchor and places it 50 px below the anchor's top; for an
        // anchor at x=900 with width 120 and a menu width of 300, the menu's left edge is at
        // 900+120-300=720.
        window.showAtLocation(oView, Gravity.NO_GRAVITY,
                location[0] + oView.getWidth()-width, location[1] + 50);

        window.update();
    }

    // 将控件转换为 Bitmap
    private Bitmap renderViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // 保存 Bitmap 为本地文件
    private void saveImage(Bitmap bitmap,int prescription_id) {
        ContentResolver contentResolver = getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

        try {
            OutputStream outputStream = contentResolver.openOutputStream(uri, "rw");
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // The stream is closed before the path lookup and upload so the file is fully written
            // when it is read back.
            outputStream.close();

            if (success) {
                String fileimage = getRealPathFromUri(uri);
                setUploadImageOss(fileimage,prescription_id);
            } else {
                showToast("保存失败");
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 保存 Bitmap 为本地文件
    private void saveShareGroupImage(Bitmap bitmap) {
        ContentResolver contentResolver = getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

        try {
            OutputStream outputStream = contentResolver.openOutputStream(uri, "rw");
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (success) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the DATA column of the given row and returns its file path; if the query returns a
     * null cursor, the result stays an empty string.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = "";
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    //上传图片到阿里云
    private void setUploadImageOss(String fileimage,int prescription_id) {
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }
        List<String> list1 = new ArrayList<>();
        list1.add(fileimage);
        AliyunOssManage.getInstance().upLoadPic(mOss, list1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                // Both upload callbacks switch to the UI thread with runOnUiThread before touching
                // the popup or the presenter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first returned URL is used; an empty list just closes the
                        // loading popup.
                        if (list.size() > 0) {
                            String image = list.get(0);
                            mPresenter.prescriptionSavePosterImage(image,prescription_id);
                        }else {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                        }
                    }
                });
            }
            @Override
            public void onAsyUploadListError(String message) {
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

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel data) {
        // Each credential reply replaces the client, so later uploads use the most recently
        // received credentials.
        mOss = AliyunOssManage.getInstance().init(data);
    }
}
