/*
 * Shows a doctor's profile page. initEventAndData registers a result launcher and asks the
 * presenter for the doctor's info. show_doctor_info_success stores that info and fills the avatar,
 * title, location, specialities, the four consultation service rows, the latest notice, the latest
 * article and the synopsis. Clicks open settings or publishing screens, and most of them go
 * through the launcher. When one of those screens returns with a listed result code, the info is
 * fetched again and the page is redrawn. The share button asks the presenter for share data, and
 * show_share_doctor_info_success passes that data to an Umeng ShareAction.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.UserHomePageContract;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.presenter.my.UserHomePagePresenter;
import com.garrovia.doctor.ui.home.ServiceSetDetailActivity;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;

public class UserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View {
    @BindView(R.id.act_uhp_top)
    View top;

    @BindView(R.id.my_imgas_avatar)
    ImageView userAvatar;//头像
    @BindView(R.id.my_tv_name)
    TextView userTvName;
    @BindView(R.id.imgs_user_type)
    TextView userTvType;
    @BindView(R.id.my_good_at)
    TextView userTvGoodat;
    @BindView(R.id.my_major)
    TextView userTvMajor;
    @BindView(R.id.my_addr)
    TextView userTvAddr;


    @BindView(R.id.my_imagetxt)
    TextView userTvImagetxt;//图文问诊
    @BindView(R.id.my_video)
    TextView userTvVideo;//视频问诊
    @BindView(R.id.my_phone)
    TextView userTvPhone;//电话问诊


    @BindView(R.id.my_tv_notice_content)
    TextView userTvNoticeContent;//最新公告

    @BindView(R.id.my_tv_article)
    LinearLayout userTvArticle;//最新文章
    @BindView(R.id.my_tv_article_null)
    LinearLayout userTvArticleNull;//空文章

    @BindView(R.id.my_tv_article_content)
    TextView userTvArticleContent;//内容
    @BindView(R.id.my_tv_article_num)
    TextView userTvArticleNum;//次数
    @BindView(R.id.my_tv_article_time)
    TextView userTvArticleTime;//时间
    @BindView(R.id.my_tv_article_title)
    TextView userTvArticleTitle;//标题
    @BindView(R.id.my_tv_article_edit_icon)
    ImageView userTvArticleEditIcon;//编辑按钮
    @BindView(R.id.my_tv_article_edit_txt)
    TextView userTvArticleEditTxt;//编辑按钮


    @BindView(R.id.my_tv_synopsis)
    TextView userTvSynopsis;//个人简介
    @BindView(R.id.my_tv_synopsis_null)
    LinearLayout userTvSynopsisNull;//空简介

    @BindView(R.id.my_tv_synopsis_edit_icon)
    ImageView userTvSynopsisEditIcon;//编辑按钮
    @BindView(R.id.my_tv_synopsis_edit_txt)
    TextView userTvSynopsisEditTxt;//编辑文字

    @BindView(R.id.my_normal)
    TextView userTvNormal;//非问诊
    @BindView(R.id.my_image_set_txt)
    TextView userTvImageSetTxt;//图文设置
    @BindView(R.id.my_video_set_txt)
    TextView userTvVideoSetTxt;//视频设置
    @BindView(R.id.my_normal_set_txt)
    TextView userTvNormalSetTxt;//非问诊设置
    @BindView(R.id.my_phone_set_txt)
    TextView userTvPhoneSetTxt;//电话设置


    /**
     * Raw-typed launcher for StartActivityForResult. Every screen started through it reports back
     * to the callback registered in initEventAndData.
     */
    private ActivityResultLauncher launcher;

    /**
     * Latest doctor info from the presenter. It is null until the first successful response, and
     * most click targets do nothing while it is null.
     */
    private DoctorInfoBean info;

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_home_page;
    }

    @Override
    protected View initToolbar() {
        // The top view is handed to the base class as this screen's toolbar.
        return top;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // AndroidX requires this registration before the activity reaches STARTED, so it belongs
        // in setup and not in a click handler. The callback looks only at the result code, and
        // each matching code starts a fresh doctor_info request; any returned data is ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                mPresenter.doctor_info();
            }

            if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                mPresenter.doctor_info();
            }
            if (result.getResultCode() == Constants.RESULT_SYNOPSIS) {
                mPresenter.doctor_info();
            }
            if (result.getResultCode() == Constants.RESULT_DEPARTMENT_DISEASE) {
                mPresenter.doctor_info();
            }
            if (result.getResultCode() == Constants.RESULT_ANNOUNCE) {
                mPresenter.doctor_info();
            }

            if (result.getResultCode() == Constants.RESULT_ARTICLE) {
                mPresenter.doctor_info();
            }

        });
        // Initial load. The page stays unfilled and info stays null until show_doctor_info_success
        // runs.
        mPresenter.doctor_info();
    }

    @OnClick({R.id.acty_left_llayout, R.id.my_phoneclick, R.id.my_imageclick, R.id.my_tv_notice_edit_txt, R.id.my_tv_article_null, R.id.my_tv_article_edit_txt, R.id.acty_right_llayout, R.id.my_videoclick, R.id.my_normalclick, R.id.my_department_disease_edit, R.id.my_tv_synopsis_null, R.id.my_tv_synopsis_edit_txt})
    public void onViewClicked(View view) {
        Intent intent;
        // Without info, only back, publish-notice and the two publish-article targets still work,
        // since none of them reads profile data. For example, tapping share before the first
        // response returns here and does nothing.
        if (info == null && view.getId() != R.id.acty_left_llayout && view.getId() != R.id.my_tv_notice_edit_txt
                && view.getId() != R.id.my_tv_article_edit_txt && view.getId() != R.id.my_tv_article_null) {
            return;
        }
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout://分享
                // Sharing takes two steps: the presenter fetches share data for this doctor id,
                // then answers through show_share_doctor_info_success.
                mPresenter.share_doctor_info(info.getDoctor_id());
                break;
            case R.id.my_phoneclick://电话问诊 设置

                // The phone consultation's p_key is found by matching the entry name, and the
                // first match wins. If no entry matches, an empty key is sent. The same lookup
                // repeats below for the image-text, video and non-consultation services, each with
                // its own name.
                String key_phone = "";
                List<DoctorInfoBean.InquiryListBean> listsPhone = info.getInquiry_list();
                for (int i = 0; i < listsPhone.size(); i++) {
                    DoctorInfoBean.InquiryListBean bean = listsPhone.get(i);
                    if ("电话问诊".equals(bean.getName())) {
                        key_phone = bean.getP_key();
                        break;
                    }
                }

                // All four service rows open the same settings screen with the same title, and
                // they differ only in the key extra.
                intent = new Intent(UserHomePageActivity.this, ServiceSetDetailActivity.class);
                intent.putExtra("key", key_phone);
                intent.putExtra("title", "咨询设置");
                launcher.launch(intent);
                break;

            case R.id.my_imageclick://图文问诊  设置
                String image_key = "";
                List<DoctorInfoBean.InquiryListBean> lists = info.getInquiry_list();
                for (int i = 0; i < lists.size(); i++) {
                    DoctorInfoBean.InquiryListBean bean = lists.get(i);
                    if ("图文问诊".equals(bean.getName())) {
                        image_key = bean.getP_key();
                        break;
                    }
                }

                intent = new Intent(UserHomePageActivity.this, ServiceSetDetailActivity.class);
                intent.putExtra("key", image_key);
                intent.putExtra("title", "咨询设置");
                launcher.launch(intent);
                break;

            case R.id.my_videoclick: //视频问诊 设置
                String video_key = "";

                List<DoctorInfoBean.InquiryListBean> listsVideoes = info.getInquiry_list();
                for (int i = 0; i < listsVideoes.size(); i++) {
                    DoctorInfoBean.InquiryListBean bean = listsVideoes.get(i);
                    if ("视频问诊".equals(bean.getName())) {
                        video_key = bean.getP_key();
                        break;
                    }
                }

                intent = new Intent(UserHomePageActivity.this, ServiceSetDetailActivity.class);
                intent.putExtra("key", video_key);
                intent.putExtra("title", "咨询设置");
                launcher.launch(intent);
                break;

            case R.id.my_normalclick: //非问诊提问 设置
                String normal_key = "";
                List<DoctorInfoBean.InquiryListBean> listsNormal = info.getInquiry_list();
                for (int i = 0; i < listsNormal.size(); i++) {
                    DoctorInfoBean.InquiryListBean bean = listsNormal.get(i);
                    if ("非问诊提问".equals(bean.getName())) {
                        normal_key = bean.getP_key();
                        break;
                    }
                }

                intent = new Intent(UserHomePageActivity.this, ServiceSetDetailActivity.class);
                intent.putExtra("key", normal_key);
                intent.putExtra("title", "咨询设置");
                launcher.launch(intent);
                break;

            case R.id.my_department_disease_edit://更改擅长疾病
                intent = new Intent(UserHomePageActivity.this, OptimizeSelectDepartmentAndDiseaseActy.class);
                // The current department and disease ids are passed to the selection screen as
                // extras. A RESULT_DEPARTMENT_DISEASE reply triggers a reload.
                intent.putExtra("department_ids", info.getDepartment_ids());
                intent.putExtra("disease_ids", info.getDisease_ids());
                launcher.launch(intent);
                break;

            case R.id.my_tv_notice_edit_txt://发布公告
                // Started without the launcher, so returning from the notice screen produces no
                // callback and no reload from here.
                startActivity(new Intent(UserHomePageActivity.this, AnnouncementPublishActivity.class));
                break;

            case R.id.my_tv_article_edit_txt://发布文章
            case R.id.my_tv_article_null://发布文章

                // Both the edit link and the empty-article placeholder open the article screen. A
                // RESULT_ARTICLE reply reloads the page.
                intent = new Intent(UserHomePageActivity.this, PatientEducationArticleActivity.class);
                launcher.launch(intent);
                break;


            case R.id.my_tv_synopsis_edit_txt://发布个人简介
            case R.id.my_tv_synopsis_null://发布个人简介
                intent = new Intent(UserHomePageActivity.this, SynopsisPublishActivity.class);
                // The existing synopsis text is passed as an extra. A RESULT_SYNOPSIS reply
                // reloads the page.
                intent.putExtra("synopsis", info.getDoctor_synopsis());
                launcher.launch(intent);
                break;

            default:
                break;
        }
    }

    /*****HTTP返回参数*********/
    @Override
    public void show_doctor_info_success(DoctorInfoBean infoBean) {

        // Stored before any view is touched. Storing it also enables the click targets that need
        // profile data.
        info = infoBean;
        GlideLoader.setCirclePicture(UserHomePageActivity.this, userAvatar, infoBean.getDoctor_avatar());//用户头像

        userTvName.setText(infoBean.getDoctor_name());//用户名字

        // An empty or null title clears both the text and the badge background, so no blank badge
        // is drawn.
        if (TextUtils.isEmpty(infoBean.getDoctor_title())) {
            userTvType.setText("");
            userTvType.setBackground(null);
        } else {
            userTvType.setText(infoBean.getDoctor_title());
            userTvType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
        }

        // Province and city are joined with two spaces. Java string concatenation prints a null
        // part as "null".
        userTvAddr.setText(infoBean.getProvince() + "  " + infoBean.getCity());
        userTvGoodat.setText(infoBean.getDepartment());//擅长科室
        userTvMajor.setText(infoBean.getDisease());//擅长专长

        // Each inquiry entry is matched by name to one of four rows. Names that match no row are
        // skipped, and a row with no matching entry keeps its previous text. Status 0 shows the
        // pending-activation label and an activate link in the small badge style. Any other status
        // shows the entry's tip and a set-up link in the plain style.
        List<DoctorInfoBean.InquiryListBean> lists = infoBean.getInquiry_list();
        for (int i = 0; i < lists.size(); i++) {
            DoctorInfoBean.InquiryListBean bean = lists.get(i);
            if ("图文问诊".equals(bean.getName())) {
                if (bean.getStatus() == 0) {
                    userTvImagetxt.setText("待开通");
                    userTvImageSetTxt.setText("去开通");

                    // Both the badge style and the plain style set size, colour and background. A
                    // row whose status changes on refresh is therefore fully restyled either way.
                    userTvImagetxt.setTextSize(11);
                    userTvImagetxt.setTextColor(Color.parseColor("#FFD1A687"));
                    userTvImagetxt.setBackgroundResource(R.drawable.bg_shape_a32125_2);

                } else {
                    userTvImagetxt.setText(bean.getTip());
                    userTvImageSetTxt.setText("去设置");

                    userTvImagetxt.setTextSize(13);
                    userTvImagetxt.setTextColor(Color.parseColor("#80333333"));
                    userTvImagetxt.setBackground(null);

                }
            }else if ("电话问诊".equals(bean.getName())) {
                if (bean.getStatus() == 0) {
                    userTvPhone.setText("待开通");
                    userTvPhoneSetTxt.setText("去开通");

                    userTvPhone.setTextSize(11);
                    userTvPhone.setTextColor(Color.parseColor("#FFD1A687"));
                    userTvPhone.setBackgroundResource(R.drawable.bg_shape_a32125_2);

                } else {
                    userTvPhone.setText(bean.getTip());
                    userTvPhoneSetTxt.setText("去设置");

                    userTvPhone.setTextSize(13);
                    userTvPhone.setTextColor(Color.parseColor("#80333333"));
                    userTvPhone.setBackground(null);
                }

            } else if ("视频问诊".equals(bean.getName())) {

                if (bean.getStatus() == 0) {
                    userTvVideo.setText("待开通");
                    userTvVideoSetTxt.setText("去开通");

                    userTvVideo.setTextSize(11);
                    userTvVideo.setTextColor(Color.parseColor("#FFD1A687"));
                    userTvVideo.setBackgroundResource(R.drawable.bg_shape_a32125_2);

                } else {
                    userTvVideo.setText(bean.getTip());
                    userTvVideoSetTxt.setText("去设置");

                    userTvVideo.setTextSize(13);
                    userTvVideo.setTextColor(Color.parseColor("#80333333"));
                    userTvVideo.setBackground(null);
                }

            } else if ("非问诊提问".equals(bean.getName())) {
                if (bean.getStatus() == 0) {
                    userTvNormal.setText("待开通");
                    userTvNormalSetTxt.setText("去开通");

                    userTvNormal.setTextSize(11);
                    userTvNormal.setTextColor(Color.parseColor("#FFD1A687"));
                    userTvNormal.setBackgroundResource(R.drawable.bg_shape_a32125_2);
                } else {
                    userTvNormal.setText(bean.getTip());
                    userTvNormalSetTxt.setText("去设置");

                    userTvNormal.setTextSize(13);
                    userTvNormal.setTextColor(Color.parseColor("#80333333"));
                    userTvNormal.setBackground(null);
                }

            }

        }


        //最新公告
        Map<String, Object> map_notice = infoBean.getNotice();
        // A non-empty notice map shows its "content" value, which must be a String because of the
        // cast. A null or empty map shows the no-notice text.
        if (map_notice != null && map_notice.size() > 0) {
            userTvNoticeContent.setText((String) map_notice.get("content"));//最新公告
        } else {
            userTvNoticeContent.setText("暂无公告");//暂无公告
        }

        //最新文章
        Map<String, String> map = infoBean.getArticle();
        // A non-empty article map shows the article block and its edit controls and hides the
        // empty placeholder. Otherwise the reverse happens, and the placeholder becomes the only
        // visible publish-article target.
        if (map != null && map.size() > 0) {
            userTvArticleNull.setVisibility(View.GONE);
            userTvArticle.setVisibility(View.VISIBLE);
            userTvArticleEditTxt.setVisibility(View.VISIBLE);
            userTvArticleEditIcon.setVisibility(View.VISIBLE);
            userTvArticleTitle.setText((CharSequence) map.get("title"));//文章标题
            userTvArticleContent.setText((CharSequence) map.get("content_text"));//文章内容
            // The read count is placed before the read label; for example, read_num "12" gives "12
            // 阅读".
            userTvArticleNum.setText(map.get("read_num") + "  " + "阅读");//浏览量
            userTvArticleTime.setText((CharSequence) map.get("create_time_text"));//发布时间

        } else {
            userTvArticleNull.setVisibility(View.VISIBLE);
            userTvArticle.setVisibility(View.GONE);
            userTvArticleEditTxt.setVisibility(View.GONE);
            userTvArticleEditIcon.setVisibility(View.GONE);
        }

        //个人简介
        if (TextUtils.isEmpty(infoBean.getDoctor_synopsis())) {
            userTvSynopsisNull.setVisibility(View.VISIBLE);

            userTvSynopsis.setVisibility(View.GONE);
            userTvSynopsisEditTxt.setVisibility(View.GONE);
            userTvSynopsisEditIcon.setVisibility(View.GONE);

        } else {
            userTvSynopsisNull.setVisibility(View.GONE);

            userTvSynopsis.setVisibility(View.VISIBLE);
            userTvSynopsisEditTxt.setVisibility(View.VISIBLE);
            userTvSynopsisEditIcon.setVisibility(View.VISIBLE);

            userTvSynopsis.setText(infoBean.getDoctor_synopsis());//个人简介内容
        }
    }

    @Override
    public void show_share_doctor_info_success(OrderAfterPayInfoBean infoBean) {
        // Builds a web share from the returned URL, title, logo thumbnail and description, then
        // sends it to the SHARE_MEDIA.WEIXIN platform.
        UMWeb web = new UMWeb(infoBean.getUrl());
        web.setTitle(infoBean.getTitle());//标题
        UMImage image =new UMImage(this,infoBean.getLogo());//网络图片
        image.compressStyle = UMImage.CompressStyle.SCALE;
        web.setThumb(image);//缩略图
        web.setDescription(infoBean.getDesc());//描述

        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // The start, result and cancel callbacks do nothing; only errors are logged.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // A null throwable is ignored. Otherwise the throwable, its cause, its
                        // message and its localized message are each written to LogHelper and to
                        // logcat when present, with the LogHelper entries numbered 1 to 4.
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

    /**
     * 错误信息处理
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void showErrorMsg(String errorMsg) {

        // Closes the loading popup first, if there is one, then lets the base class report the
        // error.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }

        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus after base teardown, pairing with the register call in
        // initEventAndData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
