/*
 * Runs the doctor's agreed-prescription screen: a three-page ViewPager holds the prescription
 * list, the group list and the commonly used template list, and every editor it opens reports back
 * through one activity-result launcher whose result codes decide which pages refresh. Most actions
 * come from the pages as EventBus messages, dispatched by code in onReceiveEvent. Poster
 * generation is a chain of steps: a share-info request fills the saveBgCopy views, three Glide
 * loads each set a flag, and the last one to succeed schedules a delayed render to a bitmap. That
 * bitmap is written to MediaStore, uploaded to Aliyun OSS with the client built from STS
 * credentials fetched at startup, and then recorded on the server through the presenter. Group
 * sharing instead takes a bitmap from a popup and sends it to WeChat through Umeng or saves it to
 * the gallery.
 */
package com.garrovia.doctor.ui.home;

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
import android.text.TextUtils;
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAgreementContract;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.PrescriptionGetShareInfoBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.PrescriptionShareImagePopup;
import com.garrovia.doctor.presenter.home.PrescriptionAgreementPresenter;
import com.garrovia.doctor.ui.adapter.BasePagerAdapter;
import com.garrovia.doctor.ui.adapter.BaseScaleIndicatorAdapter;
import com.garrovia.doctor.ui.fragment.home.AgreementGroupListFragment;
import com.garrovia.doctor.ui.fragment.home.MyAgreementListFragment;
import com.garrovia.doctor.ui.fragment.home.MyPrescriptionListFragment;
import com.garrovia.doctor.ui.fragment.home.PrescriptionAgreementTemplateListFragment;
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
 * 我的协定处方
 */
public class PrescriptionAgreementActivity extends BaseActivity<PrescriptionAgreementPresenter> implements PrescriptionAgreementContract.View {


    /**
     * Anchor for the add menu: showPopWindows places its popup using this view's screen position
     * and width.
     */
    @BindView(R.id.acty_right_llayout)
    TextView right;
    /**
     * Last menu popup shown. It is dismissed before a new one is built, and each menu entry's
     * click handler dismisses it, relying on it already holding the popup that was clicked.
     */
    private PopupWindow oldPopWindow;
    /**
     * Pages in a fixed order: 0 prescription list, 1 group list, 2 templates. Refresh calls across
     * this class cast by index, so reordering the list in initMagicIndicator breaks every such
     * cast.
     */
    private List<Fragment> fragments;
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


    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Index of the page last selected, written by onPageSelected and reset to 0 after the pager is
     * set up.
     */
    private int pos = 0;
    /**
     * Single launcher for every child screen; its callback in initEventAndData turns result codes
     * into page refreshes.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_agreement;
    }

    /**
     * Readiness flags for the three poster images (background, avatar, QR code). Event 1030 clears
     * them before a new poster is requested, and each Glide success sets one.
     */
    private boolean share_down_image1, share_down_image2, share_down_image3;
    /**
     * Layout rendered to a bitmap by delaySave; the views bound below are filled by
     * show_prescriptionGetShareInfo_success before that render.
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
    @BindView(R.id.fragment_p_image_copy)
    ImageView imageCopy;

    /**
     * OSS client, null until showAliyunStsSuccess receives STS credentials; setUploadImageOss
     * refuses to upload while it is null.
     */
    private OSS mOss;

    /**
     * Permission hint popup, closed when event 1018 arrives.
     */
    private PermissionTopPopup permissionTopPopup;

