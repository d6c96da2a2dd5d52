/*
 * Shows one prescription order, fetched by the order_id passed in the launching Intent, and lets
 * the doctor act on it: cancel, refund, delete, share payment, view logistics or the prescription
 * sheet, copy the order number or phone, reopen the prescription for editing, or confirm it. The
 * presenter does the requests and calls back into the show_* methods. show_getOrderDetails_success
 * copies the order into fields, sets view visibility and refills the list adapters, whose backing
 * lists are created once in initEventAndData. Confirming runs check_drugs, then confirmOrder, then
 * opens the result screen. One ActivityResultLauncher handles every screen started for a result,
 * so it is registered before any launch can happen.
 */
package com.garrovia.doctor.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionOrderContract;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailClassifyInfo;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectPrescriptionPatientPopup;
import com.garrovia.doctor.presenter.home.PrescriptionOrderPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.ui.adapter.consult.ShippingImagesAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionBonusDetailAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.consult.MedicalNotesActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of PrescriptionOrderContract: user actions call mPresenter, and the
 * presenter answers through the show_* callbacks and showErrorMsg below, which redraw the page or
 * leave it.
 */
public class PrescriptionOrderActivity extends BaseActivity<PrescriptionOrderPresenter> implements PrescriptionOrderContract.View{

    /**
     * Page title; its text is only replaced when the order status is 16 and the user is not an
     * assistant.
     */
    @BindView(R.id.acty_title)
    TextView titleTxt;
    /**
     * Right-hand title bar view that opens MedicalNotesActivity for this order; hidden once the
     * order status is 16.
     */
    @BindView(R.id.acty_right_llayout)
    TextView rightTxt;
    @BindView(R.id.act_pp_time)
    TextView timeTxt;
    @BindView(R.id.act_pp_doctorname)
    TextView doctorNameTxt;
    @BindView(R.id.act_pp_paytime)
    TextView paytimeTxt;
    @BindView(R.id.act_pp_shopcode)
    TextView shopCodeTxt;
    /**
     * Filled from getOrder_status_cn(), or cleared when that string is empty.
     */
    @BindView(R.id.act_pp_status)
    TextView statusTxt;//订单状态
    /**
     * Only shown for status 1, where it holds a three-colour span built around the expiry time.
     */
    @BindView(R.id.act_pp_dec)
    TextView decTxt;
    @BindView(R.id.act_pp_cancel)
    TextView cancelTxt;
    @BindView(R.id.act_pp_refund)
    TextView refundTxt;
    @BindView(R.id.act_pp_del)
    TextView delTxt;
    @BindView(R.id.act_pp_express)
    TextView expressTxt;
    @BindView(R.id.act_pp_payshare)
    TextView payshareTxt;
    @BindView(R.id.act_pp_prescription)
    TextView prescriptionTxt;
    @BindView(R.id.act_pp_prescript)
    TextView prescriptTxt;
    /**
     * Hidden by the layout until a status-16 order is loaded by a non-assistant user; holds the
     * produce button that starts the confirm flow.
     */
    @BindView(R.id.act_pp_confim)
    LinearLayout confirmLayout;
    /**
     * Container for the three shipping rows below; hidden when all three server flags for them are
     * 0.
     */
    @BindView(R.id.act_pp_expressinfo)
    LinearLayout expressinfo;
    @BindView(R.id.act_pp_expressinfo1)
    LinearLayout expressinfo1;
    @BindView(R.id.act_pp_expressinfo1_txt)
    TextView expressinfo1Txt;
    @BindView(R.id.act_pp_expressinfo2)
    LinearLayout expressinfo2;
    @BindView(R.id.act_pp_expressinfo2_txt)
    TextView expressinfo2Txt;
    @BindView(R.id.act_pp_expressinfo3)
    LinearLayout expressinfo3;
    /**
     * Four-column grid of shipping images backed by expressInfoPictureList.
     */
    @BindView(R.id.expressinfo_recycler)
    RecyclerView expressinfoRecycler;
    /**
     * 患者信息
     */
    @BindView(R.id.act_pp_info)
    TextView infoTxt;
    /**
     * Hidden when the order has no patient_id, since there is then no patient phone to show or
     * copy.
     */
    @BindView(R.id.act_pp_phone_layout)
    LinearLayout phoneTxtLayout;
    @BindView(R.id.act_pp_phone)
    TextView phoneTxt;
    /**
     * 开方诊断
     */
    @BindView(R.id.act_pp_main)
    TextView mainTxt;
    @BindView(R.id.act_pp_diagnosis)
    TextView diagnosisTxt;
    /**
     * Horizontal strip of disease images backed by pictureList.
     */
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    /**
     * 药品信息
     */
    @BindView(R.id.act_pp_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_pp_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_pp_shop_type)
    TextView infoShopType;
    /**
     * Two-column grid of the prescribed drugs backed by mDrugList.
     */
    @BindView(R.id.act_pp_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_pp_usage_totalnum)
    TextView totalNumTxt;
    @BindView(R.id.act_pp_usage_way)
    TextView wayTxt;
    /**
     * 医嘱信息
     */
    @BindView(R.id.act_pp_usage_type)
    TextView typeTxt;
    @BindView(R.id.act_pp_usage_remark)
    TextView remarkTxt;
    @BindView(R.id.act_pp_usage_remind)
    TextView remindTxt;
    @BindView(R.id.act_pp_usage_after1)
    TextView after1Txt;
    @BindView(R.id.act_pp_usage_after2)
    TextView after2Txt;
    @BindView(R.id.act_pp_insure)
    LinearLayout insureLayout;
    @BindView(R.id.act_pp_insure_icon)
    ImageView insureIcon;
    @BindView(R.id.act_pp_insure_title)
    TextView insureTitle;
    @BindView(R.id.act_pp_insure_desc)
    TextView insureDesc;
    /**
     * 价格详情
     */
    @BindView(R.id.act_pp_txt)
    TextView moneyTxt;
    @BindView(R.id.act_pp_moneytotal)
    TextView totalMoneyTxt;
    /**
     * Price breakdown rows backed by mMoneyList; its parent layout is toggled by the price detail
     * button.
     */
    @BindView(R.id.act_pp_recycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.act_pp_recycler_layout)
    LinearLayout moneyRecyclerLayout;

    @BindView(R.id.act_pp_usage_bonus)
    LinearLayout bonusLayout;
    /**
     * Rows of extend_info entries from the order, backed by mBonusList; the whole bonus block is
     * hidden when that list is null or empty.
     */
    @BindView(R.id.bonus_recycler)
    RecyclerView bonusRecycler;

    /**
     * 0 means the order has no linked patient; the profile button then only shows a toast. Set
     * from the order details and overwritten by the patient picked in SelectPatientActivity.
     */
    private int patient_id;
    /**
     * Read once from the Intent extra "order_id" (0 when absent) and sent with every presenter
     * call and most launched screens.
     */
    private int order_id;

    /**
     * Opened in WebViewDataActivity by the prescription sheet button, which is only visible when
     * this URL is non-empty and show_prescript_btn is 1.
     */
    private String prescript_url;

