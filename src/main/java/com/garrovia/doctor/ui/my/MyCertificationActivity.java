/*
 * Shows the signed-in doctor's certification screen. Profile fields come from the ACache store at
 * start, and two presenter requests then fill in the review status and the support contacts
 * through the View callbacks. The status reply stores the info record, the e-sign and ID-card
 * flags and the tip text. The next-step click needs that record and forwards its fields to
 * LoginCertificationActy; without it, the click only toasts the stored tip. The user-info reply
 * stores the phone and URL that the support chooser offers, and choosing online support asks the
 * presenter for a chat target that show_wx_kf_success opens through the WeChat SDK.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyCertificationContract;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.MyCertificationPresenter;
import com.garrovia.doctor.ui.login.LoginCertificationActy;
import com.garrovia.doctor.ui.main.ShowImageActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyCertificationActivity extends BaseActivity<MyCertificationPresenter> implements MyCertificationContract.View {


    @BindView(R.id.acty_mc_layout1)
    LinearLayout layout1;

    @BindView(R.id.acty_mc_tip)
    TextView tip; // 状态提示

    // 基础信息
    @BindView(R.id.acty_mc_head)
    ImageView userAvatar; // 头像
    @BindView(R.id.acty_mc_name)
    TextView userTvName; // 用户名
    @BindView(R.id.acty_mc_type)
    TextView userTvType; // 职称
    @BindView(R.id.acty_mc_address)
    TextView userTvAddr; // 所在地区
    @BindView(R.id.acty_mc_kefu)
    TextView userTvKefu; // 客服信息

    @BindView(R.id.next_step)
    TextView nextStep; // 下一步

    /**
     * Certification record from the last status reply. It stays null until a reply carries one,
     * and both click paths that read it stop early while it is null.
     */
    private AptitudeAuthStatusBean.AptitudeAuthStatusInfoBean info;
    /**
     * Copied from the status reply and passed unchanged to LoginCertificationActy as extras,
     * together with idcard_position.
     */
    private int show_e_sign;
    private int idcard_position;

    /**
     * Support phone and chat URL set by show_userInfo_success. clickKefu offers an option only for
     * each one that is non-empty.
     */
    private String contact_mobile;
    private String contact_url;

    /**
     * Status tip from the last status reply, or empty when the reply had none. It is shown as a
     * toast when next step is pressed before a record is known.
     */
    private String tips;


    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy, so registration lasts exactly as long as
        // the screen.
        EventBusUtils.register(this);
        // The profile values below are read from this local cache, not from the server, so they
        // show whatever was stored last.
        mACache = ACache.get(MyApplication.getInstance());

        String doctor_avatar = mACache.getAsString(Constants.KEY_ACACHE_doctor_avatar);
        String doctor_name = mACache.getAsString(Constants.KEY_ACACHE_doctor_name);
        String doctor_title = mACache.getAsString(Constants.KEY_ACACHE_doctor_title);
        String doctor_province = mACache.getAsString(Constants.KEY_ACACHE_doctor_province);
        String doctor_city = mACache.getAsString(Constants.KEY_ACACHE_doctor_city);

        GlideLoader.setCirclePicture(MyCertificationActivity.this, userAvatar, doctor_avatar);
        userTvName.setText(doctor_name);
        // An empty title clears both the text and the background, so no empty badge is drawn.
        if (TextUtils.isEmpty(doctor_title)) {
            userTvType.setText("");
            userTvType.setBackground(null);
        } else {
            userTvType.setText(doctor_title);
            userTvType.setBackgroundResource(R.drawable.bg_shape_a32125_2);
        }

        // Province and city are shown on one line, separated by two spaces.
        userTvAddr.setText(doctor_province + "  " + doctor_city);

        //"如您需要更换头像，或更改认证资料，可点击【更新资料】进行更新。如需修改姓名或手机号，请联系客服。"
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        // The notice is built in three colored pieces so that only the 联系客服 (contact support)
        // phrase gets a different color. The whole text view is the click target that opens the
        // chooser.
        ssb.appendSpan(CommonUtils.resultColorSpan(
                "如您需要更换头像，或更改认证资料，可点击【更新资料】进行更新。如需修改姓名或手机号，请",
                Color.parseColor("#69242424")),
                "如您需要更换头像，或更改认证资料，可点击【更新资料】进行更新。如需修改姓名或手机号，请");

        ssb.appendSpan(CommonUtils.resultColorSpan("联系客服",
                Color.parseColor("#A32125")),
                "联系客服");

        ssb.appendSpan(CommonUtils.resultColorSpan("。",
                Color.parseColor("#69242424")),
                "。");

        userTvKefu.setText(ssb);

        // Both requests start together and their replies may arrive in either order. Each reply
        // fills only its own fields.
        mPresenter.aptitude_auth_status();
        mPresenter.userInfo();
    }




    @Override
    protected int getLayoutId() {
        return R.layout.act_my_certification;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * One handler serves all five clickable views and dispatches by view id.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_mc_close, R.id.acty_mc_layout3,R.id.acty_mc_kefu,R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;

            case R.id.acty_mc_close:
                // Hides the status banner only until the next status reply, which sets its
                // visibility again.
                layout1.setVisibility(View.GONE);
                break;

            case R.id.acty_mc_layout3:
                // Before the status reply arrives there is no practice image to show, so the tap
                // is ignored.
                if (info == null) {
                    break;
                }
                Intent intent1 = new Intent(mActivity, ShowImageActivity.class);
                intent1.putExtra("practice", info.getPractice());
                startActivity(intent1);
                break;
            case R.id.acty_mc_kefu:
                clickKefu();
                break;
            case R.id.next_step:
                // Without the record, the update form cannot be prefilled. The user sees only the
                // status tip, and nothing at all if that tip is empty.
                if (info == null) {
                    if (!TextUtils.isEmpty(tips)) {
                        showToast(tips);
                    }
                    return;
                }
                Intent intent = new Intent(mActivity, LoginCertificationActy.class);
                // The extras prefill the update flow from the current record. is_skip and
                // is_update are both 1, while show_e_sign and idcard_position come from the status
                // reply rather than from the record.
                intent.putExtra("is_skip", 1);
                intent.putExtra("is_update", 1);
                intent.putExtra("doctor_status", info.getStatus());
                intent.putExtra("head_image", info.getHead_image());
                intent.putExtra("username",info.getUsername());
                intent.putExtra("practice",info.getPractice());
                intent.putExtra("practice2",info.getPractice_2());
                intent.putExtra("qualification_img",info.getQualification_img());
                intent.putExtra("qualification_img_2",info.getQualification_img_2());
                intent.putExtra("technical",info.getTechnical());
                intent.putExtra("technical2",info.getTechnical_2());
                intent.putExtra("province",info.getProvince());
                intent.putExtra("city",info.getCity());
                intent.putExtra("sign_img_url",info.getSign_img_url());
                intent.putExtra("show_e_sign",show_e_sign);
                intent.putExtra("idcard_position",idcard_position);
                intent.putExtra("idcard_no",info.getIdcard_no());
                intent.putExtra("hospital_id",info.getHospital_id());
                // A null or empty hospital name is sent as an empty string, so the receiver never
                // reads null for this key.
                if (TextUtils.isEmpty(info.getHospital_name())) {
                    intent.putExtra("hospital_name","");
                } else {
                    intent.putExtra("hospital_name",info.getHospital_name());
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }



    /**
     * 点击客服弹出选择框
     */
    private void clickKefu(){
        // Options are added in a fixed order, phone before online, so the list holds one or two
        // entries. With neither contact known, a toast is shown and no popup opens.
        List<String> stringList = new ArrayList<>();
        if(!TextUtils.isEmpty(contact_mobile)) {
            stringList.add("电话客服");
        }

        if(!TextUtils.isEmpty(contact_url)) {
            stringList.add("在线客服");
        }

        if (stringList.size() == 0) {
            showToast("抱歉，未获取到联系方式。。");
            return;
        }

        String[] stringArr = stringList.toArray(new String[stringList.size()]);
        new XPopup.Builder(mActivity).hasShadowBg(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                })
                .asBottomList("请选择", stringArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is matched on the option text rather than the position. This
                        // keeps it correct when online support is the only entry and sits at
                        // position 0.
                        if(text.equals("电话客服")) {
                            // A second confirm popup guards the call, and only confirming opens
                            // the dialer.
                            CommonTwoPopup commonOnePopup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?",
                                    new CommonTwoPopup.CommonTwoListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            // ACTION_DIAL puts the number into the dialer without
                                            // placing the call, and the new-task flag starts it as
                                            // a separate task.
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+contact_mobile));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancelClick() {
                                        }
                                    });
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true).moveUpToKeyboard(false)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonOnePopup)
                                    .show();
                        }
                        if(text.equals("在线客服")) {
                            // Both ids are read from the cache as strings and parsed to int before
                            // the request. The reply arrives in show_wx_kf_success.
                            int user_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_user_id));
                            int doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
                            mPresenter.wx_kf(0,user_id, doctor_id);
                        }
                    }
                }).show();

    }

    @Override
    public void show_aptitude_auth_status_success(AptitudeAuthStatusBean data) {
        // The record is stored only when present. The flags and the tip below are read from the
        // same reply.
        if (data != null) {
            info = data.getInfo();
        }
        show_e_sign = data.getShow_e_sign();
        idcard_position = data.getIdcard_position();
        if (!TextUtils.isEmpty(data.getStatus_tips())) {
            tip.setText(data.getStatus_tips());

            // With a record, status 1 gets one background and text color pair and any other status
            // gets the other pair. Without a record, the previous colors stay.
            if (info != null) {
                if (info.getStatus() == 1) {
                    layout1.setBackgroundColor(Color.parseColor("#FFF2FFF6"));
                    tip.setTextColor(Color.parseColor("#FF1ABE50"));
                } else {
                    layout1.setBackgroundColor(Color.parseColor("#FFFFF3F3"));
                    tip.setTextColor(Color.parseColor("#FFF25555"));
                }
            }

            layout1.setVisibility(View.VISIBLE);

            tips = data.getStatus_tips();
        } else {
            // Clearing the tip means a later next-step tap without a record shows no toast.
            tips = "";
            layout1.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_wx_kf_success(WxKfBean data) {
        // The app id comes from string resources. The chat opens only when the installed app
        // reports a supported API level at or above the fixed threshold; otherwise the reply is
        // dropped without a message.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            //打开微信客服
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = data.getCorp_id();
            req.url = data.getKf_url();
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void show_userInfo_success(UserInfoBean data) {
        // These values replace any earlier ones, and a null or empty value hides the matching
        // chooser option.
        contact_mobile = data.getContact_mobile();
        contact_url = data.getContact_url();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // After the base handling, any open loading popup is closed after a 500 ms delay rather
        // than at once.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(500L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