    /**
     * Sets up event delivery, the result launcher and the pages, then requests upload credentials.
     */
    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy; without it onReceiveEvent never sees the
        // page events.
        EventBusUtils.register(this);
        // The three checks are independent: RESULT_OK refreshes both the prescription list and the
        // templates, RESULT_ADD_GROUP only the groups, and RESULT_ADD_PRESCRIPTION only the
        // prescriptions. The casts rely on fragments, which initMagicIndicator fills right after
        // this registration.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Constants.RESULT_ADD_PRESCRIPTION) {
                    ((MyAgreementListFragment) fragments.get(0)).refresh();//只刷新处方列表
                }
                if (result.getResultCode() == Constants.RESULT_ADD_GROUP) {
                    ((AgreementGroupListFragment) fragments.get(1)).refresh();//刷新分组列表
                }
                if (result.getResultCode() == RESULT_OK) {
                    ((MyAgreementListFragment) fragments.get(0)).refresh();//刷新处方列表
                    ((PrescriptionAgreementTemplateListFragment) fragments.get(2)).refresh();//刷新常用
                }

            }
        });
        initMagicIndicator();
        // Fetched early so that mOss is ready by the time a poster is uploaded; the reply arrives
        // in showAliyunStsSuccess.
        mPresenter.getAliyunSts();
    }


    /**
     * Creates the three pages in the index order the rest of the class relies on, wires them to
     * the pager and keeps the tab styling in step with swipes.
     */
    private void initMagicIndicator() {
        fragments = new ArrayList<>();
        fragments.add(MyAgreementListFragment.newInstance());
        fragments.add(AgreementGroupListFragment.newInstance());
        fragments.add(PrescriptionAgreementTemplateListFragment.newInstance());
        // With three pages, a limit of two keeps every page within range of the current one, so
        // the pager retains all three fragments and does not destroy the distant one.
        mContentPager.setOffscreenPageLimit(2);
        mContentPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), 0, fragments));
        // Swipes land here. The selected tab gets size 17 text in the highlight color and its
        // underline, while the other two go back to size 16, the unselected color and no
        // underline.
        mContentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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

                } else if (position == 1) {
                    tabTxt2.setTextColor(Color.parseColor("#FFa32125"));
                    tabTxt2.setTextSize(17);
                    tabTxt1.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt1.setTextSize(16);
                    tabTxt3.setTextColor(Color.parseColor("#FF666666"));
                    tabTxt3.setTextSize(16);

                    tabLine2.setVisibility(View.VISIBLE);
                    tabLine1.setVisibility(View.GONE);
                    tabLine3.setVisibility(View.GONE);
                } else if (position == 2) {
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

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager already sits on page 0, so this call fires no onPageSelected; the first tab's
        // starting look therefore comes from the layout.
        mContentPager.setCurrentItem(0);
        pos = 0;
    }

    /**
     * Handles search, the three tabs, back and the add menu.
     */
    @OnClick({R.id.act_pr_search, R.id.act_pr_tab_txt1, R.id.act_pr_tab_txt2, R.id.act_pr_tab_txt3, R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.act_pr_search:
                // Search opens with type 4 through the shared launcher, so a result it returns
                // triggers the same refreshes as the editors.
                intent = new Intent(mActivity, SearchListActivity.class);
                intent.putExtra("type", 4);
                launcher.launch(intent);
                break;
            case R.id.act_pr_tab_txt1:
                // Tapping a tab styles it at once. setCurrentItem also fires onPageSelected when
                // the page really changes, which applies the same styling again; tapping the tab
                // already shown relies on this block alone.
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
            case R.id.acty_left_llayout:
                finish();
                break;
            // Opens the add menu aligned to the right-hand toolbar view.
            case R.id.acty_right_llayout:
                showPopWindows(right);
                break;
        }


    }

    /**
     * Second step of poster generation, reached after event 1030's request. Fills the poster
     * layout from the share info and starts three Glide loads; each success sets its own flag and
     * checks the other two, so only the last of the three calls delaySave. For example, with the
     * avatar ready first and the QR code second, only the background's callback sees both other
     * flags true.
     */
    @Override
    public void show_prescriptionGetShareInfo_success(PrescriptionGetShareInfoBean bean, int prescription_id) {
        List<PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean> listBean = bean.getList();
        //顶部生成的图片和医生信息
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDoctorBean doctor = bean.getDoctor();
        //处方信息
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoPrescriptionBean prescription = bean.getPrescription();
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoDefaultDataBean defaultData = bean.getDefault_data();

        // The default background key is used as an index into the background list, so it must lie
        // within the list's size; the chosen entry supplies both the background image and the text
        // color.
        PrescriptionGetShareInfoBean.PrescriptionGetShareInfoListBean itemBean = listBean.get(defaultData.getDownload_background_key());
        String img_url = itemBean.getImg_url();
        String font_color = itemBean.getFont_color();

        //换背景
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
                    delaySave(prescription_id);
                }


                return false;
            }
        });
        //文字颜色换成字段返回的
        myTvNameCopy.setTextColor(Color.parseColor(font_color));
        myTvTypeCopy.setTextColor(Color.parseColor(font_color));
        myTvMajorCopy.setTextColor(Color.parseColor(font_color));
        myTitleCopy.setTextColor(Color.parseColor(font_color));
        myContentCopy.setTextColor(Color.parseColor(font_color));
        myQrcodeDecCopy.setTextColor(Color.parseColor(font_color));
        myMoneyCopy.setTextColor(Color.parseColor(font_color));
        myMoneyDecCopy.setTextColor(Color.parseColor(font_color));
        //头像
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
                    delaySave(prescription_id);
                }

                return false;
            }
        });
        myTvNameCopy.setText(doctor.getDoctor_name());
        myTvTypeCopy.setText(doctor.getDoctor_title());
        myTvMajorCopy.setText(doctor.getDepartment());
        myTitleCopy.setText(prescription.getPrescription_name());
        myContentCopy.setText(prescription.getEfficacy());
        // The fee is shown after the yuan sign, so a total_fee of 128 reads "￥128".
        myMoneyCopy.setText("￥" + prescription.getTotal_fee());
        //二维码
        GlideLoader.setPictureWithListener(mActivity, myQrcodeCopy, defaultData.getWechat_mini_qrcode(), 0, new RequestListener<Drawable>() {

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
                    delaySave(prescription_id);
                }


                return false;
            }
        });
    }

    /**
     * Waits 2000 ms on the current thread's Looper before rendering. Glide calls a listener's
     * onResourceReady before it hands the drawable to the view, so rendering straight from the
     * listener would capture the last image still missing. The bitmap and prescription id then go
     * to saveImage.
     */
    public void delaySave(int prescription_id) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = renderViewToBitmap(saveBgCopy);
                saveImage(bitmap, prescription_id);
            }
        }, 2000);
    }

    /**
     * Same 2000 ms delay for a group-share bitmap, which is only saved to the gallery and never
     * uploaded.
     */
    public void delayShareGroupSave(Bitmap bitmap) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                saveShareGroupImage(bitmap);
            }
        }, 2000);
    }

    @Override
    public void show_prescriptionSavePosterImage_success(String msg, int id, String poster_image) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        showToast(msg);
        ((MyAgreementListFragment) fragments.get(0)).refresh();
        //刷新分组
        ((AgreementGroupListFragment) fragments.get(1)).refresh();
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
        Intent intent;
        switch (event.getCode()) {
            case 1018:
                //关闭权限提示
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
            // Refreshes the prescription list and the groups, the same pair the poster save
            // refreshes.
            case 1045:
                ((MyAgreementListFragment) fragments.get(0)).refresh();
                //刷新分组
                ((AgreementGroupListFragment) fragments.get(1)).refresh();
                break;
            // Codes 1042 and 1026 both open the prescription editor for an existing id; its result
            // comes back through the launcher.
            case 1042:
                int prescription_id = (int) event.getData();
                intent = new Intent(this, PrescriptionAddAgreementActivity.class);
                intent.putExtra("prescription_id", prescription_id);
                launcher.launch(intent);
                break;
            case 1026:
                prescription_id = (int) event.getData();
                intent = new Intent(this, PrescriptionAddAgreementActivity.class);
                intent.putExtra("prescription_id", prescription_id);
                launcher.launch(intent);
                break;
            // Opens the group editor with type 1, prefilled with the group's id, name and
            // prescription ids; type 0 from the add menu opens it empty.
            case 1025:
                //编辑分组
                PrescriptionGroupBean.PrescriptionGroupListBean prescriptionGroupListBean = (PrescriptionGroupBean.PrescriptionGroupListBean) event.getData();
                intent = new Intent(this, AgreementGroupAddActivity.class);
                intent.putExtra("type", 1);//编辑
                intent.putExtra("id", prescriptionGroupListBean.getId());
                intent.putExtra("grouping_name", prescriptionGroupListBean.getGrouping_name());
                intent.putExtra("prescription_ids", prescriptionGroupListBean.getPrescription_ids());
                launcher.launch(intent);
                break;
            case 1046:
                PrescriptionGroupBean.PrescriptionGroupListBean prescriptionGroupListBean1 = (PrescriptionGroupBean.PrescriptionGroupListBean) event.getData();
                // An empty group stops here with a toast; only a group holding prescriptions gets
                // the share popup.
                if (prescriptionGroupListBean1.getPrescription_list().size() == 0) {
                    showToast("分组内无处方，请先添加");
                } else {
                    // The popup hands back a type and a bitmap: 0 shares to a WeChat chat, 1 to
                    // WeChat Moments, and any other value saves the image to the gallery.
                    PrescriptionShareImagePopup prescriptionShareImagePopup = new PrescriptionShareImagePopup(mActivity, prescriptionGroupListBean1, new PrescriptionShareImagePopup.PrescriptionShareImageListener() {
                        @Override
                        public void onConfirmClick(int type, Bitmap bitmap) {
                            if (type == 0) {//微信
                                // Image and thumbnail are built from the same bitmap, both with
                                // size-scaling compression, and the thumbnail is attached to the
                                // image.
                                UMImage image = new UMImage(PrescriptionAgreementActivity.this, bitmap);//bitmap文件
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图

                                UMImage thumb = new UMImage(PrescriptionAgreementActivity.this, bitmap);
                                thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                image.setThumb(thumb);
                                new ShareAction(PrescriptionAgreementActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {

                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {


                                            }

                                            // A null throwable is ignored; otherwise the
                                            // throwable, its cause, message and localized message
                                            // are each written to the file log and to logcat when
                                            // present.
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                if (t == null) return;
                                                if (t != null) {
                                                    LogHelper.write("分享1：" + t.toString());
                                                    Log.e("分享", t.toString() + "");
                                                }
                                                if (t.getCause() != null) {
                                                    LogHelper.write("分享2：" + t.getCause().toString());
                                                    Log.e("分享", t.getCause().toString() + "");
                                                }
                                                if (t.getMessage() != null) {
                                                    LogHelper.write("分享3：" + t.getMessage());
                                                    Log.e("分享", t.getMessage() + "");
                                                }
                                                if (t.getLocalizedMessage() != null) {
                                                    LogHelper.write("分享4：" + t.getLocalizedMessage());
                                                    Log.e("分享", t.getLocalizedMessage() + "");
                                                }
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {

                                            }
                                        })//回调监听器
                                        .share();

                            } else if (type == 1) {//朋友圈
                                UMImage image = new UMImage(PrescriptionAgreementActivity.this, bitmap);//bitmap文件
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
                                UMImage thumb = new UMImage(PrescriptionAgreementActivity.this, bitmap);
                                thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                image.setThumb(thumb);
                                new ShareAction(PrescriptionAgreementActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {

                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {

                                            }

                                            // Same logging as the chat share, tagged the same way.
                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {
                                                if (t == null) return;
                                                if (t != null) {
                                                    LogHelper.write("分享1：" + t.toString());
                                                    Log.e("分享", t.toString() + "");
                                                }
                                                if (t.getCause() != null) {
                                                    LogHelper.write("分享2：" + t.getCause().toString());
                                                    Log.e("分享", t.getCause().toString() + "");
                                                }
                                                if (t.getMessage() != null) {
                                                    LogHelper.write("分享3：" + t.getMessage());
                                                    Log.e("分享", t.getMessage() + "");
                                                }
                                                if (t.getLocalizedMessage() != null) {
                                                    LogHelper.write("分享4：" + t.getLocalizedMessage());
                                                    Log.e("分享", t.getLocalizedMessage() + "");
                                                }
                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {

                                            }
                                        })//回调监听器
                                        .share();
                            } else {
                                //保存图片
                                delayShareGroupSave(bitmap);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(prescriptionShareImagePopup)
                            .show();
                }
                break;
            // Starts poster generation: clears the three readiness flags so images from an earlier
            // run cannot count, shows loading and asks the presenter for share info, which comes
            // back in show_prescriptionGetShareInfo_success.
            case 1030:
                //生成并保存海报图片
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                prescription_id = (int) event.getData();
                share_down_image1 = false;
                share_down_image2 = false;
                share_down_image3 = false;
                showLoading("生成中...");
                mPresenter.prescriptionGetShareInfo(prescription_id);
                break;
            case 1060:
                CommonlyUsedPrescriptionListBean commonlyUsedPrescriptionListBean1 = (CommonlyUsedPrescriptionListBean) event.getData();
                // A prescribe id of -1 opens the template editor empty for a new template; any
                // other id passes the template's fields to prefill it.
                if (commonlyUsedPrescriptionListBean1.getPrescribe_id() == -1) {
                    Intent intent1 = new Intent(this, AddPrescriptionAgreementTemplateActivity.class);
                    launcher.launch(intent1);
                } else {
                    Intent intent2 = new Intent(this, AddPrescriptionAgreementTemplateActivity.class);
                    intent2.putExtra("prescribe_id", commonlyUsedPrescriptionListBean1.getPrescribe_id());
                    intent2.putExtra("name", commonlyUsedPrescriptionListBean1.getName());
                    intent2.putExtra("tips", commonlyUsedPrescriptionListBean1.getTips());
                    // The drug list is passed as a JSON string built by Gson.
                    intent2.putExtra("drug_json", new Gson().toJson(commonlyUsedPrescriptionListBean1.getDrugs_list()));
                    intent2.putExtra("price", commonlyUsedPrescriptionListBean1.getTotal_fee());
                    intent2.putExtra("drug_classify_id", commonlyUsedPrescriptionListBean1.getDrug_classify_id());
                    intent2.putExtra("classify_name", commonlyUsedPrescriptionListBean1.getClassify_name());
                    // Category ids are joined with commas, so [3, 7, 12] becomes "3,7,12". An
                    // empty list adds no category_id extra at all, while category_title is always
                    // added.
                    List<Integer> category_ids = commonlyUsedPrescriptionListBean1.getCategory_id();
                    String category_id = "";
                    for (Integer i : category_ids) {
                        if (TextUtils.isEmpty(category_id)) {
                            category_id = "" + i;
                        } else {
                            category_id = category_id + "," + i;
                        }
                    }
                    if (category_ids.size() > 0) {
                        intent2.putExtra("category_id", category_id);
                    }
                    intent2.putExtra("category_title", commonlyUsedPrescriptionListBean1.getCategory_title());
                    launcher.launch(intent2);
                }


                break;
            case 1027:
                // The group id travels under the key "prescription_id".
                int group_id = (int) event.getData();
                Intent intent4 = new Intent(this, PrescriptionPosterAddActivity.class);
                intent4.putExtra("prescription_id", group_id);
                launcher.launch(intent4);
                break;
            // Refreshes only the template page.
            case 1061:
                //刷新常用
                ((PrescriptionAgreementTemplateListFragment) fragments.get(2)).refresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Builds the add menu afresh on each tap, with three entries: a new prescription, a new group
     * (type 0) and a new template, each opened through the launcher.
     */
    private void showPopWindows(View v) {
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_prescription_agreement, null);
        LinearLayout pv1 = (LinearLayout) view.findViewById(R.id.act_pv1);
        LinearLayout pv2 = (LinearLayout) view.findViewById(R.id.act_pv2);
        LinearLayout pv3 = (LinearLayout) view.findViewById(R.id.act_pv3);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time a tap can happen, oldPopWindow holds this popup, because it is
                // assigned below before the popup is shown.
                oldPopWindow.dismiss();
                Intent intent = new Intent(PrescriptionAgreementActivity.this, PrescriptionAddAgreementActivity.class);
                launcher.launch(intent);
            }
        });
        pv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                Intent intent = new Intent(PrescriptionAgreementActivity.this, AgreementGroupAddActivity.class);
                intent.putExtra("type", 0);//添加
                launcher.launch(intent);
            }
        });
        pv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                Intent intent = new Intent(PrescriptionAgreementActivity.this, AddPrescriptionAgreementTemplateActivity.class);
                launcher.launch(intent);
            }
        });
        oldPopWindow = mPopWindow;
        // The background is set twice; the transparent ColorDrawable set last is the one kept, and
        // a non-null background is what lets outside touches dismiss a popup on older Android
        // releases.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置焦点为可点击
        mPopWindow.setFocusable(true);
        //设置popupwindow外部可点击
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //获取xoff,yoff
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();  //  获取宽
        int popupHeight = view.getMeasuredHeight();//  获取高
        int[] location = new int[2];
        v.getLocationOnScreen(location);           //  获取点击控件坐标

        // Right-aligns the popup with the anchor's right edge, 50 px below the anchor's top. For
        // example, an anchor at x 900 that is 120 wide, with a popup 300 wide, gives x = 720; an
        // anchor top at y 60 gives y 110.
        mPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, (location[0] + v.getWidth()) - popupWidth, location[1] + 50);
        mPopWindow.update();
    }

    /**
     * Measures the view at its current size with EXACTLY specs, lays it out at 0,0 and draws it
     * into an ARGB_8888 bitmap of that size. The view must already have a nonzero width and
     * height, since Bitmap.createBitmap throws IllegalArgumentException for zero.
     */
    private Bitmap renderViewToBitmap(View view) {
        // 测量 View 的宽高
        int width = view.getWidth();
        int height = view.getHeight();

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());


        // 创建一个 Bitmap 对象
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 使用 Canvas 对象绘制 View
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // 返回 Bitmap 对象
        return bitmap;
    }

    /**
     * Inserts a new MediaStore row with no values, writes the bitmap into it as a JPEG at quality
     * 100 and, on success, uploads the file at that row's path. A null uri or a failed compress
     * shows a toast and closes loading.
     */
    private void saveImage(Bitmap bitmap, int id) {
        // 将 Bitmap 对象保存到本地文件系统
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (uri == null) {
            showToast("保存失败");
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            return;
        }
        try {
            OutputStream outputStream = getContentResolver().openOutputStream(uri, "rw");
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (success) {
                //保存成功后上传
                setUploadImageOss(getRealPathFromUri(uri), id);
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

    /**
     * Gallery save for group sharing: same MediaStore insert and JPEG write, with the stream
     * closed by try-with-resources, and the outcome only shown as a toast.
     */
    private void saveShareGroupImage(Bitmap bitmap) {
        // 将 Bitmap 对象保存到本地文件系统
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (uri == null) {
            showToast("保存失败");
            return;
        }
        try (OutputStream outputStream = getContentResolver().openOutputStream(uri, "rw")) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                //保存成功
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a MediaStore uri into a file path by reading its DATA column; returns an empty string
     * when the query gives no cursor.
     */
    public String getRealPathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        String path = "";
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    /**
     * 上传图片
     */
    private void setUploadImageOss(String path, int id) {
        // Without a client, credentials are requested again and this run ends; the user has to
        // start generation again once showAliyunStsSuccess has built the client.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }

        final List<String> mImgUrlList = new ArrayList<>();
        mImgUrlList.add(path);

        // Uploads just this one path; the first URL returned goes to the presenter together with
        // the prescription id.
        AliyunOssManage.getInstance().upLoadPic(mOss, mImgUrlList, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> imgList) {
                // Both callbacks switch to the UI thread before touching the presenter or the
                // loading popup.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result list ends the run: loading is closed and no message is
                        // shown.
                        if (imgList.size() > 0) {
                            String img = imgList.get(0);
                            mPresenter.prescriptionSavePosterImage(img, id);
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
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // Rebuilds the client from each STS reply, including replies to the request made again by
        // setUploadImageOss.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

}
