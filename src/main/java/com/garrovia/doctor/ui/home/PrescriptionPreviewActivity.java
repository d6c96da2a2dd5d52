/*
 * Shows a read-only preview of a prescription assembled on an earlier screen, works out its price
 * breakdown and submits it as an order. initEventAndData reads cached account settings and the
 * Intent extras, sets up three adapters, then initData parses the drug and usage JSON into the
 * shared lists and fills the views, and finally initPrescriptionMoneyData and calculateMoney build
 * the fee rows and the total. The submit button may pass through a confirm or bonus popup, then
 * checkDrugPrescription asks the presenter to check the drugs. show_check_drugs_success and
 * checkDrugsSuccess then decide between warning popups and createPrescription. The presenter's
 * success callbacks open a result screen whose outcome the launcher callback relays back to the
 * caller.
 */
package com.garrovia.doctor.ui.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionPreviewContract;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.PrescriptionBounsSelectPopup;
import com.garrovia.doctor.custom.PrescriptionCheckDrugsPromptPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.PrescriptionDropDownPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPreviewPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.main.SignatureActivity;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the View of PrescriptionPreviewContract: user actions call mPresenter methods, and
 * results come back through the show_* callbacks below, which carry on the submit flow.
 */
public class PrescriptionPreviewActivity extends BaseActivity<PrescriptionPreviewPresenter> implements PrescriptionPreviewContract.View {
    @BindView(R.id.act_pp_info)
    TextView infoTxt;
    @BindView(R.id.act_pp_phone)
    TextView phoneTxt;
    @BindView(R.id.act_pp_main)
    TextView mainTxt;
    @BindView(R.id.act_pp_diagnosis)
    TextView diagnosisTxt;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.act_pp_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_pp_usage_type)
    TextView typeTxt;
    @BindView(R.id.act_pp_usage_totalnum)
    TextView totalNumTxt;
    @BindView(R.id.act_pp_usage_way)
    TextView wayTxt;
    @BindView(R.id.act_pp_usage_remark)
    TextView remarkTxt;
    @BindView(R.id.act_pp_usage_remind)
    TextView remindTxt;
    @BindView(R.id.act_pp_usage_after1)
    TextView after1Txt;
    @BindView(R.id.act_pp_usage_after2)
    TextView after2Txt;
    @BindView(R.id.act_pp_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_pp_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_pp_shop_type)
    TextView infoShopType;

    @BindView(R.id.act_pp_txt)
    TextView moneyTxt;
    @BindView(R.id.act_pp_moneytotal)
    TextView totalMoneyTxt;
    @BindView(R.id.act_pp_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_pp_recycler)
    RecyclerView moneyRecycler;

    @BindView(R.id.act_pp_produce)
    TextView produceLayout;

    /**
     * Only when this is 1 does createPrescription send order_id to the presenter; any other value
     * sends 0 as the order id.
     */
    private int isOrderChange;
    private int patient_id;
    private int order_id;
    private String pName;
    private String pAvatar;
    private String pPhone;
    private int pSex;
    private int pAge;
    private int pAgeUnit;
    private String mainStr;
    private String diagnosisStr;
    private String patient_desc_image;
    private int drug_shop_id;
    private int drug_classify_id;
    private int dose_input_method;
    private int is_convert;
    private float every_drug_fee;//单副价格
    private float drug_fee;//所有药品价格
    private float free_help_drug_fee;//辅料免费价格
    private float consultation_fee;//诊金
    private String shop_logo;
    private String shop_name;
    private String classify_name;
    private String drug_json;
    private String help_drug_json;
    private String drug_usage_json;
    private String inputUseDecStr;
    private String default_take_remind;
    private String useEd6Str;
    /**
     * Number of doses, copied from drugUsageJson.getNumber() in initData; every per-dose fee in
     * initPrescriptionMoneyData is multiplied by it.
     */
    private int drugNum;
    private int consultSet;
    private int visitSet;
    private int after_diagnosis_num;
    private int open_default_often_use;
    /**
     * Points to deduct, read from the "score" extra; getPointMoney turns them into money for the
     * discount row, and createPrescription sends them unchanged.
     */
    private int point;
    private int hide_consultation_fee;
    private float discount_fee;
    private float service_fee_rate;
    private int service_fee_type;
    private float make_fee;
    private float express_fee;
    private ACache mACache;
    private float doctor_score_rate;//积分与人民币换算比例

    private CommonImagesAdapter2 mAdapter1;
    private List<String> pictureList;
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    /**
     * Main drugs followed by help drugs; this is the list the drug adapter shows and the one
     * serialized for upload.
     */
    private List<PrescriptionDetailDrugJson> mAllDrugList;
    /**
     * Main drugs only; the fee loops and the drug-name summary sent in the chat message read this
     * list.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * Help drugs, filled only for drug_classify_id 3, 10 or 13; their is_free flag decides what
     * counts as a discount.
     */
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    private String unit = "";
    private int prescription_type;
    private int times;
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    private int consultation_fee_show;
    private int consultation_fee_calc;
    private int service_fee_rate_show;
    private int service_fee_rate_calc;
    private int price_details_show;
    /**
     * Read with a default of 1 when the extra is absent; initPrescriptionMoneyData adds a make-fee
     * discount row only when the value is above 0.01.
     */
    private float make_discount_fee;
    private int see_prescript_type;
    private int see_prescript_index;
    /**
     * 0 sends the submit button to the bonus popup or straight to the drug check; any other value
     * opens the confirm popup showing confirmTxt1 to confirmTxt5.
     */
    private int show_confirm_pop;
    private String confirmTxt1;
    private String confirmTxt2;
    private String confirmTxt3;
    private String confirmTxt4;
    private String confirmTxt5;
    /**
     * Kept as fields so show_bonusList_success can write the chosen bonus title back into
     * whichever popup is open.
     */
    private PrescriptionConfirmPopup prescriptionConfirmPopup;
    private int show_order_bonus;
    private String order_bonus_tips;
    private PrescriptionDropDownPopup prescriptionDropDownPopup;

    /**
     * 1 merges the drug, service and consultation fees into one row; 0 lists them as separate rows
     * plus a help-drug row.
     */
    private int doctor_rmb_to_score;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_preview;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The launcher is registered during setup because ActivityResult launchers must be
        // registered before the activity starts; each screen opened from here (signature, result
        // pages) reports back through this one callback.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A plain OK from a launched screen is passed on to this screen's caller as OK,
                // and the preview closes.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                // The result screen can ask for the preview to close without passing any result
                // on.
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_PREVIEW) {
                    finish();
                }
                // SignatureActivity returns the uploaded signature URL; it is sent on through
                // set_sign, and show_set_sign_success shows the reply as a toast.
                if (result.getResultCode() == Constants.RESULT_SIGNATURE) {
                    if (result.getData() != null) {
                        String sign_img_url = result.getData().getStringExtra("sign_img_url");
                        mPresenter.set_sign(sign_img_url);
                    }
                }
                // A patient chosen on the result screen is forwarded to this screen's caller,
                // together with source 3 and result_other 1, and the preview closes.
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG) {
                    if (result.getData() != null) {
                        prescription_type = result.getData().getIntExtra("prescription_type", 1);
                        patient_id = result.getData().getIntExtra("patient_id", 0);
                        order_id = result.getData().getIntExtra("order_id", 0);

                        Intent intent = new Intent();
                        intent.putExtra("prescription_type", prescription_type);
                        intent.putExtra("patient_id", patient_id);
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("source", 3);
                        intent.putExtra("result_other", 1);
                        setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG, intent);
                        finish();
                    }
                }
            }
        });

        mACache = ACache.get(MyApplication.getInstance());
        // The points-to-money rate comes from the cache; a missing value or one below 0.001
        // becomes 1, so getPointMoney never divides by zero. For example a cached 0 becomes 1, and
        // 50 points then count as 50.
        if (mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate) != null) {
            doctor_score_rate = (float) mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        }
        if (doctor_score_rate < 0.001) {
            doctor_score_rate = 1;
        }
        // is_special is read before the is_assistant check below, which depends on it;
        // assistant_doctor_id is later sent with every create call.
        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special) != null) {
            is_special = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }

        // An assistant without the special flag submits for doctor review instead, so the button
        // text changes here and createPrescription picks assistCreateOrder.
        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            int is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
            if (is_assistant == 1 && is_special == 0) {
                //助理帮医生开方
                produceLayout.setText("生成处方给医生审核");
            }
        }

        // Every preview value arrives as an Intent extra; an int or float extra that is absent
        // takes the default given here, so a missing order_id or patient_id becomes 0.
        patient_id = getIntent().getIntExtra("patient_id", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        isOrderChange = getIntent().getIntExtra("isOrderChange", 0);
        pName = getIntent().getStringExtra("pName");
        pAvatar = getIntent().getStringExtra("pAvatar");
        pPhone = getIntent().getStringExtra("pPhone");
        pSex = getIntent().getIntExtra("pSex", 0);
        pAge = getIntent().getIntExtra("pAge", 0);
        pAgeUnit = getIntent().getIntExtra("pAgeUnit", 0);
        mainStr = getIntent().getStringExtra("mainStr");
        diagnosisStr = getIntent().getStringExtra("diagnosisStr");
        patient_desc_image = getIntent().getStringExtra("patient_desc_image");

        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        dose_input_method = getIntent().getIntExtra("dose_input_method", 0);
        is_convert = getIntent().getIntExtra("is_convert", 0);

        drug_json = getIntent().getStringExtra("drug_json");
        help_drug_json = getIntent().getStringExtra("help_drug_json");
        drug_usage_json = getIntent().getStringExtra("drug_usage_json");
        inputUseDecStr = getIntent().getStringExtra("inputUseDecStr");
        default_take_remind = getIntent().getStringExtra("default_take_remind");
        useEd6Str = getIntent().getStringExtra("useEd6Str");
        hide_consultation_fee = getIntent().getIntExtra("hide_consultation_fee", 0);
        consultation_fee = getIntent().getFloatExtra("consultation_fee", 0);
        discount_fee = getIntent().getFloatExtra("discount_fee", 0);

        consultSet = getIntent().getIntExtra("consultSet", 0);
        visitSet = getIntent().getIntExtra("visitSet", 0);

        service_fee_rate = getIntent().getFloatExtra("service_fee_rate", 0);
        service_fee_type = getIntent().getIntExtra("service_fee_type", 0);

        shop_logo = getIntent().getStringExtra("shop_logo");
        shop_name = getIntent().getStringExtra("shop_name");
        classify_name = getIntent().getStringExtra("classify_name");
        after_diagnosis_num = getIntent().getIntExtra("after_diagnosis_num", 0);
        open_default_often_use = getIntent().getIntExtra("open_default_often_use", 1);
        // The points extra is keyed "score" even though the field is named point.
        point = getIntent().getIntExtra("score", 0);

        make_fee = getIntent().getFloatExtra("make_fee", 0);
        express_fee = getIntent().getFloatExtra("express_fee", 0);

        unit = getIntent().getStringExtra("unit");
        prescription_type = getIntent().getIntExtra("prescription_type", 1);
        times = getIntent().getIntExtra("times", 1);
        predict_time_tip = getIntent().getStringExtra("predict_time_tip");
        weight_remark_tip = getIntent().getStringExtra("weight_remark_tip");
        consultation_fee_show = getIntent().getIntExtra("consultation_fee_show", 1);
        consultation_fee_calc = getIntent().getIntExtra("consultation_fee_calc", 1);
        service_fee_rate_show = getIntent().getIntExtra("service_fee_rate_show", 1);
        service_fee_rate_calc = getIntent().getIntExtra("service_fee_rate_calc", 1);
        price_details_show = getIntent().getIntExtra("price_details_show", 1);
        // Unlike the other fee extras, this one defaults to 1, not 0.
        make_discount_fee = getIntent().getFloatExtra("make_discount_fee", 1);

        see_prescript_type = getIntent().getIntExtra("see_prescript_type", 1);
        see_prescript_index = getIntent().getIntExtra("see_prescript_index", 1);

        show_confirm_pop = getIntent().getIntExtra("show_confirm_pop", 0);
        confirmTxt1 = getIntent().getStringExtra("confirmTxt1");
        confirmTxt2 = getIntent().getStringExtra("confirmTxt2");
        confirmTxt3 = getIntent().getStringExtra("confirmTxt3");
        confirmTxt4 = getIntent().getStringExtra("confirmTxt4");
        confirmTxt5 = getIntent().getStringExtra("confirmTxt5");

        show_order_bonus = getIntent().getIntExtra("show_order_bonus", 0);
        order_bonus_tips = getIntent().getStringExtra("show_order_bonus");

        // Read through ACache.get(this), whereas the other cached values above use the application
        // instance; a missing entry leaves the field at 0, which is the split-row fee layout.
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null) {
            doctor_rmb_to_score = (int) ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        }

        // Adapters are created before initData because initData adds items to the lists they
        // already hold and then refreshes them.
        initImageAdaper();
        initPrescriptionDrugItemAdapter();
        initPrescriptionMoneyDetailAdapter();

        initData();
    }

    /**
     * pictureList is handed to the adapter, so initData can add the image URLs to it and call
     * notifyDataSetChanged; createPrescription later joins the same list for upload.
     */
    private void initImageAdaper() {
        pictureList = new ArrayList<>();
        mAdapter1 = new CommonImagesAdapter2(new ArrayList<>(), 0);
        recycler1.setLayoutManager(new GridLayoutManager(this, 4));
        recycler1.setAdapter(mAdapter1);
        RecycleGridDivider divider1 = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_14)
                .setVerticalSpan(R.dimen.dimens_14)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler1.addItemDecoration(divider1);
        mAdapter1.setNewInstance(pictureList);
    }

    private void initPrescriptionDrugItemAdapter() {
        mAllDrugList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        mHelpDrugList = new ArrayList<>();
        // The adapter gets a convert flag of 1 only when both is_convert and dose_input_method are
        // 1; any other mix passes 0.
        int isConvert = 0;
        if (is_convert == 1) {
            if (dose_input_method == 1) {
                isConvert = 1;
            }
        }
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), isConvert);
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        RecycleGridDivider divider1 = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(divider1);
        // Drug items switch to the original-value view from CommonUtils only for classify ids 1
        // and 10; every other classify passes 0.
        int autoChangeSeeType = CommonUtils.getAutoChangeSeeType();
        if (drug_classify_id == 1 || drug_classify_id == 10) {
            mPrescriptionDrugItemAdapter.setSeeOriginalValue(autoChangeSeeType);
        } else {
            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
        }

        // Binds the adapter to mAllDrugList, which starts empty and is filled in initData.
        mPrescriptionDrugItemAdapter.setNewInstance(mAllDrugList);
    }

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;
    private List<PrescriptionMoneyBean> mMoneyList = null;

    /**
     * mMoneyList is shared with the adapter; initPrescriptionMoneyData clears and refills that
     * same list and then calls notifyDataSetChanged, so the list must not be replaced.
     */
    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<PrescriptionMoneyBean>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        // 添加分割线
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    /**
     * Rebuilds every fee row in display order and then totals them through calculateMoney. It
     * depends on drugNum, drugUsageJson and the drug lists, all set in initData, and on the fee
     * extras. Each amount is rounded to two decimals at each stage, then multiplied by the dose
     * count and rounded again.
     */
    private void initPrescriptionMoneyData() {
        mMoneyList.clear();
        float realAllDrugFee;
        float helpDrugFee = 0f;//每副总辅料价格
        // Reset on every rebuild because both layouts below add to it; without this reset a second
        // call would double the help-drug discount.
        free_help_drug_fee = 0f;//辅料优惠价格
        // Locale.US fixes the decimal separator to a dot, so the Float.parseFloat calls on the
        // formatted text do not fail on a comma.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

        int serviceFee;
        // Merged layout: a single "医药费" row holds the drug cost plus, when their calc flags are 1,
        // the service fee and the consultation fee.
        if (doctor_rmb_to_score == 1) {
            PrescriptionMoneyBean bean = new PrescriptionMoneyBean();
            bean.setName("医药费");
            if (mDrugList.size() > 0) {
                every_drug_fee = 0;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                    float eachDrugTotalFee;
                    // For classify 2, a self-provided drug costs nothing when decoction_type is 1
                    // and is charged at price × medicine_num otherwise; this branch only reads
                    // drugUsageJson when such a drug is present.
                    if (drug_classify_id == 2 && prescriptionDetailDrugJson.getIs_self_provide() == 1) {
                        if (drugUsageJson.getDecoction_type() == 1) {//代煎
                            eachDrugTotalFee = 0f;
                        } else {
                            eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                            every_drug_fee = every_drug_fee + eachDrugTotalFee;
                        }
                    } else {
                        eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                        every_drug_fee = every_drug_fee + eachDrugTotalFee;
                    }
                }

                // In this layout, help drugs for classify 3, 10 and 13 are added to the per-dose
                // cost, free ones included; the free share is also tallied so the "辅料优惠" row can
                // subtract it later.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                            float eachHelpTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                            every_drug_fee = every_drug_fee + eachHelpTotalFee;
                            if (prescriptionDetailDrugJson.getIs_free() == 1) {
                                free_help_drug_fee = free_help_drug_fee + eachHelpTotalFee;
                            }
                        }
                    }
                }
                // Round, multiply by the dose count, round again: a free share of 1.234 per dose
                // becomes 1.23, and times 7 doses gives 8.61.
                free_help_drug_fee = Float.parseFloat(df.format(free_help_drug_fee));
                free_help_drug_fee = free_help_drug_fee * drugNum;
                free_help_drug_fee = Float.parseFloat(df.format(free_help_drug_fee));

                // The per-dose cost is rounded before it is multiplied: 12.346 becomes 12.35, and
                // over 3 doses drug_fee becomes 37.05.
                every_drug_fee = Float.parseFloat(df.format(every_drug_fee));
                realAllDrugFee = every_drug_fee * drugNum;
                drug_fee = Float.parseFloat(df.format(realAllDrugFee));
            } else {
                drug_fee = 0f;
            }

            // The service fee is floored to a whole amount from getRealTotalDrugMoney, which
            // leaves out free help drugs: a rate of 0.1 on 123.5 gives 12.35, floored to 12.
            if (service_fee_rate_calc == 1) {
                float totalDrugMoney;
                totalDrugMoney = getRealTotalDrugMoney();
                serviceFee = (int) Math.floor(service_fee_rate * totalDrugMoney);
                drug_fee = drug_fee + serviceFee;
            }

            if (consultation_fee_calc == 1) {
                drug_fee = drug_fee + consultation_fee;
            }

            drug_fee = Float.parseFloat(df.format(drug_fee));
            bean.setMoney(drug_fee);
            mMoneyList.add(bean);
        } else {
            PrescriptionMoneyBean bean0 = new PrescriptionMoneyBean();
            bean0.setName("药费");
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                bean0.setIs_help(1);
            } else {
                bean0.setIs_help(0);
            }
            if (mDrugList.size() > 0) {
                every_drug_fee = 0;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                    float eachDrugTotalFee;
                    // Same self-provide rule as in the merged layout, but help drugs are left out
                    // of every_drug_fee here because they get their own row further down.
                    if (drug_classify_id == 2 && prescriptionDetailDrugJson.getIs_self_provide() == 1) {
                        //代煎
                        if (drugUsageJson.getDecoction_type() == 1) {
                            eachDrugTotalFee = 0f;
                        } else {
                            eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                            every_drug_fee = every_drug_fee + eachDrugTotalFee;
                        }
                    } else {
                        eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                        every_drug_fee = every_drug_fee + eachDrugTotalFee;
                    }
                }
                every_drug_fee = Float.parseFloat(df.format(every_drug_fee));
                realAllDrugFee = every_drug_fee * drugNum;
                drug_fee = Float.parseFloat(df.format(realAllDrugFee));
                bean0.setMoney(drug_fee);
            } else {
                drug_fee = 0f;
                bean0.setMoney(0);
            }
            mMoneyList.add(bean0);

            // When the service fee is not calculated, its row is still added with 0, so the row
            // layout stays the same.
            if (service_fee_rate_calc == 1) {
                float totalDrugMoney;
                totalDrugMoney = getRealTotalDrugMoney();
                serviceFee = (int) Math.floor(service_fee_rate * totalDrugMoney);
                PrescriptionMoneyBean bean1 = new PrescriptionMoneyBean();
                bean1.setName("诊疗服务费");
                bean1.setMoney(serviceFee);
                mMoneyList.add(bean1);
            } else {
                PrescriptionMoneyBean bean1 = new PrescriptionMoneyBean();
                bean1.setName("诊疗服务费");
                bean1.setMoney(0);
                mMoneyList.add(bean1);
            }

            PrescriptionMoneyBean bean2 = new PrescriptionMoneyBean();
            bean2.setName("诊金");
            bean2.setMoney(consultation_fee);
            mMoneyList.add(bean2);
        }

        // Make fee and express fee rows come from the extras unchanged and appear in both layouts.
        PrescriptionMoneyBean bean3 = new PrescriptionMoneyBean();
        bean3.setName("制作费");
        bean3.setMoney(make_fee);
        mMoneyList.add(bean3);

        PrescriptionMoneyBean bean4 = new PrescriptionMoneyBean();
        bean4.setName("运费");
        bean4.setMoney(express_fee);
        mMoneyList.add(bean4);

        // Only the split layout lists the help-drug total ("辅料费用") as its own row; the merged
        // layout already folded it into "医药费".
        if (doctor_rmb_to_score == 0) {
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                bean5.setName("辅料费用");
                if (mHelpDrugList.size() > 0) {
                    helpDrugFee = 0;
                    // Every help drug adds to helpDrugFee, and free ones are also tallied into
                    // free_help_drug_fee, which the reset at the top left at 0 for this layout.
                    for (int i = 0; i < mHelpDrugList.size(); i++) {
                        PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                        float eachHelpTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                        helpDrugFee = helpDrugFee + eachHelpTotalFee;
                        if (prescriptionDetailDrugJson.getIs_free() == 1) {
                            free_help_drug_fee = free_help_drug_fee + eachHelpTotalFee;
                        }
                    }
                }
                // Rounded per dose, then multiplied by the dose count and rounded again, as for
                // the drug fee: 3.456 becomes 3.46, times 5 gives 17.3.
                helpDrugFee = Float.parseFloat(df.format(helpDrugFee));
                helpDrugFee = helpDrugFee * drugNum;
                helpDrugFee = Float.parseFloat(df.format(helpDrugFee));

                free_help_drug_fee = Float.parseFloat(df.format(free_help_drug_fee));
                free_help_drug_fee = free_help_drug_fee * drugNum;
                free_help_drug_fee = Float.parseFloat(df.format(free_help_drug_fee));
                bean5.setMoney(helpDrugFee);
                mMoneyList.add(bean5);
            }
        }

        // The free help-drug share becomes a discount row only when it is above 0.001; a zero
        // share adds no row rather than showing 0.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            if (free_help_drug_fee > 0.001f) {
                PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                bean5.setName("辅料优惠");
                free_help_drug_fee = Float.parseFloat(df.format(free_help_drug_fee));
                bean5.setMoney(free_help_drug_fee);
                mMoneyList.add(bean5);
            }
        }

        // The single discount row merges the consultation discount and the value of the points,
        // but discount_fee only counts when a consultation fee is above 0.001. For example, a
        // discount of 5 with 200 points at a rate of 100 gives 5 + 2 = 7.
        if (consultation_fee > 0.001f) {
            if (discount_fee > 0.001f) {
                float pointMoney;
                if (point > 0) {
                    pointMoney = getPointMoney(point);
                    PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                    bean5.setName("优惠(诊金优惠/积分抵扣)");
                    bean5.setMoney(discount_fee + pointMoney);
                    mMoneyList.add(bean5);
                } else {
                    PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                    bean5.setName("优惠(诊金优惠/积分抵扣)");
                    bean5.setMoney(discount_fee);
                    mMoneyList.add(bean5);
                }
            } else {
                if (point > 0) {
                    float pointMoney = getPointMoney(point);
                    PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                    bean5.setName("优惠(诊金优惠/积分抵扣)");
                    bean5.setMoney(pointMoney);
                    mMoneyList.add(bean5);
                }
            }
        } else {
            if (point > 0) {
                float pointMoney = getPointMoney(point);
                PrescriptionMoneyBean bean5 = new PrescriptionMoneyBean();
                bean5.setName("优惠(诊金优惠/积分抵扣)");
                bean5.setMoney(pointMoney);
                mMoneyList.add(bean5);
            }
        }

        // The make-fee discount row is added only above 0.01, so with the default of 1 a row of 1
        // appears whenever the extra is absent.
        if (make_discount_fee > 0.01f) {
            PrescriptionMoneyBean bean6 = new PrescriptionMoneyBean();
            bean6.setName("制作费优惠");
            bean6.setMoney(make_discount_fee);
            mMoneyList.add(bean6);
        }

        // calculateMoney runs before the refresh because it also removes the hidden rows from
        // mMoneyList.
        calculateMoney();
        mMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Totals the rows by their label: the discount labels subtract, "诊金" and "诊疗服务费" add only when
     * their calc flags are 1, and any other row adds. For example 药费 37.05 + 诊疗服务费 12 (calc 1) +
     * 诊金 20 (calc 0, skipped) + 制作费 10 + 运费 8 − 7 discount gives 60.05. The labels must match the
     * ones initPrescriptionMoneyData writes.
     */
    private void calculateMoney() {
        float totalMoney = 0;
        for (int i = 0; i < mMoneyList.size(); i++) {
            PrescriptionMoneyBean bean = mMoneyList.get(i);
            float totalMoneyItem = bean.getMoney();
            if (bean.getName().equals("优惠(诊金优惠/积分抵扣)") || bean.getName().equals("患者优惠券")
                    || bean.getName().equals("辅料优惠") || bean.getName().equals("制作费优惠")) {
                totalMoney = totalMoney - totalMoneyItem;
            } else {
                if (bean.getName().equals("诊金")) {
                    if (consultation_fee_calc == 1) {
                        totalMoney = totalMoney + totalMoneyItem;
                    }
                } else if (bean.getName().equals("诊疗服务费")) {
                    if (service_fee_rate_calc == 1) {
                        totalMoney = totalMoney + totalMoneyItem;
                    }
                } else {
                    totalMoney = totalMoney + totalMoneyItem;
                }
            }
        }

        // Hidden rows are removed only after the total is summed, so a fee that is hidden but
        // calculated still counts in the total. Only the first matching row goes, and the break
        // stops the loop right after the removal.
        if (service_fee_rate_show == 0) {
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if (bean.getName().equals("诊疗服务费")) {
                    mMoneyList.remove(i);
                    break;
                }
            }
        }

        if (consultation_fee_show == 0) {
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if (bean.getName().equals("诊金")) {
                    mMoneyList.remove(i);
                    break;
                }
            }
        }

        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // The total is shown with Float.toString after rounding, so a whole amount shows as 60.0,
        // not 60.00.
        totalMoney = Float.parseFloat(df.format(totalMoney));
        totalMoneyTxt.setText(totalMoney + "");
    }

    /**
     * Fills the patient, shop and usage views from the extras and parses the drug JSON into the
     * shared lists. It also sets drugNum, then builds the fee rows last because they depend on
     * everything set before them.
     */
    public void initData() {
        // pSex 1 shows "男" and anything else "女"; pAgeUnit 1 shows "月" and anything else "岁".
        infoTxt.setText(pName + "  " + (pSex == 1 ? "男" : "女") + "  " + pAge + (pAgeUnit == 1 ? "月" : "岁"));
        phoneTxt.setText(pPhone);
        mainTxt.setText(mainStr);
        diagnosisTxt.setText(diagnosisStr);
        // patient_desc_image is a comma-separated list of image URLs; each part becomes one grid
        // cell.
        if (!TextUtils.isEmpty(patient_desc_image)) {
            String[] images = patient_desc_image.split(",");
            pictureList.addAll(Arrays.asList(images));
            mAdapter1.notifyDataSetChanged();
        }

        GlideLoader.setCirclePicture(this, infoShopLogo, shop_logo);
        infoShopName.setText(shop_name);
        infoShopType.setText(classify_name);

        // Maps the classify id to its label; an id not listed here, such as 9, leaves the label as
        // the layout set it.
        if (drug_classify_id == 1) {//颗粒
            typeTxt.setText("颗粒剂");
        } else if (drug_classify_id == 2) {//饮片
            typeTxt.setText("饮片");
        } else if (drug_classify_id == 3) {//膏方
            typeTxt.setText("膏方");
        } else if (drug_classify_id == 4) {//粉剂
            typeTxt.setText("粉剂");
        } else if (drug_classify_id == 5) {//浓缩丸
            typeTxt.setText("浓缩丸");
        } else if (drug_classify_id == 6) {//水丸
            typeTxt.setText("水丸");
        } else if (drug_classify_id == 7) {//水蜜丸
            typeTxt.setText("水蜜丸");
        } else if (drug_classify_id == 8) {//蜜丸
            typeTxt.setText("蜜丸");
        } else if (drug_classify_id == 10) {//颗粒剂膏方
            typeTxt.setText("颗粒剂膏方");
        } else if (drug_classify_id == 11) {//合煎颗粒
            typeTxt.setText("合煎颗粒");
        } else if (drug_classify_id == 12) {//浓缩汤剂
            typeTxt.setText("浓缩汤剂");
        } else if (drug_classify_id == 13) {//膏方棒棒糖
            typeTxt.setText("膏方棒棒糖");
        }

        String hintStr = "";

        // Gson returns null for a null JSON string, which the null check on drugs allows for;
        // drugUsageJson, however, is read below without a check.
        List<PrescriptionDetailDrugJson> drugs = new Gson().fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
        }.getType());
        drugUsageJson = new Gson().fromJson(drug_usage_json, PrescriptionDetailDrugUsageJson.class);
        if (drugs != null && drugs.size() > 0) {
            mDrugList.addAll(drugs);
            mAllDrugList.addAll(drugs);
        }

        // Help drugs are parsed only for classify 3, 10 and 13 and are appended after the main
        // drugs, so the grid lists the main drugs first.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> helpDrugs = new Gson().fromJson(help_drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
            }.getType());
            if (helpDrugs != null && helpDrugs.size() > 0) {
                mHelpDrugList.addAll(helpDrugs);
                mAllDrugList.addAll(helpDrugs);
            }
        }

        if (mAllDrugList.size() > 0) {
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
            drugRecycler.setVisibility(View.VISIBLE);
        } else {
            drugRecycler.setVisibility(View.GONE);
        }

        // drugNum has to be set here, before initPrescriptionMoneyData, because every fee is
        // multiplied by it.
        drugNum = drugUsageJson.getNumber();
        totalNumTxt.setText(drugUsageJson.getNumber() + "");
        // Builds the usage line per classify from the parsed usage fields. createPrescription
        // builds the same text again for upload, with small differences for classify 3, 10 (empty
        // when packing_type is 0) and 11 (trailing "。"), so changes must go into both places.
        if (drug_classify_id == 1) {//颗粒
            if (drugUsageJson.getDosage_type() == 0) {
                hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {//饮片
            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {
                if (drugUsageJson.getDosage_type() == 0) {
                    hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次";
                }
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {//膏方+颗粒膏方
            String unit;
            // Packing types 1, 2 and 3 pick the unit "包", "片" or "g"; any other type leaves the
            // unit empty. This local unit hides the unit field.
            if (drugUsageJson.getPacking_type() == 1) {
                unit = "包";
            } else if (drugUsageJson.getPacking_type() == 2) {
                unit = "片";
            } else if (drugUsageJson.getPacking_type() == 3) {
                unit = "g";
            } else {
                unit = "";
            }
            hintStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + unit;
        } else if (drug_classify_id == 4) {//粉剂
            hintStr = drugUsageJson.getPulvis_type() + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {//浓缩丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g,可服用" + drugUsageJson.getTake_days() + "天";
        } else if (drug_classify_id == 6) {//水丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {//水蜜丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {//蜜丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {//合煎颗粒
            hintStr = "一天" + drugUsageJson.getDoses_num() + "次";
        } else if (drug_classify_id == 12) {//浓缩汤剂
            if (drugUsageJson.getDosage_type() == 0) {
                hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {//棒棒糖
            hintStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        wayTxt.setText(hintStr);
        remarkTxt.setText(useEd6Str);
        // When both are present, the user's remark comes first and the default reminder is
        // appended after a comma; if only one is present, it is shown alone.
        if (!TextUtils.isEmpty(default_take_remind)) {
            if (!TextUtils.isEmpty(inputUseDecStr)) {
                remindTxt.setText(inputUseDecStr + "," + default_take_remind);
            } else {
                remindTxt.setText(default_take_remind);
            }
        } else {
            remindTxt.setText(inputUseDecStr);
        }

        // 0 for either reminder means "不提醒"; otherwise the count of days goes into the text.
        if (visitSet == 0) {
            after1Txt.setText("不提醒");
        } else {
            after1Txt.setText("用药后" + visitSet + "天发送");
        }

        if (consultSet == 0) {
            after2Txt.setText("不提醒");
        } else {
            after2Txt.setText(consultSet + "天");
        }

        // The price-detail toggle is hidden entirely when price_details_show is not 1.
        if (price_details_show == 1) {
            moneyTxt.setVisibility(View.VISIBLE);
        } else {
            moneyTxt.setVisibility(View.GONE);
        }

        initPrescriptionMoneyData();
    }

    @OnClick({R.id.acty_left_llayout, R.id.act_pp_produce, R.id.act_pp_phone_copy, R.id.act_pp_txt, R.id.act_pp_money})
    public void onViewClicked(View view) {
        String drug_json;
        String drug_usage_json;
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_pp_produce:
                // The upload JSON is built before the click gate, and it holds main and help drugs
                // together, with frying methods removed.
                drug_json = getUploadDrugJson(mAllDrugList);
                drug_usage_json = new Gson().toJson(drugUsageJson);
                // Submission goes on only when ClickUtils.isFastClick() returns true. The drug
                // check is then reached with show_confirm_pop 0 from here, or with 1 or 2 from the
                // confirm popup.
                if (ClickUtils.isFastClick()) {
                    if (show_confirm_pop == 0) {
                        // When show_order_bonus is 1, a bonus can be picked before the drug check;
                        // otherwise the check starts at once.
                        if (show_order_bonus == 1) {//是否显示套餐优惠券
                            selectBouns(drug_json, drug_usage_json, 0);
                        } else {
                            checkDrugPrescription(drug_json, drug_usage_json, 0);
                        }
                    } else {
                        confirmPrescription(confirmTxt1, confirmTxt2, confirmTxt3, confirmTxt4, confirmTxt5, drug_json, drug_usage_json);
                    }
                }
                break;
            case R.id.act_pp_phone_copy:
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the phone text as shown in the view, not the pPhone field.
                ClipData mClipData = ClipData.newPlainText(null, phoneTxt.getText());
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.act_pp_txt:
            // Both the label and the amount area toggle the detail list; the label switches
            // between "价格明细" and "收起" to match.
            case R.id.act_pp_money:
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
        }
    }

    private boolean isShowMoneyDetail = false;
    /**
     * Posts the loading-popup timeouts used by the drug check and the warning confirm.
     */
    private Handler mHandler = new Handler();
    /**
     * Used only to clear mCreating 5 seconds after a successful create.
     */
    private Handler mCreateHandler = new Handler();
    /**
     * Set true after a successful create; while true, createPrescription skips the presenter call,
     * which blocks repeat submissions for 5 seconds.
     */
    private boolean mCreating = false;
    private int assistant_doctor_id = 0;
    private int is_special = 0;

    /**
     * Runs after the drug check, with check_same_order already settled. With no warning it goes
     * straight to createPrescription. With a warning it drops the loading popup, then shows a
     * toast if a signature is still under review, or otherwise a CheckDrugsPopup offering to sign
     * or to go ahead anyway.
     */
    private void checkDrugsSuccess(CheckDrugsBean bean, int show_confirm_pop, int check_same_order) {
        if (bean.getIs_warning() == 0) {
            createPrescription(show_confirm_pop, check_same_order);
        } else {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
                mHandler.removeMessages(0);
            }
            if (bean.getSign().getIs_sign() == 1) {
                showToast("签名审核中");
            } else {
                CheckDrugsPopup popup = new CheckDrugsPopup(mActivity, bean, new CheckDrugsPopup.CheckDrugsListener() {
                    @Override
                    public void onSignClick() {
                        // The signature screen reports back through the launcher as
                        // RESULT_SIGNATURE, which uploads the signature; the order is not created
                        // from that path.
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        // Going ahead shows loading with a 5 second fallback dismiss, since the
                        // loading popup may not otherwise close if the create call never answers.
                        showLoading("");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 5000);
                        createPrescription(show_confirm_pop, check_same_order);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
            }
        }
    }

    /**
     * Builds the upload values and sends the order through the presenter: plain createOrder for a
     * doctor or a special assistant, and assistCreateOrder, which submits for doctor review, for
     * any other assistant. The same arguments, including the current bonus_id, go to both calls.
     */
    private void createPrescription(int show_confirm_pop, int check_same_order) {
        String hintStr = "";
        String picStr = "";
        // Joins the image URLs with commas, with no leading comma: a, b, c becomes "a,b,c".
        for (String string : pictureList) {
            if (!TextUtils.isEmpty(picStr)) {
                picStr += ("," + string);
            } else {
                picStr += string;
            }
        }
        String drug_json = getUploadDrugJson(mAllDrugList);

        // Writes the two tips into the shared drugUsageJson before serializing, so they also stay
        // on that object afterwards.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);
        String drug_usage_json = new Gson().toJson(drugUsageJson);
        if (drug_classify_id == 1) {//颗粒
            if (drugUsageJson.getDosage_type() == 0) {
                hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 2) {//饮片
            if (drugUsageJson.getDecoction_type() == 0) {
                if (drugUsageJson.getDosage_type() == 0) {
                    hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                } else {
                    hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
                }
            } else {
                if (drugUsageJson.getDosage_type() == 0) {
                    hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次";
                } else {
                    hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次";
                }
            }
        } else if (drug_classify_id == 3 || drug_classify_id == 10) {//膏方
            // Unlike initData, a packing_type of 0 leaves the usage text empty for these classes.
            if (drugUsageJson.getPacking_type() != 0) {
                String unit;
                if (drugUsageJson.getPacking_type() == 1) {
                    unit = "包";
                } else if (drugUsageJson.getPacking_type() == 2) {
                    unit = "片";
                } else if (drugUsageJson.getPacking_type() == 3) {
                    unit = "g";
                } else {
                    unit = "";
                }
                hintStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getPack_num() + unit;
            }
        } else if (drug_classify_id == 4) {//粉剂
            hintStr = drugUsageJson.getPulvis_type() + ",一天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 5) {//浓缩丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g,可服用" + drugUsageJson.getTake_days() + "天";
        } else if (drug_classify_id == 6) {//水丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 7) {//水蜜丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "g";
        } else if (drug_classify_id == 8) {//蜜丸
            hintStr = "每天" + drugUsageJson.getDoses_num() + "次，每次" + drugUsageJson.getDose_per_time() + "颗";
        } else if (drug_classify_id == 11) {//合煎颗粒
            hintStr = "一天" + drugUsageJson.getDoses_num() + "次。";
        } else if (drug_classify_id == 12) {//浓缩汤剂
            if (drugUsageJson.getDosage_type() == 0) {
                hintStr = "内服,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            } else {
                hintStr = "外用,一天" + drugUsageJson.getDoses_num() + "次,一次" + drugUsageJson.getDoses_time_num() + "包";
            }
        } else if (drug_classify_id == 13) {//棒棒糖
            hintStr = "一天" + drugUsageJson.getDoses_num() + "次，一次" + drugUsageJson.getRoot_num() + "根";
        }
        // While mCreating is true after a success, the whole submission is skipped without any
        // message.
        if (!mCreating) {
            int order_id_temp = 0;
            // The existing order id is sent only when an order is being changed; a new
            // prescription sends 0.
            if (isOrderChange == 1) {
                order_id_temp = order_id;
            }
            int is_assistant = 0;

            // is_assistant is read from the cache here on each submit, while is_special was read
            // once during setup.
            if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                is_assistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
            }

            if (is_assistant == 0) {
                mPresenter.createOrder(order_id_temp, prescription_type, patient_id, pName, pPhone
                        , pSex, pAge, pAgeUnit, mainStr, diagnosisStr, picStr, drug_shop_id
                        , drug_classify_id, drug_json, drug_usage_json, inputUseDecStr, useEd6Str
                        , 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee), consultSet, visitSet
                        , "0", after_diagnosis_num, hintStr, open_default_often_use, point
                        , service_fee_rate, service_fee_type, times
                        , assistant_doctor_id
                        , see_prescript_type, see_prescript_index
                        , show_confirm_pop, check_same_order, bonus_id);
            } else {
                if (is_special == 1) {
                    //助理普通处方流程
                    mPresenter.createOrder(order_id_temp, prescription_type, patient_id, pName, pPhone
                            , pSex, pAge, pAgeUnit, mainStr, diagnosisStr, picStr, drug_shop_id
                            , drug_classify_id, drug_json, drug_usage_json, inputUseDecStr, useEd6Str
                            , 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee), consultSet, visitSet
                            , "0", after_diagnosis_num, hintStr, open_default_often_use, point
                            , service_fee_rate, service_fee_type, times
                            , assistant_doctor_id
                            , see_prescript_type, see_prescript_index
                            , show_confirm_pop, check_same_order, bonus_id);
                } else {
                    //助理开方，提交医生审核
                    mPresenter.assistCreateOrder(order_id_temp, prescription_type, patient_id, pName, pPhone
                            , pSex, pAge, pAgeUnit, mainStr, diagnosisStr, picStr, drug_shop_id
                            , drug_classify_id, drug_json, drug_usage_json, inputUseDecStr, useEd6Str
                            , 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee), consultSet, visitSet
                            , "0", after_diagnosis_num, hintStr, open_default_often_use, point
                            , service_fee_rate, service_fee_type, times
                            , assistant_doctor_id
                            , see_prescript_type, see_prescript_index
                            , show_confirm_pop, check_same_order, bonus_id);
                }
            }
        }
    }

    /**
     * The checkbox result picks the show_confirm_pop value sent to the drug check: 2 when checked,
     * 1 when not. The spinner loads bonus choices priced on getRealTotalDrugMoney.
     */
    private void confirmPrescription(String confirmTxt1, String confirmTxt2, String confirmTxt3, String confirmTxt4, String confirmTxt5, String drug_json, String drug_usage_json) {
        prescriptionConfirmPopup = new PrescriptionConfirmPopup(this, show_order_bonus, order_bonus_tips, confirmTxt1, confirmTxt2, confirmTxt3, confirmTxt4, confirmTxt5, new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
            @Override
            public void onConfirmClick(boolean check) {
                if (check) {
                    checkDrugPrescription(drug_json, drug_usage_json, 2);
                } else {
                    checkDrugPrescription(drug_json, drug_usage_json, 1);
                }
            }

            @Override
            public void onSpinnerClick() {
                if (ClickUtils.isFastClick2()) {
                    mPresenter.bonusList(1, -1, getRealTotalDrugMoney());
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionConfirmPopup).show();
    }

    //选择套餐优惠券
    private void selectBouns(String drug_json, String drug_usage_json, int show_confirm_pop) {
        // Confirming always sends show_confirm_pop 0 to the drug check; the bonus picked through
        // the spinner is held in bonus_id, not passed here.
        prescriptionDropDownPopup = new PrescriptionDropDownPopup(this, order_bonus_tips, new PrescriptionDropDownPopup.PrescriptionDropDownListener() {
            @Override
            public void onConfirmClick() {
                checkDrugPrescription(drug_json, drug_usage_json, 0);
            }

            @Override
            public void onSpinnerClick() {
                if (ClickUtils.isFastClick2()) {
                    mPresenter.bonusList(1, -1, getRealTotalDrugMoney());
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionDropDownPopup).show();
    }

    /**
     * Shows loading with a 6 second fallback dismiss and asks the presenter to check the drugs;
     * the reply comes back through show_check_drugs_success with the same show_confirm_pop.
     */
    private void checkDrugPrescription(String drug_json, String drug_usage_json, int show_confirm_pop) {
        showLoading("");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        }, 6000);
        mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drug_usage_json, show_confirm_pop);
    }

    private ActivityResultLauncher launcher;

    /**
     * Marks a submission in progress for 5 seconds and opens the review-result screen; what it
     * returns is handled in the launcher callback.
     */
    @Override
    public void show_assistCreateOrder_success() {
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        }, 5000);
        Intent intent = new Intent(this, AssistPrescriptionResultActivity.class);
        launcher.launch(intent);
    }

    /**
     * With no same-order message, it goes on with check_same_order 0. Otherwise it drops the
     * loading popup and asks the user first; a ticked box sends 2 and an unticked one sends 0.
     */
    @Override
    public void show_check_drugs_success(CheckDrugsBean bean, int show_confirm_pop) {
        if (TextUtils.isEmpty(bean.getCheck_same_order_str())) {
            checkDrugsSuccess(bean, show_confirm_pop, 0);
        } else {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            PrescriptionCheckDrugsPromptPopup popup = new PrescriptionCheckDrugsPromptPopup(this, bean.getCheck_same_order_str(), new PrescriptionCheckDrugsPromptPopup.PrescriptionCheckDrugsPromptListener() {
                @Override
                public void onConfirmClick(boolean selected) {
                    int check_same_order = selected ? 2 : 0;
                    checkDrugsSuccess(bean, show_confirm_pop, check_same_order);
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup).show();
        }
    }

    /**
     * The chosen bonus id, 0 until the user picks one, is sent with every create call.
     */
    private int bonus_id;
    private BonusBean bonusBean;

    /**
     * Shows the bonus list with the current bonus_id preselected. A pick updates bonus_id and the
     * label of whichever earlier popup exists; both may be set if both popups were opened during
     * this visit.
     */
    @Override
    public void show_bonusList_success(BonusBean bean) {
        this.bonusBean = bean;
        PrescriptionBounsSelectPopup popup = new PrescriptionBounsSelectPopup(this, bonusBean, bonus_id, new PrescriptionBounsSelectPopup.PrescriptionBounsSelectListener() {
            @Override
            public void onConfirmClick(int id, String title) {
                bonus_id = id;
                if (null != prescriptionConfirmPopup) {
                    prescriptionConfirmPopup.setBonus(title);
                }
                if (null != prescriptionDropDownPopup) {
                    prescriptionDropDownPopup.setBonus(title);
                }
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup).show();
    }

    /**
     * Marks a submission in progress for 5 seconds, sends a prescription card to the chat group
     * when the reply names one, posts event 1043, and opens the result screen with the order and
     * patient details.
     */
    @Override
    public void show_createOrder_success(CreateOrderBean bean) {
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        }, 5000);
        String drugNames = "";
        // Only main drug names go into the chat card; help drugs are left out. Names are joined
        // with commas.
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (TextUtils.isEmpty(drugNames)) {
                drugNames = drug.getDrugs_name();
            } else {
                drugNames = drugNames + "," + drug.getDrugs_name();
            }
        }
        if (!TextUtils.isEmpty(bean.getDialogue_group_id())) {
            ChatPrescriptionMessage chatPrescriptionMessage = ChatPrescriptionMessage.obtain(diagnosisStr, drugNames, classify_name, bean.getPrescript_order_id());
            IMManager.getInstance().sendChatPrescriptionMessage(bean.getDialogue_group_id(), chatPrescriptionMessage, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // Only a successful send is reported, as event 1010 carrying the sent message;
                    // attach and error callbacks do nothing.
                    EventBusUtils.post(new EventMessage<>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {

                }
            });
        }
        EventBusUtils.post(new EventMessage<>(1043, 0));
        Intent intent = new Intent(this, PrescriptionResultActivity.class);
        intent.putExtra("order_id", bean.getPrescript_order_id());
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("page", bean.getPage());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("logo", bean.getLogo());

        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);
        intent.putExtra("wechat_mini_ghid", bean.getWechat_mini_ghid());
        intent.putExtra("wechat_mini_share_version", bean.getWechat_mini_share_version());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("prescription_type", prescription_type);
        intent.putExtra("isPreview", 1);
        intent.putExtra("show_send_msg_btn", bean.getShow_send_msg_btn());
        // Share details are added only when the reply includes share_info; otherwise the result
        // screen gets no order, time or patient extras.
        if (bean.getShare_info() != null) {
            intent.putExtra("order", bean.getShare_info().getOrder());
            intent.putExtra("time", bean.getShare_info().getTime());
            intent.putExtra("patient", bean.getShare_info().getPatient());
        }
        launcher.launch(intent);
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Drops any loading popup first, so a failed check or create does not leave the spinner up
        // until its timeout.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Converts points to money by dividing by the cached rate: 300 points at a rate of 100 give
     * 3.0. The fallback during setup keeps the rate at 0.001 or above.
     */
    private float getPointMoney(int point) {
        return (float) point / doctor_score_rate;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * 计算电子处方总药费
     */
    private float getRealTotalDrugMoney() {
        // Before initData has parsed the usage JSON there is no dose count, so the total is 0.
        if (drugUsageJson == null) {
            return 0;
        }
        float totalMoney = 0f;
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            float eachDrugTotalFee;
            // Main drugs follow the same self-provide rule as the fee rows: free for classify 2
            // when decoction_type is 1.
            if (drug_classify_id == 2 && prescriptionDetailDrugJson.getIs_self_provide() == 1) {
                if (drugUsageJson.getDecoction_type() == 1) {//代煎
                    eachDrugTotalFee = 0f;
                } else {
                    eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                    totalMoney = totalMoney + eachDrugTotalFee;
                }
            } else {
                eachDrugTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                totalMoney = totalMoney + eachDrugTotalFee;
            }
        }
        // Unlike every_drug_fee, only non-free help drugs count here, so this total is what
        // service fees and bonus lookups are priced on.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mHelpDrugList.get(i);
                float eachHelpTotalFee;
                if (prescriptionDetailDrugJson.getIs_free() == 0) {
                    eachHelpTotalFee = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                    totalMoney = totalMoney + eachHelpTotalFee;
                }
            }
        }
        // The per-dose sum is rounded and then multiplied without a final rounding: 15.50 over 4
        // doses gives 62.0.
        totalMoney = Float.parseFloat(df.format(totalMoney)) * drugUsageJson.getNumber();
        return totalMoney;
    }

    /**
     * Serializes the drugs for upload from the results of clone() rather than the displayed items,
     * with each frying_method_list set to empty before the list becomes JSON.
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> allDrugList) {
        List<PrescriptionDetailDrugJson> mList = new ArrayList<>();
        for (int i = 0; i < allDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = allDrugList.get(i).clone();
            drugJson.setFrying_method_list(new ArrayList<>());
            mList.add(drugJson);
        }
        return new Gson().toJson(mList);
    }
}
