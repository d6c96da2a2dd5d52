package com.garrovia.doctor.ui.home;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoCustomBtnPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    private int drug_shop_id;
    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private float service_fee_rate;
    private int service_fee_type;
    private float times;
    private int draft_id;
    private int consultSet;
    private int visitSet;
    private float drug_fee = 0;
    private int hide_consultation_fee;
    private float consultation_fee;
    private float make_fee;
    private float make_discount_fee;
    private float express_fee;
    private float discount_fee;
    private float every_drug_fee;
    private float bigFee;
    private int open_default_often_use;
    private List<String> pictureList;
    private List<PillWeightListBean> mPillWeightList;
    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int source;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private int after_diagnosis_num;
    private int prescription_type;
    private int patient_id;
    private String pName;
    private String pName2;
    private String pPhone;
    private int pAge;
    private int pSex = 1;
    private int pAgeUnit = 2;
    /**
     * -1 means no pill weight entry is selected.
     */
    private int pillWeightPos = -1;


    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.act_p_age)
    EditText infoAge;
    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    private CommonTwoCustomBtnPopup commonTwoCustomBtnPopup;


    private String inputUseDecStr = "";

    /**
     * This gates special decoction pricing in calculateMakeFee.
     */
    private boolean isUsageSpecif = false;

    /**
     * The back key always saves a draft or asks first, and returns true so the default back
     * handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String strMain = "";
            if (!TextUtils.isEmpty(infoMain.getText().toString().trim())) {
                strMain = infoMain.getText().toString().trim();
            }
            String diagnosis = "";
            if (!TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())) {
                diagnosis = infoDiagnosis.getText().toString().trim();
            }
            String drug_picture = "";
            // Empty picture entries are skipped and the rest are joined with commas, with no
            // leading comma.
            for (String item : pictureList) {
                if (!TextUtils.isEmpty(item)) {
                    if (TextUtils.isEmpty(drug_picture)) {
                        drug_picture = item;
                    } else {
                        drug_picture += "," + item;
                    }
                }
            }
            String drugJson;
            // These classes upload main and help drugs together; other classes upload only the
            // main list. An empty list is sent as "".
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
                allDrugList.addAll(mDrugList);
                allDrugList.addAll(mHelpDrugList);
                if (allDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(allDrugList);
                } else {
                    drugJson = "";
                }
            } else {
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                } else {
                    drugJson = "";
                }
            }
            // The special decoction state must be applied before serializing, or the draft would
            // hold stale usage data.
            setSpecialDecoction();
            String decoctionJsonStr = new Gson().toJson(drugUsageJson);
            String remarks = "";
            if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
                remarks = usageEd6.getText().toString().trim();
            }
            String usageName = getUsageStr();
            // Type 1 keeps the patient fields already held. Other types read phone and age from
            // the form, and the phone is kept only for type 2. A non-integer age becomes 0.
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

            // Gson writes "null" for a null object, so this turns both that and an empty result
            // into "".
            if (TextUtils.isEmpty(decoctionJsonStr) || decoctionJsonStr.equals("null")) {
                decoctionJsonStr = "";
            }

            // Type 2 needs both a name and a phone. Without them, confirming leaves without saving
            // a draft.
            if (prescription_type == 2 && (TextUtils.isEmpty(infoPhone.getText().toString().trim()) || TextUtils.isEmpty(infoName.getText().toString().trim())
            )) {
                // A popup is built only when none is showing, so repeated back presses do not
                // stack dialogs.
                if (commonTwoCustomBtnPopup == null || !commonTwoCustomBtnPopup.isShow()) {
                    commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(mActivity, "没有患者信息，无法保存草稿，是否确认退出？", "", "确认", "取消", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                        @Override
                        public void onConfirmClick() {
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(commonTwoCustomBtnPopup)
                            .show();
                }
                return true;
            } else if (prescription_type == 3 && (TextUtils.isEmpty(infoName.getText().toString().trim()) && patient_id == 0)) {
                if (commonTwoCustomBtnPopup == null || !commonTwoCustomBtnPopup.isShow()) {
                    commonTwoCustomBtnPopup = new CommonTwoCustomBtnPopup(mActivity, "没有患者信息，是否确认并退出保存草稿？", "", "保存", "不保存", new CommonTwoCustomBtnPopup.CommonTwoCustomBtnListener() {
                        @Override
                        public void onConfirmClick() {
                            createDraftWechatName();
                        }

                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(commonTwoCustomBtnPopup)
                            .show();
                }
                return true;
            } else {
                if (prescription_type != 1) {
                    // A blank name field falls back to pName2.
                    if (TextUtils.isEmpty(infoName.getText().toString().trim())) {
                        pName = pName2;
                    } else {
                        pName = infoName.getText().toString().trim();
                    }
                }
                mPresenter.createDraftDate(prescription_type, patient_id, pName, pPhone,
                        pSex, pAge, pAgeUnit, strMain, diagnosis, drug_picture, drug_shop_id
                        , drug_classify_id, drugJson, decoctionJsonStr, inputUseDecStr, remarks
                        , 1, hide_consultation_fee, String.valueOf(consultation_fee)
                        , String.valueOf(discount_fee), consultSet, visitSet, "0", after_diagnosis_num, usageName
                        , open_default_often_use, service_fee_rate, service_fee_type, times
                        , configData.getSee_prescript_type(), configData.getSee_prescript_index(), draft_id, source);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean makePriceBean) {
        BigDecimal MakefeeB = null;
        if (drug_classify_id == 1) {
            make_fee = makePriceBean.getFee_0() * drugNum;
        }

        else if (drug_classify_id == 2) {
            if (drugUsageJson.getDecoction_type() == -1) {
                make_fee = 0;
            } else if (drugUsageJson.getDecoction_type() == 0) {
                // The special decoction fee replaces the normal rate only while isUsageSpecif is
                // set and the shop offers one.
                if (shopInfo != null && shopInfo.getSpecial_decoction() != null&&isUsageSpecif) {
                    make_fee = shopInfo.getSpecial_decoction().getFee() * drugNum;
                } else {
                    if (makePriceBean.getType() == 0) {
                        make_fee = makePriceBean.getFee_0() * drugNum;
                    } else {
                        // The per-pack drug cost picks the rate, which is then scaled by doses and
                        // packs. For example, every_drug_fee 30 with pack_num 2 gives 15. Below a
                        // condition of 20 that selects fee_0 of 1.5, and with 7 doses the fee is
                        // 1.5 × 7 × 2 = 21.
                        float avg_fee = every_drug_fee / drugUsageJson.getPack_num();
                        if (avg_fee < makePriceBean.getCondition_money()) {
                            make_fee = makePriceBean.getFee_0();
                        } else {
                            make_fee = makePriceBean.getFee_1();
                        }
                        make_fee = make_fee * drugNum * drugUsageJson.getPack_num();
                    }
                }
            } else {
                make_fee = shopInfo.getCollocation_price().getFee_0() * drugNum;
            }
        }

        // weight includes the help drugs
        else if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            // Unlike the other weight-priced classes, this weight counts help drugs too.
            float weight = getTotalDrugWeightWithHelp();
            if (makePriceBean.getType() == 0) {
                // A condition near zero means flat pricing and also avoids dividing by it.
                // Otherwise the fee is charged per started block. For example, weight 250,
                // condition 100 and fee_0 5 give ceil(2.5) = 3 blocks, which is 15.
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                if (weight > makePriceBean.getCondition_money()) {
                    // The base fee covers weight up to the condition, and each started divisor
                    // above it adds fee_1. For example, weight 350, condition 200, divisor 100,
                    // fee_0 10 and fee_1 3 give 10 + 2 × 3 = 16. Lighter loads fall to fee_0 above
                    // condition_money_2, or fee_2 below it.
                    make_fee = makePriceBean.getFee_0() + (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                } else if (weight > makePriceBean.getCondition_money_2()) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = makePriceBean.getFee_2();
                }
            }
        }

        else if (drug_classify_id == 4) {
            float allMakeFee = 0;
            int DosageId = drugUsageJson.getDosage_id();
            if (DosageId == 0) {
                allMakeFee = 0;
            } else {
                int TypeId = drugUsageJson.getType_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(DosageId, TypeId);
                int calc_type = packTypeJsonBean.getCalc_type();
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(DosageId, TypeId, drugUsageJson.getPack_id());
                if (packTypeJsonItemBean != null) {
                    float allItemMakeFee = 0;
                    float price = packTypeJsonItemBean.getPrice();
                    float unit = packTypeJsonItemBean.getCalc_divisor();
                    float allDrugWeight = getTotalDrugWeight();
                    float min = packTypeJsonBean.getOutput_rate_min();
                    float max = packTypeJsonBean.getOutput_rate_max();
                    int doses_num = drugUsageJson.getDoses_num();
                    int dose_per_time = drugUsageJson.getDose_per_time();

                    if (calc_type == 1) {
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            // Each started calc_divisor of weight costs price. For example, 450
                            // with a divisor of 100 and price 2 gives 5 × 2 = 10.
                            allItemMakeFee = price * (int) Math.ceil(allDrugWeight / unit);
                        } else {
                            if (allDrugWeight > packTypeJsonItemBean.getInitial_num()) {
                                // initial_money covers the first initial_num of weight, and the
                                // rest is charged per started divisor. For example, 450 with
                                // initial_num 200, divisor 100, price 2 and initial_money 8 gives
                                // 3 × 2 + 8 = 14.
                                allItemMakeFee = (int) Math.ceil((allDrugWeight - packTypeJsonItemBean.getInitial_num()) / unit) * price + packTypeJsonItemBean.getInitial_money();
                            } else {
                                allItemMakeFee = packTypeJsonItemBean.getInitial_money();
                            }
                        }
                    } else {
                        // Output is estimated at the maximum rate and split into doses. For
                        // example, rate 0.8 × weight 500 = 400, and 400 / 10 per dose gives 40 ×
                        // price. A dose_per_time of 0 yields no fee instead of a division.
                        float maxAllWeight = max * allDrugWeight;
                        if (drugUsageJson == null || drugUsageJson.getDose_per_time() == 0) {
                            allItemMakeFee = 0;
                        } else {
                            allItemMakeFee = (int) Math.ceil(maxAllWeight / drugUsageJson.getDose_per_time()) * price;
                        }
                    }
                    allMakeFee += allItemMakeFee;
                } else {
                    allMakeFee = 0;
                }
            }
            // bigFee is added even when no dosage or pack item is selected.
            make_fee = allMakeFee + bigFee;

        }
        else if (drug_classify_id == 5) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    // fee_0 is always charged, and weight beyond the condition adds fee_1 per
                    // started divisor.
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        else if (drug_classify_id == 6) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        else if (drug_classify_id == 7) {
            float weight = getTotalDrugWeight();
            if (makePriceBean.getType() == 0) {
                if (weight < makePriceBean.getCondition_money() || makePriceBean.getCondition_money() < 0.001) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = (int) Math.ceil(weight / makePriceBean.getCondition_money()) * makePriceBean.getFee_0();
                }
            } else {
                make_fee = makePriceBean.getFee_0();
                if (weight > makePriceBean.getCondition_money()) {
                    make_fee += (int) Math.ceil((weight - makePriceBean.getCondition_money()) / makePriceBean.getDivisor()) * makePriceBean.getFee_1();
                }
            }
        }

        // priced by the selected pill weight entry
        else if (drug_classify_id == 8) {
            // -1 means no pill weight entry is chosen, so there is nothing to price.
            if (pillWeightPos == -1) {
                make_fee = 0;
            } else {
                float weight = getTotalDrugWeight();
                PillWeightListBean pillWeightListBean = mPillWeightList.get(pillWeightPos);
                if (pillWeightListBean.getType() == 0) {
                    if (weight < pillWeightListBean.getCondition_money() || pillWeightListBean.getCondition_money() < 0.001) {
                        make_fee = pillWeightListBean.getFee_0();
                    } else {
                        make_fee = (int) Math.ceil(weight / pillWeightListBean.getCondition_money()) * pillWeightListBean.getFee_0();
                    }
                } else {
                    make_fee = pillWeightListBean.getFee_0();
                    if (weight > pillWeightListBean.getCondition_money()) {
                        make_fee += (int) Math.ceil((weight - pillWeightListBean.getCondition_money()) / pillWeightListBean.getDivisor()) * pillWeightListBean.getFee_1();
                    }
                }
            }
        }

        else if (drug_classify_id == 11) {
            make_fee = makePriceBean.getFee_0() * drugNum;
        }

        else if (drug_classify_id == 12) {
            if (makePriceBean.getType() == 0) {
                make_fee = makePriceBean.getFee_0() * drugNum;
            } else {
                float avg_fee = every_drug_fee / drugUsageJson.getPack_num();
                if (avg_fee < makePriceBean.getCondition_money()) {
                    make_fee = makePriceBean.getFee_0();
                } else {
                    make_fee = makePriceBean.getFee_1();
                }
                make_fee = make_fee * drugNum * drugUsageJson.getPack_num();
            }
        }

        DrugClassifyPharmacyBean.ActivityInfoBean activityInfoBean = shopInfo.getActivity_info();
        float drugAllCountPrice = getTotalDrugMoneyWithoutHelp();
        float drugAllCountNum = getTotalDrugWeightWithoutHelp();
        boolean hasDiscountActivity = false;
        float discount = 1;
        // This is reset on every run so a discount from an earlier calculation cannot carry over
        // when no tier matches now.
        make_discount_fee = 0;//药房活动
        if (activityInfoBean != null) {
            List<DrugClassifyPharmacyBean.ActivityInfoListBean> activityInfoListBeans = activityInfoBean.getList();
            if (activityInfoListBeans != null && activityInfoListBeans.size() > 0) {
                if (activityInfoBean.getType() == 0) {
                    // The first tier whose condition is met wins and the loop stops, so the list
                    // order decides which discount applies. Type 0 tests the drug money and other
                    // types test the weight, both excluding help drugs.
                    for (int i = 0; i < activityInfoListBeans.size(); i++) {
                        DrugClassifyPharmacyBean.ActivityInfoListBean item = activityInfoListBeans.get(i);
                        if (drugAllCountPrice >= item.getCondition()) {
                            discount = item.getDiscount();
                            hasDiscountActivity = true;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < activityInfoListBeans.size(); i++) {
                        DrugClassifyPharmacyBean.ActivityInfoListBean item = activityInfoListBeans.get(i);
                        if (drugAllCountNum >= item.getCondition()) {
                            discount = item.getDiscount();
                            hasDiscountActivity = true;
                            break;
                        }
                    }
                }
            }
        }

        // Going through String.valueOf keeps the float's printed digits instead of its binary
        // expansion. Only amounts above 0.01 are rounded to two places (half up); anything at or
        // below 0.01 is left as is.
        MakefeeB = new BigDecimal(String.valueOf(make_fee));
        if (MakefeeB.compareTo(new BigDecimal("0.01")) > 0) {
            make_fee = MakefeeB.setScale(2, RoundingMode.HALF_UP).floatValue();
        }
        // This condition must stay identical to the special-decoction test above. When the special
        // decoction fee is charged, no pharmacy activity discount applies to it, even if a tier
        // matched.
        if(drug_classify_id==2&&drugUsageJson.getDecoction_type()==0&&shopInfo!=null&&shopInfo.getSpecial_decoction()!=null&&isUsageSpecif) {
            make_discount_fee = 0;
        } else {
                if (hasDiscountActivity) {
                    MakefeeB = new BigDecimal(String.valueOf(make_fee));
                    // The discount is a multiplier. For example, a make fee of 15.00 at 0.8
                    // becomes 12.00, and make_discount_fee holds the 3.00 difference. make_fee
                    // itself keeps the undiscounted amount.
                    BigDecimal disMakeFeeB = MakefeeB.multiply(new BigDecimal(String.valueOf(discount))).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal disCountFeeB = MakefeeB.subtract(disMakeFeeB);
                    make_discount_fee = disCountFeeB.floatValue();
                }
            }
        // Totals are refreshed last, so they see both the final make_fee and make_discount_fee.
        setPrescriptionMoneyData();
    }

    private void calculateExpressFee(DrugClassifyPharmacyBean shopinfo) {
        // drug_fee must already be up to date, because the free or reduced postage thresholds
        // compare against it.
        if (shopinfo.getExpress_discount_type() == 0) {//普通模式
            express_fee = shopinfo.getExpress_fee();
        } else if (shopinfo.getExpress_discount_type() == 1) {//满x免邮费
            if (drug_fee < shopinfo.getExpress_discount_x()) {
                express_fee = shopinfo.getExpress_fee();
            } else {
                express_fee = 0;
            }
        } else {//满x元返y元邮费
            if (drug_fee < shopinfo.getExpress_discount_x()) {
                express_fee = shopinfo.getExpress_fee();
            } else {
                // Above the threshold, the refund y is taken off the normal express fee.
                express_fee = shopinfo.getExpress_fee() - shopinfo.getExpress_discount_y();
            }
        }
    }

    /**
     * This recomputes help drug amounts from the current main drug weight, so it has to run again
     * whenever that weight changes.
     */
    private void operateHelpDrugModerate() {
        float weight = getTotalEveryDrugWeight();
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
            if (item.getShow_moderate() == 1 && item.getIs_select_moderate() == 1) {
                if (item.getModerate_type() == 0) {
                    // A proportional amount is rounded to two places. For example, weight 120 ×
                    // moderate_num 0.05 gives 6.00. The other type uses moderate_num as a fixed
                    // amount.
                    float modUse = (float) ((Math.round(weight * item.getModerate_num() * 100f) / 100.0) / 1);
                    // num, medicine_num and original_medicine_num are always set together so they
                    // stay consistent.
                    item.setNum(modUse);
                    item.setMedicine_num(modUse);
                    item.setOriginal_medicine_num(modUse);
                } else {
                    float modUse = item.getModerate_num();
                    item.setNum(modUse);
                    item.setMedicine_num(modUse);
                    item.setOriginal_medicine_num(modUse);
                }
            } else if (item.getShow_moderate() == 0 && item.getIs_select_moderate() == 1) {
                item.setIs_select_moderate(0);
                item.setNum(0f);
                item.setMedicine_num(0f);
                item.setOriginal_medicine_num(0f);
            }
        }
    }

}
