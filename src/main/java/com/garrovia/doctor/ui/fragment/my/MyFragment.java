/*
 * Builds the doctor's "my" tab. initEventAndData registers for event-bus messages, loads the first
 * InitActModel row from LitePal, shows the app version and, when the network is up, asks
 * MyPresenter for user info and doctor info. The presenter answers through the show_* callbacks.
 * show_userInfo_success picks between the full menu and the not-yet-approved panel and stores
 * doctor_status and mUserInfoBean. show_doctor_info_success fills the header and counters, and
 * both results are written to ACache. onViewClicked routes taps to activities, XPopup dialogs or
 * further presenter calls, several of which are gated on the stored doctor_status.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.MyContract;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.MyPresenter;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.home.ServiceSetActivity;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.main.DoctorCertificationActivity;
import com.garrovia.doctor.ui.my.AddressListActivity;
import com.garrovia.doctor.ui.my.AssistantManageActivity;
import com.garrovia.doctor.ui.my.CourseActy;
import com.garrovia.doctor.ui.my.FeedbackActivity;
import com.garrovia.doctor.ui.my.InternetRecordActivity;
import com.garrovia.doctor.ui.my.InviteDoctorActivity;
import com.garrovia.doctor.ui.my.MindWallActivity;
import com.garrovia.doctor.ui.my.MyBonusActy;
import com.garrovia.doctor.ui.my.MyCertificationActivity;
import com.garrovia.doctor.ui.my.MyConsultListActy;
import com.garrovia.doctor.ui.my.MyCouponActy;
import com.garrovia.doctor.ui.my.MyDeductionActy;
import com.garrovia.doctor.ui.my.MyIncomeActivity;
import com.garrovia.doctor.ui.my.MyOrderListActy;
import com.garrovia.doctor.ui.my.ShareCenterActivity;
import com.garrovia.doctor.ui.my.UserHomePageActivity;
import com.garrovia.doctor.ui.my.UserSettingActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 我的 fra
 *
 */
