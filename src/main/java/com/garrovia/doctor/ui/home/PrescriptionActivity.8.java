package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;

    private ActivityResultLauncher launcher;
    private List<String> pictureList;
    private List<PrescriptionDetailDrugJson> mDrugList, mHelpDrugList;
    private DrugClassifyPharmacyBean shopInfo;

    /**
     * 0 counts as "not selected" in previewPrescription, so starting at 1 lets the sex check pass
     * until it is changed.
     */
    private int pSex = 1;
    private int pAge;
    private int pAgeUnit = 2;
    private int consultSet;
    private int visitSet;
    private int point;

    private int drug_classify_id;//药类型ID
    private String classify_name;//药类型
    private int after_diagnosis_num;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int dose_input_method = 0;
    private int drug_shop_id;
    private String inputUseDecStr = "";
    private int open_default_often_use;
    private String predict_time_tip = "";//预计服用时间提示
    private String weight_remark_tip = "";
    private int prescription_type;
    private float times;

    private int isOrderChange = 0;
    private int drugNum;
    private int pill_g_num;
    private int patient_id;
    private int order_id;
    private String pAvatar;
    private String pPhone;
    private String pName;

    private int hide_consultation_fee;
    private float consultation_fee;//咨询费
    private float discount_fee;//优惠
    private float drug_fee;//药费

    private float express_fee;//快递费
    private float make_fee;//制作费
    private float make_discount_fee;//制作费优惠后的价格
    private float service_fee_rate;//服务费率
    private int service_fee_type;//服务费类型
    private String shop_logo;
    private String shop_name;

    private int service_fee_rate_show;
    private int consultation_fee_show, consultation_fee_calc, service_fee_rate_calc;
    private int price_details_show;

    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;

    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;

    @BindView(R.id.act_p_usage_makenum_label)
    TextView usageMakenumLabel;//代煎规格
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//医嘱

    //类型
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    //规格
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    //天/吃法
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;

    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;

    @BindView(R.id.act_p_usage_layoutfour_type_label)
    TextView usageLayoutFourTypeLabel;
    @BindView(R.id.act_p_usage_layoutfour_packtype_label)
    TextView usageLayoutFourPacktypeLabel;
    @BindView(R.id.act_p_usage_packmethod_label)
    TextView usagePackMethodLabel;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;


    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;

    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_age)
    EditText infoAge;

    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;


    /**
     * Checks the form in a fixed order. The first failing check shows a toast, scrolls or focuses
     * the offending field and returns without launching anything. Only a fully valid form is
     * packed into an Intent for PrescriptionPreviewActivity.
     */
    private void previewPrescription() {
        if (pSex == 0) {
            showToast("请选择患者性别");
            infoScroll(null,null);
            return;
        }
        if (TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())){
            showToast("请填写诊断");
            infoScroll(null,infoDiagnosis);
            return;
        }
        String diagnosisStr=infoDiagnosis.getText().toString().trim();

        // This rejects an empty drug list before the shop's minimum count is compared.
        if (mDrugList.size() == 0) {
            showToast("请添加药材");
            drugsScroll();
            return;
        }

        // The minimum number of drugs is only enforced when the shop supplies a min list.
        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        if (min_num_list != null) {
            int drug_num = min_num_list.getDrug_num();
            if (mDrugList.size() < drug_num) {
                showToast("最少添加" + drug_num + "味药材");
                drugsScroll();
                return;
            }
        }

        // Class 3 skips the dose-count check. Class 2 with decoction_type 0 and every other class
        // use the shop minimum, so a minimum of 7 rejects 5 doses. Class 2 with any other
        // decoction_type only needs at least 1 dose.
        if (drug_classify_id != 3) {
            if (drug_classify_id == 2) {
                if (drugUsageJson.getDecoction_type() == 0) {
                    //限定最低剂数
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        drugnumRequestFocus();
                        return;
                    }
                } else {
                    if (drugNum < 1) {
                        showToast("最低剂数不得低于1剂");
                        drugnumRequestFocus();
                        return;
                    }
                }
            } else {
                if (drugNum < min_num_list.getNum()) {
                    showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                    drugnumRequestFocus();
                    return;
                }
            }
        }

        String mainStr = "";
        if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
            mainStr = infoMain.getText().toString().trim();
        }

        // Non-empty paths are joined with commas and empty entries are skipped, so ["a","","b"]
        // gives "a,b" and an empty list gives "".
        String patient_desc_image = "";
        for (String path : pictureList) {
            if (!TextUtils.isEmpty(path))
                if (TextUtils.isEmpty(patient_desc_image)) {
                    patient_desc_image = path;
                } else {
                    patient_desc_image = patient_desc_image + "," + path;
                }
        }

        String drug_json = "";
        if (mDrugList.size() > 0)
            drug_json = new Gson().toJson(mDrugList);

        String useEd6Str = "";
        if (!TextUtils.isEmpty(usageEd6.getText().toString().trim()))
            useEd6Str = usageEd6.getText().toString().trim();

        // The stock check runs after the earlier drug and patient checks but before any usage
        // checks, so a shortage is reported before missing usage fields.
        if(isDrugLack()){
            showToast("药材缺货");
            drugsScroll();
            return;
        }

        if (drug_classify_id == 2) {
            // Class 2 needs an explicit decoction choice, where -1 means unset. Class 12 has no
            // unset check and only requires a specification when decoction_type is 0.
            if (drugUsageJson.getDecoction_type() == -1) {
                showToast("请选择是否代煎");
                UsageScroll(null, null);
                return;
            } else if (drugUsageJson.getDecoction_type() == 0) {
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    showToast("请填写代煎规格");
                    UsageScroll(usageMakenumLabel, null);
                    return;
                }
            }
        }
        if (drug_classify_id == 12) {
            if (drugUsageJson.getDecoction_type() == 0) {
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    showToast("请填写代煎规格");
                    UsageScroll(usageMakenumLabel, null);
                    return;
                }
            }
        }

        String helpDrugJson = "";
        // Classes 3 and 10 require auxiliary weights and a packing type, while class 13 requires
        // only the weights. helpDrugJson stays "" for all other classes and whenever the auxiliary
        // list is empty.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            if (getHelpDrugEmpty()) {
                showToast("辅料重量不能为空");
                drugsHelpScroll();
                return;
            }

            if (drugUsageJson.getPacking_type() == 0) {
                showToast("请选择包装方式");
                UsageScroll(usagePackMethodLabel, null);
                return;
            }

            if (mHelpDrugList.size() > 0)
                helpDrugJson = new Gson().toJson(mHelpDrugList);
        }
        if (drug_classify_id == 13) {
            if (getHelpDrugEmpty()) {
                showToast("辅料重量不能为空");
                drugsHelpScroll();
                return;
            }

            if (mHelpDrugList.size() > 0)
                helpDrugJson = new Gson().toJson(mHelpDrugList);
        }

        float drugTotalG = getTotalDrugWeight();
        // For these classes the weight minimum is measured with auxiliary materials included.
        // Classes 5 to 8 below are measured against drugTotalG, which does not include them.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            float helpDrugJsonTotalG = getTotalDrugWeightWithHelp();
            if (helpDrugJsonTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + helpDrugJsonTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }

        String unit = "";
        if (drug_classify_id == 4) {
            // Thresholds above 0.001 count as set, which absorbs float rounding around zero. When
            // both are set, meeting either one is enough. With weight 500 and money 100, a 300 g
            // order with a drug fee of 120 passes. It fails only when both fall short.
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                if (drugTotalG < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                    showToast("打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            } else if (min_num_list.getWeight() > 0.001f) {
                if (drugTotalG < min_num_list.getWeight()) {
                    showToast("打粉重量须超过" + min_num_list.getWeight() + "g");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {
                if (drug_fee < min_num_list.getTotal_money()) {
                    showToast("订单药费须超过" + min_num_list.getTotal_money() + "元");
                    UsageScroll(usagePackMethodLabel, null);
                    return;
                }
            }

            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                showToast("请选择粉剂类型");
                UsageScroll(usageLayoutFourTypeLabel, null);
                return;
            }

            int dosage_id = drugUsageJson.getDosage_id();
            int type_id = drugUsageJson.getType_id();
            int pack_id = drugUsageJson.getPack_id();

            // The pack type is looked up by dosage and type, then the item by pack id. Either
            // lookup missing means the packaging was not chosen. unit is only filled for class 4
            // and stays "" otherwise.
            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
            if (packTypeJsonBean == null) {
                showToast("请选择包装类型");
                UsageScroll(usageLayoutFourPacktypeLabel, null);
                return;
            }
            packTypeJsonBean.getCalc_type();

            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
            if (packTypeJsonItemBean == null) {
                showToast("请选择包装类型");
                UsageScroll(usageLayoutFourPacktypeLabel, null);
                return;
            }
            if (packTypeJsonItemBean != null)
                unit = packTypeJsonItemBean.getUnit();
        }

        // Classes 5 to 7 require a pill type to be chosen, where 0 means none.
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7) {
            if (pill_g_num == 0) {
                showToast("请选择类型");
                UsageScroll(layoutthreeTypeLabel, null);
                return;
            }
            if (drugTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drugTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            if (drugTotalG < min_num_list.getWeight()) {
                showToast("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + drugTotalG + "g");
                UsageScroll(null, null);
                return;
            }
        }

        // Class 8 requires a pill specification, where 0 means none chosen.
        if (drug_classify_id == 8) {
            if (drugUsageJson.getPill_specification() == 0) {
                showToast("请选择丸剂规格");
                UsageScroll(layoutthreeLabel, null);
                return;
            }
        }

        // This runs before drugUsageJson is serialized on the next line, so any change it makes to
        // drugUsageJson is included in drug_usage_json.
        setSpecialDecoction();

        String drug_usage_json = new Gson().toJson(drugUsageJson);

        // patient info is only checked when prescription_type is not 1
        if (prescription_type != 1) {
            // Type 2 requires a phone, while other types except 1 send an empty phone. For type 1,
            // pName, pPhone and pAge are passed as already held in the fields.
            if (prescription_type == 2) {
                if (TextUtils.isEmpty(infoPhone.getText().toString().trim())) {
                    showToast("请输入患者手机号");
                    infoScroll(null,infoPhone);
                    return;
                }
                pPhone = infoPhone.getText().toString().trim();
            } else {
                pPhone = "";
            }

            if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                showToast("请输入患者姓名");
                infoScroll(null,infoName);
                return;
            }
            pName = infoName.getText().toString().trim();
            if (TextUtils.isEmpty(infoAge.getText().toString().trim())) {
                showToast("请输入患者年龄");
                infoScroll(null,infoAge);
                return;
            }
            if (!CommonUtils.isInteger(infoAge.getText().toString().trim())) {
                showToast("请输入正确的患者年龄");
                infoScroll(null,infoAge);
                return;
            }
            pAge = Integer.parseInt(infoAge.getText().toString().trim());
            // A value that passes the integer check but equals 0 is still rejected as an age.
            if (pAge==0){
                showToast("请输入正确的患者年龄");
                infoScroll(null,infoAge);
                return;
            }
        }


        // This reads the dose count stored in drugUsageJson, which is separate from the drugNum
        // checked above.
        if (drugUsageJson.getNumber() == 0) {
            showToast("请输入剂数");
            drugnumRequestFocus();
            return;
        }

        Intent intent = new Intent(this, PrescriptionPreviewActivity.class);
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("order_id", order_id);
        intent.putExtra("isOrderChange", isOrderChange);
        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pPhone", pPhone);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);

        intent.putExtra("mainStr", mainStr);
        intent.putExtra("diagnosisStr", diagnosisStr);
        intent.putExtra("patient_desc_image", patient_desc_image);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        intent.putExtra("dose_input_method", dose_input_method);
        intent.putExtra("is_convert", shopInfo.getIs_convert());

        intent.putExtra("drug_json", drug_json);
        intent.putExtra("help_drug_json", helpDrugJson);
        intent.putExtra("drug_usage_json", drug_usage_json);
        intent.putExtra("inputUseDecStr", inputUseDecStr);
        // An empty reminder from the shop is sent as "", so the preview never sees a null
        // default_take_remind.
        if (TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
            intent.putExtra("default_take_remind", "");
        } else {
            intent.putExtra("default_take_remind", shopInfo.getDefault_take_remind());
        }

        intent.putExtra("useEd6Str", useEd6Str);

        intent.putExtra("hide_consultation_fee", hide_consultation_fee);
        intent.putExtra("consultation_fee", consultation_fee);
        intent.putExtra("discount_fee", discount_fee);

        intent.putExtra("consultSet", consultSet);
        intent.putExtra("visitSet", visitSet);

        intent.putExtra("service_fee_rate", service_fee_rate);
        intent.putExtra("service_fee_type", service_fee_type);
        intent.putExtra("shop_logo", shop_logo);
        intent.putExtra("shop_name", shop_name);
        intent.putExtra("classify_name", classify_name);
        intent.putExtra("after_diagnosis_num", after_diagnosis_num);
        intent.putExtra("open_default_often_use", open_default_often_use);
        // The point field is sent under the key "score".
        intent.putExtra("score", point);
        intent.putExtra("make_fee", make_fee);
        intent.putExtra("express_fee", express_fee);
        intent.putExtra("unit", unit);
        intent.putExtra("prescription_type", prescription_type);
        intent.putExtra("times", times);

        // Each class takes its tip from a different view. Classes not listed here keep the field's
        // current value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12) {
            predict_time_tip = usageExplain2.getText().toString();
        }

        if (drug_classify_id == 4) {
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5) {
            predict_time_tip = usageLayoutThreeEatDay.getText().toString() + usageLayoutThreeDec.getText().toString();
        }
        if (drug_classify_id == 6 || drug_classify_id == 7 || drug_classify_id == 8) {
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }
        intent.putExtra("predict_time_tip", predict_time_tip);
        intent.putExtra("weight_remark_tip", weight_remark_tip);
        intent.putExtra("consultation_fee_show", consultation_fee_show);
        intent.putExtra("consultation_fee_calc", consultation_fee_calc);
        intent.putExtra("service_fee_rate_show", service_fee_rate_show);
        intent.putExtra("service_fee_rate_calc", service_fee_rate_calc);
        intent.putExtra("price_details_show", price_details_show);
        intent.putExtra("make_discount_fee", make_discount_fee);
        intent.putExtra("see_prescript_type", configData.getSee_prescript_type());
        intent.putExtra("see_prescript_index", configData.getSee_prescript_index());

        intent.putExtra("show_confirm_pop", configData.getShow_confirm_pop());
        intent.putExtra("show_order_bonus", otherData.getShow_order_bonus());
        intent.putExtra("order_bonus_tips", otherData.getOrder_bonus_tips());
        String confirmTxt1 = "剂型:" + classify_name;
        if (drug_classify_id == 2) {
            // Decoction_type -1 was rejected earlier for class 2, so only 0 shows 代煎 and every
            // other value shows 不代煎.
            confirmTxt1 += "  " + (drugUsageJson.getDecoction_type() == 0 ? "代煎" : "不代煎");
        }
        confirmTxt1=otherData.getConfirm_pop_1()==1?confirmTxt1:"";

        String confirmTxt2 = "";
        if (otherData.getConfirm_pop_2()==1){
            confirmTxt2="剂数:" + drugUsageJson.getNumber() + "，";
        }
        if (otherData.getConfirm_pop_3()==1){
            confirmTxt2 += getUsageStr();
        }
        // the first non-empty usage tip is appended after the dose and usage text
        String tipTxt = "";
        // When decoction_type is 1 in class 2, the days shown equal the dose count (7 doses gives
        // "，预计可服用7天"), and confirm_pop_4 is not consulted.
        if (drug_classify_id == 2 && drugUsageJson.getDecoction_type() == 1) {
            tipTxt = "，预计可服用" + drugUsageJson.getNumber() + "天";
        }else {
            if (otherData.getConfirm_pop_4()==1){
                if (drug_classify_id != 5) {
                    String txt5 = usageLayoutThreeDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt5)) {
                        // The view texts are tried in this fixed order, and each is guarded by an
                        // empty tipTxt, so only the first non-empty one is used. A text with an
                        // ASCII comma contributes only its second segment, so "a,b,c" adds "，b".
                        if (txt5.contains(","))
                            tipTxt += "，" + txt5.split(",")[1];
                        else
                            tipTxt += "，" + txt5;
                    }
                    String txt6 = usageLayoutFourDec6.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt6)) {
                        if (txt6.contains(","))
                            tipTxt += "，" + txt6.split(",")[1];
                        else
                            tipTxt += "，" + txt6;
                    }
                    String txt2 = usageExplain2.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt2)) {
                        if (txt2.contains(","))
                            tipTxt += "，" + txt2.split(",")[1];
                        else
                            tipTxt += "，" + txt2;
                    }
                    String txt3 = usageLayoutTwoDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt3)) {
                        if (txt3.contains(","))
                            tipTxt += "，" + txt3.split(",")[1];
                        else
                            tipTxt += "，" + txt3;
                    }
                    String txt4 = usageLayoutFiveDec.getText().toString();
                    if (TextUtils.isEmpty(tipTxt) && !TextUtils.isEmpty(txt4)) {
                        if (txt4.contains(","))
                            tipTxt += "，" + txt4.split(",")[1];
                        else
                            tipTxt += "，" + txt4;
                    }
                } else {
                    // Class 5 takes its tip only from the eating-days label, replacing the whole
                    // tip rather than appending to it.
                    String types = usageLayoutThreeEatDay.getText().toString();
                    if (!TextUtils.isEmpty(types)) {
                        tipTxt = "，" + types;
                    }
                }
            }
        }
        confirmTxt2 += tipTxt;


        String confirmTxt3 = "";
        // Flags map by code: confirm_pop_5 gives the description text, pop_7 gives the making
        // requirement (confirmTxt4), and pop_6 gives the doctor's advice (confirmTxt5).
        if (otherData.getConfirm_pop_5()==1){
            confirmTxt3 = showDecTxt.getText().toString();
        }

        String confirmTxt4 = "";
        if (otherData.getConfirm_pop_7()==1){
            confirmTxt4 = !TextUtils.isEmpty(useEd6Str) ? "制作要求:" + useEd6Str : "";
        }

        String confirmTxt5 = "";
        if (otherData.getConfirm_pop_6()==1){
            confirmTxt5 = !TextUtils.isEmpty(usageDec.getText().toString().trim()) ? "医嘱:" + usageDec.getText().toString().trim() : "";
        }

        intent.putExtra("confirmTxt1", confirmTxt1);
        intent.putExtra("confirmTxt2", confirmTxt2);
        intent.putExtra("confirmTxt3", confirmTxt3);
        intent.putExtra("confirmTxt4", confirmTxt4);
        intent.putExtra("confirmTxt5", confirmTxt5);

        // This launches through the registered launcher, so the preview's result comes back to
        // this activity's callback.
        launcher.launch(intent);
    }


}
