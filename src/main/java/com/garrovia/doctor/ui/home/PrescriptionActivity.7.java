package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.custom.ConsultationFeeSetInputPopup;
import com.garrovia.doctor.custom.ConsultationServiceFeeSetPopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.OtherFeeSetInputPopup;
import com.garrovia.doctor.custom.SelectPointDiscountPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.SugarTwoPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.custom.TwoDynamicPickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.consult.MyPatientActivity;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Prescription screen for patient details, drugs, usage, fees, after-service and drafts.
 * drug_classify_id decides which usage fields and checks apply, and one click handler serves every
 * control.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    private int after_diagnosis_num;
    private String after_str;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    private float bigFee;
    private int bigUse;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    private String classify_name;
    private CommonTwoCustomBtnPopup commonTwoCustomBtnPopup;
    //参数对象
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private int consultSet;
    private int consultSetDefault;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;
    private float consultation_fee;
    private int consultation_fee_calc;
    private String default_province;
    private int default_province_id;
    private String dialogue_group_id;//会话组ID
    private float discount_fee;
    private int doctor_id;
    /**
     * 1 means fees and discounts are entered and shown in points, converted with
     * doctor_score_rate.
     */
    private int doctor_rmb_to_score;
    private float doctor_score_rate;
    private int draft_id;//草稿id
    private int drugNum;
    //用药对象
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_classify_id;//类型id
    private float drug_fee;
    private int drug_shop_id;//药店id
    //药品信息对象
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private float every_drug_fee;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    private int hide_consultation_fee;
    @BindView(R.id.act_p_age)
    EditText infoAge;
    @BindView(R.id.act_p_age_unit)
    TextView infoAgeUnit;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_female)
    TextView infoFemale;
    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_male)
    TextView infoMale;
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    private ActivityResultLauncher launcher;
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    private ACache mACache;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private int maxuse;
    private int minEatDays;
    private int minuse;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_p_txt)
    TextView moneyTxt;
    private int open_default_often_use;
    //其他
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;
    @BindView(R.id.act_p_prescriptiondiscount_dec)
    TextView otherFeeDiscountDec;
    @BindView(R.id.act_p_prescriptionafter_dec)
    TextView otherPrescriptionafterDec;
    private int pAge;
    private String pName;
    private String pName2;
    private String pPhone;
    private String pProvince;
    private PackagingListBean packinglistSelect;
    private int patient_id; //患者id
    private List<String> pictureList;
    /**
     * 0 means no pill type is chosen for classify 5 to 7.
     */
    private int pill_g_num;
    /**
     * 0 means no pill specification is chosen for classify 8.
     */
    private int pill_specification;
    private int point;
    /**
     * 1 skips patient details; 2 needs phone and name; 3 allows a draft with a generated name.
     */
    private int prescription_type;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;
    /**
     * Stored as a fraction, and shown to the popup as a whole percent.
     */
    private float service_fee_rate;
    private int service_fee_rate_calc;
    private int service_fee_type;
    private String set_key;
    private DrugClassifyPharmacyBean shopInfo;
    private String shop_logo;
    private String shop_name;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    private int source;//草稿来源
    private float times;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    private int visitSet;
    /**
     * Forwarded unchanged to the drug and pharmacy screens.
     */
    private int change_special_api = 0;

    @OnClick({
            R.id.act_ed_autochange_see,
            R.id.act_ed_autochange_see_icon,
            R.id.act_p_age_unit,
            R.id.act_p_age_unitclick,
            R.id.act_p_area_change,
            R.id.act_p_changedec_layout,
            R.id.act_p_consultationform,
            R.id.act_p_female,
            R.id.act_p_generate,
            R.id.act_p_help_sugar1,
            R.id.act_p_help_sugar2,
            R.id.act_p_illnesscase,
            R.id.act_p_lackdrug_instead,
            R.id.act_p_male,
            R.id.act_p_money,
            R.id.act_p_txt,
            R.id.act_p_noneselect_pharmacy,
            R.id.act_p_prescription_servicefeeinput,
            R.id.act_p_prescriptionafterclick,
            R.id.act_p_prescriptionafterprompt,
            R.id.act_p_prescriptiondiscountclick,
            R.id.act_p_prescriptionfee,
            R.id.act_p_produce,
            R.id.act_p_select_pharmacy,
            R.id.act_p_shop,
            R.id.act_p_show_layout,
            R.id.act_p_usage_daytimeselect,
            R.id.act_p_usage_dec,
            R.id.act_p_usage_every_layout,
            R.id.act_p_usage_help_drug_selectclick,
            R.id.act_p_usage_in,
            R.id.act_p_usage_layoutfive_daytimeclick,
            R.id.act_p_usage_layoutfive_everynumclick,
            R.id.act_p_usage_layoutfour_allpacksclick,
            R.id.act_p_usage_layoutfour_daytimeclick,
            R.id.act_p_usage_layoutfour_everynumclick,
            R.id.act_p_usage_layoutfour_packtype_layout,
            R.id.act_p_usage_layoutfour_packtype_prompt,
            R.id.act_p_usage_layoutfour_type_layout1,
            R.id.act_p_usage_layoutthree_daytimeclick,
            R.id.act_p_usage_layoutthree_eatday_layout,
            R.id.act_p_usage_layoutthree_everynumclick,
            R.id.act_p_usage_layouttwo_daytimeclick,
            R.id.act_p_usage_make1,
            R.id.act_p_usage_make2,
            R.id.act_p_usage_make_specification_layout,
            R.id.act_p_usage_out,
            R.id.act_p_usage_pack_make_numclick,
            R.id.act_p_usage_packmethodclick,
            R.id.act_p_usage_packtime_layout,
            R.id.act_p_usage_specify_name,
            R.id.act_p_usage_totalnum_txt,
            R.id.act_p_visiable1,
            R.id.act_p_visiable2,
            R.id.acty_ed_ac_close,
            R.id.acty_left_llayout,
            R.id.acty_right_llayout,
            R.id.user_chagne
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ed_autochange_see:
            case R.id.act_ed_autochange_see_icon: {
                // Flips the stored flag between 0 and 1. The adapter and the label follow the new
                // value, so the choice persists across screens.
                int seeType = 1 - CommonUtils.getAutoChangeSeeType();
                CommonUtils.saveAutoChangeSeeType(seeType);
                mPrescriptionDrugItemAdapter.setSeeOriginal(seeType);
                // 0 hides the pre-conversion doses and offers to show them; 1 shows them and
                // offers to hide them.
                if (seeType == 0) {
                    autochangeSeeTxt.setText("查看换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                } else {
                    autochangeSeeTxt.setText("隐藏换算前剂量");
                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                }
                break;
            }
            case R.id.act_p_age_unit:
            case R.id.act_p_age_unitclick:
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"岁", "月"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        infoAgeUnit.setText(text);
                                        switch (position) {
                                            case 0:
                                                // The list order is years then months, but years are
                                                // stored as 2 and months as 1.
                                                pAgeUnit = 2;
                                                break;
                                            case 1:
                                                pAgeUnit = 1;
                                                break;
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_area_change:
                selectPharmacy(0);
                break;
            case R.id.act_p_changedec_layout:
                UsageScroll(null, null);
                break;
            case R.id.act_p_consultationform: {
                int consultationpower = 0;
                // A missing cache entry counts as 0. Only an assistant (flag 1) whose power flag
                // is 0 is refused.
                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                    consultationpower = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                }
                int isassistant2 = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isassistant2 = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }

                if (isassistant2 == 1 && consultationpower == 0) {
                    //助理
                    showToast("暂无此权限");
                } else {
                    Intent intentConsultation = new Intent(this, ConsultationSummaryActivity.class);
                    intentConsultation.putExtra("patient_id", patient_id);
                    intentConsultation.putExtra("isPrescriptionJoin", 1);
                    startActivity(intentConsultation);
                }
                break;
            }
            case R.id.act_p_female:
                pSex = 2;
                infoMale.setTextColor(Color.parseColor("#cc333333"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                infoFemale.setTextColor(Color.parseColor("#ffffff"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                break;
            case R.id.act_p_generate:
                previewPrescription();
                break;
            case R.id.act_p_help_sugar1:
            case R.id.act_p_help_sugar2: {
                if (drugUsageJson == null) {
                    return;
                }
                boolean hasDiabetesWhiteList = false;
                // Any accessory with type 1 marks the diabetes white list. The loop keeps going
                // after a match but the result is the same.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    if (mHelpDrugList.get(i).getAccessory_type() == 1) {
                        hasDiabetesWhiteList = true;
                    }
                }
                SugarTwoPopup sugarTwoPopup = new SugarTwoPopup(mActivity,
                        drugUsageJson.getDiabetes(),
                        otherData.getDiabetes_tips(),
                        hasDiabetesWhiteList,
                        new SugarTwoPopup.SugarTwoListener() {
                            @Override
                            public void onConfirmClick(int see) {
                                drugUsageJson.setDiabetes(see);
                                // 1 highlights the first sugar button. Any other value highlights
                                // the second.
                                if (see == 1) {
                                    helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                                    helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                                    helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                } else {
                                    helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                                    helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                                    helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                }
                            }
                        }
                );
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(sugarTwoPopup)
                        .show();
                break;
            }
            case R.id.act_p_illnesscase: {
                int patientpower = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
                    patientpower = (int) mACache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                }
                int isassistant = 0;
                if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isassistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (isassistant == 1 && patientpower == 0) {
                    //助理
                    showToast("暂无此权限");
                } else {
                    Intent intentill = new Intent(this, PatientProfileActivity.class);
                    intentill.putExtra("patient_id", patient_id);
                    intentill.putExtra("isPrescriptionJoin", 1);
                    launcher.launch(intentill);
                }
                break;
            }
            case R.id.act_p_lackdrug_instead: { //缺货药材替换
                if (ClickUtils.isFastClick()) {
                    String replaceJson = "";
                    // Classify 3, 10 and 13 send the main drugs followed by the accessories as one
                    // list. Other classifies send only the main drugs. An empty list leaves the
                    // json as "".
                    if (drug_classify_id == 3
                            || drug_classify_id == 10
                            || drug_classify_id == 13) {
                        List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                        list_temp.addAll(mDrugList);
                        list_temp.addAll(mHelpDrugList);
                        if (list_temp.size() > 0) {
                            replaceJson = getUploadDrugJson(list_temp);
                        }
                    } else {
                        if (mDrugList.size() > 0) {
                            replaceJson = getUploadDrugJson(mDrugList);
                        }
                    }
                    mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id, replaceJson);
                }
                break;
            }
            case R.id.act_p_male:
                pSex = 1;
                infoMale.setTextColor(Color.parseColor("#ffffff"));
                infoMale.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                infoFemale.setTextColor(Color.parseColor("#cc333333"));
                infoFemale.setBackgroundResource(R.drawable.bg_shape_graycopy);
                break;
            case R.id.act_p_money:
            case R.id.act_p_txt:
                // The flag is flipped after the views change, so the branch reads the state from
                // before the tap.
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyTxt.setText("价格明细");
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyTxt.setText("收起");
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_noneselect_pharmacy: {
                // drug_shop_id 0 means no pharmacy is chosen, so the drug editor is not opened.
                if (drug_shop_id == 0) {
                    showToast("请先选择药库！");
                    break;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("dialogue_group_id", dialogue_group_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                if (drugUsageJson != null) {
                    intent.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                }
                // Same drug-json rule as the other builders: accessories are appended only for
                // classify 3, 10 and 13.
                String drugJson = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        drugJson = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                // Without classify info, only_show_replace is sent as 0.
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_prescription_servicefeeinput: { //服务费
                // Service fee needs a pharmacy and at least one drug. service_fee_rate_calc 0
                // means the fee is left out of the total, so the setting would have no effect.
                if (shopInfo == null) {
                    showToast("请先选择药库");
                    break;
                }
                if (mDrugList.size() == 0) {
                    showToast("请先添加药材");
                    break;
                }
                if (service_fee_rate_calc == 0) {
                    showToast("已设置诊疗服务费不参与计算，该设置无法生效");
                    break;
                }
                ConsultationServiceFeeSetPopup consultationServiceFeeSetPopup = new ConsultationServiceFeeSetPopup(
                        this,
                        (int) (service_fee_rate * 100),
                        service_fee_type,
                        otherData.getService_fee_rate_default_min(),
                        otherData.getService_fee_rate_default_max(),
                        getRealTotalDrugMoney(),
                        shopInfo.getService_fee_rate(),
                        new ConsultationServiceFeeSetPopup.ConsultationServiceFeeSetListener() {
                            @Override
                            public void onConfirmClick(String content, int type) {
                                // Type 0 is the system default. Every other type shows as set.
                                if (type == 0) {
                                    serviceFeeInput.setText("系统默认");
                                } else if (type == 1) {
                                    serviceFeeInput.setText("已设置");
                                } else {
                                    serviceFeeInput.setText("已设置");
                                }
                                service_fee_type = type;

                                // The popup returns a whole percent, so 15 is stored as 0.15. Text
                                // that is not an integer makes parseInt throw
                                // NumberFormatException.
                                service_fee_rate = ((float) Integer.parseInt(content)) / 100;
                                setPrescriptionMoneyData();
                            }

                            @Override
                            public void onCancelClick() {

                            }

                        }
                );

                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultationServiceFeeSetPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptionafterclick: {
                consultationAfterServiceSetPopup = new ConsultationAfterServiceSetPopup(
                        this,
                        consultSet,
                        visitSet,
                        after_diagnosis_num,
                        consultSetDefault,
                        visitSetDefault,
                        new ConsultationAfterServiceSetPopup.ConsultationAfterServiceSetListener() {
                            @Override
                            public void onSetClick1(int days) {
                                // The text is rebuilt from both settings each time, with the
                                // consult part first. For example, 7 and 30 give
                                // "7天内可咨询,30天后复诊提醒". Both at 0 hide the line.
                                after_str = "";
                                consultSet = days;
                                if (consultSet > 0) {
                                    after_str = consultSet + "天内可咨询";
                                }
                                if (visitSet > 0) {
                                    if (TextUtils.isEmpty(after_str)) {
                                        after_str = visitSet + "天后复诊提醒";
                                    } else {
                                        after_str = after_str + "," + visitSet + "天后复诊提醒";
                                    }
                                }
                                if (TextUtils.isEmpty(after_str)) {
                                    otherPrescriptionafterDec.setVisibility(View.GONE);
                                } else {
                                    otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                                    otherPrescriptionafterDec.setText(after_str);
                                }
                            }

                            @Override
                            public void onSetClick2(int days) {
                                // Same rebuild as for the consult days, with only the visit days
                                // changed.
                                after_str = "";
                                if (consultSet > 0) {
                                    after_str = consultSet + "天内可咨询";
                                }
                                visitSet = days;
                                if (visitSet > 0) {
                                    if (TextUtils.isEmpty(after_str)) {
                                        after_str = visitSet + "天后复诊提醒";
                                    } else {
                                        after_str = after_str + "," + visitSet + "天后复诊提醒";
                                    }
                                }
                                if (TextUtils.isEmpty(after_str)) {
                                    otherPrescriptionafterDec.setVisibility(View.GONE);
                                } else {
                                    otherPrescriptionafterDec.setVisibility(View.VISIBLE);
                                    otherPrescriptionafterDec.setText(after_str);
                                }
                            }

                            @Override
                            public void onSetClick() {
                                Intent intent = new Intent(PrescriptionActivity.this, ServiceSetDetailActivity.class);
                                intent.putExtra("key", set_key);
                                intent.putExtra("title", "开方设置");
                                launcher.launch(intent);
                            }

                            @Override
                            public void onDismissClick(boolean isSetAfter) {
                                // Records whether after-service was set when the popup closes.
                                isAfterSet = isSetAfter;
                            }
                        });
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultationAfterServiceSetPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptionafterprompt: {
                TextPromptPopup textPromptPopup = new TextPromptPopup(
                        this,
                        new TextPromptPopup.TextPromptListener() {
                            @Override
                            public void onConfirm() {

                            }
                        },
                        "提示",
                        "常用指根据患者好评投诉率等维度综合评定得出。");
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
                break;
            }
            case R.id.act_p_prescriptiondiscountclick: //抵扣弹窗
                // A fee above 0.001 offers the fee-plus-points discount popup. A zero fee offers
                // points only.
                if (consultation_fee > 0.001f) { //有诊金
                    ConsultationFeeSetInputPopup consultationFeeSetInputPopup = new ConsultationFeeSetInputPopup(
                            this,
                            otherData.getDiscount_desc(),
                            otherData.getScore(),
                            consultation_fee,
                            point,
                            discount_fee,
                            getOrderMoney(),
                            otherData.getConsultation_support_decimals(),
                            new ConsultationFeeSetInputPopup.ConsultationFeeSetInputListener() {
                                @Override
                                public void onConfirmClick(String content, int pp) {
                                    if (!TextUtils.isEmpty(content)) {
                                        // In point mode the entered figure is points and is
                                        // converted to yuan, so 200 points at rate 100 give 2.0.
                                        // Empty input clears the discount. Non-numeric text makes
                                        // parseFloat throw NumberFormatException.
                                        if (doctor_rmb_to_score == 1) {
                                            discount_fee = Float.parseFloat(content) / doctor_score_rate;
                                        } else {
                                            discount_fee = Float.parseFloat(content);
                                        }
                                    } else {
                                        discount_fee = 0;
                                    }
                                    point = pp;
                                    // The discount is stored on otherData before the money is
                                    // recomputed, then the discount text is refreshed from the new
                                    // figures.
                                    otherData.setDiscount_fee(discount_fee);
                                    setPrescriptionMoneyData();
                                    operateDiscount();
                                }

                                @Override
                                public void onCancelClick() {

                                }

                                @Override
                                public void onDescClick(String msg) {
                                    TextPromptPopup textPromptPopup = new TextPromptPopup(
                                            mActivity,
                                            new TextPromptPopup.TextPromptListener() {
                                                @Override
                                                public void onConfirm() {
                                                }
                                            },
                                            "使用说明",
                                            msg
                                    );
                                    new XPopup.Builder(mActivity)
                                            .hasShadowBg(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(textPromptPopup)
                                            .show();
                                }

                            }
                    );

                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(consultationFeeSetInputPopup)
                            .show();
                } else {
                    SelectPointDiscountPopup selectPointDiscountPopup = new SelectPointDiscountPopup(
                            this,
                            otherData.getDiscount_desc(),
                            otherData.getScore(),
                            point,
                            getOrderMoney(),
                            new SelectPointDiscountPopup.SelectDiscountPopupListener() {
                                @Override
                                public void onConfirmClick(int pp) {
                                    point = pp;
                                    setPrescriptionMoneyData();
                                    operateDiscount();
                                }

                                @Override
                                public void onCloseClick() {

                                }

                                @Override
                                public void onDescClick(String msg) {
                                    TextPromptPopup textPromptPopup = new TextPromptPopup(
                                            mActivity,
                                            new TextPromptPopup.TextPromptListener() {
                                                @Override
                                                public void onConfirm() {

                                                }

                                            },
                                            "使用说明",
                                            msg);
                                    new XPopup.Builder(mActivity)
                                            .hasShadowBg(true)
                                            .moveUpToKeyboard(false)
                                            .asCustom(textPromptPopup)
                                            .show();
                                }

                            }
                    );

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(selectPointDiscountPopup)
                            .show();
                }
                break;
            case R.id.act_p_prescriptionfee:
                if (consultation_fee_calc == 0) {
                    showToast("已设置诊金不参与计算，该设置无法生效");
                } else {
                    OtherFeeSetInputPopup otherFeeSetInputPopup = new OtherFeeSetInputPopup(this,
                            otherData.getConsultation_see_num(),
                            otherData.getConsultation_fee_max(),
                            consultation_fee,
                            hide_consultation_fee,
                            otherData.getConsultation_list(),
                            otherData.getConsultation_support_decimals(),
                            new OtherFeeSetInputPopup.OtherFeeSetInputListener() {
                                @Override
                                public void onConfirmClick(float fee, int is_hide) {
                                    consultation_fee = fee;
                                    hide_consultation_fee = is_hide;
                                    // A fee under 0.01 counts as free. The fee discount is cleared
                                    // and only a point discount can remain.
                                    if (consultation_fee < 0.01f) {
                                        otherFeeDec.setText("免费");
                                        discount_fee = 0;
                                        if (point > 0) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                        } else {
                                            otherFeeDiscountDec.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //收费
                                        if (doctor_rmb_to_score == 1) {
                                            // In point mode the fee shows as whole points, so 2.5
                                            // yuan at rate 100 shows 250积分.
                                            otherFeeDec.setText((int) (consultation_fee * doctor_score_rate) + "积分");
                                        } else {
                                            otherFeeDec.setText(consultation_fee + "元");
                                        }
                                        if (discount_fee > 0.001f) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            // A discount larger than the new fee is cleared to 0
                                            // instead of kept.
                                            if (discount_fee > consultation_fee) {
                                                //诊金不够抵扣
                                                discount_fee = 0;
                                                if (point > 0) {
                                                    otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                                    otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                                } else {
                                                    otherFeeDiscountDec.setVisibility(View.GONE);
                                                }
                                            } else if (doctor_rmb_to_score == 1) {
                                                // The point figure for the discount is truncated to
                                                // a whole number.
                                                int s3 = (int) (discount_fee * doctor_score_rate);
                                                if (point > 0) {
                                                    otherFeeDiscountDec.setText("诊金-" + s3 + "积分," + point + "积分抵扣" + getPointMoney(point) + "订单");
                                                } else {
                                                    otherFeeDiscountDec.setText("诊金-" + s3 + "积分");
                                                }
                                            } else if (point > 0) {
                                                otherFeeDiscountDec.setText("诊金-" + discount_fee + "元," + point + "积分抵扣" + getPointMoney(point) + "订单");
                                            } else {
                                                otherFeeDiscountDec.setText("诊金-" + discount_fee + "元");
                                            }
                                        } else if (point > 0) {
                                            otherFeeDiscountDec.setVisibility(View.VISIBLE);
                                            otherFeeDiscountDec.setText(point + "积分抵扣" + getPointMoney(point) + "订单");
                                        } else {
                                            otherFeeDiscountDec.setVisibility(View.GONE);
                                        }
                                    }
                                    // The hide flag is stored before the money is recomputed, so
                                    // the totals use it.
                                    otherData.setHide_consultation_fee(hide_consultation_fee);
                                    setPrescriptionMoneyData();
                                    calculateMoney();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(otherFeeSetInputPopup)
                            .show();
                }
                break;
            case R.id.act_p_produce: {    // 生成
                // Submit checks run in a fixed order. The first failure shows one toast, scrolls
                // to or focuses its field and returns, so nothing is sent until every check
                // passes.
                if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                    showToast("请填写诊断");
                    infoScroll(null, infoDiagnosis);
                    return;
                }

                String diagnosisStr = infoDiagnosis.getText().toString().trim();

                if (mDrugList.size() == 0) {
                    showToast("请添加药材");
                    drugsScroll();
                    return;
                }

                if (isDrugLack()) {
                    showToast("药材缺货");
                    drugsScroll();
                    return;
                }

                //判断最少药味数
                MinNumListBean numListBean = shopInfo.getMin_num_list();
                if (numListBean != null) {
                    int min_drug_num = numListBean.getDrug_num();
                    if (mDrugList.size() < min_drug_num) {
                        showToast("最少添加" + min_drug_num + "味药材");
                        drugsScroll();
                        return;
                    }
                }

                //最低剂数判断
                if (drug_classify_id != 3) {
                    if (drug_classify_id == 2) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < numListBean.getNum()) {
                                showToast("最低剂数不得低于" + numListBean.getNum() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        } else {
                            if (drugNum < numListBean.getNum_1()) {
                                showToast("最低剂数不得低于" + numListBean.getNum_1() + "剂");
                                drugnumRequestFocus();
                                return;
                            }
                        }
                    } else {
                        if (drugNum < numListBean.getNum()) {
                            showToast("最低剂数不得低于" + numListBean.getNum() + "剂");
                            drugnumRequestFocus();
                            return;
                        }
                    }
                }

                if (drug_classify_id == 2) {
                    // Decoction type -1 means no choice yet, so classify 2 must pick decocted or
                    // not. A decocted order also needs a specification.
                    if (drugUsageJson.getDecoction_type() == -1) {
                        showToast("请选择是否代煎");
                        UsageScroll(null, null);
                        return;
                    }

                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }
                // Classify 12 does not require a decoction choice, but a decocted order still
                // needs a specification.
                if (drug_classify_id == 12) {
                    if (drugUsageJson.getDecoction_type() == 0) {
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            showToast("请填写代煎规格");
                            UsageScroll(usageMakenumLabel, null);
                            return;
                        }
                    }
                }

                //判断辅料
                if (drug_classify_id == 3
                        || drug_classify_id == 10) {
                    if (getHelpDrugEmpty()) {
                        showToast("辅料重量不能为空");
                        drugsHelpScroll();
                        return;
                    } else {
                        if (drugUsageJson.getPacking_type() == 0) {
                            showToast("请选择包装方式");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }
                } else if (drug_classify_id == 13) {
                    if (getHelpDrugEmpty()) {
                        showToast("辅料重量不能为空");
                        drugsHelpScroll();
                        return;
                    }
                }

                //判断药材总量
                float temp_g_float = getTotalDrugWeight();
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    float temp_g_float_help = getTotalDrugWeightWithHelp();
                    if (temp_g_float_help < numListBean.getWeight()) {
                        showToast("药材重量须大于" + numListBean.getWeight() + "g，当前重量" + temp_g_float_help + "g");
                        UsageScroll(null, null);
                        return;
                    }
                }
                if (drug_classify_id == 4) {
                    // For classify 4, when both minimums are set, either is enough. Example: with
                    // 500 g or 300 元, an order of 400 g and 350 元 passes, and 400 g with 250 元
                    // fails.
                    if (numListBean.getWeight() > 0.001f && numListBean.getTotal_money() > 0.001f) {
                        if (temp_g_float < numListBean.getWeight() && drug_fee < numListBean.getTotal_money()) {
                            showToast("打粉重量须超过" + numListBean.getWeight() + "g，或订单药费超过" + numListBean.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (numListBean.getWeight() > 0.001f) {
                        if (temp_g_float < numListBean.getWeight()) {
                            showToast("打粉重量须超过" + numListBean.getWeight() + "g");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    } else if (numListBean.getTotal_money() > 0.001f) {
                        if (drug_fee < numListBean.getTotal_money()) {
                            showToast("订单药费须超过" + numListBean.getTotal_money() + "元");
                            UsageScroll(usagePackMethodLabel, null);
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                        showToast("请选择粉剂类型");
                        UsageScroll(usageLayoutFourTypeLabel, null);
                        return;
                    } else {
                        // A powder order needs a pulvis type whose dosage and type ids resolve,
                        // and a pack id that resolves within that type. Either lookup failing
                        // sends the doctor back to the package field.
                        int dosage_id = drugUsageJson.getDosage_id();
                        int type_id = drugUsageJson.getType_id();
                        int pack_id = drugUsageJson.getPack_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBeanLayout = getPackTypeJsonBean(dosage_id, type_id);
                        if (typeBeanLayout == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                        int select_calc_type = typeBeanLayout.getCalc_type();

                        if (getPackTypeJsonItemBean(dosage_id, type_id, pack_id) == null) {
                            showToast("请选择包装类型");
                            UsageScroll(usageLayoutFourPacktypeLabel, null);
                            return;
                        }
                    }
                }

                //判断丸子
                if (drug_classify_id == 5
                        || drug_classify_id == 6
                        || drug_classify_id == 7) {
                    // pill_g_num 0 means no pill type is chosen for classify 5, 6 or 7.
                    if (pill_g_num == 0) {
                        showToast("请选择类型");
                        UsageScroll(layoutthreeTypeLabel, null);
                        return;
                    }
                }
                if ((drug_classify_id == 5
                        || drug_classify_id == 6
                        || drug_classify_id == 7
                        || drug_classify_id == 8)
                        && temp_g_float < numListBean.getWeight()
                ) {
                    showToast("药材重量须大于" + numListBean.getWeight() + "g，当前重量" + temp_g_float + "g");
                    UsageScroll(null, null);
                    return;
                }

                // A pill specification of 0 means none is chosen for classify 8.
                if (drug_classify_id == 8) {
                    if (drugUsageJson.getPill_specification() == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        return;
                    }
                }

                // Type 1 needs no patient details. Type 2 needs a phone number; other types send
                // an empty phone. All types other than 1 need sex, name and a nonzero whole-number
                // age.
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            showToast("请输入患者手机号");
                            infoScroll(null, infoPhone);
                            return;
                        } else {
                            pPhone = infoPhone.getText().toString().trim();
                        }
                    } else {
                        pPhone = "";
                    }

                    // Sex 0 means not chosen; the sex buttons set 1 for male and 2 for female.
                    if (pSex == 0) {
                        showToast("请选择患者性别");
                        infoScroll(null, null);
                        return;
                    }

                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        showToast("请输入患者姓名");
                        infoScroll(null, infoName);
                        return;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }

                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        showToast("请输入患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }

                    // Age must pass the integer check before parseInt. An age of 0 is rejected
                    // after parsing.
                    if (!CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        showToast("请输入正确的患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }

                    pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    if (pAge == 0) {
                        showToast("请输入正确的患者年龄");
                        infoScroll(null, infoAge);
                        return;
                    }
                }

                String mainStr = "";
                if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
                    mainStr = infoMain.getText().toString().trim();
                }

                // Non-empty picture URLs are joined with commas and blanks are skipped, so "a", ""
                // and "b" become "a,b".
                String file_url = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(file_url)) {
                            file_url = url;
                        } else {
                            file_url = file_url + "," + url;
                        }
                    }
                }

                String json = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                }

                // Runs before drugUsageJson is serialized, so anything it sets on that object is
                // in the json sent on.
                setSpecialDecoction();
                Gson gson_make2 = new Gson();
                String jsonUsage_make2 = "";
                jsonUsage_make2 = gson_make2.toJson(drugUsageJson);

                String jsonRemark = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    jsonRemark = usageEd6.getText().toString().trim();
                }

                // This check runs after serialization but before any request, so a dose number of
                // 0 stops the submit.
                if (drugUsageJson.getNumber() == 0) {
                    showToast("请输入剂数");
                    drugnumRequestFocus();
                    return;
                }

                // The submit proceeds only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // show_confirm_pop 0 skips the summary. The order goes to the bonus step when
                    // show_order_bonus is 1, and otherwise straight to the drug check.
                    if (configData.getShow_confirm_pop() == 0) {
                        //跳结算
                        if (otherData.getShow_order_bonus() == 1) {
                            selectBouns(json, jsonUsage_make2, 0);
                        } else {
                            checkDrugPrescription(json, jsonUsage_make2, 0);
                        }
                    } else {
                        //跳确认界面
                        String info1 = "剂型:" + classify_name;
                        if (drug_classify_id == 2) {
                            if (drugUsageJson.getDecoction_type() == 0) {
                                info1 = info1 + "  " + "代煎";
                            } else {
                                info1 = info1 + "  " + "不代煎";
                            }
                        }
                        if (drug_classify_id == 5
                                || drug_classify_id == 6) {
                            info1 = info1 + "  " + drugUsageJson.getType_name();
                        }

                        // info1 is built first and then cleared when confirm_pop_1 is off. Each
                        // confirm_pop_N flag decides whether its line appears.
                        if (otherData.getConfirm_pop_1() != 1) {
                            info1 = "";
                        }

                        String info2 = "";
                        if (otherData.getConfirm_pop_2() == 1) {
                            info2 = "剂数:" + drugUsageJson.getNumber() + "，";
                        }
                        if (otherData.getConfirm_pop_3() == 1) {
                            info2 = info2 + getUsageStr();
                        }

                        // A non-decocted classify 2 order counts one day per dose.
                        String info3 = "";
                        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
                            info3 = "预计可服用" + drugUsageJson.getNumber() + "天";
                        } else if (drug_classify_id == 11) {
                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                            // Classify 11 counts one day per dose when the pharmacy sets neither
                            // pack_num nor doses_time_num. Otherwise it reuses the part after the
                            // comma of the pack text.
                            if (hejianFunBean.getPack_num() == 0
                                    && hejianFunBean.getDoses_time_num() == 0) {
                                info3 = "预计可服用" + drugUsageJson.getNumber() + "天";
                            } else {
                                String predict_time_2 = usageExplain2.getText().toString();
                                if (!TextUtils.isEmpty(predict_time_2)) {
                                    if (predict_time_2.contains(",")) {
                                        String[] arr = predict_time_2.split(",");
                                        // Example: "共计出14包,预计可服用5天" splits into two parts, and the
                                        // second gives "，预计可服用5天".
                                        info3 = "，" + arr[1];
                                    } else {
                                        info3 = "，" + predict_time_2;
                                    }
                                }
                            }
                        } else if (otherData.getConfirm_pop_4() == 1) {
                            // Each estimate text is tried in turn and the first non-empty one
                            // wins, because every later block runs only while info3 is still
                            // empty. Classify 5 uses its chosen-days text instead.
                            if (drug_classify_id != 5) {
                                //预计可服用天数
                                String predict_time_3_1 = usageLayoutThreeDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_3_1)) {
                                    if (predict_time_3_1.contains(",")) {
                                        String[] arr3_1 = predict_time_3_1.split(",");
                                        info3 = "，" + arr3_1[1];
                                    } else {
                                        info3 = "，" + predict_time_3_1;
                                    }
                                }

                                //粉剂类
                                String predict_time_3_2 = usageLayoutFourDec6.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_3_2)) {
                                    if (predict_time_3_2.contains(",")) {
                                        String[] arr3_2 = predict_time_3_2.split(",");
                                        info3 = info3 + "，" + arr3_2[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_3_2;
                                    }
                                }

                                String predict_time_temp = usageExplain2.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_temp)) {
                                    if (predict_time_temp.contains(",")) {
                                        String[] arr_temp = predict_time_temp.split(",");
                                        info3 = info3 + "，" + arr_temp[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_temp;
                                    }
                                }

                                String predict_time_twotimes = usageLayoutTwoDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_twotimes)) {
                                    if (predict_time_twotimes.contains(",")) {
                                        String[] arr_two = predict_time_twotimes.split(",");
                                        info3 = info3 + "，" + arr_two[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_twotimes;
                                    }
                                }

                                String predict_time_fivetimes = usageLayoutFiveDec.getText().toString();
                                if (TextUtils.isEmpty(info3) && !TextUtils.isEmpty(predict_time_fivetimes)) {
                                    if (predict_time_fivetimes.contains(",")) {
                                        String[] arr_five = predict_time_fivetimes.split(",");
                                        info3 = info3 + "，" + arr_five[1];
                                    } else {
                                        info3 = info3 + "，" + predict_time_fivetimes;
                                    }
                                }
                            } else {
                                //按天服药
                                String predict_time_1_1 = usageLayoutThreeEatDay.getText().toString();
                                if (!TextUtils.isEmpty(predict_time_1_1)) {
                                    info3 = "，" + predict_time_1_1;
                                }
                            }
                        }

                        String info4 = "";
                        if (otherData.getConfirm_pop_5() == 1) {
                            info4 = showDecTxt.getText().toString();
                        }

                        String info5 = "";
                        if (otherData.getConfirm_pop_7() == 1 && !TextUtils.isEmpty(jsonRemark)) {
                            info5 = "制作要求:" + jsonRemark;
                        }

                        String info6 = "";
                        if (otherData.getConfirm_pop_6() == 1 && !TextUtils.isEmpty(usageDec.getText().toString().trim())) {
                            info6 = "医嘱:" + usageDec.getText().toString().trim();
                        }

                        // info2 and info3 are passed as one string, so the day estimate follows
                        // the usage text.
                        confirmPrescription(
                                info1,
                                info2 + info3,
                                info4,
                                info5,
                                info6,
                                json,
                                jsonUsage_make2
                        );
                    }
                }
                break;
            }
            case R.id.act_p_select_pharmacy: {
                // Same launch as the empty-drug entry. A pharmacy must be chosen first.
                if (drug_shop_id == 0) {
                    showToast("请选择药库！");
                    break;
                }
                Intent intent = new Intent(this, EditDrugActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("dialogue_group_id", dialogue_group_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("dose_input_method", dose_input_method);
                intent.putExtra("times", times);
                intent.putExtra("source", 0);
                intent.putExtra("change_special_api", change_special_api);
                if (drugUsageJson != null) {
                    intent.putExtra("decoction_type", drugUsageJson.getDecoction_type());
                }
                String drugJson = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        drugJson = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                }
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("shop_logo", shop_logo);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_shop: {  //修改药店
                // Changing the pharmacy passes the current drugs, so the picker can take them into
                // account.
                Intent intent = new Intent(this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("change_special_api", change_special_api);
                String jsonMake2 = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        jsonMake2 = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        jsonMake2 = getUploadDrugJson(mDrugList);
                    }
                }

                intent.putExtra("drug_json", jsonMake2);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);

                if (drugsData.getClassify_info() == null) {
                    intent.putExtra("only_show_replace", 0);
                } else {
                    intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                }
                launcher.launch(intent);
                break;
            }
            case R.id.act_p_show_layout:
                // See type 1 allows picking who can see the prescription, and the chosen index is
                // stored. Any other type only shows a toast.
                if (configData.getSee_prescript_type() == 1) {
                    List<String> list = configData.getSee_prescript_list();
                    if (list != null && list.size() > 0) {
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                })
                                .asBottomList("请选择", list.toArray(new String[list.size()]),
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                configData.setSee_prescript_index(position);
                                                showDecTxt.setText(text);
                                            }
                                        })
                                .show();
                    }
                } else {
                    showToast("已选择处方不可见，无法进行选择修改");
                }
                break;
            case R.id.act_p_usage_daytimeselect: { //服用次数设置
                List<String> drugDayNums = new ArrayList<>();
                // A pharmacy limit of 0 is treated as 1, so the list always has at least "一天1次".
                int maxDay = shopInfo.getPack_day_times();
                if (maxDay == 0) {
                    maxDay = 1;
                }
                for (int i = 1; i <= maxDay; i++) {
                    drugDayNums.add("一天" + i + "次");
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", drugDayNums.toArray(new String[drugDayNums.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position 0 is once a day, so the stored times per day
                                        // are position + 1.
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        int temp_num = 0;
                                        if (drug_classify_id == 1) {
                                            temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            // Days from packs: ceil(doses × packs per dose ÷
                                            // (times per day × packs per time)). Example: 7 doses
                                            // × 2 packs = 14 packs, at 3 times a day of 1 pack is
                                            // ceil(4.67) = 5 days.
                                            int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                            // The first argument is the day estimate plus 3 and
                                            // the second is the estimate itself. The decocted
                                            // forms all follow this pattern.
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else if (drug_classify_id == 2
                                                || drug_classify_id == 12
                                        ) {
                                            if (drugUsageJson != null) {
                                                // Decoction type 0 is decocted and counts days from
                                                // packs. Type 1 is not decocted and counts one day
                                                // per dose.
                                                if (drugUsageJson.getDecoction_type() == 0) {
                                                    //代煎
                                                    temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                                    int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                                    usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                                    setAfter(temp_time_num + 3, temp_time_num, true, false);
                                                } else {
                                                    //不代煎
                                                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                                }
                                            } else {
                                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                            }
                                        } else if (drug_classify_id == 11) {
                                            DrugClassifyPharmacyBean.HejianFunBean hejianFunBean = shopInfo.getHejian_fun();
                                            // Classify 11 counts packs only when the pharmacy sets
                                            // pack_num or doses_time_num to 1. Otherwise days
                                            // follow drugNum.
                                            if (hejianFunBean.getPack_num() == 1
                                                    || hejianFunBean.getDoses_time_num() == 1) {
                                                temp_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                                int temp_time_num = (int) Math.ceil((double) temp_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                                usageLayoutOne5.setVisibility(View.VISIBLE);
                                                usageExplain2.setText("共计出" + temp_num + "包,预计可服用" + temp_time_num + "天");
                                                setAfter(temp_time_num + 3, temp_time_num, true, false);
                                            } else {
                                                setAfter(drugNum + 3, drugNum, true, false);
                                            }
                                        }
                                        changeAfter();
                                        DrugClassifyPharmacyBean.MakePriceBean make_price1_2 = shopInfo.getMake_price();
                                        if (drug_classify_id == 2
                                                || drug_classify_id == 12
                                        ) {
                                            // Make-price type 0 charges no decoction fee and hides
                                            // the row. With a condition_money below 0.001 the flat
                                            // fee_1 applies.
                                            if (make_price1_2.getType() == 0) {
                                                //不收取
                                                usageLayoutOne4.setVisibility(View.GONE);
                                            } else {
                                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                                if (make_price1_2.getCondition_money() < 0.001) {
                                                    usageExplain.setText("收代煎费" + make_price1_2.getFee_1() + "元/剂");
                                                } else {
                                                    // The per-pack drug cost decides the fee. Example: a
                                                    // dose fee of 30 over 2 packs is 15 per pack;
                                                    // against a condition of 20 that charges fee_0, and
                                                    // at 20 or more fee_1.
                                                    if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_2.getCondition_money()) {
                                                        usageExplain.setText("每包低于" + make_price1_2.getCondition_money() + "元，收代煎费" + make_price1_2.getFee_0() + "元/剂");
                                                    } else {
                                                        usageExplain.setText("每包大于等于" + make_price1_2.getCondition_money() + "元，收代煎费" + make_price1_2.getFee_1() + "元/剂");
                                                    }
                                                }
                                            }
                                        }
                                        // The make fee is recomputed after every usage change so
                                        // the total follows the new figures.
                                        calculateMakeFee(make_price1_2);
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_dec:
                // adviceDataType is 0 for internal and 1 for external use, so the request sends 1
                // or 2.
                mPresenter.getAdviceData(doctor_id, adviceDataType + 1, false);
                break;
            case R.id.act_p_usage_every_layout: {
                List<String> packNums = new ArrayList<>();
                // Offers pack counts from the pharmacy minimum to its maximum inclusive, so 1 and
                // 3 give 1包, 2包 and 3包. A minimum above the maximum gives an empty list.
                int pack_num_min = shopInfo.getPack_num_min();
                int pack_num_max = shopInfo.getPack_num_max();
                while (pack_num_min <= pack_num_max) {
                    packNums.add(pack_num_min + "包");
                    pack_num_min++;
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", packNums.toArray(new String[packNums.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setPack_num(position + 1);
                                        usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                                        if (drugUsageJson != null) {
                                            usageLayoutOne5.setVisibility(View.VISIBLE);
                                            int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else {
                                            usageLayoutOne5.setVisibility(View.GONE);
                                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                        }
                                        changeAfter();
                                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                        if (drug_classify_id == 2
                                                || drug_classify_id == 12) {
                                            if (make_price.getType() == 0) {
                                                usageLayoutOne4.setVisibility(View.GONE);
                                            } else {
                                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                                if (make_price.getCondition_money() < 0.001) {
                                                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                                                } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                                                    usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                                                } else {
                                                    usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                                                }
                                            }
                                        }
                                        calculateMakeFee(make_price);
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_help_drug_selectclick: {//选择辅料
                if (ClickUtils.isFastClick()) {
                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false);
                }
                break;
            }
            case R.id.act_p_usage_in: //内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                // Dosage type 0 is internal use; external use sets 1. The hint and the advice type
                // change with it.
                drugUsageJson.setDosage_type(0);
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
                adviceDataType = 0;
                break;
            case R.id.act_p_usage_layoutfive_daytimeclick: //一天多少次
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                        float min_rate_float = shopInfo.getOutput_rate_min();
                                        float max_rate_float = shopInfo.getOutput_rate_max();

                                        // Root estimate for this form: ceil(rate × weight without
                                        // accessories ÷ grams per root). Example: 300 g at rates
                                        // 0.5 and 0.75 with 10 g per root gives ceil(15.0) = 15
                                        // and ceil(22.5) = 23 roots.
                                        int min_root = (int) Math.ceil(min_rate_float * temp_weight_float / pill_g_num);
                                        int max_root = (int) Math.ceil(temp_weight_float * max_rate_float / pill_g_num);

                                        String tipsTxt = "预计可制作:" + min_root + "~" + max_root + "根(约" + pill_g_num + "g/根)";
                                        usageLayoutFive2_1.setText(tipsTxt);
                                        usageLayoutFive2.setVisibility(View.VISIBLE);
                                        // Roots per day are roots per time × times per day, held
                                        // as a double so the later division is not integer
                                        // division. With 2 roots three times a day, 15 and 23
                                        // roots give ceil(2.5) = 3 and ceil(3.83) = 4 days.
                                        double perDayRoot = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                        int size_min = (int) Math.ceil(min_root / perDayRoot);
                                        int size_max = (int) Math.ceil(max_root / perDayRoot);

                                        usageLayoutFiveDec.setText("预计可服用" + size_min + "天~" + size_max + "天");
                                        predict_time_tip = "预计可服用" + size_min + "天~" + size_max + "天";
                                        usageLayoutFive4.setVisibility(View.VISIBLE);
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfive_everynumclick: //一次多少根
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"每次1根", "每次2根", "每次3根"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setRoot_num(position + 1);
                                        usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

                                        float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                        float min_rate_float = shopInfo.getOutput_rate_min();
                                        float max_rate_float = shopInfo.getOutput_rate_max();

                                        int min_root = (int) Math.ceil(min_rate_float * temp_weight_float / pill_g_num);
                                        int max_root = (int) Math.ceil(temp_weight_float * max_rate_float / pill_g_num);

                                        String tipsTxt = "预计可制作:" + min_root + "~" + max_root + "根(约" + pill_g_num + "g/根)";
                                        usageLayoutFive2_1.setText(tipsTxt);
                                        usageLayoutFive2.setVisibility(View.VISIBLE);

                                        // Same day estimate as the times-per-day picker. This copy
                                        // and that one must stay in step, or the two pickers would
                                        // show different day ranges for the same input.
                                        double perDayRoot = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                                        int size_min = (int) Math.ceil(min_root / perDayRoot);
                                        int size_max = (int) Math.ceil(max_root / perDayRoot);

                                        usageLayoutFiveDec.setText("预计可服用" + size_min + "天~" + size_max + "天");
                                        predict_time_tip = "预计可服用" + size_min + "天~" + size_max + "天";
                                        usageLayoutFive4.setVisibility(View.VISIBLE);
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfour_allpacksclick: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                Math.ceil((1.0F - output_rate_max) * 100.0F);
                Math.ceil((1.0F - output_rate_min) * 100.0F);
                // Powder estimate. Grams per day are times per day × grams per time. Days are
                // ceil(output ÷ grams per day), where output is total weight × the min or max
                // output rate of the chosen type.
                int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                float totalDrugWeight = getTotalDrugWeight();
                float minOutput = output_rate_min * totalDrugWeight;
                float perDayFloat = perDayGram;
                // Example: 400 g at rates 0.5 and 0.75 gives 200 g and 300 g of output. At 3 × 5 g
                // = 15 g a day, that is ceil(13.3) = 14 to ceil(20) = 20 days.
                minuse = (int) Math.ceil(minOutput / perDayFloat);
                float maxOutput = totalDrugWeight * output_rate_max;
                maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                packTypeJsonBean.getCalc_type();
                // Pack counts use grams per time as the pack size. With the figures above, 200 ÷ 5
                // = 40 and 300 ÷ 5 = 60, so the picker offers 40 to 60.
                int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                // typePackList is filled in step with packStrList, so a picker position maps
                // straight to a pack count. Both must be rebuilt together.
                typePackList.clear();
                List<String> packStrList = new ArrayList<>();
                String unit = "";
                if (packTypeJsonItemBean != null) {
                    unit = packTypeJsonItemBean.getShow_total_range_unit();
                }
                int currentIndex = 0;
                int index = 0;
                for (int packNum = minPack; packNum < maxPack + 1; packNum++) {
                    packStrList.add(packNum + unit);
                    typePackList.add(Integer.valueOf(packNum));
                    // Preselects the row that matches the stored all_pack. With no match the
                    // picker starts on the first row.
                    if (drugUsageJson.getAll_pack() == packNum) {
                        currentIndex = index;
                    }
                    index++;
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(packStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setAll_pack((Integer) typePackList.get(position));
                        usageLayoutFourAllpacks.setText(text);
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_daytimeclick:
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        int dosage_id = drugUsageJson.getDosage_id();
                                        int type_id = drugUsageJson.getType_id();
                                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = getPackTypeJsonBean(dosage_id, type_id);
                                        int calc_type = typeBean.getCalc_type();
                                        float output_rate_min = typeBean.getOutput_rate_min();
                                        float output_rate_max = typeBean.getOutput_rate_max();
                                        // Loss percent is the complement of the output rate,
                                        // rounded up. A max rate of 0.75 gives a 25% minimum loss
                                        // and a min rate of 0.5 gives a 50% maximum loss. The max
                                        // rate sets the lower bound.
                                        int lossMin = (int) Math.ceil((1.0F - output_rate_max) * 100.0F);
                                        int lossMax = (int) Math.ceil((1.0F - output_rate_min) * 100.0F);
                                        // minuse and maxuse are stored on drugUsageJson as
                                        // min_time and max_time. Every picker that changes grams,
                                        // times or type recomputes them, so the saved values match
                                        // what is shown.
                                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                        float totalWeight = getTotalDrugWeight();
                                        float minOutput = output_rate_min * totalWeight;
                                        float perDayFloat = perDayGram;
                                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                                        float maxOutput = totalWeight * output_rate_max;
                                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        int pack_id = drugUsageJson.getPack_id();
                                        String giftStr = "";
                                        DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean;
                                        String unit;
                                        // pack_id 0 means no packing item is chosen yet. The unit
                                        // stays empty, so the "可封装" text has no unit after the
                                        // counts.
                                        if (pack_id == 0) {
                                            itemBean = null;
                                            unit = "";
                                        } else {
                                            itemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                            if (itemBean != null) {
                                                unit = itemBean.getUnit();
                                            } else {
                                                unit = "";
                                            }
                                        }
                                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        // calc_type 1 describes the result as a loss percentage.
                                        // Every other calc type describes it as a packable count
                                        // range in the item's unit.
                                        if (calc_type == 1) {
                                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        } else {
                                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        }
                                        // Gift is offered only when the item's gift money exceeds
                                        // 0.01. The 0.01 threshold treats tiny float amounts as
                                        // none.
                                        if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                            // The gift count rounds up against the largest
                                            // possible pack count. Example: 60 packs with gift_num
                                            // 10 gives 6 gifts, and a gift money of 1.5 gives 9.0.
                                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                            int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                            float giftCountFloat = giftCount;
                                            bigFee = itemBean.getGift_money() * giftCountFloat;
                                            // The fee goes through its string form into BigDecimal
                                            // and is rounded to 2 places HALF_UP. This keeps float
                                            // noise such as 8.999999 out of the text and the saved
                                            // total. Amounts at or below 0.01 are left unrounded.
                                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                                bigFee = scaled.floatValue();
                                            }
                                            if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                                giftStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/" + itemBean.getGift_str_2();
                                            }
                                            String giftTip = !TextUtils.isEmpty(itemBean.getGift_str_3())
                                                    ? giftStr + "，" + itemBean.getGift_str_3() + bigFee + "元" : giftStr;
                                            // Gift text is appended to the current fee line, not
                                            // set. The fee line is rewritten in full only when a
                                            // pack type is chosen.
                                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                            drugUsageJson.setMax_pack(bigUse);
                                            drugUsageJson.setGift_total_money(bigFee);
                                            drugUsageJson.setGift_total_num(giftCountFloat);
                                            drugUsageJson.setGift_money(itemBean.getGift_money());
                                            drugUsageJson.setGift_num(itemBean.getGift_num());
                                        } else {
                                            // Clears every gift field when the item has no gift.
                                            // Without this, values from a previously chosen item
                                            // would stay on drugUsageJson and be saved.
                                            bigFee = 0.0F;
                                            drugUsageJson.setMax_pack(0);
                                            drugUsageJson.setGift_total_money(0.0F);
                                            drugUsageJson.setGift_total_num(0.0F);
                                            drugUsageJson.setGift_money(0.0F);
                                            drugUsageJson.setGift_num(0.0F);
                                        }
                                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                        calculateMakeFee(make_price);
                                        // The first argument is the dose number plus 3 and the
                                        // second is the minimum day estimate. Every powder picker
                                        // makes this same call.
                                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            case R.id.act_p_usage_layoutfour_everynumclick: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeJsonBean(dosage_id, type_id);
                typeGList.clear();
                List<String> gramStrList = new ArrayList<>();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean typeListItem = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (typeListItem == null) {
                    for (int i = 1; i < 36; i++) {
                        gramStrList.add("一次" + i + "克");
                        typeGList.add(Integer.valueOf(i));
                    }
                } else {
                    List g_list = typeListItem.getG_list();
                    if (g_list != null && g_list.size() != 0) {
                        for (int i = 0; i < g_list.size(); i++) {
                            gramStrList.add("一次" + g_list.get(i) + "克");
                            typeGList.add((Integer) g_list.get(i));
                        }
                    } else {
                        for (int i = 1; i < 36; i++) {
                            gramStrList.add("一次" + i + "克");
                            typeGList.add(Integer.valueOf(i));
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (dose_per_time == typeGList.get(i).intValue()) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(gramStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time((Integer) typeGList.get(position));
                        usageLayoutFourEveryNum.setText(text);
                        // A new grams-per-time changes the pack range, so the chosen total pack
                        // count is reset to 0 and must be picked again.
                        drugUsageJson.setAll_pack(0);
                        int dosage_id1 = drugUsageJson.getDosage_id();
                        int type_id1 = drugUsageJson.getType_id();
                        DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = getPackTypeJsonBean(dosage_id1, type_id1);
                        float output_rate_min1 = typeBean.getOutput_rate_min();
                        float output_rate_max1 = typeBean.getOutput_rate_max();
                        int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                        int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        float totalWeight = getTotalDrugWeight();
                        float minOutput = output_rate_min1 * totalWeight;
                        float perDayFloat = perDayGram;
                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                        float maxOutput = totalWeight * output_rate_max1;
                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        int calc_type1 = typeBean.getCalc_type();
                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                        if (calc_type1 == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                    + minuse + "天-" + maxuse + "天");
                        } else {
                            String unit = typeListItem.getUnit();
                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                    + minuse + "天-" + maxuse + "天");
                        }
                        if (typeListItem != null && typeListItem.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                            int giftCount = (int) Math.ceil(bigUse / typeListItem.getGift_num());
                            float giftCountFloat = giftCount;
                            bigFee = typeListItem.getGift_money() * giftCountFloat;
                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                bigFee = scaled.floatValue();
                            }
                            String giftStr;
                            if (!TextUtils.isEmpty(typeListItem.getGift_str_1())) {
                                giftStr = "，" + typeListItem.getGift_str_1() + typeListItem.getGift_money()
                                        + "元/" + typeListItem.getGift_str_2();
                            } else {
                                giftStr = "";
                            }
                            String giftTip = !TextUtils.isEmpty(typeListItem.getGift_str_3())
                                    ? giftStr + "，" + typeListItem.getGift_str_3() + bigFee + "元" : giftStr;
                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(giftCountFloat);
                            drugUsageJson.setGift_money(typeListItem.getGift_money());
                            drugUsageJson.setGift_num(typeListItem.getGift_num());
                        } else {
                            bigFee = 0.0F;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0.0F);
                            drugUsageJson.setGift_total_num(0.0F);
                            drugUsageJson.setGift_money(0.0F);
                            drugUsageJson.setGift_num(0.0F);
                        }
                        // The total-pack row appears only when the item's show_total_range is 1.
                        // An all_pack of 0 shows the "总出…数" placeholder instead of a count.
                        if (typeListItem != null && typeListItem.getShow_total_range() == 1) {
                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + typeListItem.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + typeListItem.getShow_total_range_unit());
                            }
                        }
                        DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                        calculateMakeFee(make_price1);
                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_layout: {
                int dosage_id = drugUsageJson.getDosage_id();
                // dosage_id 0 means no powder type is chosen, so there is no package list to show.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    break;
                }
                int type_id = drugUsageJson.getType_id();
                drugUsageJson.getPack_id();
                getPackTypeBean(dosage_id);
                DrugClassifyPharmacyBean.PackTypeJsonBean typeItem = getPackTypeJsonBean(dosage_id, type_id);
                List itemList = typeItem.getList();
                List<String> strList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < itemList.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean bean = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) itemList.get(i);
                    nameList.add(bean.getName());
                    strList.add(bean.getName());
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", nameList.toArray(new String[nameList.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // strList and nameList hold the same item names. The
                                        // packaging type is stored as the item name, not its id;
                                        // the id goes to pack_id below.
                                        drugUsageJson.setPackaging_type(strList.get(position));
                                        usageLayoutFourPacktype.setText(text);
                                        usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                        usageLayoutFour4.setVisibility(View.VISIBLE);
                                        usageLayoutFour5.setVisibility(View.VISIBLE);
                                        usageLayoutFour6.setVisibility(View.VISIBLE);
                                        // Picking a new packaging hides the total-pack row and
                                        // clears all_pack. The row is shown again below only if
                                        // the new item asks for it.
                                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                        drugUsageJson.setAll_pack(0);
                                        int calc_type1 = typeItem.getCalc_type();
                                        DrugClassifyPharmacyBean.PackTypeJsonItemBean bean1 = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) itemList.get(position);
                                        drugUsageJson.setPack_id(bean1.getId());
                                        float calc_divisor = bean1.getCalc_divisor();
                                        float price = bean1.getPrice();
                                        String unit = bean1.getUnit();
                                        // Fee text by rule. calc_type 1 with calc_special 0: price
                                        // per divisor, with any part below one divisor charged as
                                        // a full divisor. calc_special other than 0: an initial
                                        // charge covers the first initial_num units, and the price
                                        // per divisor applies above that.
                                        if (calc_type1 == 1) {
                                            if (bean1.getCalc_special() == 0) {
                                                usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                        + operateDecimal(calc_divisor) + unit
                                                        + ",不足" + operateDecimal(calc_divisor)
                                                        + unit + "按" + operateDecimal(calc_divisor)
                                                        + unit + "计算");
                                            } else {
                                                usageLayoutFourDec4.setText("收取制作费："
                                                        + operateDecimal(bean1.getInitial_money()) + "元/"
                                                        + operateDecimal(bean1.getInitial_num()) + unit
                                                        + ",不足" + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "按" + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "计算," + operateDecimal(bean1.getInitial_num()) + unit
                                                        + "以上加收" + operateDecimal(price) + "元/"
                                                        + operateDecimal(calc_divisor) + unit);
                                            }
                                        } else if (bean1.getCalc_special() == 0) {
                                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit);
                                        } else {
                                            usageLayoutFourDec4.setText("收取制作费："
                                                    + operateDecimal(bean1.getInitial_money()) + "元/"
                                                    + operateDecimal(bean1.getInitial_num()) + unit
                                                    + ",不足" + operateDecimal(bean1.getInitial_num()) + unit);
                                        }
                                        usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                        float output_rate_min1 = typeItem.getOutput_rate_min();
                                        float output_rate_max1 = typeItem.getOutput_rate_max();
                                        int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                                        int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                                        int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                        float totalWeight = getTotalDrugWeight();
                                        float minOutput = output_rate_min1 * totalWeight;
                                        float perDayFloat = perDayGram;
                                        minuse = (int) Math.ceil(minOutput / perDayFloat);
                                        float maxOutput = totalWeight * output_rate_max1;
                                        maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                        drugUsageJson.setMin_time(minuse);
                                        drugUsageJson.setMax_time(maxuse);
                                        int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                        int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        if (calc_type1 == 1) {
                                            usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                    + "%(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        } else {
                                            usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                    + "(根据药量、药材性质等会有所差异)，约可用"
                                                    + minuse + "天-" + maxuse + "天");
                                        }
                                        if (bean1 != null && bean1.getGift_money() > 0.01) {
                                            bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                            int giftCount = (int) Math.ceil(bigUse / bean1.getGift_num());
                                            float giftCountFloat = giftCount;
                                            bigFee = bean1.getGift_money() * giftCountFloat;
                                            BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                            if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                                BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                                bigFee = scaled.floatValue();
                                            }
                                            String giftStr;
                                            if (!TextUtils.isEmpty(bean1.getGift_str_1())) {
                                                giftStr = "，" + bean1.getGift_str_1() + bean1.getGift_money() + "元/"
                                                        + bean1.getGift_str_2();
                                            } else {
                                                giftStr = "";
                                            }
                                            String giftTip = !TextUtils.isEmpty(bean1.getGift_str_3())
                                                    ? giftStr + "，" + bean1.getGift_str_3() + bigFee + "元" : giftStr;
                                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                            drugUsageJson.setMax_pack(bigUse);
                                            drugUsageJson.setGift_total_money(bigFee);
                                            drugUsageJson.setGift_total_num(giftCountFloat);
                                            drugUsageJson.setGift_money(bean1.getGift_money());
                                            drugUsageJson.setGift_num(bean1.getGift_num());
                                        } else {
                                            bigFee = 0.0F;
                                            drugUsageJson.setMax_pack(0);
                                            drugUsageJson.setGift_total_money(0.0F);
                                            drugUsageJson.setGift_total_num(0.0F);
                                            drugUsageJson.setGift_money(0.0F);
                                            drugUsageJson.setGift_num(0.0F);
                                        }
                                        if (bean1 != null && bean1.getShow_total_range() == 1) {
                                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                            if (drugUsageJson.getAll_pack() == 0) {
                                                usageLayoutFourAllpacks.setText("总出" + bean1.getShow_total_range_unit() + "数");
                                            } else {
                                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + bean1.getShow_total_range_unit());
                                            }
                                        }
                                        DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                                        calculateMakeFee(make_price1);
                                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutfour_packtype_prompt: {
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                // The help page needs a chosen dosage; the type's name and pack url are passed to
                // the web view.
                if (dosage_id == 0) {
                    showToast("未选择类型");
                    break;
                }
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                Bundle bundle = new Bundle();
                bundle.putString("name", packTypeJsonBean.getName());
                bundle.putString("url", packTypeJsonBean.getPack_url());
                startActivity(WebViewDataActivity.class, bundle);
                break;
            }
            case R.id.act_p_usage_layoutfour_type_layout1: { //剂型选择组合
                List pack_type_json = shopInfo.getPack_type_json();
                // Without pack types from the pharmacy there is nothing to pick, so the picker is
                // not opened.
                if (pack_type_json == null || pack_type_json.size() == 0) {
                    showToast("未获取到数据");
                    break;
                }
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int dosageIndex = 0;
                int typeIndex = 0;
                // Finds the list positions of the current dosage and type so the two-level picker
                // opens on them. If either id is not found, that level starts at 0.
                for (int i = 0; i < pack_type_json.size(); i++) {
                    DrugClassifyPharmacyBean.PackTypeBean bean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(i);
                    if (bean.getId() == dosage_id) {
                        List<DrugClassifyPharmacyBean.PackTypeJsonBean> typeList = bean.getList();
                        for (int j = 0; j < typeList.size(); j++) {
                            if (typeList.get(j).getId() == type_id) {
                                typeIndex = j;
                                break;
                            }
                        }
                        dosageIndex = i;
                        break;
                    }
                }
                TwoDynamicPickerPopup twoDynamicPickerPopup = new TwoDynamicPickerPopup(mActivity, pack_type_json, dosageIndex, typeIndex,
                        new TwoDynamicPickerPopup.TwoDynamicPickerListener() {
                            @Override
                            public void onConfirm(int options1, int options2) {
                                float totalWeight = getTotalDrugWeight();
                                MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                                String warnStr;
                                // Same minimum rule as on submit for classify 4. When both a
                                // weight and a money minimum are set, meeting either one is
                                // enough, and the warning appears only when both fall short.
                                if (min_num_list1.getWeight() > 0.001f && min_num_list1.getTotal_money() > 0.001f) {
                                    if (totalWeight < min_num_list1.getWeight()
                                            && drug_fee < min_num_list1.getTotal_money()) {
                                        warnStr = "打粉重量须超过" + min_num_list1.getWeight()
                                                + "g，或订单药费超过" + min_num_list1.getTotal_money() + "元";
                                    } else {
                                        warnStr = "";
                                    }
                                } else if (min_num_list1.getWeight() > 0.001f) {
                                    if (totalWeight < min_num_list1.getWeight()) {
                                        warnStr = "打粉重量须超过" + min_num_list1.getWeight() + "g";
                                    } else {
                                        warnStr = "";
                                    }
                                } else if (min_num_list1.getTotal_money() > 0.001f
                                        && drug_fee < min_num_list1.getTotal_money()) {
                                    warnStr = "订单药费须超过" + min_num_list1.getTotal_money() + "元";
                                } else {
                                    warnStr = "";
                                }
                                // With a warning, the dosage and type are still recorded but the
                                // detail rows are hidden and the pack id is left as it was.
                                if (!TextUtils.isEmpty(warnStr)) {
                                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                                    usageLayoutFourWarnDec.setText(warnStr);
                                    usageLayoutFour3.setVisibility(View.GONE);
                                    usageLayoutFour4.setVisibility(View.GONE);
                                    usageLayoutFour5.setVisibility(View.GONE);
                                    usageLayoutFour6.setVisibility(View.GONE);
                                    DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                                    DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = (DrugClassifyPharmacyBean.PackTypeJsonBean) dosageBean.getList().get(options2);
                                    usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setDosage_id(dosageBean.getId());
                                    drugUsageJson.setType_id(typeBean.getId());
                                    setAfter(1, 1, true, false);
                                } else {
                                    usageLayoutFourWarn.setVisibility(View.GONE);
                                    usageLayoutFour3.setVisibility(View.VISIBLE);
                                    usageLayoutFour4.setVisibility(View.VISIBLE);
                                    usageLayoutFour5.setVisibility(View.VISIBLE);
                                    usageLayoutFour6.setVisibility(View.VISIBLE);
                                    usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                                    drugUsageJson.setAll_pack(0);
                                    DrugClassifyPharmacyBean.PackTypeBean dosageBean = (DrugClassifyPharmacyBean.PackTypeBean) pack_type_json.get(options1);
                                    DrugClassifyPharmacyBean.PackTypeJsonBean typeBean = (DrugClassifyPharmacyBean.PackTypeJsonBean) dosageBean.getList().get(options2);
                                    // The first packaging item of the chosen type becomes the
                                    // default. The fee and estimate texts below are built for that
                                    // item.
                                    DrugClassifyPharmacyBean.PackTypeJsonItemBean itemBean = (DrugClassifyPharmacyBean.PackTypeJsonItemBean) typeBean.getList().get(0);
                                    drugUsageJson.setDosage_id(dosageBean.getId());
                                    drugUsageJson.setType_id(typeBean.getId());
                                    drugUsageJson.setPack_id(itemBean.getId());
                                    int dose_per_time1 = drugUsageJson.getDose_per_time();
                                    if (itemBean != null) {
                                        List g_list1 = itemBean.getG_list();
                                        // Keeps the current grams per time if the new item's list
                                        // allows it; otherwise takes the first listed value.
                                        // contains() works on the boxed Integer of the int.
                                        if (g_list1 != null && g_list1.size() > 0 && !g_list1.contains(dose_per_time1)) {
                                            drugUsageJson.setDose_per_time((Integer) g_list1.get(0));
                                            usageLayoutFourEveryNum.setText("一次" + g_list1.get(0) + "克");
                                        }
                                    }
                                    usageLayoutFourTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                    usageLayoutFourType.setText(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPulvis_type(dosageBean.getName() + ":" + typeBean.getName());
                                    drugUsageJson.setPackaging_type(itemBean.getName());
                                    usageLayoutFourPacktype.setText(itemBean.getName());
                                    usageLayoutFourPacktypeLabel.setTextColor(Color.parseColor("#ff333333"));
                                    int calc_type1 = typeBean.getCalc_type();
                                    float calc_divisor = itemBean.getCalc_divisor();
                                    float price = itemBean.getPrice();
                                    String unit = itemBean.getUnit();
                                    if (calc_type1 == 1) {
                                        if (itemBean.getCalc_special() == 0) {
                                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit
                                                    + ",不足" + operateDecimal(calc_divisor) + unit
                                                    + "按" + operateDecimal(calc_divisor) + unit + "计算");
                                        } else {
                                            usageLayoutFourDec4.setText("收取制作费："
                                                    + operateDecimal(itemBean.getInitial_money()) + "元/"
                                                    + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + ",不足" + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "按" + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "计算," + operateDecimal(itemBean.getInitial_num()) + unit
                                                    + "以上加收" + operateDecimal(price) + "元/"
                                                    + operateDecimal(calc_divisor) + unit);
                                        }
                                    } else if (itemBean.getCalc_special() == 0) {
                                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/"
                                                + operateDecimal(calc_divisor) + unit);
                                    } else {
                                        usageLayoutFourDec4.setText("收取制作费："
                                                + operateDecimal(itemBean.getInitial_money()) + "元/"
                                                + operateDecimal(itemBean.getInitial_num()) + unit
                                                + ",不足" + operateDecimal(itemBean.getInitial_num()) + unit);
                                    }
                                    usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                                    float output_rate_min1 = typeBean.getOutput_rate_min();
                                    float output_rate_max1 = typeBean.getOutput_rate_max();
                                    int lossMin = (int) Math.ceil((1.0F - output_rate_max1) * 100.0F);
                                    int lossMax = (int) Math.ceil((1.0F - output_rate_min1) * 100.0F);
                                    int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                    float minOutput = output_rate_min1 * totalWeight;
                                    float perDayFloat = perDayGram;
                                    minuse = (int) Math.ceil(minOutput / perDayFloat);
                                    float maxOutput = totalWeight * output_rate_max1;
                                    maxuse = (int) Math.ceil(maxOutput / perDayFloat);
                                    drugUsageJson.setMin_time(minuse);
                                    drugUsageJson.setMax_time(maxuse);
                                    int minPack = (int) Math.ceil(minOutput / drugUsageJson.getDose_per_time());
                                    int maxPack = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                    if (calc_type1 == 1) {
                                        usageLayoutFourDec6.setText("损耗药材总量" + lossMin + "%-" + lossMax
                                                + "%(根据药量、药材性质等会有所差异)，约可用"
                                                + minuse + "天-" + maxuse + "天");
                                    } else {
                                        usageLayoutFourDec6.setText("可封装" + minPack + "-" + maxPack + unit
                                                + "(根据药量、药材性质等会有所差异)，约可用"
                                                + minuse + "天-" + maxuse + "天");
                                    }
                                    if (itemBean != null && itemBean.getGift_money() > 0.01) {
                                        bigUse = (int) Math.ceil(maxOutput / drugUsageJson.getDose_per_time());
                                        int giftCount = (int) Math.ceil(bigUse / itemBean.getGift_num());
                                        float giftCountFloat = giftCount;
                                        bigFee = itemBean.getGift_money() * giftCountFloat;
                                        BigDecimal decimal = new BigDecimal(String.valueOf(bigFee));
                                        if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
                                            BigDecimal scaled = decimal.setScale(2, RoundingMode.HALF_UP);
                                            bigFee = scaled.floatValue();
                                        }
                                        String giftStr;
                                        if (!TextUtils.isEmpty(itemBean.getGift_str_1())) {
                                            giftStr = "，" + itemBean.getGift_str_1() + itemBean.getGift_money() + "元/"
                                                    + itemBean.getGift_str_2();
                                        } else {
                                            giftStr = "";
                                        }
                                        String giftTip = !TextUtils.isEmpty(itemBean.getGift_str_3())
                                                ? giftStr + "，" + itemBean.getGift_str_3() + bigFee + "元" : giftStr;
                                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + giftTip);
                                        drugUsageJson.setMax_pack(bigUse);
                                        drugUsageJson.setGift_total_money(bigFee);
                                        drugUsageJson.setGift_total_num(giftCountFloat);
                                        drugUsageJson.setGift_money(itemBean.getGift_money());
                                        drugUsageJson.setGift_num(itemBean.getGift_num());
                                    } else {
                                        bigFee = 0.0F;
                                        drugUsageJson.setMax_pack(0);
                                        drugUsageJson.setGift_total_money(0.0F);
                                        drugUsageJson.setGift_total_num(0.0F);
                                        drugUsageJson.setGift_money(0.0F);
                                        drugUsageJson.setGift_num(0.0F);
                                    }
                                    if (itemBean != null && itemBean.getShow_total_range() == 1) {
                                        usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                        if (drugUsageJson.getAll_pack() == 0) {
                                            usageLayoutFourAllpacks.setText("总出" + itemBean.getShow_total_range_unit() + "数");
                                        } else {
                                            usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + itemBean.getShow_total_range_unit());
                                        }
                                    }
                                    DrugClassifyPharmacyBean.MakePriceBean make_price1 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1);
                                    setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                                }
                                // Runs after either branch, so the after-service text also updates
                                // when the type is only warned about.
                                changeAfter();
                            }

                            @Override
                            public void onCancel() {
                                showToast("未获取到数据");
                            }

                            @Override
                            public void onChange(int options1, int options2) {
                            }
                        });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(twoDynamicPickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_daytimeclick: {
                // Classify 8 needs a pill specification before times per day, since the pill
                // counts divide by it.
                if (drug_classify_id == 8 && pill_specification == 0) {
                    showToast("请选择丸剂规格");
                    UsageScroll(layoutthreeLabel, null);
                    break;
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        drugUsageJson.setDoses_num(position + 1);
                                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                        float output_rate_min = shopInfo.getOutput_rate_min();
                                        float output_rate_max = shopInfo.getOutput_rate_max();
                                        float totalWeight = getTotalDrugWeight();
                                        // Pills per time are pills per gram × grams per time. The
                                        // value is used only in the display texts.
                                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                                        // Classify 5 sells by days. Output grams are rounded up,
                                        // and the day range is ceil(grams ÷ grams per day).
                                        // Example: 400 g at rates 0.5 and 0.75 with 3 × 6 g gives
                                        // 200 and 300 g, which is 12 to 17 days.
                                        if (drug_classify_id == 5) {
                                            int minGram = (int) Math.ceil(output_rate_min * totalWeight);
                                            int maxGram = (int) Math.ceil(totalWeight * output_rate_max);
                                            List<Integer> dayList = new ArrayList<>();
                                            int minDay;
                                            int maxDay;
                                            // A zero grams per day would divide by zero, so both
                                            // ends fall back to 1 day.
                                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                                minDay = (int) Math.ceil((double) minGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                                maxDay = (int) Math.ceil((double) maxGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                            } else {
                                                minDay = 1;
                                                maxDay = 1;
                                            }
                                            // With no day chosen yet, the middle entry is taken.
                                            // For 12..17 the size is 6 and index 3 gives 15; for
                                            // an odd range 10..14, index 2 gives 12. If the range
                                            // is empty, 1 is used.
                                            if (drugUsageJson.getTake_days() == 0) {
                                                for (; minDay <= maxDay; minDay++) {
                                                    dayList.add(Integer.valueOf(minDay));
                                                }
                                                if (dayList.size() == 0) {
                                                    dayList.add(Integer.valueOf(1));
                                                }
                                                Integer middleDay = dayList.get(dayList.size() / 2);
                                                drugUsageJson.setTake_days(middleDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            } else if (drugUsageJson.getTake_days() > maxDay) {
                                                drugUsageJson.setTake_days(maxDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            } else if (drugUsageJson.getTake_days() < minDay) {
                                                drugUsageJson.setTake_days(minDay);
                                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                                            }
                                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                                            // Total grams are times × grams × days. With 3 × 6 g
                                            // over 15 days, the text shows 270 g ±5%.
                                            int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                                usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                                            } else {
                                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                                        + pillPerTime + "颗，出丸量约" + totalGram + "g±5%");
                                            }
                                        } else if (drug_classify_id == 8) {
                                            if (pill_specification == 0) {
                                                usageLayoutThree5.setVisibility(View.GONE);
                                                setAfter(1, 1, true, false);
                                            } else {
                                                // Classify 8 truncates grams and pill counts instead
                                                // of rounding up. Example: 400 g at rates 0.5 and
                                                // 0.75 with a specification of 2 gives 200 to 300 g
                                                // and 100 to 150 pills.
                                                int minGram = (int) (output_rate_min * totalWeight);
                                                int maxGram = (int) (totalWeight * output_rate_max);
                                                int minPill = minGram / pill_specification;
                                                int maxPill = maxGram / pill_specification;
                                                // The most pills per time is max pills ÷ times per
                                                // day, so 150 pills at 3 times a day allows 50. A
                                                // larger current value is cut down to that.
                                                int maxPerTime = maxPill / drugUsageJson.getDoses_num();
                                                if (drugUsageJson.getDose_per_time() > maxPerTime) {
                                                    drugUsageJson.setDose_per_time(maxPerTime);
                                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                                }
                                                int perDayPill = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                                double perDay = perDayPill;
                                                // Days are ceil(pills ÷ pills per day). With 5 pills
                                                // three times a day, 100 and 150 pills give 7 and 10
                                                // days.
                                                minuse = (int) Math.ceil(minPill / perDay);
                                                maxuse = (int) Math.ceil(maxPill / perDay);
                                                drugUsageJson.setMin_time(minuse);
                                                drugUsageJson.setMax_time(maxuse);
                                                usageLayoutThreeDec.setText("出丸量约" + minGram + "-" + maxGram + "g，大约"
                                                        + minPill + "-" + maxPill + "颗，大约服用" + minuse
                                                        + "天-" + maxuse + "天");
                                                setAfter(minuse, minuse, true, false);
                                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                            // pill_g_num 0 means no pill type is chosen, and both
                                            // day counts are shown as 0.
                                            if (pill_g_num == 0) {
                                                minuse = 0;
                                                maxuse = 0;
                                            } else {
                                                float perDayFloat = perDayGram;
                                                minuse = (int) Math.ceil(output_rate_min * totalWeight / perDayFloat);
                                                maxuse = (int) Math.ceil(totalWeight * output_rate_max / perDayFloat);
                                            }
                                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                            } else {
                                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                                        + pillPerTime + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                            }
                                            setAfter(minuse, minuse, true, false);
                                        }
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_eatday_layout: {
                typeGList.clear();
                List<String> dayStrList = new ArrayList<>();
                float totalDrugWeight = getTotalDrugWeight();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int minGram = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int maxGram = (int) Math.ceil(totalDrugWeight * output_rate_max);
                LogHelper.write("totalPillGNum:" + pill_g_num * drugUsageJson.getDose_per_time());
                LogHelper.write("getDoses_num:" + drugUsageJson.getDoses_num());
                LogHelper.write("Dose_per_time:" + drugUsageJson.getDose_per_time());
                // The day list is built only for a nonzero daily dose. Otherwise it falls back to
                // a single "1天" entry so the picker is never empty.
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    minEatDays = (int) Math.ceil((double) minGram
                            / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxEatDays = (int) Math.ceil((double) maxGram
                            / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    for (int day = minEatDays; day <= maxEatDays; day++) {
                        dayStrList.add(day + "天");
                        typeGList.add(Integer.valueOf(day));
                    }
                }
                if (dayStrList.size() == 0) {
                    dayStrList.add("1天");
                    typeGList.add(Integer.valueOf(1));
                }
                int take_days = drugUsageJson.getTake_days();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (take_days == typeGList.get(i).intValue()) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(dayStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setTake_days((Integer) typeGList.get(position));
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        changeAfter();
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                        int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillPerTime
                                    + "颗，出丸量约" + totalGram + "g±5%");
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layoutthree_everynumclick: {
                List<String> perTimeStrList = new ArrayList<>();
                typeGList.clear();
                // For classify 8, pills per time are capped by the output, and the specification
                // must be chosen first.
                if (drug_classify_id == 8) {
                    if (pill_specification == 0) {
                        showToast("请选择丸剂规格");
                        UsageScroll(layoutthreeLabel, null);
                        break;
                    }
                    float output_rate_max = shopInfo.getOutput_rate_max();
                    // The cast to int applies to weight × max rate before the division. For 400 g
                    // at 0.75 with a specification of 2 and 3 times a day, that is 300 ÷ 6 = 50,
                    // so the choices are 1 to 50 pills.
                    int maxPerTime = (int) (getTotalDrugWeight() * output_rate_max)
                            / (pill_specification * drugUsageJson.getDoses_num());
                    for (int i = 1; i <= maxPerTime; i++) {
                        perTimeStrList.add("一次" + i + "颗");
                        typeGList.add(Integer.valueOf(i));
                    }
                } else {
                    DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
                    if (per_time_g_list == null) {
                        // When the pharmacy gives no gram list, 3 g to 10 g per time are offered.
                        for (int i = 3; i < 11; i++) {
                            perTimeStrList.add("一次" + i + "g");
                            typeGList.add(Integer.valueOf(i));
                        }
                    } else {
                        List g_list = per_time_g_list.getG_list();
                        if (g_list != null && g_list.size() != 0) {
                            for (int i = 0; i < g_list.size(); i++) {
                                perTimeStrList.add("一次" + g_list.get(i) + "g");
                                typeGList.add((Integer) g_list.get(i));
                            }
                        } else {
                            for (int i = 3; i < 11; i++) {
                                perTimeStrList.add("一次" + i + "g");
                                typeGList.add(Integer.valueOf(i));
                            }
                        }
                    }
                }
                int dose_per_time = drugUsageJson.getDose_per_time();
                int currentIndex = 0;
                for (int i = 0; i < typeGList.size(); i++) {
                    if (dose_per_time == typeGList.get(i).intValue()) {
                        currentIndex = i;
                    }
                }
                SinglePickerPopup singlePickerPopup = new SinglePickerPopup(mActivity);
                singlePickerPopup.setPickerData(perTimeStrList);
                singlePickerPopup.setCurrentItem(currentIndex);
                singlePickerPopup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        drugUsageJson.setDose_per_time((Integer) typeGList.get(position));
                        usageLayoutThreeEveryNum.setText(text);
                        float output_rate_min = shopInfo.getOutput_rate_min();
                        float output_rate_max = shopInfo.getOutput_rate_max();
                        float totalWeight = getTotalDrugWeight();
                        int pillPerTime = pill_g_num * drugUsageJson.getDose_per_time();
                        if (drug_classify_id == 5) {
                            int minGram = (int) Math.ceil(output_rate_min * totalWeight);
                            int maxGram = (int) Math.ceil(totalWeight * output_rate_max);
                            List<Integer> dayList = new ArrayList<>();
                            int minDay;
                            int maxDay;
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                minDay = (int) Math.ceil((double) minGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                maxDay = (int) Math.ceil((double) maxGram / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            } else {
                                minDay = 1;
                                maxDay = 1;
                            }
                            if (drugUsageJson.getTake_days() == 0) {
                                for (; minDay <= maxDay; minDay++) {
                                    dayList.add(Integer.valueOf(minDay));
                                }
                                if (dayList.size() == 0) {
                                    dayList.add(Integer.valueOf(1));
                                }
                                Integer middleDay = dayList.get(dayList.size() / 2);
                                drugUsageJson.setTake_days(middleDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() > maxDay) {
                                drugUsageJson.setTake_days(maxDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            } else if (drugUsageJson.getTake_days() < minDay) {
                                drugUsageJson.setTake_days(minDay);
                                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            }
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            int totalGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + totalGram + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                        + pillPerTime + "颗，出丸量约" + totalGram + "g±5%");
                            }
                        } else if (drug_classify_id == 8) {
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                int minGram = (int) (output_rate_min * totalWeight);
                                int maxGram = (int) (totalWeight * output_rate_max);
                                int minPill = minGram / pill_specification;
                                int maxPill = maxGram / pill_specification;
                                int perDayPill = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                double perDay = perDayPill;
                                minuse = (int) Math.ceil(minPill / perDay);
                                maxuse = (int) Math.ceil(maxPill / perDay);
                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);
                                usageLayoutThreeDec.setText("出丸量约" + minGram + "-" + maxGram + "g，大约"
                                        + minPill + "-" + maxPill + "颗，大约服用" + minuse
                                        + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }
                        } else {
                            int perDayGram = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                float perDayFloat = perDayGram;
                                minuse = (int) Math.ceil(output_rate_min * totalWeight / perDayFloat);
                                maxuse = (int) Math.ceil(totalWeight * output_rate_max / perDayFloat);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约"
                                        + pillPerTime + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);
                        }
                        changeAfter();
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(singlePickerPopup)
                        .show();
                break;
            }
            case R.id.act_p_usage_layouttwo_daytimeclick: {
                // Packing type 0 means no packing method is chosen. The estimate needs the
                // selected packing's size and unit.
                if (drugUsageJson != null && drugUsageJson.getPacking_type() != 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", new String[]{"一天1次", "一天2次", "一天3次", "一天4次", "一天5次"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            drugUsageJson.setDoses_num(position + 1);
                                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                            //每天总包数
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();

                                            int min_g = (int) Math.ceil(min_rate_float * temp_weight_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);

                                            int pack_num = packinglistSelect.getNum();
                                            // A pack size of 0 or less counts as 1 so the division
                                            // is never by zero.
                                            double packDivisor = pack_num > 0 ? pack_num : 1;

                                            int min_pack = (int) Math.ceil(min_g / packDivisor);
                                            int max_pack = (int) Math.ceil(max_g / packDivisor);

                                            String unit = packinglistSelect.getUnit();

                                            double totalPackDouble = totalPack;
                                            // Example: 600 g at rates 0.5 and 0.75 gives 300 and
                                            // 450 g. With a pack size of 10, that is 30 to 45
                                            // packs, and at 1 pack three times a day 10 to 15
                                            // days.
                                            int size_min = (int) Math.ceil(min_pack / totalPackDouble);
                                            int size_max = (int) Math.ceil(max_pack / totalPackDouble);

                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("请选择包装方式");
                break;
            }
            case R.id.act_p_usage_make1: //代煎
                // is_dj 0 means decoction is not offered at this pharmacy for the current delivery
                // area. Confirming picks another pharmacy; cancelling switches the order to
                // non-decocted.
                if (shopInfo.getIs_dj() == 0) {
                    DjTwoPopup djTwoPopup1 = new DjTwoPopup(
                            mActivity,
                            "您选择的药库在当前配送地不支持代煎",
                            "改为不代煎",
                            new DjTwoPopup.DjTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    selectPharmacy(1);
                                }

                                @Override
                                public void onCancelClick() {
                                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    // The adapter is told about the decoction change so the drug
                                    // rows follow it.
                                    drugUsageJson.setDecoction_type(1);
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                                    usageTotalnum.setVisibility(View.VISIBLE);
                                    usageTotalnumTxt.setVisibility(View.GONE);
                                    usageExplain2.setText("");
                                    usageMakeStr = "，不代煎";
                                    changeTxt.setText(usageEveryStr + usageMakeStr);

                                    DrugClassifyPharmacyBean.MakePriceBean make_price1_1 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1_1);
                                    usageMakeSpecificationlayout.setVisibility(View.GONE);

                                    resetSpecialDecoction();

                                    usageEverylayout.setVisibility(View.GONE);
                                    usagePacktimeLayout.setVisibility(View.GONE);
                                    usageLayoutOne4.setVisibility(View.GONE);
                                    usageLayoutOne5.setVisibility(View.GONE);
                                }
                            }
                    );

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup1)
                            .show();
                } else {
                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    drugUsageJson.setDecoction_type(0);

                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                    usageTotalnum.setVisibility(View.VISIBLE);
                    usageTotalnumTxt.setVisibility(View.GONE);

                    usageMakeStr = "，代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                    // Specification precedence: the existing value, then the pharmacy default,
                    // then the last packaging entry. With no entries it is "" and shows "无规格".
                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        //没有默认规格时取最后一个
                        if (TextUtils.isEmpty(getDefaulSpecification())) {
                            List<PackagingListBean> listpl = shopInfo.getPackaging_list();
                            if (listpl != null && listpl.size() > 0) {
                                PackagingListBean packlist = listpl.get(listpl.size() - 1);
                                drugUsageJson.setSpecification(packlist.getName());
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            } else {
                                drugUsageJson.setSpecification("");
                                usageMakenum.setText("无规格");
                            }
                        } else {
                            drugUsageJson.setSpecification(getDefaulSpecification());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }
                    } else {
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }

                    DrugClassifyPharmacyBean.MakePriceBean make_price1_0 = shopInfo.getMake_price();
                    calculateMakeFee(make_price1_0);
                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                    showSpecialDecoction();
                    usageEverylayout.setVisibility(View.VISIBLE);
                    usagePacktimeLayout.setVisibility(View.VISIBLE);

                    usageLayoutOne5.setVisibility(View.VISIBLE);
                    int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                    int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                    usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");

                    setAfter(temp_time_num + 3, temp_time_num, true, false);

                    changeAfter();

                    if (make_price1_0.getType() == 0) {
                        usageLayoutOne4.setVisibility(View.GONE);
                    } else {
                        usageLayoutOne4.setVisibility(View.VISIBLE);
                        if (make_price1_0.getCondition_money() < 0.001) {
                            usageExplain.setText("收代煎费" + make_price1_0.getFee_1() + "元/剂");
                        } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_0.getCondition_money()) {
                            usageExplain.setText("每包低于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_1() + "元/剂");
                        }
                    }

                    MinNumListBean numListBean1_0 = shopInfo.getMin_num_list();
                    // A dose number below the pharmacy minimum is raised in the field and a toast
                    // explains why.
                    if (drugNum < numListBean1_0.getNum()) {
                        showToast("最低剂数不得低于" + numListBean1_0.getNum() + "剂");
                        usageTotalnum.setText("" + numListBean1_0.getNum());
                    }
                }
                break;
            case R.id.act_p_usage_make2: //不代煎
                // is_dp 0 means non-decoction is not offered here. Cancelling switches the order
                // to decocted with the same setup as choosing decoction.
                if (shopInfo.getIs_dp() == 0) {
                    DjTwoPopup djTwoPopup2_1 = new DjTwoPopup(
                            mActivity,
                            "您选择的药库在当前配送地不支持不代煎",
                            "改为代煎",
                            new DjTwoPopup.DjTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    selectPharmacy(0);
                                }

                                @Override
                                public void onCancelClick() {
                                    usageMake1.setTextColor(Color.parseColor("#ffffff"));
                                    usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                                    usageMake2.setTextColor(Color.parseColor("#cc333333"));
                                    usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                                    drugUsageJson.setDecoction_type(0);

                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                                    usageTotalnum.setVisibility(View.VISIBLE);
                                    usageTotalnumTxt.setVisibility(View.GONE);

                                    usageMakeStr = "，代煎";
                                    changeTxt.setText(usageEveryStr + usageMakeStr);

                                    if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                        //没有默认规格时取最后一个
                                        if (TextUtils.isEmpty(getDefaulSpecification())) {
                                            List<PackagingListBean> listpl = shopInfo.getPackaging_list();
                                            if (listpl != null && listpl.size() > 0) {
                                                PackagingListBean packlist = listpl.get(listpl.size() - 1);
                                                drugUsageJson.setSpecification(packlist.getName());
                                                usageMakenum.setText(drugUsageJson.getSpecification());
                                            } else {
                                                drugUsageJson.setSpecification("");
                                                usageMakenum.setText("无规格");
                                            }
                                        } else {
                                            drugUsageJson.setSpecification(getDefaulSpecification());
                                            usageMakenum.setText(drugUsageJson.getSpecification());
                                        }
                                    } else {
                                        usageMakenum.setText(drugUsageJson.getSpecification());
                                    }

                                    DrugClassifyPharmacyBean.MakePriceBean make_price1_0 = shopInfo.getMake_price();
                                    calculateMakeFee(make_price1_0);
                                    usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                                    showSpecialDecoction();
                                    usageEverylayout.setVisibility(View.VISIBLE);
                                    usagePacktimeLayout.setVisibility(View.VISIBLE);

                                    usageLayoutOne5.setVisibility(View.VISIBLE);
                                    int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                    int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                    usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");

                                    setAfter(temp_time_num + 3, temp_time_num, true, false);

                                    changeAfter();

                                    if (make_price1_0.getType() == 0) {
                                        usageLayoutOne4.setVisibility(View.GONE);
                                    } else {
                                        usageLayoutOne4.setVisibility(View.VISIBLE);
                                        if (make_price1_0.getCondition_money() < 0.001) {
                                            usageExplain.setText("收代煎费" + make_price1_0.getFee_1() + "元/剂");
                                        } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price1_0.getCondition_money()) {
                                            usageExplain.setText("每包低于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_0() + "元/剂");
                                        } else {
                                            usageExplain.setText("每包大于等于" + make_price1_0.getCondition_money() + "元，收代煎费" + make_price1_0.getFee_1() + "元/剂");
                                        }
                                    }

                                    MinNumListBean numListBean1_0 = shopInfo.getMin_num_list();
                                    if (drugNum < numListBean1_0.getNum()) {
                                        showToast("最低剂数不得低于" + numListBean1_0.getNum() + "剂");
                                        usageTotalnum.setText("" + numListBean1_0.getNum());
                                    }
                                }
                            }
                    );
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(djTwoPopup2_1)
                            .show();
                } else {
                    usageMake1.setTextColor(Color.parseColor("#cc333333"));
                    usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageMake2.setTextColor(Color.parseColor("#ffffff"));
                    usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    drugUsageJson.setDecoction_type(1);

                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                    usageTotalnum.setVisibility(View.VISIBLE);
                    usageTotalnumTxt.setVisibility(View.GONE);
                    usageExplain2.setText("");
                    usageMakeStr = "，不代煎";
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                    DrugClassifyPharmacyBean.MakePriceBean make_price1_1 = shopInfo.getMake_price();
                    calculateMakeFee(make_price1_1);
                    usageMakeSpecificationlayout.setVisibility(View.GONE);

                    resetSpecialDecoction();
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                    changeAfter();

                    usageEverylayout.setVisibility(View.GONE);
                    usagePacktimeLayout.setVisibility(View.GONE);
                    usageLayoutOne4.setVisibility(View.GONE);
                    usageLayoutOne5.setVisibility(View.GONE);
                }
                break;
            case R.id.act_p_usage_make_specification_layout: {
                List<PackagingListBean> packagingLists = shopInfo.getPackaging_list();
                // A pharmacy without packaging entries cannot offer a decoction specification.
                if (packagingLists == null || packagingLists.size() == 0) {
                    showToast("此药库暂无代煎规格数据，请选择其它药库");
                } else {
                    String[] list_str = new String[packagingLists.size()];
                    for (int i = 0; i < packagingLists.size(); i++) {
                        list_str[i] = packagingLists.get(i).getName();
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list_str,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usageMakenum.setText(text);
                                            drugUsageJson.setSpecification(text);
                                            usageMakenumLabel.setTextColor(Color.parseColor("#99333333"));
                                        }
                                    })
                            .show();
                }
                break;
            }
            case R.id.act_p_usage_out: //外用
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                drugUsageJson.setDosage_type(1);
                usageEveryStr = "外用";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                adviceDataType = 1;
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                break;
            case R.id.act_p_usage_pack_make_numclick: {
                if (drugUsageJson != null && drugUsageJson.getPacking_type() != 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", new String[]{"30包~40包", "40包~50包", "50包~60包",
                                            "60包~70包", "70包~80包", "80包~90包", "90包~100包",
                                            "100包~110包", "110包~120包", "120包~130包",
                                            "130包~140包", "140包~150包"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usagePackMakeNumLabel.setTextColor(Color.parseColor("#99333333"));
                                            drugUsageJson.setPacking_num(text);
                                            usagePackMakeNum.setText(text);
                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();
                                            int min_g = (int) Math.ceil(min_rate_float * temp_weight_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);
                                            int pack_num = packinglistSelect.getNum();
                                            if (pack_num <= 0) {
                                                pack_num = 1;
                                            }
                                            int min_pack = (int) Math.ceil(min_g / pack_num);
                                            int max_pack = (int) Math.ceil(max_g / pack_num);
                                            String unit = packinglistSelect.getUnit();
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                            int size_min = getMinPack(drugUsageJson.getPacking_num()) / totalPack;
                                            int size_max = getMaxPack(drugUsageJson.getPacking_num()) / totalPack;
                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("请选择包装方式");
                break;
            }
            case R.id.act_p_usage_packmethodclick: {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() != 0) {
                    String[] list_str = new String[packaging_list.size()];
                    for (int i = 0; i < packaging_list.size(); i++) {
                        list_str[i] = packaging_list.get(i).getName();
                    }
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list_str,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            usagePackMethodLabel.setTextColor(Color.parseColor("#99333333"));
                                            // The selected packaging is kept for later estimates.
                                            // Its size and unit are read by the times-per-day and
                                            // pack-count pickers.
                                            packinglistSelect = packaging_list.get(position);
                                            drugUsageJson.setPacking_id(packinglistSelect.getId());
                                            drugUsageJson.setPacking_type(packinglistSelect.getType());
                                            drugUsageJson.setPacking_modes(text);
                                            usageLayoutTwo5.setVisibility(View.VISIBLE);
                                            usagePackMethod.setText(drugUsageJson.getPacking_modes());
                                            // A method picked before any times per day uses the
                                            // default from getDefaultDoses_num_2(). pack_num 0
                                            // becomes 1, so the packs-per-day divisor is not zero.
                                            if (drugUsageJson.getDoses_num() == 0) {
                                                drugUsageJson.setDoses_num(getDefaultDoses_num_2());
                                            }
                                            usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                                            if (drugUsageJson.getPack_num() == 0) {
                                                drugUsageJson.setPack_num(1);
                                            }
                                            int totalPack = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                                            float temp_weight_float = getTotalDrugWeightWithoutHelp();
                                            float min_rate_float = shopInfo.getOutput_rate_min();
                                            float max_rate_float = shopInfo.getOutput_rate_max();
                                            int min_g = (int) Math.ceil(temp_weight_float * min_rate_float);
                                            int max_g = (int) Math.ceil(temp_weight_float * max_rate_float);
                                            int pack_num = packinglistSelect.getNum();
                                            double packDivisor = pack_num <= 0 ? 1 : pack_num;
                                            int min_pack = (int) Math.ceil(min_g / packDivisor);
                                            int max_pack = (int) Math.ceil(max_g / packDivisor);
                                            String unit = packinglistSelect.getUnit();
                                            weight_remark_tip = "";
                                            usageLayoutTwo4.setVisibility(View.VISIBLE);
                                            double totalPackDouble = totalPack;
                                            int size_min = (int) Math.ceil(min_pack / totalPackDouble);
                                            int size_max = (int) Math.ceil(max_pack / totalPackDouble);
                                            usageLayoutTwoDec.setText("预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天");
                                            predict_time_tip = "预计出" + min_pack + unit + "-" + max_pack + unit + ",预计可服用" + size_min + "天~" + size_max + "天";
                                            usageLayoutTwo6.setVisibility(View.VISIBLE);
                                            // Packing type 1 counts in 包, type 2 in 片 and type 3
                                            // in grams with a default amount. Other types leave
                                            // the per-time field as it was.
                                            if (drugUsageJson.getPacking_type() == 1) {
                                                usageLayoutTwoEveryNumUnit.setText("包");
                                                usageLayoutTwoEveryNum.setText("1");
                                            } else if (drugUsageJson.getPacking_type() == 2) {
                                                usageLayoutTwoEveryNumUnit.setText("片");
                                                usageLayoutTwoEveryNum.setText("1");
                                            } else if (drugUsageJson.getPacking_type() == 3) {
                                                usageLayoutTwoEveryNumUnit.setText("g");
                                                usageLayoutTwoEveryNum.setText("" + getDefaultPack_num_2());
                                            }
                                            // The percentages in the note are the output rates ×
                                            // 100 truncated, so 0.5 and 0.75 show as 50% and 75%.
                                            weight_remark_tip = "注：药材总重量为" + temp_weight_float
                                                    + "克(出膏率占药材总重的" + (int) (min_rate_float * 100.0F)
                                                    + "%~" + (int) (max_rate_float * 100.0F) + "%)";
                                            usageLayoutTwo4_1.setText(weight_remark_tip);
                                            float currentWeight = getTotalDrugWeightWithoutHelp();
                                            MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                                            // The warning uses weight without accessories against
                                            // the pharmacy minimum, and only shows or hides a
                                            // note; it does not block the choice.
                                            if (currentWeight < min_num_list1.getWeight()) {
                                                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                                                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list1.getWeight()
                                                        + "g，当前重量" + currentWeight + "g");
                                            } else {
                                                usageLayoutTwoWarn.setVisibility(View.GONE);
                                            }
                                        }
                                    })
                            .show();
                    break;
                }
                showToast("此药库暂无包装方式数据，请选择其它药库");
                break;
            }
            case R.id.act_p_usage_packtime_layout: {
                List<String> packTimeStrList = new ArrayList<>();
                int pack_day_times_bags = shopInfo.getPack_day_times_bags();
                // A limit of 0 is treated as 1, so at least "每次1包" is offered.
                if (pack_day_times_bags == 0) {
                    pack_day_times_bags = 1;
                }
                for (int i = 1; i <= pack_day_times_bags; i++) {
                    packTimeStrList.add("每次" + i + "包");
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", packTimeStrList.toArray(new String[packTimeStrList.size()]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position + 1 is packs per time, which feeds the same day
                                        // estimate as the pack-count picker.
                                        drugUsageJson.setDoses_time_num(position + 1);
                                        usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                                        if (drugUsageJson != null) {
                                            usageLayoutOne5.setVisibility(View.VISIBLE);
                                            int total_num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                            int temp_time_num = (int) Math.ceil((double) total_num / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                            usageExplain2.setText("共计出" + total_num + "包,预计可服用" + temp_time_num + "天");
                                            setAfter(temp_time_num + 3, temp_time_num, true, false);
                                        } else {
                                            usageLayoutOne5.setVisibility(View.GONE);
                                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                                        }
                                        changeAfter();
                                    }
                                })
                        .show();
                break;
            }
            case R.id.act_p_usage_specify_name:
                // The make fee is recomputed after the flag flips so the total follows it.
                isUsageSpecif = !isUsageSpecif;
                if (isUsageSpecif) {
                    usageSpecifyName.setTextColor(Color.parseColor("#ffffff"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                } else {
                    usageSpecifyName.setTextColor(Color.parseColor("#cc333333"));
                    usageSpecifyName.setBackgroundResource(R.drawable.bg_shape_graycopy);
                }
                calculateMakeFee(shopInfo.getMake_price());
                break;
            case R.id.act_p_usage_totalnum_txt:
                showToast("请先选择代煎方式");
                break;
            case R.id.act_p_visiable1:
                // Type 2 hides the prescription; type 1 asks whose view applies and stores the
                // index.
                configData.setSee_prescript_type(2);
                operatePrescriptionVisiable();
                break;
            case R.id.act_p_visiable2: {
                configData.setSee_prescript_type(1);
                List<String> list = configData.getSee_prescript_list();
                if (list != null && list.size() > 0) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                }
                            })
                            .asBottomList("请选择", list.toArray(new String[list.size()]),
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            configData.setSee_prescript_index(position);
                                            showDecTxt.setText(text);
                                            operatePrescriptionVisiable();
                                        }
                                    })
                            .show();
                }
                break;
            }
            // Closing only hides the notice for this screen.
            case R.id.acty_ed_ac_close:
                autochangeLayout1.setVisibility(View.GONE);
                break;
            case R.id.acty_left_llayout: {
                // Draft save keeps partial input. Unlike submit, an empty or non-integer age is
                // saved as 0 and missing text as "".
                String mainStr = !TextUtils.isEmpty(infoMain.getText().toString().trim())
                        ? infoMain.getText().toString().trim() : "";
                String diagnosisStr = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())
                        ? infoDiagnosis.getText().toString().trim() : "";

                String location_images = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(location_images)) {
                            location_images = url;
                        } else {
                            location_images = location_images + "," + url;
                        }
                    }
                }

                String json = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                }
                setSpecialDecoction();
                Gson gson = new Gson();
                String jsonUsage = "";
                jsonUsage = gson.toJson(drugUsageJson);
                String jsonRemark = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    jsonRemark = usageEd6.getText().toString().trim();
                }
                String usageStr = getUsageStr();
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (!TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            pPhone = infoPhone.getText().toString().trim();
                        } else {
                            pPhone = "";
                        }
                    } else {
                        pPhone = "";
                    }
                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        pAge = 0;
                    }
                    if (CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    } else {
                        pAge = 0;
                    }
                }
                // Gson writes a null object as "null", so that case is sent as an empty string.
                if (TextUtils.isEmpty(jsonUsage) || jsonUsage.equals("null")) {
                    jsonUsage = "";
                }

                // Type 2 cannot save a draft without both phone and name; the popup only offers to
                // leave. The popup is reused while it is showing, so repeated taps do not stack
                // it.
                if (prescription_type == 2) {
                    if (TextUtils.isEmpty(infoPhone.getText().toString().trim())
                            || TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，无法保存草稿，是否确认退出？",
                                    "",
                                    "确认",
                                    "取消",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                } else if (prescription_type == 3) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())
                            && patient_id == 0) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，是否确认并退出保存草稿？",
                                    "",
                                    "保存",
                                    "不保存",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            createDraftWechatName();
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            finish();
                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                }
                // An empty name field falls back to pName2.
                if (prescription_type != 1) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }

                mPresenter.createDraftDate(
                        prescription_type,
                        patient_id,
                        pName,
                        pPhone,
                        pSex,
                        pAge,
                        pAgeUnit,
                        mainStr,
                        diagnosisStr,
                        location_images,
                        drug_shop_id,
                        drug_classify_id,
                        json,
                        jsonUsage,
                        inputUseDecStr,
                        jsonRemark,
                        1,
                        hide_consultation_fee,
                        String.valueOf(consultation_fee),
                        String.valueOf(discount_fee),
                        consultSet,
                        visitSet,
                        "0",
                        after_diagnosis_num,
                        usageStr,
                        open_default_often_use,
                        service_fee_rate,
                        service_fee_type,
                        times,
                        configData.getSee_prescript_type(),
                        configData.getSee_prescript_index(),
                        draft_id,
                        source
                );
                break;
            }
            // Same draft save as the left button, but with a loading indicator and texts that do
            // not mention leaving.
            case R.id.acty_right_llayout: {
                String mainStr = !TextUtils.isEmpty(infoMain.getText().toString().trim())
                        ? infoMain.getText().toString().trim() : "";
                String diagnosisStr = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())
                        ? infoDiagnosis.getText().toString().trim() : "";

                String location_images = "";
                for (String url : pictureList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(location_images)) {
                            location_images = url;
                        } else {
                            location_images = location_images + "," + url;
                        }
                    }
                }

                String json_right = "";
                if (drug_classify_id == 3
                        || drug_classify_id == 10
                        || drug_classify_id == 13) {
                    List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
                    list_temp.addAll(mDrugList);
                    list_temp.addAll(mHelpDrugList);
                    if (list_temp.size() > 0) {
                        json_right = getUploadDrugJson(list_temp);
                    }
                } else {
                    if (mDrugList.size() > 0) {
                        json_right = getUploadDrugJson(mDrugList);
                    }
                }

                setSpecialDecoction();
                String json_f = new Gson().toJson(drugUsageJson);
                String json_help = "";
                if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                    json_help = usageEd6.getText().toString().trim();
                }
                String usageStr = getUsageStr();
                if (prescription_type != 1) {
                    if (prescription_type == 2) {
                        if (!TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                            pPhone = infoPhone.getText().toString().trim();
                        } else {
                            pPhone = "";
                        }
                    } else {
                        pPhone = "";
                    }
                    if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                        pAge = 0;
                    }
                    if (CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                        pAge = Integer.parseInt(infoAge.getText().toString().trim());
                    } else {
                        pAge = 0;
                    }
                }
                // Gson writes a null object as "null", so that case is sent as an empty string.
                if (TextUtils.isEmpty(json_f) || json_f.equals("null")) {
                    json_f = "";
                }

                if (prescription_type == 2) {
                    if (TextUtils.isEmpty(infoPhone.getText().toString().trim())
                            || TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，无法保存草稿",
                                    "",
                                    "确认",
                                    "取消",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                } else if (prescription_type == 3) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())
                            && patient_id == 0) {
                        if (commonTwoCustomBtnPopup != null && commonTwoCustomBtnPopup.isShow()) {

                        } else {
                            commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(
                                    mActivity,
                                    "没有患者信息，是否确认保存草稿？",
                                    "",
                                    "保存",
                                    "不保存",
                                    new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            showLoading("");
                                            createDraftWechatName();
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            finish();
                                        }

                                    }
                            );
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(commonTwoCustomBtnPopup)
                                    .show();
                        }
                        return;
                    }
                }
                if (prescription_type != 1) {
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }

                showLoading("");
                mPresenter.createDraftDate(
                        prescription_type,
                        patient_id,
                        pName,
                        pPhone,
                        pSex,
                        pAge,
                        pAgeUnit,
                        mainStr,
                        diagnosisStr,
                        location_images,
                        drug_shop_id,
                        drug_classify_id,
                        json_right,
                        json_f,
                        inputUseDecStr,
                        json_help,
                        1,
                        hide_consultation_fee,
                        String.valueOf(consultation_fee),
                        String.valueOf(discount_fee),
                        consultSet,
                        visitSet,
                        "0",
                        after_diagnosis_num,
                        usageStr,
                        open_default_often_use,
                        service_fee_rate,
                        service_fee_type,
                        times,
                        configData.getSee_prescript_type(),
                        configData.getSee_prescript_index(),
                        draft_id,
                        source
                );
                break;
            }
            case R.id.user_chagne: {
                List<String> sexList = new ArrayList<>();
                sexList.add("为其他患者开方");
                // The handler below dispatches on these label texts. A label change must match its
                // check there.
                sexList.add("为“" + pName + "”家人开方");
                sexList.add("修改“" + pName + "”的信息");
                SelectWithCancelPopup selectWithCancelPopup = new SelectWithCancelPopup(this, sexList,
                        new SelectWithCancelPopup.SelectWithCancelListener() {
                            @Override
                            public void onConfirmClick(String data) {
                                if (data.equals("为其他患者开方")) {
                                    Intent intent1 = new Intent(PrescriptionActivity.this, MyPatientActivity.class);
                                    intent1.putExtra("isChangePatient", 1);
                                    launcher.launch(intent1);
                                }
                                if (data.contains("家人开方")) {
                                    //重新查询患者
                                    mPresenter.searchPatient(pPhone, 0);
                                }
                                if (data.contains("的信息")) {
                                    Intent intent = new Intent(PrescriptionActivity.this, ChangePatientInfoActivity.class);
                                    intent.putExtra("patient_id", patient_id);
                                    intent.putExtra("name", pName);
                                    intent.putExtra("sex", pSex);
                                    intent.putExtra("age", pAge);
                                    intent.putExtra("unit", pAgeUnit);
                                    intent.putExtra("phone", pPhone);
                                    if (!TextUtils.isEmpty(pProvince)) {
                                        intent.putExtra("province", pProvince);
                                    }
                                    intent.putExtra("change_type", 1);
                                    launcher.launch(intent);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(selectWithCancelPopup)
                        .show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * is_dj is passed to the pharmacy picker. Area change and the decoction fallback send 0, and
     * the non-decoction fallback sends 1.
     */
    private void selectPharmacy(int is_dj) {
        Intent intent = new Intent(this, SelectPharmacyActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("change_special_api", change_special_api);
        String drugJson = "";
        // Same drug-json rule as the other builders.
        if (drug_classify_id == 3
                || drug_classify_id == 10
                || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> list_temp = new ArrayList<>();
            list_temp.addAll(mDrugList);
            list_temp.addAll(mHelpDrugList);
            if (list_temp.size() > 0) {
                drugJson = getUploadDrugJson(list_temp);
            }
        } else {
            if (mDrugList.size() > 0) {
                drugJson = getUploadDrugJson(mDrugList);
            }
        }
        intent.putExtra("drug_json", drugJson);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("default_province", default_province);
        intent.putExtra("default_province_id", default_province_id);
        intent.putExtra("is_dj", is_dj);
        if (drugsData.getClassify_info() == null) {
            intent.putExtra("only_show_replace", 0);
        } else {
            intent.putExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
        }
        launcher.launch(intent);
    }
}
