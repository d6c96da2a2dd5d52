package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailClassifyInfo;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating, editing or viewing an agreement prescription (协定方): name, diagnosis,
 * symptoms, pharmacy, drugs and usage. Editable only for the doctor's own prescription.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    /**
     * Drugs uploaded as the main list. For classify 3, 10 and 13 this holds only non-ingredient
     * items.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * List refreshed through the drug adapter: main drugs plus ingredients that lack stock.
     */
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    /**
     * Ingredient drugs for classify 3, 10 and 13. They are uploaded together with mDrugList but
     * mostly not displayed.
     */
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    private ActivityResultLauncher launcher;

    @BindView(R.id.act_p_main)
    TextView infoMain;
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_effect)
    EditText infoEffect;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;

    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;

    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;

    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;

    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;

    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;

    @BindView(R.id.act_p_produce)
    TextView produceBtn;
    @BindView(R.id.acty_title_llayout)
    TextView titleTxt;

    private String treat_symptoms;

    private DrugClassifyPharmacyBean shopInfo; //开方药方的信息

    private PrescriptionDetailBean.PrescriptionDetailPreFilledIssueData pre_filled_issue;

    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;

    private int doctor_id;

    private int after_diagnosis_num;
    private String set_key;
    private int open_default_often_use;

    private int dose_input_method = 0;//0按常规1规格转换

    private String inputUseDecStr = "";

    private int consultSet;
    private int visitSet;
    private boolean isConsultSet = false;
    private boolean isVisitSet = false;
    private float agreementPrice;

    private int hide_consultation_fee;
    private int consultation_fee;
    private float service_fee;
    private float service_fee_rate;
    private int service_fee_type;
    private int prescribe_id;

    private float times;
    private String shop_logo;
    private String shop_name;
    private int drug_classify_id;
    private int drug_shop_id;
    private String classify_name;

    private String default_province;
    private int default_province_id;

    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private int change_special_api = 0;//2时使用 getDrugPrice_2 接口

    private int prescription_id;

    private int is_my;
    private boolean infoDiagnosisSet = false;

    /**
     * Opens the pharmacy picker with the current shop, classify and drug list, so choices can be
     * judged against the drugs already entered. The result returns through launcher.
     */
    private void selectPharmacy() {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("change_special_api", change_special_api);

        String drug_json = "";
        // For classify ids 3, 10 and 13, drugs are split into main drugs and ingredient drugs, so
        // the picker gets both lists joined. Every other classify sends only mDrugList. The same
        // split appears in createCheckDrugs, createPrescription and the load callback, and all
        // four must stay in step.
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }
        intent.putExtra("drug_json", drug_json);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        // With no classify info the picker is told 0, the same as not restricting to replacements.
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }

    private void confirmPrescription(String openMethodStr, String moneyStr, String phantomStr, String layoutStr, String patient_info,
                                     String drug_json, String usage) {
        PrescriptionConfirmPopup prescriptionConfirmPopup = new PrescriptionConfirmPopup(this, 0, "", openMethodStr,
                moneyStr, phantomStr, layoutStr, patient_info,
                new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
                    @Override
                    public void onSpinnerClick() {
                    }

                    @Override
                    public void onConfirmClick(boolean isSkipAll) {
                        // The doctor must accept this reminder before the drug check runs.
                        // Cancelling does nothing.
                        String remindMsg = "根据《处方管理办法》规定，请勿向存在用药禁忌、不良反应及其他注意事项的个人开方。" +
                                "本平台将对处方禁忌内容进行备案，并向患者做出提示。";
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, remindMsg, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // Skip-all on the confirm popup is sent on as show_confirm_pop 2,
                                // otherwise 1.
                                if (isSkipAll) {
                                    createCheckDrugs(2);
                                } else {
                                    createCheckDrugs(1);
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
                                .asCustom(commonTwoPopup).show();
                    }
                }
        );
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionConfirmPopup)
                .show();
    }

    /**
     * Sends the current drugs and usage for checking. show_confirm_pop is passed through unchanged
     * from the confirm popup choice.
     */
    private void createCheckDrugs(int show_confirm_pop) {
        String drug_json = "";
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }

        String drugUsageJsonStr = new Gson().toJson(drugUsageJson);
        // Gson writes a null object as the text "null". Both that and an empty result are sent as
        // "", so the check request never carries the literal string.
        if (TextUtils.isEmpty(drugUsageJsonStr) || drugUsageJsonStr.equals("null")) {
            drugUsageJsonStr = "";
        }

        mPresenter.check_drugs(drug_shop_id, drug_classify_id, drug_json, drugUsageJsonStr, show_confirm_pop);
    }

    /**
     * Collects the form and saves it. Name and diagnosis are trimmed but efficacy is sent as
     * typed.
     */
    private void createPrescription(int show_confirm_pop) {
        String prescription_name = infoName.getText().toString().trim();
        String diagnosis = infoDiagnosis.getText().toString().trim();
        String symptoms = treat_symptoms;
        String efficacy = infoEffect.getText().toString();

        String drug_json = "";
        if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
            if (mDrugList.size() > 0) {
                drug_json = getUploadDrugJson(mDrugList);
            }
        } else {
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            allDrugList.addAll(mDrugList);
            allDrugList.addAll(mHelpDrugList);
            if (allDrugList.size() > 0) {
                drug_json = getUploadDrugJson(allDrugList);
            }
        }

        // predict_time_tip is read from whichever usage layout this classify shows. For other
        // classify ids it keeps its last value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // These tips are written into drugUsageJson before it is serialised, so they travel inside
        // the usage JSON.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        String drugUsageJsonStr = new Gson().toJson(drugUsageJson);

        String predict_money_txt = usageEd6.getText().toString().trim();
        String usageStr = getUsageStr();
        mPresenter.prescriptionSaveInfo(prescription_id, prescription_name, diagnosis, efficacy, symptoms, drug_shop_id,
                drug_classify_id, drug_json, drugUsageJsonStr, inputUseDecStr, predict_money_txt, 1, hide_consultation_fee,
                String.valueOf(consultation_fee), consultSet, visitSet, String.valueOf(service_fee),
                usageStr, open_default_often_use, service_fee_rate, service_fee_type,
                times, prescribe_id, 0, "",
                configData.getSee_prescript_type(), configData.getSee_prescript_index(),
                show_confirm_pop);
    }

    @Override
    public void show_prescriptionGetInfo_success(PrescriptionDetailBean data) {
        PrescriptionDetailBean.PrescriptionDetailUserData userData = data.getUser_data();
        drugsData = data.getDrugs_data();
        usageData = data.getUsage_data();
        otherData = data.getOther_data();
        configData = data.getConfig_data();
        doctor_id = configData.getDoctor_id();
        after_diagnosis_num = configData.getAfter_diagnosis_num();
        set_key = configData.getSet_key();
        open_default_often_use = configData.getOpen_default_often_use();
        dose_input_method = configData.getDose_input_method();

        consultSet = otherData.getConsult();
        visitSet = otherData.getVisit();
        // Only a positive count turns the consult or visit setting on.
        if (consultSet > 0) {
            isConsultSet = true;
        } else {
            isConsultSet = false;
        }
        if (visitSet > 0) {
            isVisitSet = true;
        } else {
            isVisitSet = false;
        }

        if (!TextUtils.isEmpty(otherData.getChief_complaint_placeholder())) {
            infoMain.setHint(otherData.getChief_complaint_placeholder());
        }

        if (!TextUtils.isEmpty(otherData.getDiagnosis_placeholder())) {
            infoDiagnosis.setHint(otherData.getDiagnosis_placeholder());
        }

        // A non-zero prescription_id means an existing prescription is loaded. Zero means a new
        // one, which is always treated as the doctor's own (is_my 1).
        if (prescription_id != 0) {
            String prescription_name = userData.getPrescription_name();
            infoName.setText(prescription_name);
            // infoDiagnosisSet is true only while setText runs. Anything reacting to the text
            // change during that call can tell it came from loading, not from typing.
            infoDiagnosisSet = true;
            infoDiagnosis.setText(userData.getDiagnosis());
            infoDiagnosisSet = false;
            infoEffect.setText(userData.getEfficacy());

            treat_symptoms = userData.getTreat_symptoms();
            if (!TextUtils.isEmpty(treat_symptoms)) {
                // 症状以 JSON 字符串数组返回，拼接为逗号分隔显示
                List<String> symptomBeans = new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                }.getType());
                String mainStr = "";
                // Entries are joined with commas, e.g. ["头痛","发热"] gives "头痛,发热". While mainStr is
                // still empty, the next entry replaces it without a comma, so leading empty
                // entries leave no stray separator. treat_symptoms keeps the raw JSON text, and
                // that raw text is what createPrescription sends.
                for (int i = 0; i < symptomBeans.size(); i++) {
                    if (TextUtils.isEmpty(mainStr)) {
                        mainStr = symptomBeans.get(i);
                    } else {
                        mainStr += "," + symptomBeans.get(i);
                    }
                }
                infoMain.setText(mainStr);
                // The darker text colour is applied only when symptoms exist, so an empty field
                // keeps the hint styling.
                infoMain.setTextColor(Color.parseColor("#FF333333"));
            }

            is_my = userData.getIs_my();
            // Only is_my 1 is editable. Otherwise the fields lose focusability and the button
            // becomes share-only.
            if (userData.getIs_my() == 1) {
                produceBtn.setText("确认并生成海报");
                titleTxt.setText("协定方");
            } else {
                produceBtn.setText("分享海报");
                titleTxt.setText("协定方(不可编辑)");

                infoName.setFocusable(false);
                infoDiagnosis.setFocusable(false);
                infoEffect.setFocusable(false);
                usageTotalnum.setFocusable(false);
                usageLayoutTwoEveryNum.setFocusable(false);
                usageLayouttwoTotalnum.setFocusable(false);
                usageLayoutthreeTotalnum.setFocusable(false);
                usageLayoutfourTotalnum.setFocusable(false);
                usageLayoutfiveTotalnum.setFocusable(false);
                usageDec.setFocusable(false);
                usageEd6.setFocusable(false);
            }
        } else {
            is_my = 1;
            produceBtn.setText("确认并生成海报");
            titleTxt.setText("协定方");
        }


        pre_filled_issue = userData.getPre_filled_issue();
        shopInfo = drugsData.getShop_info();
        boolean canConvert = false;
        // Doses are shown in converted units only when the shop supports conversion (is_convert 1)
        // and the doctor's input method is 1. Either one alone gives standard type 0.
        if (shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
            canConvert = true;
        } else {
            canConvert = false;
        }
        if (canConvert) {
            mPrescriptionDrugItemAdapter.setStandardType(1);
        } else {
            mPrescriptionDrugItemAdapter.setStandardType(0);
        }
        PrescriptionDetailClassifyInfo classifyInfo = drugsData.getClassify_info();
        change_special_api = otherData.getChange_special_api();
        service_fee_type = otherData.getService_fee_type();
        // Service fee type 0 takes the rate from the selected shop; any other type takes the rate
        // returned with the prescription.
        if (service_fee_type == 0) {
            service_fee_rate = shopInfo.getService_fee_rate();
        } else {
            service_fee_rate = otherData.getService_fee_rate();
        }
        agreementPrice = otherData.getTotal_fee();
        prescribe_id = otherData.getPrescribe_id();
        operatePrescriptionVisiable();

        times = otherData.getTimes();
        // A zero or near-zero multiplier is replaced by 1, so a missing value acts as one unit,
        // not zero.
        if (times < 0.0001F) {
            times = 1;
        }

        default_province = otherData.getDefault_province();
        // A null province becomes "", so the picker extra is never null.
        if (default_province == null) {
            default_province = "";
        }
        default_province_id = otherData.getDefault_province_id();

        // Without classify info the usage layouts and helper-drug row are hidden and the type
        // shows a prompt. drug_classify_id then keeps whatever value it held before.
        if (classifyInfo != null) {
            drug_classify_id = classifyInfo.getId();
            classify_name = classifyInfo.getClassify_name();
            infoShopType.setText(classifyInfo.getClassify_name());
        } else {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            infoShopType.setText("请选择");
        }

        List<PrescriptionDetailDrugJson> drugJsonList = drugsData.getDrug_json();
        if (null != drugJsonList && drugJsonList.size() > 0) {
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            // The lists are cleared before refilling, so a repeated load replaces the drugs and
            // does not append duplicates.
            mDrugList.clear();
            mHelpDrugList.clear();
            mDrugRecyclerList.clear();

            // For 3, 10 and 13, items with is_ingredient 0 go to both mDrugList and the display
            // list. Ingredients always go to mHelpDrugList, and reach the display list only when
            // is_lack_stock is 1. A stocked ingredient is therefore uploaded but not listed.
            if (drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13) {
                mDrugList.addAll(drugJsonList);
                mDrugRecyclerList.addAll(drugJsonList);
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < drugJsonList.size(); i++) {
                    PrescriptionDetailDrugJson prescriptionDrugJson = drugJsonList.get(i);
                    if (prescriptionDrugJson.getIs_ingredient() == 0) {
                        mDrugList.add(prescriptionDrugJson);
                        mDrugRecyclerList.add(prescriptionDrugJson);
                    } else {
                        if (prescriptionDrugJson.getIs_lack_stock() == 1) {
                            mDrugRecyclerList.add(prescriptionDrugJson);
                        }
                        mHelpDrugList.add(prescriptionDrugJson);
                    }
                }
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                setDrugHelpTxt();
            }

            if (isDrugLack()) {
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                // Builds text like "<name>等3味药材缺药" from the first lacking drug's name and the
                // lacking count.
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            } else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        } else {
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }

        if (shopInfo != null) {
            GlideLoader.setCirclePicture(this, infoShopLogo, shopInfo.getLogo());
            shop_logo = shopInfo.getLogo();
            shop_name = shopInfo.getShop_name();
            infoShopName.setText(shopInfo.getShop_name());
            drug_shop_id = shopInfo.getId();

            // The price request always uses main plus ingredient drugs, whatever the classify.
            // With no drugs at all, nothing is requested and usage, make fee and totals are worked
            // out locally from the shop's make price.
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            if (mDrugList.size() > 0) {
                allDrugList.addAll(mDrugList);
            }
            if (mHelpDrugList.size() > 0) {
                allDrugList.addAll(mHelpDrugList);
            }
            if (allDrugList.size() > 0) {
                String drug_json = getUploadDrugJson(allDrugList);

                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true);
                }
            } else {
                operateClassifyUsage(true);
                changeAfter();
                calculateMakeFee(shopInfo.getMake_price());
                setPrescriptionMoneyData();
            }
        } else {
            shop_logo = "";
            shop_name = "";
            infoShopLogo.setVisibility(View.GONE);
            infoShopName.setVisibility(View.GONE);
        }
    }

}
