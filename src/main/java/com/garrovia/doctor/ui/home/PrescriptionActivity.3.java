package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PatientPhoneAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//处方开具页
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_base_layout)
    RelativeLayout baseLayout;

    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    @BindView(R.id.act_p_area)
    TextView changeAreaTxt;

    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;


    //score
    private int doctor_rmb_to_score;
    /**
     * Always positive after init: a cached value below 0.001 becomes 1.
     */
    private float doctor_score_rate;


    private int patient_id;
    private int prescription_type;
    private int prescription_id;
    private int from;
    private int source;
    private String default_province;
    private int default_province_id;

    private int result_other;
    private int drug_shop_id;
    private int drug_classify_id;
    private int order_id;
    private int draft_id;
    private int consult_answer_id;
    private int change_patient;
    private String import_drug_json;
    private int doctor_id;

    private String classify_name;
    /**
     * 患者信息
     **/
    @BindView(R.id.user_avatar)
    ImageView infoAvatar;
    @BindView(R.id.user_name)
    TextView infoInfoname;
    @BindView(R.id.user_info)
    TextView infoInfoinfo;
    @BindView(R.id.user_province)
    TextView patientProvince;
    @BindView(R.id.tv_age)
    TextView patientAge;
    @BindView(R.id.imgs_sex)
    ImageView patientSex;

    @BindView(R.id.act_p_age)
    EditText infoAge;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;


    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;

    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;


    @BindView(R.id.phone_recycler_layout)
    LinearLayout phoneRecyclerLayout;

    //缺药药房
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    //暂无关联药房
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;


    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;



    /**
     * 使用方法
     **/
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;

    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;



    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;



    //处方费用
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;





    @BindView(R.id.act_p_produce)
    TextView produceLayout;


    //选择药方得订单信息
    private DrugClassifyPharmacyBean shopInfo;
    /**
     * Kept across dose-count changes and replaced only when a packaging id matches.
     */
    private PackagingListBean packinglistSelect;//选中的包装规格

    //默认处方信息
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * The rows shown in the adapter: main drugs plus any out-of-stock ingredients.
     */
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;

    /**
     * Ingredient items for classify ids 3, 10 and 13 only; empty for every other classify.
     */
    private List<PrescriptionDetailDrugJson> mHelpDrugList;


    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    /**
     * 图片
     **/
    private List<String> pictureList;

    private String shop_logo;
    private String shop_name;
    private float times;

    private int service_fee_type;

    private ACache mACache;


    //信息
    private String pName;
    private int pAge;
    private String pAvatar;
    private String pPhone;
    private String pProvince;

    private int after_diagnosis_num;

    //用法
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PrescriptionDetailDrugUsageJson drugUsageJson;


    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;




    /**
     * adapter
     **/

    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private ListPopupWindow diagnosisPromptPopupWindow;
    private Runnable searchRunnable;

    private List<String> mPatientPhoneList;
    private PatientPhoneAdapter mPatientPhoneAdapter;

    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;


    /**
     * Estimated day range, also stored on the usage as min and max time.
     */
    private int minuse;//服用天數
    private int maxuse;
    private float drug_fee;
    /**
     * Gift pack count and gift money for dosage-form pack items; bigFee is reset to 0 when there
     * is no gift.
     */
    private int bigUse;
    private float bigFee;




    private int drugNum;
    private int pill_specification;
    /**
     * Grams per pill or per stick, shared by methods 3 and 5.
     */
    private int pill_g_num;



    private ActivityResultLauncher launcher;

    private AppDatabase db;


    private CommonTwoPopup departmentAndDiseaseCommonTwoPopup;

    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;

    /**
     * 选择图片
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia;

    /**
     * Reads cached doctor settings, registers the result handlers and input watchers, then reads
     * the intent extras and requests the details. Watchers are attached before any text is filled
     * in.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), list -> {
            if (list != null && !list.isEmpty()) {
                // The limit is computed as 21 minus the current list size. With 5 entries, 16 more
                // are accepted, and picks beyond that are cut from the end of the selection.
                int selectNum = 20 - pictureList.size() + 1;
                if (list.size() > selectNum) {
                    showToast("最多只能再选 " + selectNum + " 张");
                    list = list.subList(0, selectNum);
                }
                operatePicture(list);
            }
        });

        mACache = ACache.get(MyApplication.getInstance());

        if (mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate) != null) {
            doctor_score_rate = (float) mACache.getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        }
        // A missing or near-zero cached rate falls back to 1, so the score rate is never 0.
        if (doctor_score_rate < 0.001F) {
            doctor_score_rate = 1;
        }

        // The doctor id is cached as a string and parsed here.
        if (mACache.getAsString(Constants.KEY_ACACHE_doctor_id) != null) {
            doctor_id = Integer.parseInt(mACache.getAsString(Constants.KEY_ACACHE_doctor_id));
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special) != null) {
            is_special = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_special);
        }

        if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }

        // The button asks for doctor review only for assistants (is_assistant 1) who are not
        // special (is_special 0).
        if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null &&
                (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
            if (is_special == 0) {
                produceLayout.setText("生成处方给医生审核");
            }
        }
        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);

        initPatientPhoneAdapter();
        initDiagnosisPopup();//模糊查询popup



        //跳转页面返回数据处理

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        // finish() does not end this callback. The remaining result-code checks
                        // still run against the same code.
                        if (result.getResultCode() == RESULT_OK) {
                            finish();
                        }

                        // Reloads the prescription for the patient and type chosen on the
                        // selection page. change_patient is cleared before reloading, while the
                        // draft, consult and prescription ids are kept.
                        if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT_PG) {
                            if (result.getData() != null) {
                                prescription_type = result.getData().getIntExtra("prescription_type", 1);
                                patient_id = result.getData().getIntExtra("patient_id", 0);
                                source = result.getData().getIntExtra("source", 0);
                                order_id = result.getData().getIntExtra("order_id", 0);
                                result_other = result.getData().getIntExtra("result_other", 0);
                                change_patient = 0;
                                mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                                topScroll();
                            }
                        }



                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {

                            // The downgrade prompt is shown only after both a usage and a shop
                            // have been loaded.
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();//降级提醒
                            }
                            if (result.getData() != null) {
                                if (drugsData.getClassify_info() != null) {
                                    // A missing only_show_replace extra keeps the classify's
                                    // current value.
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }


                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);

                            }

                        }

                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG_NOCHANGE) {
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();//降级提醒
                            }

                        }


                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP) { //选择药房返回处理
                            if (result.getData() != null) {
                                infoShopLogo.setVisibility(View.VISIBLE);
                                infoShopName.setVisibility(View.VISIBLE);


                                shop_logo = result.getData().getStringExtra("logo");
                                shop_name = result.getData().getStringExtra("shop_name");
                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);
                                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                                infoShopName.setText(shop_name);
                                // The shop and classify ids default to their current values, so a
                                // result without these extras keeps them. Name, logo and province
                                // have no fallback.
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);



                                if (drugsData.getClassify_info() != null) {
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                // The converted standard type is used only when the shop allows
                                // conversion (is_convert 1) and the dose input method is 1. In
                                // every other case the adapter gets 0.
                                boolean isZT = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                                mPrescriptionDrugItemAdapter.setStandardType(isZT ? 1 : 0);


                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }

                                //新老api切换
                                String drug_json = result.getData().getStringExtra("drug_json");


                                // A non-empty drug_json means the prices are fetched again from
                                // the presenter, which chooses the _2 API when change_special_api
                                // is 2. Otherwise the usage, the processing fee and then the total
                                // are recalculated locally, with the total computed last.
                                if (!CommonUtils.isJsonEmpty(drug_json)) {
                                    if (change_special_api == 2) {
                                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                                    } else {
                                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                                    }

                                } else {
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();
                                    //关联加工费
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    //计算总价格
                                    setPrescriptionMoneyData();
                                }
                                // The reminder is appended to inputUseDecStr, not to the current
                                // text. Selecting a pharmacy again replaces the usage note instead
                                // of stacking another copy of the reminder.
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }


                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) { //选择信息药品的
                            if (result.getData() != null) {

                                shop_logo = result.getData().getStringExtra("logo");
                                shop_name = result.getData().getStringExtra("shop_name");
                                default_province = result.getData().getStringExtra("default_province");
                                changeAreaTxt.setText("配送至:" + default_province);
                                default_province_id = result.getData().getIntExtra("default_province_id", 0);
                                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                                infoShopName.setText(shop_name);
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);
                                // The times extra falls back to 1.
                                times = result.getData().getFloatExtra("times", 1);

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                                boolean isZT = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1;
                                mPrescriptionDrugItemAdapter.setStandardType(isZT ? 1 : 0);


                                // A missing decoction_type extra keeps the current decoction type.
                                if (drugUsageJson != null) {
                                    int decoction_type = result.getData().getIntExtra("decoction_type", drugUsageJson.getDecoction_type());
                                    drugUsageJson.setDecoction_type(decoction_type);
                                }

                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }


                                String drugStr = result.getData().getStringExtra("drug_json");
                                if (!TextUtils.isEmpty(drugStr)) {

                                    LogHelper.write("RESULT_SELECT_DRUG===" + drugStr);


                                    List<PrescriptionDetailDrugJson> drugJsons = new Gson().fromJson(drugStr,
                                            new TypeToken<List<PrescriptionDetailDrugJson>>() {
                                            }.getType());

                                    // All three lists are emptied before refilling, so a selection
                                    // that returns an empty array clears the previous drugs.
                                    mDrugList.clear();
                                    mHelpDrugList.clear();
                                    mDrugRecyclerList.clear();
                                    // Gson returns null for the JSON literal null, which is why
                                    // null is handled here together with an empty list.
                                    if (drugJsons != null && drugJsons.size() > 0) {
                                        selectNonePharmacy.setVisibility(View.GONE);
                                        selectPharmacy.setVisibility(View.VISIBLE);
                                        drugRecycler.setVisibility(View.VISIBLE);


                                        //原始值查看
                                        int type = CommonUtils.getAutoChangeSeeType();
                                        // The pre-conversion dose view follows the saved
                                        // preference only for classify ids 1 and 10. Other
                                        // classifies always hide it, although the toggle label
                                        // below still reflects the saved preference.
                                        if (drug_classify_id == 1 || drug_classify_id == 10) {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(type);
                                        } else {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                        }

                                        if (type == 0) {
                                            autochangeSeeTxt.setText("查看换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                        } else {
                                            autochangeSeeTxt.setText("隐藏换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                        }
                                        // For classify ids 3, 10 and 13, ingredient items
                                        // (is_ingredient != 0) go to mHelpDrugList. They appear in
                                        // the drug list only when out of stock. All other
                                        // classifies put every item in both lists and leave
                                        // mHelpDrugList empty.
                                        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
                                            mDrugList.addAll(drugJsons);
                                            mDrugRecyclerList.addAll(drugJsons);
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        } else {
                                            for (int i = 0; i < drugJsons.size(); i++) {
                                                PrescriptionDetailDrugJson drugJsonItem = drugJsons.get(i);
                                                if (drugJsonItem.getIs_ingredient() == 0) {
                                                    mDrugList.add(drugJsonItem);
                                                    mDrugRecyclerList.add(drugJsonItem);

                                                } else {
                                                    if (drugJsonItem.getIs_lack_stock() == 1) {//缺货加入
                                                        mDrugRecyclerList.add(drugJsonItem);
                                                    }
                                                    mHelpDrugList.add(drugJsonItem);
                                                }
                                            }
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        }


                                        // The shortage banner shows one drug name and the number
                                        // of drugs out of stock.
                                        if (isDrugLack()) {//缺药
                                            selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                                            selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
                                        } else {
                                            selectLackdrugPharmacy.setVisibility(View.GONE);
                                        }
                                        operateHelpDrugModerate();
                                        setDrugHelpTxt();
                                    } else {
                                        selectNonePharmacy.setVisibility(View.VISIBLE);
                                        selectPharmacy.setVisibility(View.GONE);
                                        drugRecycler.setVisibility(View.GONE);
                                        //缺药
                                        selectLackdrugPharmacy.setVisibility(View.GONE);
                                    }
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();


                                    // mDrugList holds only main drugs. A selection for classify 3,
                                    // 10 or 13 that contains only ingredients therefore shows a
                                    // service fee of "0元".
                                    if (mDrugList.size() == 0) {
                                        serviceFeeInput.setText("0" + "元");
                                    } else {
                                        // Any service_fee_type other than 0 is shown as "已设置".
                                        if (service_fee_type == 0) {
                                            serviceFeeInput.setText("系统默认");
                                        } else if (service_fee_type == 1) {
                                            serviceFeeInput.setText("已设置");
                                        } else {
                                            serviceFeeInput.setText("已设置");
                                        }
                                    }


                                    //关联加工费
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);

                                    //计算总价格
                                    setPrescriptionMoneyData();
                                } else {
                                    // Without a drug_json, only the usage is refreshed; the
                                    // processing fee and total stay as they were.
                                    operateClassifyUsage(false);//处理各种分类的有用用法
                                    changeAfter();
                                }
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    // The text is built from inputUseDecStr, so repeated drug
                                    // selections do not accumulate reminders.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }
                        }


                        //更换患者
                        if (result.getResultCode() == Constants.RESULT_CHANGE_PATIENT) {
                            if (result.getData() != null) {
                                int temp_patient_id = patient_id;
                                // Without a patient_id extra the current patient is kept. The
                                // details are not reloaded on this path; only the header fields
                                // are replaced.
                                patient_id = result.getData().getIntExtra("patient_id", temp_patient_id);
                                pAvatar = result.getData().getStringExtra("patient_avatar");
                                GlideLoader.setCirclePicture(mActivity, infoAvatar, pAvatar);
                                pName = result.getData().getStringExtra("patient_name");
                                infoInfoname.setText(pName);
                                pSex = result.getData().getIntExtra("patient_gender", 0);
                                pAge = result.getData().getIntExtra("patient_age", 0);
                                pAgeUnit = result.getData().getIntExtra("patient_age_unit", 0);
                                pPhone = result.getData().getStringExtra("patient_mobile");
                                pProvince = result.getData().getStringExtra("patient_province");
                                // Only genders 1 and 2 restyle the header. Other values keep the
                                // colour and icon of the previous patient.
                                switch (pSex) {
                                    case 1:
                                        patientAge.setTextColor(Color.parseColor("#565FFF"));
                                        patientSex.setImageResource(R.mipmap.icon_male2);
                                        break;
                                    case 2:
                                        patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                        patientSex.setImageResource(R.mipmap.icon_female2);
                                        break;
                                }
                                patientAge.setText(pAge + "");
                                if (TextUtils.isEmpty(pProvince)) {
                                    patientProvince.setVisibility(View.GONE);
                                } else {
                                    patientProvince.setText(pProvince);
                                    patientProvince.setVisibility(View.VISIBLE);
                                }
                                infoInfoinfo.setText(pPhone);
                            }

                        }

                        // Reloads the details for the same patient, using the returned
                        // prescription type and change_patient flag.
                        if (result.getResultCode() == Constants.RESULT_CHANGE_PATIENT_INFO) {//修改患者信息 切换处方
                            prescription_type = result.getData().getIntExtra("prescription_type", 1);
                            change_patient = result.getData().getIntExtra("change_patient", 0);
                            mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                            topScroll();
                        }



                        if (result.getResultCode() == Constants.RESULT_SERVICE_SET) { //服务设置返回处理
                            if (result.getData() != null) {
                                after_diagnosis_num = result.getData().getIntExtra("after_diagnosis_num", 0);
                                // The after-diagnosis count is pushed to the popup only if it has
                                // been opened.
                                if (consultationAfterServiceSetPopup != null) {
                                    consultationAfterServiceSetPopup.refreshNum(after_diagnosis_num);
                                }

                            }

                        }


                        //电子签名回调
                        if (result.getResultCode() == Constants.RESULT_SIGNATURE) {
                            if (result.getData() != null) {
                                // The signature image URL is handed to the presenter as returned,
                                // without a null check here.
                                String sign_img_url = result.getData().getStringExtra("sign_img_url");
                                mPresenter.set_sign(sign_img_url);
                            }
                        }
                        if (result.getResultCode() == Constants.RESULT_DEPARTMENT_DISEASE) {
                            // Only a popup created at start-up for missing specialties is
                            // dismissed here.
                            if (departmentAndDiseaseCommonTwoPopup != null) {
                                departmentAndDiseaseCommonTwoPopup.dismiss();
                            }

                        }
                    }
                });





        infoPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // While phoneSet is true, the search is skipped and the suggestion list is left as
                // it is.
                if (!phoneSet) {

                    // The search starts at 3 trimmed characters. Shorter input clears and hides
                    // the suggestions.
                    if (editable.toString().trim().length() > 2) {
                        mPresenter.searchPhone(editable.toString().trim());
                    } else {
                        mPatientPhoneList.clear();
                        mPatientPhoneAdapter.notifyDataSetChanged();
                        phoneRecyclerLayout.setVisibility(View.GONE);
                    }
                }
            }
        });




        infoAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // pAgeUnit 1 means the age is entered in months, capped at 36. Any other unit is
                // years, capped at 150. Going over the cap clears the field; the watcher then sees
                // empty text and does nothing.
                if (pAgeUnit == 1) {
                    if (editable.toString().trim().length() > 0) {
                        if (Integer.parseInt(editable.toString().trim()) > 36) {
                            showToast("最多输入36个月");
                            infoAge.setText("");
                            return;
                        }
                    }
                } else { //岁的处理
                    if (editable.toString().trim().length() > 0) {
                        if (Integer.parseInt(editable.toString().trim()) > 150) {
                            showToast("最多输入150岁");
                            infoAge.setText("");
                            return;
                        }
                    }
                }
            }
        });


        //关注诊断输入
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A diagnosis_api of 0 turns the prompt lookup off entirely.
                if (otherData.getDiagnosis_api() == 0) {
                    return;
                }
                if (infoDiagnosisSet) { //修改输入不调用匹配接口
                    return;
                }
                if (editable.toString().trim().length() > 0) {

                    //已经弹窗且已经命中时不用查询
                    if (diagnosisPromptPopupWindow.isShowing()) {
                        if (diagnosiscontains(editable.toString())) {
                            return;
                        }
                    }
                    // Each keystroke cancels the pending lookup and schedules a new one, so only
                    // text left unchanged for 500ms reaches the search.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable); // 移除之前未执行的查询任务
                    }
                    String keyword = editable.toString().trim();
                    // Only the text after the last comma is searched. "感冒,头" searches "头". Since
                    // split drops trailing empty strings, "感冒," searches "感冒" again.
                    if (keyword.contains(",")) {
                        String[] keySplit = keyword.split(",");
                        keyword = keySplit[keySplit.length - 1];
                    }
                    final String finalKeyword = keyword;
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!finalKeyword.isEmpty()) {
                                doSearch(finalKeyword);
                            } else if (finalKeyword.isEmpty()) {
                                diagnosisPromptList.clear();
                                if (diagnosisPromptAdapter != null) {
                                    diagnosisPromptAdapter.notifyDataSetChanged();
                                }
                                diagnosisPromptPopupWindow.dismiss();
                            }
                        }
                    };
                    searchHandler.postDelayed(searchRunnable, 500); // 延迟500毫秒执行查询任务
                } else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }

            }
        });


        /**
         * 方法1
         */
        //总输入框
        usageTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        // Writing "500" back fires this watcher again with a value inside the
                        // limit. That second pass is the one that stores the number and
                        // recalculates, so this pass can return without doing any work.
                        usageTotalnum.setText("500");
                        usageTotalnum.setSelection(usageTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        if (drug_classify_id == 1) {
                            // Days are the total number of packs divided by the packs taken per
                            // day, rounded up. For example, 7 doses × 2 packs = 14 packs. At 2
                            // times a day × 1 pack per time that is 7 days, so the picker offers
                            // up to 7 + 3 = 10 days.
                            int roll_num = (int) Math.ceil((double) drugUsageJson.getNumber() * drugUsageJson.getPack_num() / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                            int maxTimg = roll_num + 3;
                            setAfter(maxTimg, roll_num, true, false);
                        } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                            if (drugUsageJson != null) {
                                if (drugUsageJson.getDecoction_type() == 0) {
                                    //普通 显示到中间

                                    int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int roll_num = (int) Math.ceil((double) roll_total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));

                                    usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                                    int maxTimg = roll_num + 3;
                                    setAfter(maxTimg, roll_num, true, false);
                                } else {
                                    // For non-standard decoction types the day picker is driven by
                                    // the dose count itself, again with three extra choices.
                                    int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数

                                    setAfter(max, drugUsageJson.getNumber(), true, false);
                                }
                            } else {
                                int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数

                                setAfter(max, drugUsageJson.getNumber(), true, false);
                            }

                        } else if (drug_classify_id == 11) {//合剂 显示到中间

                            DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                            // The pack-based day estimate is used only when the shop's hejian
                            // settings have a pack count of 1 or a times-per-dose of 1. Otherwise
                            // the entered dose count decides the days.
                            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                                int roll_total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int roll_num = (int) Math.ceil((double) roll_total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                usageExplain2.setText("共计出" + roll_total + "包," + "预计可服用" + roll_num + "天");
                                int maxTimg = roll_num + 3;
                                setAfter(maxTimg, roll_num, true, false);
                            } else {
                                int max = drugNum + 3;//可服用加三个可选择天数
                                setAfter(max, drugNum, true, false);
                            }


                        }
                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                        //计算总价格
                        setPrescriptionMoneyData();
                    }
                }
            }
        });
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum depends on decoction type: type 0 uses getNum, other types use
                    // getNum_1, and type -1 skips the check. Writing the minimum back fires the
                    // text watcher, which recalculates with it.
                    if (drugUsageJson.getDecoction_type() != -1) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum() + "");
                            }
                        } else {
                            if (drugNum < min_num_list.getNum_1()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum_1() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum_1() + "");
                            }
                        }
                    }
                }
            }
        });


        /**
         * 方法2
         */
        //总输入框
        usageLayouttwoTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayouttwoTotalnum.setText("500");
                        usageLayouttwoTotalnum.setSelection(usageLayouttwoTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        // In this method the total is refreshed before the packing estimate, while
                        // method 1 refreshes it last.
                        setPrescriptionMoneyData();
                        // Packing type 0 skips the whole output estimate. Types 1, 2 and 3 label
                        // the per-dose unit as 包, 片 and g.
                        if (drugUsageJson.getPacking_type() != 0) {
                            List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                            for (int i = 0; i < packaging_list.size(); i++) {
                                if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                                    packinglistSelect = packaging_list.get(i);
                                }
                            }
                            // packinglistSelect is only defaulted when it is still null. If
                            // packing_id matches nothing, an earlier selection stays in place.
                            // When several entries match, the last one wins.
                            if (packinglistSelect == null) {
                                if (packaging_list.size() > 0) {
                                    packinglistSelect = packaging_list.get(0);//默认
                                }
                            }
                            usageLayoutTwo5.setVisibility(View.VISIBLE);
                            usagePackMethod.setText(drugUsageJson.getPacking_modes());
                            if (mHelpDrugList.size() > 0) {
                                setDrugHelpTxt();
                            }
                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                            float drug_weight = getTotalDrugWeightWithoutHelp();
                            float output_rate_min = shopInfo.getOutput_rate_min();
                            float output_rate_max = shopInfo.getOutput_rate_max();
                            // Worked example: 500g of herbs at output rates 0.3–0.4 gives
                            // 150–200g. With 10 per package that is 15–20 units, and at 1 per dose
                            // × 3 doses a day that is 5–7 days.
                            int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                            int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                            int per_num = packinglistSelect.getNum();
                            // A package size of 0 or less is treated as 1, so the estimate never
                            // divides by zero here.
                            if (per_num <= 0) {
                                per_num = 1;
                            }
                            int estimate_min = (int) (Math.ceil(estimate_min_total / (double) per_num));
                            int estimate_max = (int) (Math.ceil(estimate_max_total / (double) per_num));
                            String unit = packinglistSelect.getUnit();

                            int single_time_total = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                            weight_remark_tip = "";
                            usageLayoutTwo4.setVisibility(View.VISIBLE);
                            int estimate_min_days = (int) (Math.ceil(estimate_min / (double) single_time_total));
                            int estimate_max_days = (int) (Math.ceil(estimate_max / (double) single_time_total));
                            usageLayoutTwoDec.setText("预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                            predict_time_tip = "预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getPacking_type() == 1) {
                                usageLayoutTwoEveryNumUnit.setText("包");
                            } else if (drugUsageJson.getPacking_type() == 2) {
                                usageLayoutTwoEveryNumUnit.setText("片");
                            } else if (drugUsageJson.getPacking_type() == 3) {
                                usageLayoutTwoEveryNumUnit.setText("g");
                            }
                            // The note shows the weight without help materials and the output
                            // range at the shop's rates as whole percents.
                            weight_remark_tip = "注：药材总重量为" + drug_weight + "克，预计出膏:" + estimate_min_total + "g~" + estimate_max_total + "g" + "(出膏率占药材总重的" + (int) (output_rate_min * 100) + "%~" + (int) (output_rate_max * 100) + "%)";
                            usageLayoutTwo4_1.setText(weight_remark_tip);


                            //最低重量校验（除去辅助用料）
                            float sub_total = getTotalDrugWeightWithoutHelp();
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            // The minimum-weight warning ignores help materials.
                            if (sub_total < min_num_list.getWeight()) {
                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total + "g");
                            } else {
                                usageLayoutTwoWarn.setVisibility(View.GONE);
                            }
                        }

                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayouttwoTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum is enforced only when focus leaves the field, so the doctor can
                    // type intermediate values below it.
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayouttwoTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });



        //每次包数输入框
        usageLayoutTwoEveryNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    int pack_num = Integer.parseInt(editable.toString().trim());
                    if (pack_num > 500) {
                        showToast("最大包数不得高于500");
                        usageLayoutTwoEveryNum.setText("500");
                        usageLayoutTwoEveryNum.setSelection(usageLayoutTwoEveryNum.getText().toString().length());
                        return;
                    } else if (pack_num == 0) {
                        showToast("包数不能为0");
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        //最低重量校验（除去辅助用料）
                        float sub_total = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (sub_total < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }


                        int single_time_total = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                        float drug_weight = getTotalDrugWeightWithoutHelp();
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();
                        int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                        int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                        // The estimate reuses the package chosen by the dose-count watcher.
                        int per_num = packinglistSelect.getNum();
                        if (per_num <= 0) {
                            per_num = 1;
                        }
                        int estimate_min = (int) (Math.ceil(estimate_min_total / (double) per_num));
                        int estimate_max = (int) (Math.ceil(estimate_max_total / (double) per_num));
                        String unit = packinglistSelect.getUnit();
                        int estimate_min_days = (int) (Math.ceil(estimate_min / (double) single_time_total));
                        int estimate_max_days = (int) (Math.ceil(estimate_max / (double) single_time_total));
                        usageLayoutTwoDec.setText("预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                        predict_time_tip = "预计出" + estimate_min + unit + "-" + estimate_max + unit + ",预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });



        /**
         * 方法3
         */
        //总输入框
        usageLayoutthreeTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutthreeTotalnum.setText("500");
                        usageLayoutthreeTotalnum.setSelection(usageLayoutthreeTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        // The method-3 weight includes help materials, while methods 2 and 5
                        // exclude them.
                        float drug_weight = getTotalDrugWeight();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        int per_time_pill_num = pill_g_num * drugUsageJson.getDose_per_time();
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();


                        if (drug_weight < min_num_list.getWeight()) {
                            usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                            usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drug_weight + "g");
                        } else {
                            usageLayoutThreeWarn.setVisibility(View.GONE);
                        }
                        if (drug_classify_id == 5) {


                            // Below the minimum weight, the estimate rows are hidden and the day
                            // picker is limited to 1.
                            if (drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int estimate_min_total = (int) (Math.ceil(drug_weight * output_rate_min));
                                int estimate_max_total = (int) (Math.ceil(drug_weight * output_rate_max));
                                List<Integer> daysList = new ArrayList<>();
                                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                    int estimate_min_days = (int) Math.ceil((double) estimate_min_total / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    int estimate_max_days = (int) Math.ceil((double) estimate_max_total / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                    for (int i = estimate_min_days; i <= estimate_max_days; i++) {
                                        daysList.add(i);
                                    }
                                }
                                // If the per-time dose or the daily doses are 0, or min days
                                // exceed max days, the list falls back to a single 1-day entry, so
                                // get(mider) always has an element.
                                if (daysList.size() == 0) {
                                    daysList.add(1);
                                }
                                //默认显示中间
                                int mider = daysList.size() / 2;
                                int take_days = daysList.get(mider);
                                drugUsageJson.setTake_days(take_days);
                                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                int autoEatDay = drugUsageJson.getTake_days();
                                usageLayoutThreeEatDay.setText("可服用" + autoEatDay + "天");
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * autoEatDay;


                                // With show_g_num_txt 0, only the gram output is shown. Otherwise
                                // the pills per gram and per dose are included.
                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {//只展示g值
                                    usageLayoutThreeDec.setText("出丸量约" + useTotal + "g" + "±5%");
                                } else {
                                    usageLayoutThreeDec.setText("1g" + "约" + pill_g_num + "颗，每次约" + per_time_pill_num + "颗，" + "出丸量约" + useTotal + "g" + "±5%");
                                }


                                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                        } else if (drug_classify_id == 8) {
                            // With a pill_specification of 0, no day estimate is made and 1 day is
                            // offered.
                            if (pill_specification == 0) {//不用计算服用天数
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // Unlike the other pill types, the output totals are truncated
                                // rather than rounded up. Pill counts are whole pills per
                                // pill_specification grams.
                                int estimate_min_total = (int) (drug_weight * output_rate_min);
                                int estimate_max_total = (int) (drug_weight * output_rate_max);
                                int estimate_min = estimate_min_total / pill_specification;//最小出丸量
                                int estimate_max = estimate_max_total / pill_specification;
                                // The per-time dose is capped so one day's doses cannot exceed the
                                // largest pill estimate. For example, 300g at rates 0.8–0.9 gives
                                // 240–270g. With pill_specification 3 that is 80–90 pills, and 3
                                // doses a day caps each dose at 30 pills. At 10 pills per dose
                                // that is 30 a day, so ceil(80/30) = 3 and ceil(90/30) = 3 days.
                                int doses_per_time = estimate_max / drugUsageJson.getDoses_num();
                                if (drugUsageJson.getDose_per_time() > doses_per_time) {
                                    drugUsageJson.setDose_per_time(doses_per_time);
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//每天的服用量
                                int estimate_min_days = (int) (Math.ceil(estimate_min / (double) useTotal));
                                int estimate_max_days = (int) (Math.ceil(estimate_max / (double) useTotal));
                                minuse = estimate_min_days;
                                maxuse = estimate_max_days;
                                drugUsageJson.setMin_time(estimate_min_days);
                                drugUsageJson.setMax_time(estimate_max_days);
                                usageLayoutThreeDec.setText("出丸量约" + estimate_min_total + "-" + estimate_max_total + "g，大约" + estimate_min + "-" + estimate_max + "颗，大约服用" + estimate_min_days + "天-" + estimate_max_days + "天");
                                setAfter(estimate_min_days, estimate_min_days, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int useTotal = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//每天的服用量
                                // A pill_g_num of 0 shows 0 days instead of dividing the output
                                // weight.
                                if (pill_g_num == 0) {//使用天数为0
                                    minuse = 0;
                                    maxuse = 0;
                                } else {

                                    minuse = (int) Math.ceil((drug_weight * output_rate_min) / (useTotal));
                                    maxuse = (int) Math.ceil((drug_weight * output_rate_max) / (useTotal));
                                }


                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                    usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutThreeDec.setText("1g" + "约" + pill_g_num + "颗，每次约" + per_time_pill_num + "颗，" + "大约服用" + minuse + "天-" + maxuse + "天");
                                }
                                setAfter(minuse, minuse, true, false);
                            }
                        }

                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayoutthreeTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutthreeTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });



        /**
         * 方法4
         */

        //总输入框
        usageLayoutfourTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutfourTotalnum.setText("500");
                        usageLayoutfourTotalnum.setSelection(usageLayoutfourTotalnum.getText().toString().length());
                        return;
                    } else {
                        if (drugUsageJson == null) {
                            return;
                        }
                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        //计算总价格
                        setPrescriptionMoneyData();
                        float drug_weight = getTotalDrugWeight();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        float min_total_weight = min_num_list.getWeight();
                        String errors = "";
                        // When both a minimum weight and a minimum drug fee are set, either one is
                        // enough; the warning appears only when both are unmet. For example, with
                        // limits of 500g and 300元, 400g of herbs at 350元 passes. When only one
                        // limit is above 0.001, that limit alone decides.
                        if (min_total_weight > 0.001F && min_num_list.getTotal_money() > 0.001F) {
                            // drug_fee is read after setPrescriptionMoneyData has run above, so it
                            // reflects the dose count just entered.
                            if (drug_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                                errors = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                            }
                        } else {
                            if (min_num_list.getWeight() > 0.001F) {
                                if (drug_weight < min_num_list.getWeight()) {
                                    errors = "打粉重量须超过" + min_num_list.getWeight() + "g";

                                }
                            } else if (min_num_list.getTotal_money() > 0.001F) {
                                if (drug_fee < min_num_list.getTotal_money()) {
                                    errors = "订单药费须超过" + min_num_list.getTotal_money() + "元";

                                }
                            }
                        }
                        if (!TextUtils.isEmpty(errors)) {//不满足标准
                            usageLayoutFourWarn.setVisibility(View.VISIBLE);
                            usageLayoutFourWarnDec.setText(errors);
                            usageLayoutFour3.setVisibility(View.GONE);
                            usageLayoutFour4.setVisibility(View.GONE);
                            usageLayoutFour5.setVisibility(View.GONE);
                            usageLayoutFour6.setVisibility(View.GONE);
                            // When the minimum is not met, all detail rows are hidden and only 1
                            // day is offered.
                            setAfter(1, 1, true, false);
                            changeAfter();
                        } else {
                            usageLayoutFourWarn.setVisibility(View.GONE);
                            usageLayoutFour3.setVisibility(View.VISIBLE);
                            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                            // All_pack is reset to 0 on every recalculation, so the total-count
                            // box further down always shows its "总出…数" placeholder on this path
                            // and never a stale count.
                            drugUsageJson.setAll_pack(0);

                            // Without a chosen dosage form, the day picker gets number + 3 options
                            // with the dose count preselected. The method then returns before the
                            // processing fee is recalculated.
                            if (drugUsageJson.getDosage_id() == 0) {//未选择
                                int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数
                                setAfter(max, drugUsageJson.getNumber(), true, false);
                                changeAfter();
                                return;
                            }
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);
                            int dosage_id = drugUsageJson.getDosage_id();
                            int type_id = drugUsageJson.getType_id();
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeBigBean = getPackTypeJsonBean(dosage_id, type_id);

                            //损耗
                            float output_rate_min = packTypeBigBean.getOutput_rate_min();
                            float output_rate_max = packTypeBigBean.getOutput_rate_max();

                            // Loss percentages come from the opposite output rate. Rates 0.7–0.9
                            // give a minimum loss of ceil(100 × 0.1) = 10% and a maximum of
                            // ceil(100 × 0.3) = 30%.
                            int sunahoamin = (int) Math.ceil(100 * (1 - output_rate_max));
                            int sunhaomax = (int) Math.ceil(100 * (1 - output_rate_min));

                            int single_total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            minuse = (int) Math.ceil((drug_weight * output_rate_min) / single_total);
                            maxuse = (int) Math.ceil((drug_weight * output_rate_max) / single_total);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            // calc_type 1 shows the loss percentage. Any other value shows the
                            // packable count in the pack's unit.
                            int calc_type = packTypeBigBean.getCalc_type();//1 展示损耗
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean itemJsonBean = null;
                            String pack_unit = "";
                            int pack_id = drugUsageJson.getPack_id();
                            if (pack_id != 0) {
                                itemJsonBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                if (itemJsonBean != null) {
                                    pack_unit = itemJsonBean.getUnit();
                                }
                            }
                            // The number of packable units is the output weight divided by the
                            // per-dose amount, rounded up.
                            int predict_out_min = (int) (Math.ceil(drug_weight * output_rate_min / drugUsageJson.getDose_per_time()));
                            int predict_out_max = (int) (Math.ceil(drug_weight * output_rate_max / drugUsageJson.getDose_per_time()));
                            if (calc_type == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + sunahoamin + "%-" + sunhaomax + "%" + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + predict_out_min + "-" + predict_out_max + pack_unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            // Gift packs are counted from the largest output estimate: ceil(weight
                            // × max rate / per-dose amount).
                            if (itemJsonBean != null && itemJsonBean.getGift_money() > 0.01) {
                                bigUse = (int) Math.ceil(drug_weight * output_rate_max / drugUsageJson.getDose_per_time());
                                int total_gift_num = (int) (Math.ceil(bigUse / itemJsonBean.getGift_num()));
                                float total_gift_money = total_gift_num * itemJsonBean.getGift_money();
                                bigFee = total_gift_money;
                                // The float is turned into a BigDecimal through its decimal
                                // string, so rounding works on the digits shown (for example
                                // "12.345") and not on the binary float value. Amounts of 0.01 or
                                // less are left unrounded.
                                BigDecimal gift_total_money_BigDecimal = new BigDecimal(String.valueOf(total_gift_money));
                                BigDecimal gift_total_money_BigDecimal_max = new BigDecimal("0.01");
                                if (gift_total_money_BigDecimal.compareTo(gift_total_money_BigDecimal_max) > 0) { // 大于1分时保留两位小数
                                    gift_total_money_BigDecimal = gift_total_money_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = gift_total_money_BigDecimal.floatValue();
                                }

                                String gift = "";
                                if (!TextUtils.isEmpty(itemJsonBean.getGift_str_1())) { //礼品
                                    gift = "，" + itemJsonBean.getGift_str_1() + itemJsonBean.getGift_money() + "元/" + itemJsonBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(itemJsonBean.getGift_str_3())) {
                                    gift = gift + "，" + itemJsonBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + gift);

                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(total_gift_num);
                                drugUsageJson.setGift_money(itemJsonBean.getGift_money());
                                drugUsageJson.setGift_num(itemJsonBean.getGift_num());
                            } else {
                                // Without a pack item carrying a gift of more than 0.01, all gift
                                // values on the usage are zeroed, so no earlier gift survives a
                                // change of pack.
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }

                            // The total-count box appears only for pack items whose
                            // show_total_range is 1.
                            if (itemJsonBean != null && itemJsonBean.getShow_total_range() == 1) {//显示总共出多少
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if( drugUsageJson.getAll_pack()==0){
                                    usageLayoutFourAllpacks.setText("总出"+itemJsonBean.getShow_total_range_unit()+"数");
                                }else{
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack()+itemJsonBean.getShow_total_range_unit());
                                }
                            }

                            //处理加工费
                            DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                            calculateMakeFee(hejian_fun);
                            int max = drugUsageJson.getNumber() + 3;//可服用加三个可选择天数
                            // The day picker offers up to the dose count + 3 days and preselects
                            // the minimum estimated days.
                            setAfter(max, minuse, true, false);
                            changeAfter();
                        }
                    }
                }
            }
        });

        usageLayoutfourTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });



        /**
         * 方法5
         */

        //总输入框
        usageLayoutfiveTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugNum > 500) {
                        showToast("最大剂数不得高于500剂");
                        usageLayoutfiveTotalnum.setText("500");
                        usageLayoutfiveTotalnum.setSelection(usageLayoutfiveTotalnum.getText().toString().length());
                        return;
                    } else {

                        drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                        float sub_total = getTotalDrugWeightWithoutHelp();//除去辅助用料
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();

                        float estimate_min_total = sub_total * output_rate_min;
                        float estimate_max_total = sub_total * output_rate_max;
                        // pill_g_num is a shared field. Resetting it here to 1, or to the first
                        // list entry, also changes the grams-per-pill value that method 3 reads
                        // later.
                        pill_g_num = 1;
                        List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();//没有就是1
                        if (pill_type_g_num_list.size() > 0) {
                            PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                            pill_g_num = pillTypeGNumListBean.getG_num();
                        }
                        // Worked example: 400g of herbs at rates 0.5–0.6 gives 200–240g. At 5g per
                        // stick that is 40–48 sticks, and at 2 sticks × 2 doses a day that is
                        // 10–12 days.
                        int estimate_min_num = (int) (Math.ceil(estimate_min_total / pill_g_num));
                        int estimate_max_num = (int) (Math.ceil(estimate_max_total / pill_g_num));
                        String pillinfoDec = "预计可制作:" + estimate_min_num + "~" + estimate_max_num + "根(约" + pill_g_num + "g/根)";
                        usageLayoutFive2_1.setText(pillinfoDec);
                        usageLayoutFive2.setVisibility(View.VISIBLE);

                        //预计可服用
                        int root_num = drugUsageJson.getRoot_num();
                        int doses_num = drugUsageJson.getDoses_num();
                        int single_dose_num = root_num * doses_num;
                        int estimate_min_days = (int) (Math.ceil(estimate_min_num / (double) single_dose_num));
                        int estimate_max_days = (int) (Math.ceil(estimate_max_num / (double) single_dose_num));
                        usageLayoutFiveDec.setText("预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天");
                        predict_time_tip = "预计可服用" + estimate_min_days + "天~" + estimate_max_days + "天";
                        usageLayoutFive4.setVisibility(View.VISIBLE);

                        //最低重量校验（除去辅助用料）
                        float sub_total_without_help = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        // The warning uses the weight without help materials, the same figure as
                        // the estimate above.
                        if (sub_total_without_help < min_num_list.getWeight()) {
                            usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                            usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + sub_total_without_help + "g");
                        } else {
                            usageLayoutFiveWarn.setVisibility(View.GONE);
                        }

                        //计算总价格
                        setPrescriptionMoneyData();
                        changeAfter();
                        //关联加工费
                        DrugClassifyPharmacyBean.MakePriceBean hejian_fun = shopInfo.getMake_price();
                        calculateMakeFee(hejian_fun);
                    }
                }
            }
        });
        usageLayoutfiveTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //修改选中尺度显示
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfiveTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });



        //备注
        usageEd6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the remark does not reach usageData, so the last non-empty make_ask is
                // kept.
                if (editable.toString().trim().length() != 0) {
                    usageData.setMake_ask(editable.toString().trim());

                }
            }

        });
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus scrolls the remark box into view.
                if (hasFocus) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });


        prescription_type = getIntent().getIntExtra("prescription_type", 1);
        result_other = getIntent().getIntExtra("result_other", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        // These extras are read after all listeners are attached and before the first details
        // request. Missing extras fall back to type 1 and 0 for the ids.
        from = getIntent().getIntExtra("from", 0);
        consult_answer_id = getIntent().getIntExtra("consult_answer_id", 0);
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        draft_id = getIntent().getIntExtra("draft_id", 0);
        source = getIntent().getIntExtra("source", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        isOrderChange = getIntent().getIntExtra("isOrderChange", 0);
        isDepartmentAndDisease = getIntent().getIntExtra("isDepartmentAndDisease", 0);
        import_drug_json = getIntent().getStringExtra("import_drug_json");
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score) != null) {
            doctor_rmb_to_score = (int) ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        }
        // The prompt cannot be dismissed by back or an outside touch. Cancelling closes the page,
        // and confirming opens the settings page through launcher. Its RESULT_DEPARTMENT_DISEASE
        // result dismisses this popup.
        if (isDepartmentAndDisease == 1) {
            departmentAndDiseaseCommonTwoPopup = new CommonTwoPopup(mActivity, "您暂未设置擅长领域，是否去设置?", new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    //修改特色擅长
                    Intent intent = new Intent(PrescriptionActivity.this, OptimizeSelectDepartmentAndDiseaseActy.class);
                    intent.putExtra("department_ids", "");
                    intent.putExtra("disease_ids", "");
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    finish();
                }
            });
            departmentAndDiseaseCommonTwoPopup.setHide(true);

            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(departmentAndDiseaseCommonTwoPopup)
                    .show();
        }
        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);
        selectDrugReplaceItemList = new ArrayList<>();
        //图片adapter
        initImageAdaper();
        initPrescriptionDrugItemAdapter();
        // mHelpDrugList is created here, after the adapters, and before any drug result can refill
        // it.
        mHelpDrugList = new ArrayList<>();
        initPillWeightAdapter();
        initPillTypeAdapter();
        initPrescriptionMoneyDetailAdapter();

        // The details request comes last so that it uses the extras read above.
        mPresenter.getAliyunSts();
        mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
    }



}