    /**
     * 1 adds a consultation fee row to the price breakdown; any other value leaves it out.
     */
    private int  consultation_fee_show;
    private int  service_fee_rate_show;//是否显示服务费，0不显示，1显示
    private int  show_prescript_btn;//是否显示处方笺查看按钮，1显示0不显示
    /**
     * Base address for the logistics page; the click handler appends "?order_id=" plus the order
     * id.
     */
    private String express_log_url;
    /**
     * Kept so the chat prescription message sent after confirmation can carry the diagnosis text.
     */
    private String diagnosis;
    /**
     * Same list instance the shipping image adapter holds, so it is refilled in place and followed
     * by notifyDataSetChanged.
     */
    private List<String> expressInfoPictureList;
    /**
     * Same list instance the disease image adapter holds; only refilled when the order brings at
     * least one image.
     */
    private List<String> pictureList;
    /**
     * Patient name and avatar from the order, passed to the patient choice popup, the prescription
     * sheet title and the result screen.
     */
    private String pName,pAvatar;
    private int pSex,pAge,pAgeUnit;
    /**
     * Empty or null phone is what separates the two prescribing paths: prescription_type 3 with
     * the patient's name, sex and age passed along, or prescription_type 1 with only the order id.
     */
    private String phone;
    /**
     * Set from the usage JSON's number field when details load.
     */
    private int drugNum;
    /**
     * Raw JSON strings from the order; parsed for display and also sent unchanged to check_drugs
     * when confirming.
     */
    private String drug_json;
    private String drug_usage_json;
    /**
     * Pharmacy and drug classify ids from the order; both go to check_drugs, and the classify id
     * also selects which price and display rules apply.
     */
    private int drug_shop_id;
    private int drug_classify_id;
    /**
     * Together with shopInfo.getIs_convert(), decides whether the drug adapter shows converted
     * dosages: both must be 1.
     */
    private int dose_input_method;
    /**
     * Pharmacy of the order, used for its logo, name, conversion flag and pack type lookup; null
     * until details have loaded.
     */
    private DrugClassifyPharmacyBean shopInfo;
    private String classify_name;

    /**
     * Fee fields are copied from the order on each load and then turned into rows by
     * initPrescriptionMoneyData; total_fee holds the pay fee shown as the total.
     */
    private float total_fee;
    private float drug_fee;
    private float service_fee;//诊疗服务费
    private int is_consultation_fee;
    private float consultation_fee;
    private float discount_fee;
    private float make_fee;
    private float freight_fee;
    /**
     * Filled from the order's accessory discount fee; shown as its own row only for classify ids
     * 3, 10 and 13 and only when above 0.001.
     */
    private float free_help_drug_fee;

    /**
     * Empty by default; an empty insure_url hides the insurance block and makes its click do
     * nothing.
     */
    private String insure_url = "";
    private String insure_title = "";
    private String insure_desc = "";

    private ShippingImagesAdapter mExpressInfoAdapter;
    private CommonImagesAdapter mAdapter1;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    /**
     * Whether the price breakdown is expanded; flipped on each tap of the price detail button or
     * its label.
     */
    private boolean isShowMoneyDetail = false;
    private List<PrescriptionMoneyBean> mMoneyList = null;
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    private List<PrescriptionOrderBean.ExtendInfoBean> mBonusList = null;
    private PrescriptionBonusDetailAdapter mBonusAdapter;