public class MyFragment extends BaseFragment<MyPresenter>
        implements MyContract.View {

    /**
     * Shows the app version name, set once in initEventAndData.
     */
    @BindView(R.id.rl_update_no)
    TextView mUPdateTxt;
    @BindView(R.id.rel_mybonus)
    RelativeLayout rlMybonus;
    @BindView(R.id.rl_myincome)
    RelativeLayout myIncome;
    @BindView(R.id.rl_service)
    RelativeLayout myService;
    @BindView(R.id.rl_invite)
    ImageView rlInvite;
    @BindView(R.id.rl_assistant)
    RelativeLayout rlAssistant;
    /**
     * Hidden when the logged-in account is an assistant and shown for the doctor's own account.
     */
    @BindView(R.id.my_assist1)
    LinearLayout myAssist1;
    @BindView(R.id.my_assist2)
    LinearLayout myAssist2;
    @BindView(R.id.rl_internet)
    RelativeLayout rlInternet;
    @BindView(R.id.my_tv_bg)
    LinearLayout myBgView;
    @BindView(R.id.my_imgas_avatar)
    ImageView myImgasAvatar;
    @BindView(R.id.my_tv_name)
    TextView myTvName;
    @BindView(R.id.my_addr)
    TextView myTvAddr;
    @BindView(R.id.my_tv_patinet)
    TextView myTvPatient;
    @BindView(R.id.my_tv_order)
    TextView myTvOrder;
    @BindView(R.id.my_tv_consult)
    TextView myTvConsult;
    @BindView(R.id.imgs_user_type)
    TextView myTvType;
    @BindView(R.id.rl_certify)
    RelativeLayout rlCertify;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_mind)
    RelativeLayout rlMind;
    @BindView(R.id.rl_bind)
    RelativeLayout rlBind;
    /**
     * Panel shown instead of myScView whenever doctor_status is not 1; it carries the status
     * label, tips and the contact number.
     */
    @BindView(R.id.my_tv_none)
    LinearLayout myNone;
    @BindView(R.id.my_tv_sc)
    NestedScrollView myScView;
    @BindView(R.id.my_tv_kefu)
    TextView myKefu;

    /**
     * Unread badge whose text is capped at "9+" by show_doctor_info_success.
     */
    @BindView(R.id.flag_letter_tips)
    TextView mFlagLetterTxt;

    /**
     * Status tip text, filled from cached KEY_ACACHE_doctor_status_tips only for statuses 0 and 2.
     */
    @BindView(R.id.name_tips)
    TextView mTipsTxt;

    /**
     * Status label in the not-approved panel; tapping it either shows a toast or opens
     * LoginCertificationActy, depending on doctor_status.
     */
    @BindView(R.id.next_step)
    TextView nextStep;

    @BindView(R.id.lin_setting)
    ImageView linSetting;
    @BindView(R.id.home_qrcode_img)
    ImageView qrCodeImg;

    /**
     * Loaded in initEventAndData with eager loading; show_userInfo_success reads its invite image
     * URL, so this lookup must run before user info arrives.
     */
    private InitActModel initActModel;

    private ACache mACache;
    private String mHeadImage;
    /**
     * Copied from user info at the end of show_userInfo_success; it stays at the int default 0
     * until then, so an early tap on next_step takes the same toast path as status 0.
     */
    private int doctor_status;
    /**
     * Null until the first user-info reply; clickKefu checks for null, while the next_step path
     * reads getShow_bind from it directly.
     */
    private UserInfoBean mUserInfoBean;
    private DoctorInfoBean info;

    private List<LocalMedia> mLocal;
    private PermissionTopPopup permissionTopPopup;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Returning null means this fragment supplies no toolbar of its own.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy so events stop once the fragment is gone.
        EventBusUtils.register(this);
        mACache = ACache.get(MyApplication.getInstance());
        // The true argument asks LitePal to load associated models eagerly with the row.
        initActModel = LitePal.findFirst(InitActModel.class, true);
        mUPdateTxt.setText(CommonUtils.getVersionName() + "");
        // Both requests go out only with a connection; otherwise only a toast is shown and the
        // views keep their layout defaults.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.userInfo();
            mPresenter.doctor_info();
        } else {
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * Repeats the two initial requests; onReceiveEvent calls it for event 1034 so other screens
     * can make this tab reload.
     */
    public void refresh() {
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.userInfo();
            mPresenter.doctor_info();
        } else {
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * One handler for every bound clickable id, dispatched on view.getId().
     */
    @OnClick({R.id.user_info,R.id.home_qrcode_img, R.id.lin_setting, R.id.lin_setting2,R.id.next_step,R.id.my_imgas_avatar, R.id.rl_myincome, R.id.rel_mydection, R.id.rel_mycoupon, R.id.rel_mybonus, R.id.rl_certify, R.id.rl_update, R.id.rl_sharecenter, R.id.rl_feedback, R.id.rl_mind, R.id.rl_address, R.id.rl_service, R.id.rl_assistant, R.id.rl_internet, R.id.rl_kefu, R.id.my_tv_kefu, R.id.rl_invite, R.id.rl_bind,R.id.my_tv_click_order,R.id.my_tv_click_patinet,R.id.my_tv_click_consult,R.id.rl_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_step:
                // Status 0 is the value show_userInfo_success labels as under review, so only a
                // toast appears; any other status reopens the certification flow.
                if (doctor_status == 0) {
                    showToast("正在审核中...");
                } else {
                    // Opens LoginCertificationActy with is_skip 1 and is_update 0, the current
                    // status, and name, province and city taken from ACache.
                    Intent intent = new Intent(_mActivity, LoginCertificationActy.class);
                    intent.putExtra("is_skip", 1);
                    intent.putExtra("is_update", 0);
                    intent.putExtra("doctor_status",doctor_status);
                    String username = mACache.getAsString(Constants.KEY_ACACHE_user_name);
                    String province = mACache.getAsString(Constants.KEY_ACACHE_province);
                    String city = mACache.getAsString(Constants.KEY_ACACHE_city);
                    intent.putExtra("username", username);
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    // These cached strings must hold integer text, since Integer.parseInt throws
                    // NumberFormatException on null or non-numeric values.
                    String idcard_position = ACache.get(MyApplication.getInstance())
                            .getAsString(Constants.KEY_ACACHE_idcard_position);
                    String show_e_sign = ACache.get(MyApplication.getInstance())
                            .getAsString(Constants.KEY_ACACHE_show_e_sign);
                    intent.putExtra("idcard_position", Integer.parseInt(idcard_position));
                    intent.putExtra("show_e_sign",Integer.parseInt(show_e_sign));
                    // No hospital is preselected, so hospital_id is 0 and hospital_name is empty.
                    intent.putExtra("hospital_id", 0);
                    intent.putExtra("hospital_name", "");
                    // Relies on mUserInfoBean having been set by show_userInfo_success.
                    intent.putExtra("show_bind",mUserInfoBean.getShow_bind());
                    _mActivity.startActivity(intent);
                }
                break;
            case R.id.my_tv_click_order:
                startActivity(MyOrderListActy.class);
                break;
            case R.id.my_tv_click_patinet:
                startActivity(MyPatientActivity.class);
                break;
            case R.id.my_tv_click_consult:
                startActivity(MyConsultListActy.class);
                break;
            case R.id.my_imgas_avatar:
                clickMyImgasAvatar();
                break;
            case R.id.rl_myincome:
                clickMyIncome();
                break;
            case R.id.rl_course:
                clickCourse();
                break;
            case R.id.rel_mydection:
                clickMyDeduction();
                break;
            case R.id.rel_mycoupon:
                clickMyCoupon();
                break;
            case R.id.rel_mybonus:
                // Only status 1 reaches the bonus screen; every other status is sent to
                // DoctorCertificationActivity with an empty Bundle.
                if (doctor_status != 1){
                    startActivity(DoctorCertificationActivity.class,new Bundle());
                }else {
                    clickMyBonus();
                }
                break;
            case R.id.rl_certify:
                clickCertify();
                break;
            case R.id.rl_service:
                clickService();
                break;
            case R.id.rl_invite:
                clickInvite();
                break;
            case R.id.rl_assistant:
                clickAssistant();
                break;
            case R.id.rl_internet:
                clickInternet();
                break;
            case R.id.rl_address:
                clickAddress();
                break;
            case R.id.rl_mind:
                clickMindWall();
                break;
            case R.id.rl_feedback:
                clickFeedback();
                break;
            case R.id.rl_sharecenter:
                clickShareCenter();
                break;
            case R.id.lin_setting:
                clickSetting();
                break;
            case R.id.lin_setting2:
                clickSetting();
                break;
            case R.id.rl_kefu:
                clickKefu();
                break;
            // Dial prompt for the contact number shown in the not-approved panel; the number comes
            // from a fresh LitePal lookup rather than from mUserInfoBean.
            case R.id.my_tv_kefu: {
                CommonTwoPopup popup = new CommonTwoPopup(_mActivity, "是否要拨打客服电话?",
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                // Same XPopup setup as the other dialogs here: shaded background, no shift for the
                // keyboard, dismissible by back press or an outside tap.
                new XPopup.Builder(_mActivity).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup).show();
            }
            break;
            case R.id.rl_update:
                clickUpdate();
                break;
            // Two-step bind: an input popup collects the invite code, then a confirm popup repeats
            // it before erp_bind is sent; show_erp_bind_success then reloads user info.
            case R.id.rl_bind: {
                CommonInputPopup inputPopup = new CommonInputPopup(_mActivity, "输入邀请码", new CommonInputPopup.CommonInputListener() {
                    @Override
                    public void onConfirmClick(String input) {
                        // The ids are parsed as soon as the code is entered, before confirmation,
                        // so they must already be cached as integer text.
                        int doctor_user_id = Integer.parseInt(ACache.get(MyApplication.getInstance())
                                .getAsString(Constants.KEY_ACACHE_user_id));
                        int doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance())
                                .getAsString(Constants.KEY_ACACHE_doctor_id));
                        CommonTwoPopup popup = new CommonTwoPopup(_mActivity, "是否确定与" + input + "绑定关系？",
                                new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        mPresenter.erp_bind(doctor_user_id, doctor_id, input);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        new XPopup.Builder(_mActivity).hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true).asCustom(popup).show();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(_mActivity).hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(inputPopup).show();
            }
            break;
            // Certified doctors (status 1) cause event 1146 to be posted with value 0; everyone
            // else is sent to certification.
            case R.id.home_qrcode_img:{
                if (doctor_status != 1){
                    startActivity(DoctorCertificationActivity.class,new Bundle());
                }else {
                    EventBusUtils.post(new EventMessage<>(1146, 0));
                }
            }
            break;

            case R.id.user_info:{
                startActivity(UserHomePageActivity.class);
            }


        }
    }

    /**
     * Opens the same screen as the user_info row.
     */
    private void clickMyImgasAvatar() {
        startActivity(UserHomePageActivity.class);
    }

    /**
     * 获取收益
     */
    private void clickMyIncome() {
        // The activity starts only when ClickUtils.isFastClick() returns true; the same gate wraps
        // the course, coupon, deduction, bonus and certify entries.
        if (ClickUtils.isFastClick()) {
            startActivity(MyIncomeActivity.class);
        }
    }

    /**
     * 获取课程
     */
    private void clickCourse() {
        if (ClickUtils.isFastClick()) {
            startActivity(CourseActy.class);
        }
    }

    /**
     * 我的礼品卡
     */
    private void clickMyCoupon() {
        if (ClickUtils.isFastClick()) {
            startActivity(MyCouponActy.class);
        }
    }

    /**
     * 我的引流
     */
    private void clickMyDeduction() {
        if (ClickUtils.isFastClick()) {
            startActivity(MyDeductionActy.class);
        }
    }

    /**
     * 我的奖金
     */
    private void clickMyBonus() {
        if (ClickUtils.isFastClick()) {
            startActivity(MyBonusActy.class);
        }
    }

    /**
     * 我的认证
     */
    private void clickCertify() {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(_mActivity, MyCertificationActivity.class);
            _mActivity.startActivity(intent);
        }
    }

    /**
     * 问诊服务
     */
    private void clickService() {
        Intent intent = new Intent(_mActivity, ServiceSetActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 邀请医生
     */
    private void clickInvite() {
        Intent intent = new Intent(_mActivity, InviteDoctorActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 助理团队管理
     */
    private void clickAssistant() {
        Intent intent = new Intent(_mActivity, AssistantManageActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 互联网医院备案
     */
    private void clickInternet() {
        // Does not open a screen directly: the presenter's pre-check replies to
        // show_beian_before_success, which opens InternetRecordActivity, or to
        // show_beian_before_fail, which toasts the message.
        mPresenter.beian_before();
    }

    /**
     * 管理出诊地址
     */
    private void clickAddress() {
        Intent intent = new Intent(_mActivity, AddressListActivity.class);
        // isEdit 1 is passed to AddressListActivity with the intent.
        intent.putExtra("isEdit", 1);
        _mActivity.startActivity(intent);
    }

    /**
     * 进入心灵墙界面
     */
    private void clickMindWall() {
        Intent intent = new Intent(_mActivity, MindWallActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 进入问题反馈
     */
    private void clickFeedback() {
        Intent intent = new Intent(_mActivity, FeedbackActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 分享中心
     */
    private void clickShareCenter() {
        Intent intent = new Intent(_mActivity, ShareCenterActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 设置
     */
    private void clickSetting() {
        Intent intent = new Intent(_mActivity, UserSettingActivity.class);
        _mActivity.startActivity(intent);
    }

    /**
     * 客服
     */
    private void clickKefu() {
        // Without user info there are no contact fields to offer, so only the toast appears.
        if (mUserInfoBean == null) {
            showToast("抱歉，未获取到联系方式。。");
            return;
        }
        // Offers only the channels with non-empty contact data; for example, a mobile number with
        // an empty URL gives a one-item list, and both empty gives the toast below.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mUserInfoBean.getContact_mobile())) {
            list.add("电话客服");
        }
        if (!TextUtils.isEmpty(mUserInfoBean.getContact_url())) {
            list.add("在线客服");
        }
        if (list.size() == 0) {
            showToast("抱歉，未获取到联系方式。。");
        } else {
            String[] stringArray = list.toArray(new String[list.size()]);
            new XPopup.Builder(_mActivity)
                    .hasShadowBg(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                        }
                    })
                    .asBottomList("请选择", stringArray,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Choices are matched by label text, so these strings must
                                    // stay identical to the ones added to the list above.
                                    if (text.equals("电话客服")) {
                                        CommonTwoPopup popup = new CommonTwoPopup(_mActivity, "是否要拨打客服电话?",
                                                new CommonTwoPopup.CommonTwoListener() {
                                                    @Override
                                                    public void onConfirmClick() {
                                                        // Unlike the my_tv_kefu path, this number comes from
                                                        // the user-info reply.
                                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mUserInfoBean.getContact_mobile()));
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                    }

                                                    @Override
                                                    public void onCancelClick() {

                                                    }
                                                });
                                        new XPopup.Builder(_mActivity).hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(popup).show();
                                    }
                                    if (text.equals("在线客服")) {
                                        // Online support needs the cached user and doctor ids as
                                        // integers; the presenter replies to show_wx_kf_success
                                        // with the corp id and URL.
                                        int user_id = Integer.parseInt(ACache.get(MyApplication.getInstance())
                                                .getAsString(Constants.KEY_ACACHE_user_id));
                                        int doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance())
                                                .getAsString(Constants.KEY_ACACHE_doctor_id));
                                        mPresenter.wx_kf(0, user_id, doctor_id);
                                    }
                                }
                            }).show();
        }
    }

    private void clickUpdate() {
        // Clears the shared isUpdatePrompt flag on AppManager before starting this check.
        AppManager.getAppManager().isUpdatePrompt = false;
        // Runs an XUpdate check against Constants.URL plus the updateApp path; the prompt takes
        // 80% of the screen width and 70% of its height, with white button text and the app's red
        // theme.
        XUpdate.newBuild(_mActivity).updateUrl(Constants.URL + "/api/Common/updateApp").promptTopResId(R.mipmap.img_upgrade)
                .promptWidthRatio(0.8F)
                .promptHeightRatio(0.7F)
                .promptButtonTextColor(Color.parseColor("#ffffff"))
                .promptThemeColor(Color.parseColor("#A32125"))
                .update();
    }

    @Override
    public void show_doctor_info_success(DoctorInfoBean bean) {
        // Fills the header from the doctor-info reply and ends by caching the bean.
        GlideLoader.setCirclePicture(getContext(), myImgasAvatar, bean.getDoctor_avatar());
        myTvName.setText(bean.getDoctor_name());
        // An empty title clears both text and background so no empty badge shape is left on
        // screen.
        if (TextUtils.isEmpty(bean.getDoctor_title())) {
            myTvType.setText("");
            myTvType.setBackground(null);
        } else {
            myTvType.setText(bean.getDoctor_title());
            myTvType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
        }
        myTvAddr.setText(bean.getProvince() + "  " + bean.getCity());
        myTvPatient.setText("" + bean.getPatient_nums());
        myTvOrder.setText("" + bean.getOrder_nums());
        myTvConsult.setText("" + bean.getConsult_nums());
        // Badge example: 5 shows "5", 12 shows "9+", and 0 or less hides it.
        if (bean.getFlag_letter_num() > 0) {
            if (bean.getFlag_letter_num() > 9){
                mFlagLetterTxt.setText("9+");
            }else {
                mFlagLetterTxt.setText("" + bean.getFlag_letter_num());
            }
            mFlagLetterTxt.setVisibility(View.VISIBLE);
        } else {
            mFlagLetterTxt.setVisibility(View.GONE);
        }

        ACacheUtil.acacheDoctorInfoBean(mACache, bean);
    }

    @Override
    public void show_userInfo_success(UserInfoBean bean) {
        // Stored first so clickKefu and the next_step path can read it as soon as this reply has
        // been handled.
        mUserInfoBean = bean;
        // Status 1 shows the scrolling menu; any other status shows the myNone panel instead.
        if (bean.getDoctor_status() == 1) {
            myNone.setVisibility(View.GONE);
            myScView.setVisibility(View.VISIBLE);
            // Positional flags: index 0 drives the assistant row, 1 the internet-record row and 2
            // the certify row, where 1 means show. An index past the list's end leaves that row as
            // it was; for example [1,0] shows assistant, hides internet and leaves certify alone.
            List<Integer> menu_list_show = bean.getMenu_list_show();
            // An assistant account hides the doctor-only rows; the mind wall, address and service
            // rows depend on the assistant's is_set_power value.
            if (bean.getIs_assistant() == 1) {//助理
                myAssist1.setVisibility(View.GONE);
                if (bean.getShow_income() == 1) {
                    myIncome.setVisibility(View.VISIBLE);
                } else {
                    myIncome.setVisibility(View.GONE);
                }
                rlInvite.setVisibility(View.GONE);
                rlAssistant.setVisibility(View.GONE);
                rlCertify.setVisibility(View.GONE);
                if (menu_list_show != null && menu_list_show.size() > 1) {
                    if (menu_list_show.get(1) == 1) {
                        rlInternet.setVisibility(View.VISIBLE);
                    } else {
                        rlInternet.setVisibility(View.GONE);
                    }
                }
                // For assistants, getAssistant_info() must be non-null for this check to run.
                if (bean.getAssistant_info().getIs_set_power() == 0) {//是否获得权限 0未获得 1获得
                    rlMind.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.GONE);
                    myService.setVisibility(View.GONE);
                } else {
                    rlMind.setVisibility(View.VISIBLE);
                    rlAddress.setVisibility(View.VISIBLE);
                    myService.setVisibility(View.VISIBLE);
                }

            } else {//本人
                // The doctor's own account: income follows show_income, the invite image follows
                // initActModel, and the remaining rows follow menu_list_show.
                myAssist1.setVisibility(View.VISIBLE);
                if (bean.getShow_income() == 1) {
                    myIncome.setVisibility(View.VISIBLE);
                } else {
                    myIncome.setVisibility(View.GONE);
                }

                // An empty invite image URL hides the row; otherwise Glide loads the image into
                // it.
                if (TextUtils.isEmpty(initActModel.getInvite_tips_btn())) {
                    rlInvite.setVisibility(View.GONE);
                } else {
                    rlInvite.setVisibility(View.VISIBLE);
                    GlideLoader.loaderByFit(getContext(), initActModel.getInvite_tips_btn(), rlInvite);
                }
                rlMind.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);

                if (menu_list_show != null && menu_list_show.size() > 0) {
                    if (menu_list_show.get(0) == 1) {
                        rlAssistant.setVisibility(View.VISIBLE);
                    } else {
                        rlAssistant.setVisibility(View.GONE);
                    }
                }
                if (menu_list_show != null && menu_list_show.size() > 1) {
                    if (menu_list_show.get(1) == 1) {
                        rlInternet.setVisibility(View.VISIBLE);
                    } else {
                        rlInternet.setVisibility(View.GONE);
                    }
                }
                if (menu_list_show != null && menu_list_show.size() > 2) {
                    if (menu_list_show.get(2) == 1) {
                        rlCertify.setVisibility(View.VISIBLE);
                    } else {
                        rlCertify.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            myNone.setVisibility(View.VISIBLE);
            // The number is taken from a fresh LitePal lookup of InitActModel.
            myKefu.setText("联系客服:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile());
            myScView.setVisibility(View.GONE);
            // Only -1, 0 and 2 get a label; any other value leaves nextStep and mTipsTxt as they
            // were.
            if (bean.getDoctor_status() == -1) {
                nextStep.setText("待上传");
                mTipsTxt.setVisibility(View.GONE);
            }else if (bean.getDoctor_status() == 0) {
                nextStep.setText("审核中");
                mTipsTxt.setVisibility(View.VISIBLE);
                String doctor_status_tips = ACache.get(MyApplication.getInstance())
                        .getAsString(Constants.KEY_ACACHE_doctor_status_tips);
                mTipsTxt.setText(doctor_status_tips);
            }else if (bean.getDoctor_status() == 2) {
                nextStep.setText("审核拒绝");
                mTipsTxt.setVisibility(View.VISIBLE);
                String doctor_status_tips = ACache.get(MyApplication.getInstance())
                        .getAsString(Constants.KEY_ACACHE_doctor_status_tips);
                mTipsTxt.setText(doctor_status_tips);
            }
        }
        // These three toggles apply whatever the status, including in the not-approved panel.
        if (bean.getShow_scan_qrcode() == 1){//0否，1是
            qrCodeImg.setVisibility(View.VISIBLE);
        }else {
            qrCodeImg.setVisibility(View.GONE);
        }
        if (bean.getShow_bind() == 1){
            rlBind.setVisibility(View.VISIBLE);
        }else {
            rlBind.setVisibility(View.GONE);
        }
        if (bean.getShow_order_bonus() == 1){
            rlMybonus.setVisibility(View.VISIBLE);
        }else {
            rlMybonus.setVisibility(View.GONE);
        }
        // Updated only after all the view changes above, so clicks handled earlier still see the
        // previous status.
        doctor_status = bean.getDoctor_status();
        // Caches the fields of the reply in ACache.
        ACacheUtil.acacheUserInfoBean(mACache, bean);
    }

    @Override
    public void show_beian_before_success(InternetRecordBean bean) {
        // The returned bean is not passed on; a successful pre-check only opens the record screen.
        Intent intent = new Intent(_mActivity, InternetRecordActivity.class);
        _mActivity.startActivity(intent);
    }

    @Override
    public void show_beian_before_fail(String msg) {
        showToast(msg);
    }

    @Override
    public void show_aptitude_auth_status_fail(String msg) {
        showToast(msg);
    }

    @Override
    public void show_aptitude_auth_status_success(AptitudeAuthStatusBean bean) {
    }

    @Override
    public void show_wx_kf_success(final WxKfBean bean) {
        // Builds an IWXAPI with the app id from resources and compares the installed WeChat's
        // supported API level with a fixed minimum; below it the request is skipped and nothing is
        // shown.
        String appId = getString(R.string.wx_app_id);
        final IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, appId);
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 671090490) {
            // The open-customer-service request carries the corp id and service URL from the
            // presenter's reply.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = bean.getCorp_id(); // 企业ID
            req.url = bean.getKf_url(); // 客服URL
            api.sendReq(req);
        }
    }

    @Override
    public void show_erp_bind_success(String msg) {
        showToast(msg);
        // Reloads user info so rows such as rlBind reflect the new binding.
        mPresenter.userInfo();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any loading popup before the base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1034 reloads both requests, and code 1018 closes the permission popup if one is
        // set.
        switch (event.getCode()) {
            case 1034:
                refresh();
                break;
            case 1018:
                if (permissionTopPopup != null) {
                    permissionTopPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
