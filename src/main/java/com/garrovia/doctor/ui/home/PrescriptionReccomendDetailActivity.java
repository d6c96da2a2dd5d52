/*
 * Shows one recommended prescription fetched by the id in the intent. initEventAndData asks the
 * presenter for the detail, and show_get_famous_detail_success either fills the native fields or,
 * when the detail carries a jump URL, loads that URL into an embedded AgentWeb page. The stored
 * detail bean then drives editing, which reports back through an activity-result launcher, and
 * WeChat sharing. The buy toggle and the overflow menu's delete send requests through the
 * presenter. Their success callbacks update the label, post an EventBus message carrying the
 * prescription id and, for delete, close the screen. The web page follows this activity's pause,
 * resume and destroy, and the EventBus registration lasts from initEventAndData to onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionReccomendDetailContract;
import com.garrovia.doctor.core.bean.home.FamousDetailBean;
import com.garrovia.doctor.core.bean.home.ForbidBuyEvent;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.presenter.home.PrescriptionReccomendDetailPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionReccomendDetailActivity extends BaseActivity<PrescriptionReccomendDetailPresenter> implements PrescriptionReccomendDetailContract.View{

    @BindView(R.id.ll_bg)
    LinearLayout bg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPriceValue)
    TextView tvPriceValue;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_treat)
    TextView tvTreat;
    @BindView(R.id.tv_taboo)
    TextView tvTaboo;
    @BindView(R.id.tv_efficacy)
    TextView tvEfficacy;
    @BindView(R.id.tv_dec1)
    TextView tvDec1;
    @BindView(R.id.tv_dec2)
    TextView tvDec2;
    @BindView(R.id.tv_dec3)
    TextView tvDec3;
    @BindView(R.id.tv_dec4)
    TextView tvDec4;
    @BindView(R.id.tv_dec5)
    TextView tvDec5;
    @BindView(R.id.tv_dec6)
    TextView tvDec6;
    @BindView(R.id.acty_right_llayout)
    ImageView right;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    @BindView(R.id.rl_web)
    RelativeLayout llWeb;
    @BindView(R.id.ll_web_parent)
    LinearLayout llWebParent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * URL last loaded into the embedded page; it stays empty in native mode.
     */
    private String web_url="";
    /**
     * Prescription id from the intent extra, 0 when absent; it keys the detail, buy-switch and
     * delete requests and both posted events.
     */
    private int id;
    private int type;
    /**
     * Assigned only after a detail response is applied. Edit and share read it, so until that
     * request has succeeded they only show a toast.
     */
    private FamousDetailBean mFamousDetailBean;
    /**
     * Popup currently shown from the overflow menu, kept so that opening another one first
     * dismisses it and so the delete row can close it.
     */
    private PopupWindow oldPopWindow;
    /**
     * Launcher for the edit screen; its callback passes RESULT_OK on to this activity's caller and
     * then finishes.
     */
    private ActivityResultLauncher launcher;

    /**
     * Created only when the detail has a jump URL, which is why the lifecycle overrides check it
     * for null.
     */
    private AgentWeb mAgentWeb;
    @Override
    protected View initToolbar() {
        return bg;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
         launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as leaving the edit screen with back, keeps
                        // this screen open unchanged.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent i=new Intent();
                            setResult(RESULT_OK, i);     //RESULT_OK  = -1
                            finish();
                        }
                    }
                });

        // Missing extras default to 0, so a launch without an id requests the detail for id 0.
        id=getIntent().getIntExtra("id",0);
        type=getIntent().getIntExtra("type",0);

        mPresenter.get_famous_detail(id);

    }

    @OnClick({R.id.acty_left_llayout,R.id.act_prescription,R.id.acty_right_llayout,R.id.ll_edit,R.id.ll_buy,R.id.ll_web_back,R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                showPopWindows(right);
                break;
            case R.id.act_prescription:
                // Started with plain startActivity, so nothing here depends on how patient
                // selection ends.
                Intent intent = new Intent(this,SelectPatientActivity.class);
                intent.putExtra("prescription_id",id);
                startActivity(intent);

                break;
            case R.id.ll_edit:
                // Guards the group id read below.
                if (mFamousDetailBean == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                Intent intent2 = new Intent(this,PrescriptionAddActivity.class);
                intent2.putExtra("group_id",mFamousDetailBean.getGroup_id());
                intent2.putExtra("prescription_id",id);
                // Goes through the launcher so that a save on the edit screen, reported as
                // RESULT_OK, also closes this screen.
                launcher.launch(intent2);
                break;
            case R.id.ll_buy:
                List<String> list = new ArrayList<>();
                list.add("允许购买");
                list.add("暂停购买");
                SelectWithCancelPopup allPopup = new SelectWithCancelPopup(mActivity, list, new SelectWithCancelPopup.SelectWithCancelListener() {
                    @Override
                    public void onConfirmClick(String name) {

                        // The first label sends buy state 1 and the second sends 0, and the label
                        // itself is passed along so the success callback can show it.
                        if(name.contains("允许购买")){
                            mPresenter.prescriptionBuySwitch(id,1,name);
                        }
                        if(name.contains("暂停购买")){
                            mPresenter.prescriptionBuySwitch(id,0,name);
                        }
                        // The label changes right away, before the request returns;
                        // show_prescriptionBuySwitch_success sets it again on success.
                        tvBuy.setText(name);
                    }
                    @Override
                    public void onCancelClick() {
                    }
                });

                // isDestroyOnDismiss drops the popup once it closes, so each tap builds a fresh
                // list and listener.
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(allPopup)
                        .show();
                break;
            case R.id.ll_web_back:
                finish();
                break;
            case R.id.ll_share:
                if (mFamousDetailBean == null) {
                    showToast("未获取到当前信息");
                    break;
                }
                // Share type 0 sends a WeChat mini-program card built from the share_mini fields
                // and the share page path. Any other value sends an ordinary web link card to
                // share_url. Both cards use the same title, description and share_logo thumbnail.
                if(mFamousDetailBean.getShare_type()==0){
                    UMMin web = new UMMin(mFamousDetailBean.getShare_mini_url());
                    UMImage image = new UMImage(PrescriptionReccomendDetailActivity.this,mFamousDetailBean.getShare_logo());//网络图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    web.setThumb(image);
                    web.setTitle(mFamousDetailBean.getShare_title());//标题
                    web.setDescription(mFamousDetailBean.getShare_desc());

                    web.setPath(mFamousDetailBean.getShare_page());

    //小程序原始id
                    web.setUserName(mFamousDetailBean.getShare_mini_ghid());

                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Writes each non-null part of the failure (toString, cause,
                                    // message, localized message) both to LogHelper and to logcat.
                                    // Start, result and cancel do nothing.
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
                }else{
                    UMWeb web = new UMWeb(mFamousDetailBean.getShare_url());//连接地址
                    web.setTitle(mFamousDetailBean.getShare_title());//标题
                    UMImage image = new UMImage(PrescriptionReccomendDetailActivity.this,mFamousDetailBean.getShare_logo());//网络图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    web.setThumb(image);  //缩略图
                    web.setDescription(mFamousDetailBean.getShare_desc());//描述
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // Same failure logging as the mini-program branch.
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
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_recommend_detail;
    }


    @Override
    public void show_get_famous_detail_success(FamousDetailBean bean) {
        // A null or empty jump URL selects the native layout. Otherwise the web container replaces
        // the native details and the edit entry is hidden. The bottom bar stays visible in both
        // modes.
        if(TextUtils.isEmpty(bean.getJump_url())){
            llWeb.setVisibility(View.GONE);
            llMy.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getPrescription_name());
            tvPriceValue.setText(bean.getTotal_fee());
            // is_forbid_pay 1 shows the first option label and any other value shows the second,
            // the same pairing the popup uses when it sends 1 or 0.
            if(bean.getIs_forbid_pay()==1){
                tvBuy.setText("允许购买");
            }else{
                tvBuy.setText("暂停购买");
            }
            List<String> tempList=bean.getTreat_symptoms();
            String treat="";
            // Joins the symptoms with commas, e.g. ["a","b"] gives "a,b". Leading empty strings
            // vanish because the accumulator is still empty, while a later one adds an empty
            // entry, e.g. ["a","","c"] gives "a,,c". A null or empty list leaves the text view as
            // it was.
            if(tempList!=null&&bean.getTreat_symptoms().size()>0){
                for(String str:bean.getTreat_symptoms()){
                    if(TextUtils.isEmpty(treat)){
                        treat=str;
                    }else{
                        treat=treat+","+str;
                    }
                }
                tvTreat.setText(treat);
            }
            String taboo="";
            // Same comma join and empty-list behaviour as the symptom list.
            if(bean.getTaboo()!=null&&bean.getTaboo().size()>0){

                for(String str:bean.getTaboo()){
                    if(TextUtils.isEmpty(taboo)){
                        taboo=str;
                    }else{
                        taboo=taboo+","+str;
                    }
                }
                tvTaboo.setText(taboo);
            }

            tvEfficacy.setText(bean.getEfficacy());
            tvDec1.setText(bean.getShop_classify_cn());
            tvDec2.setText(bean.getDrug_cn());
            tvDec3.setText("用法:"+bean.getDrug_usage_cn());
            tvDec4.setText("医嘱:"+bean.getTake_remind());
            tvDec5.setText("诊金:"+bean.getConsultation_fee());
            tvDec6.setText("购药前处方是否可见:"+bean.getSee_prescript());
        }else{
            llWeb.setVisibility(View.VISIBLE);
            llMy.setVisibility(View.GONE);
            llEdit.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);

            web_url=bean.getJump_url();

            // Places a match-parent page (-1 is MATCH_PARENT) inside llWebParent with a coloured
            // progress indicator and starts loading the jump URL.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(llWebParent, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(Color.parseColor("#FF6683"))
                    .createAgentWeb()
                    .ready()
                    .go(web_url);
            // Wide viewport together with overview mode makes the page scale to the screen width.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        }


        // Stored only after every view is set, so edit and share see just a bean that has already
        // been displayed.
        mFamousDetailBean=bean;

    }

    @Override
    public void show_prescriptionBuySwitch_success(String msg, String name) {
        showToast(msg);
        tvBuy.setText(name);

        ForbidBuyEvent forbidBuyEvent=new ForbidBuyEvent();
        forbidBuyEvent.setId(id);

        // Uses equals, not the contains of the popup, so a name matching neither label posts the
        // event without setting is_forbid_buy.
        if(name.equals("允许购买")){
            forbidBuyEvent.setIs_forbid_buy(1);
        }
        if(name.equals("暂停购买")){
            forbidBuyEvent.setIs_forbid_buy(0);
        }
        // Posted on EventBus under code 1047 with this id and the new buy state.
        EventBusUtils.post(new EventMessage<>(1047,forbidBuyEvent));
    }

    @Override
    public void show_prescriptionDel_success(String msg) {
        showToast(msg);
        ForbidBuyEvent forbidBuyEvent=new ForbidBuyEvent();
        forbidBuyEvent.setId(id);
        // Posts code 1099 with only the id set, then closes this screen.
        EventBusUtils.post(new EventMessage<>(1099,forbidBuyEvent));
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the inherited loading popup, if one exists, before the base class reports the
        // error.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    /**
     * 处理接收到的消息逻辑
     *
     * @param event 消息
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        event.getCode();
    }

    @Override
    public void onPause() {
        // Pause and resume reach the web view only in web mode, because in native mode mAgentWeb
        // stays null.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before super.onDestroy, and the EventBus registration made in
        // initEventAndData ends here.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void showPopWindows(View parent) {

        if (oldPopWindow != null) oldPopWindow.dismiss();

        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_prescription_recommend, null);
        LinearLayout act_pv1 = (LinearLayout) view.findViewById(R.id.act_pv1);

        act_pv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time this runs, oldPopWindow holds the popup created below, so the menu
                // closes before the confirm dialog opens.
                oldPopWindow.dismiss();
                delClick();
            }
        });


        PopupWindow popWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        oldPopWindow = popWindow;
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        // A transparent background with outside touch enabled lets a tap outside the popup close
        // it.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // measure(0, 0) passes UNSPECIFIED specs, so the wrap-content size is known before the
        // popup is shown.
        view.measure(0, 0);
        int popupWidth = view.getMeasuredWidth();  //  popupWindow的宽度
        int popupHeight = view.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Right-aligns the popup with the anchor's right edge and places it 50 px below the
        // anchor's top. For example, an anchor at x 900 with width 100 and a popup 300 wide gives
        // x 700.
        popWindow.showAtLocation(parent, Gravity.NO_GRAVITY,//不设置位置，NO_GRAVITY为默认
                (location[0] + parent.getWidth() - popupWidth),
                (location[1]+50));
        popWindow.update();
    }

    /**
     * Asks for confirmation. Only confirm sends the delete request, whose success arrives in
     * show_prescriptionDel_success.
     */
    private void delClick() {


        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CommonTwoPopup(mActivity, "是否确认删除", new CommonTwoPopup.CommonTwoListener() {

        @Override
        public void onConfirmClick() {
            mPresenter.prescriptionDel(id);
        }

        @Override
        public void onCancelClick() {

        }
    }))
            .show();



    }
}