    /**
     * Single launcher for payment sharing, signature, patient selection and the result screen; its
     * callback branches on the result code.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Divisor that turns points into money in getPointMoney; forced to 1 when missing or below
     * 0.001 so the division never uses zero.
     */
    private float doctor_score_rate;
    //积分数额
    private int point;
    /**
     * Runs the delayed dismissals of the loading popup and the delayed finish after a failed load.
     */
    private Handler mHandler = new Handler();
    /**
     * Used only to clear mCreating five seconds after a confirm succeeds.
     */
    private Handler mCreateHandler = new Handler();
    /**
     * True for five seconds after a confirm succeeds; while true, a warning-free check_drugs
     * result does not call confirmOrder again.
     */
    private boolean mCreating = false;
    /**
     * Set when a refund request is sent so a second confirm in the refund popup only shows a
     * toast; cleared by the next detail load or by showErrorMsg.
     */
    private boolean isRefunding=false;
    /**
     * Read once from the cache in initEventAndData; only used to decide whether a status-16 order
     * shows the confirm layout and changes the title.
     */
    private int is_assistant = 0;//是否是助理，0:否;1:是
    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_order;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The four result code checks are independent ifs, so each code is tested in turn;
        // RESULT_OK passes RESULT_OK back to this screen's caller and closes it, e.g. when the
        // result screen returns it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode() == RESULT_OK) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
                // After payment completes the order is reloaded so status and buttons update, and
                // event 1039 is posted for other listeners.
                if(result.getResultCode() == Constants.RESULT_PAY_COMPLETE){
                    mPresenter.getOrderDetails(order_id);
                    EventBusUtils.post(new EventMessage<>(1039, 0));
                }
                // Signature screen returns the uploaded image address in "sign_img_url"; it is
                // forwarded to the presenter, whose success only shows a toast.
                if(result.getResultCode() == Constants.RESULT_SIGNATURE){
                    if(result.getData() != null){
                        String sign_img_url = result.getData().getStringExtra("sign_img_url");
                        mPresenter.set_sign(sign_img_url);
                    }
                }
                // Patient picked from SelectPatientActivity goes straight to PrescriptionActivity
                // with source 3 and result_other 1; patient_id is also stored here, so the profile
                // button then uses the new patient.
                if(result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT){
                    if(result.getData() != null){
                        patient_id = result.getData().getIntExtra("patient_id",0);
                        int prescription_type = result.getData().getIntExtra("prescription_type",0);
                        Intent intent = new Intent(PrescriptionOrderActivity.this, PrescriptionActivity.class);
                        intent.putExtra("prescription_type", prescription_type);
                        intent.putExtra("patient_id", patient_id);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("source", 3);
                        intent.putExtra("result_other", 1);
                        PrescriptionOrderActivity.this.startActivity(intent);
                    }
                }
            }
        });
        // Cached assistant flag is cast to Integer, so the cache must hold an Integer under this
        // key; absent means 0.
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)!=null){
            is_assistant = (Integer)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
        }
        order_id =  getIntent().getIntExtra("order_id", 0);
        // Cached rate must be a Float when present; for example a missing value or 0 becomes 1, so
        // 50 points later count as 50.0.
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        if (doctor_score_rate < 0.001F){
            doctor_score_rate = 1;
        }
        /**图片列表适配*/
        initExpressInfoAdaper();
        // The adapter set-ups must run before getOrderDetails, since the detail callback clears
        // and refills their lists.
        this.initImageAdaper();
        /**药品列表适配*/
        initPrescriptionDrugItemAdapter();
        /**价格列表适配*/
        initPrescriptionMoneyDetailAdapter();
        //优惠详情
        initPrescriptionBonusDetailAdapter();
        mPresenter.getOrderDetails(order_id);
    }
    @OnClick({R.id.act_pp_cancel, R.id.act_pp_express, R.id.act_pp_profile,
            R.id.act_pp_generate, R.id.act_pp_phone_copy,R.id.act_pp_copy, R.id.act_pp_payshare, R.id.act_pp_del,
            R.id.acty_left_llayout, R.id.acty_right_llayout,
            R.id.act_pp_produce, R.id.act_pp_refund, R.id.act_pp_prescription,R.id.act_pp_prescript,R.id.act_pp_insure,
            R.id.act_pp_money,R.id.act_pp_txt})
    public void onViewClicked(View view){
        // One handler for all the bound buttons; confirm-type actions open a CommonTwoPopup and
        // only call the presenter from its confirm callback.
        switch (view.getId()){
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Opens the medical notes for this order with only the order id in the Bundle.
                Bundle notesBundle = new Bundle();
                notesBundle.putInt("order_id", order_id);
                startActivity(MedicalNotesActivity.class, notesBundle);
                break;
            case R.id.act_pp_profile://查看患者详情
                // With no linked patient there is no profile to open, so a toast is shown instead.
                if (patient_id == 0){
                    showToast("暂无患者信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("patient_id", patient_id);
                startActivity(PatientProfileActivity.class, bundle);
                break;
            case R.id.act_pp_cancel:
                String text = "是否确认取消?";
                CommonTwoPopup confirmPopup = new CommonTwoPopup(mActivity, text, new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // On success show_cancelOrder_success returns RESULT_OK to the caller and
                        // closes this screen.
                        mPresenter.cancelOrder(order_id);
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
                        .asCustom(confirmPopup)
                        .show();
                break;
            case R.id.act_pp_refund:
                String text4  ="是否确认退款?";
                CommonTwoPopup confirmPopup4 = new CommonTwoPopup(mActivity, text4, new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Guard against sending two refund requests; the flag is reset when
                        // details reload after the refund or when an error arrives.
                        if(!isRefunding){
                            isRefunding=true;
                            mPresenter.refundOrder(order_id);
                        }else{
                            showToast("您操作太快啦");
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
                        .asCustom(confirmPopup4)
                        .show();

                break;
            case R.id.act_pp_del:
                String text2  ="是否确认删除?";
                CommonTwoPopup confirmPopup2 = new CommonTwoPopup(mActivity, text2, new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // On success show_delOrder_success returns RESULT_OK and finishes.
                        mPresenter.delOrder(order_id);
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
                        .asCustom(confirmPopup2)
                        .show();
                break;
            case R.id.act_pp_payshare:
                // Started through the launcher because a payment result code comes back and
                // triggers a reload.
                Intent intent = new Intent(this, OtherPayWayActivity.class);
                intent.putExtra("order_id",order_id );
                launcher.launch(intent);
                break;
            case R.id.act_pp_express://查看物流
                // For example with order_id 42 the page opened is express_log_url followed by
                // "?order_id=42"; express_log_url is null until details have loaded.
                String url2 = express_log_url + "?order_id=" + order_id;
                Intent intent6 = new Intent(this, WebViewDataActivity.class);
                intent6.putExtra("url", url2);
                intent6.putExtra("name", "物流信息");
                startActivity(intent6);
                break;
            case R.id.act_pp_generate:
                // Same path as cancelling the drug warning popup: permission check, then
                // PrescriptionActivity with isOrderChange 1.
                changeAdvicePrescription();
                break;
            case R.id.act_pp_prescription:
                //校验是否有编写处方权限
                ACache aCache = ACache.get(MyApplication.getInstance());
                int assis_opennum = aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power)!=null?(int)aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power):0;
                int isass = aCache.getAsObject(Constants.KEY_ACACHE_is_assistant)!=null?(int)aCache.getAsObject(Constants.KEY_ACACHE_is_assistant):0;
                if (isass==1 && assis_opennum==0){
                    showToast("暂无此权限");
                    return;
                }
                // Popup offers continuing with this order's patient or picking another; picking
                // another goes through the launcher so the chosen patient comes back to the result
                // callback.
                SelectPrescriptionPatientPopup selectPatientPopup = new SelectPrescriptionPatientPopup(mActivity,pName,pAvatar, pSex,pAge,pAgeUnit, new SelectPrescriptionPatientPopup.SelectPrescriptionPatientListener() {
                    @Override
                    public void onOtherClick() {
                        Intent intent = new Intent(PrescriptionOrderActivity.this, SelectPatientActivity.class);
                        intent.putExtra("prescription_result", 1);//挑选的患者返回后直接进入开方
                        launcher.launch(intent);
                    }

                    @Override
                    public void onGoonClick() {
                        // Without a phone the patient details are passed as extras with
                        // prescription_type 3; with a phone only the order id is passed with
                        // prescription_type 1.
                        if(TextUtils.isEmpty(phone)){//非在线聊天患者
                            Intent intent = new Intent(PrescriptionOrderActivity.this, PrescriptionActivity.class);
                            intent.putExtra("prescription_type", 3);
                            intent.putExtra("pName", pName);
                            intent.putExtra("pSex", pSex);
                            intent.putExtra("pAge", pAge);
                            intent.putExtra("pAgeUnit", pAgeUnit);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("source", 3);
                            PrescriptionOrderActivity.this.startActivity(intent);
                        }else{
                            Intent intent = new Intent(PrescriptionOrderActivity.this, PrescriptionActivity.class);
                            intent.putExtra("prescription_type", 1);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("source", 3);
                            PrescriptionOrderActivity.this.startActivity(intent);
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .asCustom(selectPatientPopup)
                        .show();
                break;
            case R.id.act_pp_prescript://查看处方笺
                // Only reachable when the sheet button is visible, which requires a non-empty
                // prescript_url; the patient name is used as the page title and save 1 is passed.
                String url = prescript_url;
                Intent intent9 = new Intent(mActivity, WebViewDataActivity.class);
                intent9.putExtra("url", url);
                intent9.putExtra("name", pName);
                intent9.putExtra("save", 1);
                startActivity(intent9);
                break;
            case R.id.act_pp_insure://民保跳转
                // Click does nothing when no insurance URL came with the order.
                if (!TextUtils.isEmpty(insure_url)){
                    String insureUrl = insure_url;
                    Intent intent10 = new Intent(this, WebViewDataActivity.class);
                    intent10.putExtra("url", insureUrl);
                    intent10.putExtra("name", insure_title);
                    startActivity(intent10);
                }
                break;
            case R.id.act_pp_produce:
                String text1 = "是否确认此订单?";
                // Popup is only built when ClickUtils.isFastClick() returns true, otherwise the
                // tap is ignored.
                if(ClickUtils.isFastClick()) {
                    CommonTwoPopup confirmPopup1 = new CommonTwoPopup(mActivity, text1, new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Loading is shown before the drug check and dismissed by the Handler
                            // after 6 seconds even if no answer has arrived; success and error
                            // callbacks dismiss it earlier.
                            showLoading("");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingPopup != null){
                                        loadingPopup.dismiss();
                                    }
                                }
                            }, 6000);
                            // Sends the order's pharmacy, classify and raw drug JSON for checking;
                            // show_check_drugs_success decides whether to confirm directly or show
                            // warnings.
                            mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json);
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
                            .asCustom(confirmPopup1)
                            .show();
                }
                break;
            case R.id.act_pp_copy:
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the order number view currently shows, which is the order_no set
                // on load.
                ClipData mClipData = ClipData.newPlainText(null, shopCodeTxt.getText());

                clipboard.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.act_pp_phone_copy:
                ClipboardManager clipboard1 = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the phone view's text; the view is only visible when the order has a
                // patient.
                ClipData mClipData1 = ClipData.newPlainText(null, phoneTxt.getText());

                clipboard1.setPrimaryClip(mClipData1);
                showToast("复制成功");
                break;
            case R.id.act_pp_money:
            case R.id.act_pp_txt:
                // Collapsing hides the rows and restores the "价格明细" label; expanding shows them
                // and switches the label to "收起". The flag is flipped afterwards.
                if (isShowMoneyDetail){
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                }else{
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
        }
    }
    private void initExpressInfoAdaper() {
        // List and adapter start empty; the list is handed to the adapter at the end so later
        // addAll plus notifyDataSetChanged updates the grid.
        expressInfoPictureList = new ArrayList<>();
        mExpressInfoAdapter = new ShippingImagesAdapter(new ArrayList<>());
        expressinfoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        expressinfoRecycler.setAdapter(mExpressInfoAdapter);
        mExpressInfoAdapter.addChildClickViewIds(R.id.adapter_ci_img);
        mExpressInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapped image opens a full-screen preview of all shipping images starting at its
                // position, animated from the tapped ImageView.
                List<String> images = adapter.getData();
                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.adapter_ci_img);
                PhotoPreview.with(mActivity)
                        .sources(images)
                        .defaultShowPosition(position)
                        .onLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView) {
                                // Returning false leaves long presses in the preview unhandled
                                // here.
                                return false;
                            }
                        })
                        .build()
                        .show(imageView);
            }
        });
        // 12dp transparent gaps between grid cells; the last line gets none.
        RecycleGridDivider decoration = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_12)
                .setVerticalSpan(R.dimen.dimens_12)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        expressinfoRecycler.addItemDecoration(decoration);
        mExpressInfoAdapter.setNewInstance(expressInfoPictureList);
    }
    private void initImageAdaper() {
        // pictureList becomes the adapter's data through setNewInstance, so
        // show_getOrderDetails_success can refill it in place.
        pictureList = new ArrayList<>();
        mAdapter1 = new CommonImagesAdapter(new ArrayList<>(), 0);
        recycler1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler1.setAdapter(mAdapter1);
        recycler1.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        mAdapter1.setNewInstance(pictureList);
    }
    private void initPrescriptionDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        // When called from initEventAndData shopInfo is still null, so the adapter starts with
        // type 0; show_getOrderDetails_success then sets the real type with setStandardType.
        boolean is_convert_dosage = false;
        if (shopInfo != null){//判断药房是否换算处方
            if (shopInfo.getIs_convert() == 1){
                if (dose_input_method == 1){
                    is_convert_dosage = true;
                }
            }
        }
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), (is_convert_dosage) ? 1 : 0);//is_convert_dosage 是否换算剂量
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        // No horizontal gap and 10dp vertical gap between drug cells, all transparent.
        RecycleGridDivider decoration = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(decoration);
        // mDrugList is the adapter's data; drugs from the details refill this list.
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugList);
    }
    private void  initPrescriptionMoneyDetailAdapter(){
        // mMoneyList is recreated here and handed to the adapter as its data below.
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        // mMoneyList is the adapter's data, which is why initPrescriptionMoneyData only refills rows
        // and calls notifyDataSetChanged.
        mMoneyAdapter.setNewInstance(mMoneyList);
    }
    private void  initPrescriptionBonusDetailAdapter(){
        // mBonusList is the bonus adapter's data, so the detail callback clears and refills it and
        // then calls notifyDataSetChanged.
        mBonusList = new ArrayList<>();
        mBonusAdapter = new PrescriptionBonusDetailAdapter(new ArrayList<>());
        bonusRecycler.setLayoutManager(new LinearLayoutManager(this));
        bonusRecycler.setAdapter(mBonusAdapter);
        bonusRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        mBonusAdapter.setNewInstance(mBonusList);
    }
    /**
     * Rebuilds the price rows from the fee fields in a fixed order: drug fee, optional service
     * fee, optional consultation fee, making fee, freight, optional accessory discount, optional
     * discount. Must run after the fee fields are set.
     */
    private void  initPrescriptionMoneyData(){
        /**
         * 明细
         */
        mMoneyList.clear();
        PrescriptionMoneyBean drugFee = new PrescriptionMoneyBean();
        drugFee.setName("药费");
        drugFee.setMoney(drug_fee);
        mMoneyList.add(drugFee);

        // Service fee row appears only when the server flag is 1.
        if(service_fee_rate_show == 1){
            PrescriptionMoneyBean serviceFee = new PrescriptionMoneyBean();
            serviceFee.setName("诊疗服务费");
            serviceFee.setMoney(service_fee);
            mMoneyList.add(serviceFee);
        }
        // With the consultation row enabled but is_consultation_fee not 1, the row still appears
        // with 0.
        if(consultation_fee_show == 1){
            PrescriptionMoneyBean consultationFee = new PrescriptionMoneyBean();
            consultationFee.setName("诊金");
            if(is_consultation_fee == 1){//收取了诊金
                consultationFee.setMoney(consultation_fee);
            }else{//未收取诊金，显示为0
                consultationFee.setMoney(0);
            }
            mMoneyList.add(consultationFee);
        }
        // Making fee and freight rows are always added, even when 0.
        PrescriptionMoneyBean makeFee = new PrescriptionMoneyBean();
        makeFee.setName("制作费");
        makeFee.setMoney(make_fee);
        mMoneyList.add(makeFee);

        PrescriptionMoneyBean freightFee = new PrescriptionMoneyBean();
        freightFee.setName("运费");
        freightFee.setMoney(freight_fee);
        mMoneyList.add(freightFee);



        // Only classify ids 3, 10 and 13 get the accessory discount row, and only when the amount
        // is above 0.001, so a 0.0 value adds no row.
        if((drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) && free_help_drug_fee > 0.001F){
            /**
             * 辅料优惠
             */
            PrescriptionMoneyBean helpDrugFee = new PrescriptionMoneyBean();
            helpDrugFee.setName("辅料优惠");
            helpDrugFee.setMoney(free_help_drug_fee);
            mMoneyList.add(helpDrugFee);
        }

        // All three cases use the same label. With a fee charged, discount_fee 5, point 200 and
        // doctor_score_rate 100, the row is 5 + 200/100 = 7.0; with discount_fee 0 and point 0 no
        // row is added.
        if(is_consultation_fee == 1){//收取了诊金
            if(discount_fee != 0){//诊金优惠不为0时显示诊金优惠  为0则显示积分抵扣
                if(point > 0){//是否使用了积分优惠
                    PrescriptionMoneyBean disFee = new PrescriptionMoneyBean();
                    disFee.setName("优惠(诊金优惠/积分抵扣)");
                    disFee.setMoney(discount_fee + getPointMoney(point));
                    mMoneyList.add(disFee);
                }else{
                    PrescriptionMoneyBean disFee = new PrescriptionMoneyBean();
                    disFee.setName("优惠(诊金优惠/积分抵扣)");
                    disFee.setMoney(discount_fee);
                    mMoneyList.add(disFee);
                }
            }else{
                if(point > 0){
                    PrescriptionMoneyBean disFee = new PrescriptionMoneyBean();
                    disFee.setName("优惠(诊金优惠/积分抵扣)");
                    disFee.setMoney(getPointMoney(point));
                    mMoneyList.add(disFee);
                }
            }
        }else{
            if(point > 0){
                PrescriptionMoneyBean disFee = new PrescriptionMoneyBean();
                disFee.setName("优惠(诊金优惠/积分抵扣)");
                disFee.setMoney(getPointMoney(point));
                mMoneyList.add(disFee);
            }
        }
        // Adapter holds mMoneyList itself, so notifying is enough after the list was rebuilt.
        mMoneyAdapter.notifyDataSetChanged();
        // Shows the pay fee as float text, e.g. 128.5 shows as "128.5".
        totalMoneyTxt.setText(total_fee + "");
    }
    @Override
    public void show_getOrderDetails_success(PrescriptionOrderBean info) {
        patient_id = info.getPatient_id();
        phone = info.getPhone();
        drug_shop_id = info.getDrug_shop_id();
        drug_classify_id = info.getDrug_classify_id();
        dose_input_method = info.getDose_input_method();
        // Doctor name comes from the local cache, not from the order, and is shown only when
        // doctor_name_show is 1.
        String NAME = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        timeTxt.setText(info.getCreate_time_text()+"开方");
        int doctor_name_show = info.getDoctor_name_show();
        if(doctor_name_show == 1){
            doctorNameTxt.setText( NAME + "医生");
        }else{
            doctorNameTxt.setText("");
        }
        if (TextUtils.isEmpty(info.getPay_time_text())){
            paytimeTxt.setVisibility(View.GONE);
        }else{
            paytimeTxt.setVisibility(View.VISIBLE);
            paytimeTxt.setText(info.getPay_time_text()+"支付成功");
        }
        shopCodeTxt.setText(info.getOrder_no());

        consultation_fee_show = info.getConsultation_fee_show();
        service_fee_rate_show = info.getService_fee_rate_show();
        show_prescript_btn = info.getShow_prescript_btn();
        prescript_url = info.getPrescript_url();



        // Status 1 shows cancel and share-payment buttons and the expiry notice; 3 and 4 show only
        // the logistics button; 2, 5, 6 and 10 to 16 hide all four; any other status leaves them
        // as they were.
        if (info.getOrder_status() == 1){//待支付
            cancelTxt.setVisibility(View.VISIBLE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.VISIBLE);
            decTxt.setVisibility(View.VISIBLE);
            // Notice is three spans: grey lead text, the expiry time in red, and grey trailing
            // text.
            SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
            String text1 = "订单将于";
            int color1 = Color.parseColor("#80333333");// new text color
            ssb.appendSpan(CommonUtils.resultColorSpan(text1, color1), text1);
            String text2 =  info.getExpire_time_text();
            int color2 = Color.parseColor("#FFF25555");// new text color
            ssb.appendSpan(CommonUtils.resultColorSpan(text2, color2), text2);
            String text3= "失效，请提醒患者尽快支付";
            int color3 = Color.parseColor("#80333333");// new text color
            ssb.appendSpan(CommonUtils.resultColorSpan(text3, color3), text3);
            decTxt.setText(ssb);
        }else if (info.getOrder_status() == 2){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 3){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.VISIBLE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 4){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.VISIBLE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 5){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 6){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 10){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 11){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 12){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 13){
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 14) {
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        } else if (info.getOrder_status() == 15) {
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
        }else if (info.getOrder_status() == 16) {//待确认
            cancelTxt.setVisibility(View.GONE);
            expressTxt.setVisibility(View.GONE);
            payshareTxt.setVisibility(View.GONE);
            decTxt.setVisibility(View.GONE);
            if (is_assistant==0){
                confirmLayout.setVisibility(View.VISIBLE);
                prescriptionTxt.setVisibility(View.GONE);
                titleTxt.setText("开方确认");//页面标题
            }
            rightTxt.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(info.getOrder_status_cn())){
            statusTxt.setText("");
        }else{
            statusTxt.setText(info.getOrder_status_cn());
        }
        if (info.getShow_refund_btn() == 1){//是否显示退款按钮 0不显示，1显示
            refundTxt.setVisibility(View.VISIBLE);
        }else{
            refundTxt.setVisibility(View.GONE);
        }
        // Sheet button needs both the flag at 1 and a non-empty URL, because the click opens that
        // URL directly.
        if (info.getShow_prescript_btn() == 1){//是否显示处方笺查看按钮，1显示0不显示
            if (TextUtils.isEmpty(info.getPrescript_url())){
                prescriptTxt.setVisibility(View.GONE);
            }else{
                prescriptTxt.setVisibility(View.VISIBLE);
            }
        }else{
            prescriptTxt.setVisibility(View.GONE);
        }
        if(info.getShow_delete_btn() == 1){//是否显示删除按钮
            delTxt.setVisibility(View.VISIBLE);
        }else{
            delTxt.setVisibility(View.GONE);
        }
        // Each shipping row has its own flag; when all three are 0 the whole block is hidden.
        if ((info.getShipping_express_show() == 0) && (info.getShipping_receive_show() == 0) && (info.getShipping_drug_img_show() == 0)){
            expressinfo.setVisibility(View.GONE);
        }else{
            expressinfo.setVisibility(View.VISIBLE);
            if (info.getShipping_express_show() == 0){
                expressinfo1.setVisibility(View.GONE);
            }else{
                expressinfo1.setVisibility(View.VISIBLE);
                expressinfo1Txt.setText(info.getExpress_name());
            }
            if (info.getShipping_receive_show() == 0){
                expressinfo2.setVisibility(View.GONE);
            }else{
                expressinfo2.setVisibility(View.VISIBLE);
                expressinfo2Txt.setText(info.getShipping_receive_info());
            }
            if (info.getShipping_drug_img_show() == 0){
                expressinfo3.setVisibility(View.GONE);
            }else{
                expressinfo3.setVisibility(View.VISIBLE);
                // Images are only replaced when the order has at least one; a null or empty list
                // keeps the previous contents.
                if (info.getImg_list() != null && info.getImg_list().size() > 0){
                    expressInfoPictureList.clear();
                    expressInfoPictureList.addAll(info.getImg_list());
                    mExpressInfoAdapter.notifyDataSetChanged();
                }
            }
        }

        pName = info.getName();
        pAvatar = info.getHead_image();
        pSex = info.getSex();
        pAge = info.getAge();
        pAgeUnit = info.getAge_unit();
        // Sex 1 shows "男" and any other value "女"; age unit 1 shows months, any other value years.
        // For example name, 1, 3, 1 gives name + "  男  3月".
        infoTxt.setText(info.getName() + "  " + (info.getSex() == 1 ? "男":"女") + "  " + info.getAge() + (info.getAge_unit() == 1?"月":"岁"));
        // Phone row follows patient_id, not the phone string, so an order with a patient but empty
        // phone shows an empty row.
        if(patient_id == 0) {
            phoneTxtLayout.setVisibility(View.GONE);
        }else{
            phoneTxtLayout.setVisibility(View.VISIBLE);
           phoneTxt.setText(info.getPhone());
        }
        mainTxt.setText(info.getChief_complaint());
        diagnosisTxt.setText(info.getDiagnosis());
        diagnosis = info.getDiagnosis();
        // Disease images are only refilled when there is at least one, so an empty list keeps
        // older images.
        if (info.getDisease_images().size() > 0) {
            pictureList.clear();
            pictureList.addAll(info.getDisease_images());
            mAdapter1.notifyDataSetChanged();
        }
        shopInfo = info.getShop_info();
        // Dosage conversion needs a pharmacy with is_convert 1 and dose_input_method 1; otherwise
        // the drug adapter uses type 0.
        boolean is_convert_dosage = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
        mPrescriptionDrugItemAdapter.setStandardType((is_convert_dosage) ? 1 : 0);
        PrescriptionDetailClassifyInfo classifyInfo = info.getClassify_info();
        GlideLoader.setCirclePicture(this, infoShopLogo,shopInfo.getLogo() );
        infoShopName.setText(shopInfo.getShop_name());
        //classify_info
        infoShopType.setText(classifyInfo.getClassify_name());
        classify_name = classifyInfo.getClassify_name();
        // drug_json
        drug_json = info.getDrug_json();
        Gson gson = new Gson();
        // drug_json is parsed as a list of drug items; a null result or an empty list hides the
        // drug grid below.
        List<PrescriptionDetailDrugJson> drugs = gson.fromJson(drug_json,new TypeToken<List<PrescriptionDetailDrugJson>>(){}.getType());

        // drug_usage_json
        drug_usage_json = info.getDrug_usage_json();
        // Usage JSON is parsed into one object whose fields drive the drug adapter, the dose count
        // and the usage text.
        PrescriptionDetailDrugUsageJson usage_json = gson.fromJson(drug_usage_json, PrescriptionDetailDrugUsageJson.class);

        // Original value display setting from CommonUtils applies only to classify ids 1 and 10;
        // every other classify gets 0.
        int seeOriginalValue = CommonUtils.getAutoChangeSeeType();
        if (drug_classify_id == 1 || drug_classify_id == 10){
            mPrescriptionDrugItemAdapter.setSeeOriginalValue(seeOriginalValue);
        }else{
            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
        }
        // mDrugList is the drug adapter's data, so it is cleared before being refilled; drug names
        // for the chat message are later read from it.
        mDrugList.clear();
        if (drugs != null && drugs.size() > 0){
            drugRecycler.setVisibility(View.VISIBLE);
            mDrugList.addAll(drugs);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, usage_json.getDecoction_type());
        }else{
            drugRecycler.setVisibility(View.GONE);
        }
        // drugNum and the total count view both take the usage JSON's number.
        drugNum = usage_json.getNumber();
        totalNumTxt.setText(usage_json.getNumber()+"");
        // Server text wins; when empty, the classify id picks a fixed label, and an id not listed,
        // such as 9, leaves the view unchanged.
        if (TextUtils.isEmpty(info.getDrug_classify_cn())){
            if(classifyInfo.getId() == 1){
                typeTxt.setText("颗粒剂");
            }else if(classifyInfo.getId() == 2){
                typeTxt.setText("饮片");
            }else if(classifyInfo.getId() == 3){
                typeTxt.setText("膏方");
            }else if(classifyInfo.getId() == 4){
                typeTxt.setText("粉剂");
            }else if(classifyInfo.getId() == 5){
                typeTxt.setText("浓缩丸");
            }else if(classifyInfo.getId() == 6){
                typeTxt.setText("水丸");
            }else if(classifyInfo.getId() == 7){
                typeTxt.setText("水蜜丸");
            }else if(classifyInfo.getId() == 8){
                typeTxt.setText("蜜丸");
            }else if(classifyInfo.getId() == 10){
                typeTxt.setText("颗粒剂膏方");
            }else if(classifyInfo.getId() == 11){
                typeTxt.setText("合煎颗粒");
            }else if(classifyInfo.getId() == 12){
                typeTxt.setText("浓缩汤剂");
            }else if(classifyInfo.getId() == 13){
                typeTxt.setText("膏方棒棒糖");
            }
        }else{
            typeTxt.setText(info.getDrug_classify_cn());
        }
        // Server usage string wins; when empty the text is built per classify id. For id 1 with
        // dosage type 0, 2 doses a day and 1 per dose it reads "内服,一天2次,一次1包"; an id not listed
        // gives an empty text.
        if (TextUtils.isEmpty(info.getUsage_str())){
            String usage = "";
            if(classifyInfo.getId() == 1){//颗粒
                usage = "";
                if(usage_json.getDosage_type() == 0){//剂量类型  0：内服，1：外用
                    usage = "内服";
                }else{
                    usage = "外用";
                }
//        一天2次，一次1包；
//        数量支持带小数点，例如：一天1次，一次0.5包，表示半包
                usage = usage +  ",一天" + usage_json.getDoses_num() +"次,一次" + usage_json.getDoses_time_num() +"包";
            }else if(classifyInfo.getId() == 2){//饮片
                // Decoction type 0 adds the per-dose pack count; any other decoction type shows
                // only the daily count.
                if(usage_json.getDecoction_type() == 0){//是否代煎
                    usage = "";
                    if(usage_json.getDosage_type() == 0){//剂量类型  0：内服，1：外用
                        usage = "内服";
                    }else{
                        usage = "外用";
                    }
//        一天2次，一次1包；
//        数量支持带小数点，例如：一天1次，一次0.5包，表示半包
                    usage = usage +  ",一天" + usage_json.getDoses_num() +"次,一次" + usage_json.getDoses_time_num() +"包";
                }else{
                    usage = "";
                    if(usage_json.getDosage_type() == 0){
                        usage = "内服";
                    }else{
                        usage = "外用";
                    }
                    usage = usage + ",一天" + usage_json.getDoses_num() +"次";
                }
            }else if(classifyInfo.getId() == 3){//膏方
                // Packing type 1, 2 or 3 picks the unit; any other value leaves the unit empty, so
                // the amount ends without a unit.
                String package_type = "";
                if(usage_json.getPacking_type() == 1){
                    package_type = "包";
                }else if(usage_json.getPacking_type() == 2){//1=>包，2=>片
                    package_type = "片";
                }else if(usage_json.getPacking_type() == 3){//1=>包，2=>片 ,3=>g
                    package_type = "g";
                }
//        15g包，一天2次，一次1包
                usage = usage_json.getPacking_modes() + "，一天" + usage_json.getDoses_num() +"次，" + "一次" + usage_json.getPack_num() + package_type;
            }else if(classifyInfo.getId() == 4){//粉剂
//        口服,一天2次，每次0.5g
                usage = usage_json.getPulvis_type()+",一天"+ usage_json.getDoses_num()+"次，每次" +  usage_json.getDose_per_time()+"g";
            }else if(classifyInfo.getId() == 5){//浓缩丸
                usage = "每天" + usage_json.getDoses_num() + "次，每次" + usage_json.getDose_per_time() + "g";
            }else if(classifyInfo.getId() == 6){//水丸
//        每天2次，每次3g
                usage = "每天" + usage_json.getDoses_num() + "次，每次" + usage_json.getDose_per_time() + "g";
            }else if(classifyInfo.getId() == 7){//水蜜丸
                usage = "每天" + usage_json.getDoses_num() + "次，每次" + usage_json.getDose_per_time() + "g";
            }else if(classifyInfo.getId() == 8){//蜜丸
//        每天2次，每次1颗
                usage = "每天" + usage_json.getDoses_num() + "次，每次" + usage_json.getDose_per_time() + "颗";
            }else if(classifyInfo.getId() == 10){//颗粒剂膏方
                // Same text rules as classify id 3.
                String package_type = "";
                if(usage_json.getPacking_type() == 1){
                    package_type = "包";
                }else if(usage_json.getPacking_type() == 2){//1=>包，2=>片
                    package_type = "片";
                }else if(usage_json.getPacking_type() == 3){//1=>包，2=>片 ,3=>g
                    package_type = "g";
                }
//        15g包，一天2次，一次1包
                usage = usage_json.getPacking_modes() + "，一天" + usage_json.getDoses_num() +"次，" + "一次" + usage_json.getPack_num() + package_type;
            }else if(classifyInfo.getId() == 11){//合煎颗粒
//        一天2次
                usage = "一天" + usage_json.getDoses_num() + "次";
            }else if(classifyInfo.getId() == 12){//浓缩汤剂
                if(usage_json.getDosage_type() == 0){//剂量类型  0：内服，1：外用
                    usage = "内服,一天" + usage_json.getDoses_num() +"次,一次" + usage_json.getDoses_time_num() +"包";
                }else{
                    usage = "外用" + ",一天" + usage_json.getDoses_num() +"次,一次" + usage_json.getDoses_time_num() +"包";
                }
            }else if(classifyInfo.getId() == 13){//膏方棒棒糖
//        一天2次，一次2根
                usage = "一天" + usage_json.getDoses_num() +"次，" + "一次" + usage_json.getRoot_num() +"根";
            }
            wayTxt.setText(usage);
        }else{
            wayTxt.setText(info.getUsage_str());
        }
        remarkTxt.setText(info.getMake_ask());
        remindTxt.setText(info.getTake_remind());
        // Visit 0 means no follow-up reminder; otherwise the count of days after taking the drugs
        // is shown.
        if(info.getVisit() == 0){
            after1Txt.setText("不提醒");
        }else{
            after1Txt.setText("用药后" + info.getVisit() + "天发送");
        }
        // Consult 0 means no reminder; otherwise the value is shown as a number of days.
        if(info.getConsult() == 0){
            after2Txt.setText("不提醒");
        }else{
            after2Txt.setText(info.getConsult() + "天");
        }
        express_log_url = info.getExpress_log_url();
        /**
         * 民保
         */
        insure_url = info.getInsure_url();
        insure_title = info.getInsure_title();
        insure_desc = info.getInsure_desc();
        // Block is shown only with a non-empty URL; the icon shows only when its URL is non-empty,
        // and title or description are only written when non-empty, otherwise the layout's text
        // stays.
        if (!TextUtils.isEmpty(insure_url)){
            insureLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(info.getInsure_icon())){
                GlideLoader.setPicture(this, insureIcon, info.getInsure_icon(),0);
                insureIcon.setVisibility(View.VISIBLE);
            }else{
                insureIcon.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(insure_title)){
                insureTitle.setText(insure_title);
            }
            if(!TextUtils.isEmpty(insure_desc)){
                insureDesc.setText(insure_desc);
            }
        }else{
            insureLayout.setVisibility(View.GONE);
        }

        // Flag only controls the price detail toggle; the breakdown itself stays collapsed until
        // tapped.
        if (info.getPrice_details_show()==1){
            moneyTxt.setVisibility(View.VISIBLE);
        }else{
            moneyTxt.setVisibility(View.GONE);
        }
        if (info.getExtend_info()!=null && info.getExtend_info().size()>0){
            bonusLayout.setVisibility(View.VISIBLE);
            mBonusList.clear();
            mBonusList.addAll(info.getExtend_info());
            mBonusAdapter.notifyDataSetChanged();
        }else{
            bonusLayout.setVisibility(View.GONE);
        }
        // Fee fields must be set before initPrescriptionMoneyData, which reads them to build the
        // rows.
        total_fee = info.getPay_fee();
        drug_fee = info.getDrug_fee();
        service_fee = info.getService_fee();//诊疗服务费
        is_consultation_fee = info.getIs_consultation_fee();
        consultation_fee = info.getConsultation_fee();
        discount_fee = info.getDiscount_fee();
        make_fee = info.getMake_fee();
        freight_fee = info.getFreight_fee();
        free_help_drug_fee = info.getAccessory_discount_fee();
        point=info.getScore();
        initPrescriptionMoneyData();
        // A fresh load ends any pending refund, so the refund popup can send again.
        isRefunding = false;
    }

    @Override
    public void show_cancelOrder_success(String cancelOrder) {
        showToast(cancelOrder);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_delOrder_success(String msg) {
        showToast(msg);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void show_getOrderDetails_fail(String msg) {
        showToast(msg);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
    @Override
    public void show_refundOrder_success(String msg) {
        showToast(msg);
        mPresenter.getOrderDetails(order_id);
    }

    @Override
    public void show_check_drugs_success(CheckDrugsBean bean) {
        if (bean.getIs_warning() == 0){//无警报信息
            if(!mCreating){
                mPresenter.confirmOrder(order_id);
            }
        }else{//有警报信息
            if (loadingPopup != null){
                loadingPopup.dismiss();
                mHandler.removeMessages(0);
            }
            // Sign state 1 stops the flow with a toast; any other state opens the warning popup.
            if (bean.getSign().getIs_sign() == 1){//签名审核中
                showToast("签名审核中");
            }else  {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, bean, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        // Signature screen result comes back through the launcher as
                        // RESULT_SIGNATURE and is sent to set_sign.
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        // Confirming despite warnings shows loading with a 5 second auto-dismiss;
                        // this path calls confirmOrder without checking mCreating.
                        showLoading("");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null){
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 5000);
                        mPresenter.confirmOrder(order_id);
                    }

                    @Override
                    public void onCancelClick() {
                        // Cancelling the warning leads to editing the prescription through the
                        // same path as the generate button.
                        changeAdvicePrescription();
                    }
                });
                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(checkDrugsPopup)
                        .show();
            }
        }
    }
    /**
     * Opens PrescriptionActivity to change this order's prescription, after the same assistant
     * permission check as the prescribing button.
     */
    private void changeAdvicePrescription(){
        ACache aCache = ACache.get(MyApplication.getInstance());
        int assis_opennum = aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power)!=null?(int)aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power):0;
        int isass = aCache.getAsObject(Constants.KEY_ACACHE_is_assistant)!=null?(int)aCache.getAsObject(Constants.KEY_ACACHE_is_assistant):0;
        if (isass==1 && assis_opennum==0){
            showToast("暂无此权限");
            return;
        }
        // Any non-empty cached department id string means the doctor's department is known
        // locally, so 0 is passed; null or empty keeps 1.
        int isDepartmentAndDisease = 1;//是否需要配置科室、病种  0:不需要，1:需要
        if(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null){
            if(!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))){//本地有医生科室信息
                isDepartmentAndDisease = 0;
            }
        }
        // Empty phone sends the patient's name, sex and age with prescription_type 3; otherwise
        // prescription_type 1 with the order id only. Both pass isOrderChange 1 and source 3.
        if(TextUtils.isEmpty(phone)){
            //非在线聊天患者
            Intent intent = new Intent(PrescriptionOrderActivity.this, PrescriptionActivity.class);
            intent.putExtra("prescription_type", 3);
            intent.putExtra("pName", pName);
            intent.putExtra("pSex", pSex);
            intent.putExtra("pAge", pAge);
            intent.putExtra("pAgeUnit", pAgeUnit);
            intent.putExtra("order_id", order_id);
            intent.putExtra("isOrderChange", 1);//是否由处方订单过来，1：是；
            intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);//是否需要配置科室、病种  0:不需要，1:需要
            intent.putExtra("source", 3);
            PrescriptionOrderActivity.this.startActivity(intent);
        }else{
            //在线聊天患者
            Intent intent = new Intent(PrescriptionOrderActivity.this, PrescriptionActivity.class);
            intent.putExtra("prescription_type", 1);
            intent.putExtra("order_id", order_id);
            intent.putExtra("isOrderChange", 1);//是否由处方订单过来，1：是；
            intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease);//是否需要配置科室、病种  0:不需要，1:需要
            intent.putExtra("source", 3);
            PrescriptionOrderActivity.this.startActivity(intent);
        }
    }

    @Override
    public void show_confirmOrder_success(CreateOrderBean bean) {
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        }, 5000);
        // Joins the names of the drugs in mDrugList with commas, e.g. A and B give "A,B"; an empty
        // list gives "".
        String drugsName = "";
        for (int i = 0; i < mDrugList.size(); i++){
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (TextUtils.isEmpty(drugsName)){
                drugsName = item.getDrugs_name();
            }else{
                drugsName = drugsName + "," + item.getDrugs_name();
            }
        }
        // Message is only sent when the reply carries a dialogue group id; it holds the diagnosis,
        // drug names, classify name and the new order id.
        if(!TextUtils.isEmpty(bean.getDialogue_group_id())){
            ChatPrescriptionMessage chatPrescriptionMessage = ChatPrescriptionMessage.obtain(diagnosis, drugsName, classify_name, bean.getPrescript_order_id());
            IMManager.getInstance().sendChatPrescriptionMessage(bean.getDialogue_group_id(), chatPrescriptionMessage, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onSuccess(Message message) {
                    // After a successful send the message is posted as event 1010; send errors are
                    // not reported here.
                    EventBusUtils.post(new EventMessage<>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

                }

                @Override
                public void onAttached(Message message) {

                }
            });
        }
        EventBusUtils.post(new EventMessage<>(1043, 0));
        if (loadingPopup != null){
            loadingPopup.dismiss();
        }
        // Result screen gets the new prescription order id and the reply's share fields; it is
        // started through the launcher, so a RESULT_OK from it closes this screen too.
        Intent intent = new Intent(this, PrescriptionResultActivity.class);
        intent.putExtra("order_id", bean.getPrescript_order_id());
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("isOrder", 1);
        intent.putExtra("page",bean.getPage());
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("desc",bean.getDesc());
        intent.putExtra("logo",bean.getLogo());
        intent.putExtra("wechat_mini_ghid",bean.getWechat_mini_ghid());
        intent.putExtra("wechat_mini_share_version",bean.getWechat_mini_share_version());
        intent.putExtra("url",bean.getUrl());
        // Same phone rule as when prescribing: empty gives type 3, otherwise type 1.
        if(TextUtils.isEmpty(phone)){//线下、图文处方
            intent.putExtra("prescription_type", 3);
        }else{//在线处方
            intent.putExtra("prescription_type", 1);
        }
        intent.putExtra("show_send_msg_btn",bean.getShow_send_msg_btn());//分享
        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);
        // Share extras are only added when the reply has share info.
        if(bean.getShare_info()!=null){
            intent.putExtra("order",bean.getShare_info().getOrder());
            intent.putExtra("time",bean.getShare_info().getTime());
            intent.putExtra("patient",bean.getShare_info().getPatient());
        }
        launcher.launch(intent);
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null){
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
        isRefunding = false;
    }
    @Override
    public void onDestroy() {
        // Pairs with the EventBus registration in initEventAndData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    /**
     * Points divided by the doctor's score rate, e.g. 300 points at rate 100 give 3.0; the rate is
     * never below 0.001 after initEventAndData.
     */
    private float getPointMoney(int point){
       return point / doctor_score_rate;
    }
    /**
     * Looks in the pharmacy's pack types for the one whose id equals modes_id, then in its list
     * for the entry whose id equals size_id; returns the first match, or null when none matches.
     * Needs shopInfo loaded.
     */
    private DrugClassifyPharmacyBean.PackTypeJsonBean getPackTypeJsonBean(int modes_id, int size_id){
        List<DrugClassifyPharmacyBean.PackTypeBean> pack_type_json = shopInfo.getPack_type_json();
        DrugClassifyPharmacyBean.PackTypeBean packTypeBean;
        List<DrugClassifyPharmacyBean.PackTypeJsonBean> packTypeJsonBean;
        for (int i = 0; i < pack_type_json.size(); i ++){
            packTypeBean = pack_type_json.get(i);
            if (packTypeBean.getId() == modes_id){
                DrugClassifyPharmacyBean.PackTypeJsonBean jsonBean;
                packTypeJsonBean = packTypeBean.getList();
                for (int j = 0; j < packTypeJsonBean.size(); j++){
                    jsonBean = packTypeJsonBean.get(j);
                    if (jsonBean.getId() == size_id){
                        return jsonBean;
                    }
                }
            }
        }
        return null;
    }
}
