package com.garrovia.doctor.ui.home;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View{

    /**
     * -1 means no pill weight is selected yet.
     */
    private int pillWeightPos = -1;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private List<PillWeightListBean> mPillWeightList;
    private LackDrugsPopup lackDrugsPopup;
    private PopupWindow oldPopWindow;

    private int drugNum;
    private int drug_classify_id;
    private float bigFee;
    private float every_drug_fee;
    private float express_fee;
    private float drug_fee;
    private float make_fee;
    private DrugClassifyPharmacyBean shopInfo;

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);

        if (eventMessage.getCode() == 1019){
            // 药品数量已修改
            PrescriptionDetailDrugJson drugJson = (PrescriptionDetailDrugJson)eventMessage.getData();
            for (int i=0;i<mHelpDrugList.size();i++){
                PrescriptionDetailDrugJson json = mHelpDrugList.get(i);
                // Matches by drug name and updates only the first match. Totals are recomputed
                // even when nothing matched.
                if (drugJson.getDrugs_name().equals(json.getDrugs_name())){
                    json.setMedicine_num(drugJson.getMedicine_num());
                    mHelpDrugList.set(i, json);
                    break;
                }
            }
            setPrescriptionMoneyData();
        }else if (eventMessage.getCode() == 1044){
            // 替换药品选择变化
            if (selectDrugReplaceItemList == null){
                selectDrugReplaceItemList = new ArrayList<>();
            }
            // Iterates backward so that removing entries does not skip the next index.
            for (int i = selectDrugReplaceItemList.size()-1; i>=0;i--){
                if (selectDrugReplaceItemList.get(i).getSelect() == 0){
                    selectDrugReplaceItemList.remove(i);
                }
            }
            DrugReplaceItemBean itemBean = (DrugReplaceItemBean)eventMessage.getData();
            // The list is not checked for duplicates, so the same selected item arriving twice is
            // added twice.
            if (itemBean.getSelect() == 1) {
                selectDrugReplaceItemList.add(itemBean);
            }

            // The popup button is enabled while at least one replacement is selected.
            if (selectDrugReplaceItemList.size() > 0){
                lackDrugsPopup.setDrugBtn(1);
            }else {
                lackDrugsPopup.setDrugBtn(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean fee){
        int drug_classify_id = this.drug_classify_id;
        if (drug_classify_id == 1){
            make_fee = fee.getFee_0()*drugNum;
        }else if (drug_classify_id == 2){
            if (drugUsageJson.getDecoction_type() == -1){
                make_fee = 0;
            }else if (drugUsageJson.getDecoction_type() == 0){
                if (fee.getType() == 0){
                    make_fee = fee.getFee_0()*drugNum;
                }else {
                    // Compares the drug fee per pack against the threshold to pick the rate, then
                    // charges it per dose and per pack. pack_num is expected to be positive.
                    if (every_drug_fee/drugUsageJson.getPack_num() < fee.getCondition_money()){
                        make_fee = fee.getFee_0();
                    }else {
                        make_fee = fee.getFee_1();
                    }
                    make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
                }
            }else {
                // Any other decoction type uses the shop's collocation price, so shopInfo must be
                // set here.
                make_fee = shopInfo.getCollocation_price().getFee_0()*drugNum;
            }
        }else if (drug_classify_id == 3 ||
                drug_classify_id == 10 ||
                drug_classify_id == 13){
            float drug_weight = getTotalDrugWeightWithHelp();
            if (fee.getType() == 0){
                // A condition below 0.001 is treated as having no step, which avoids dividing by
                // zero. For example, fee_0 5, step 100 and weight 250 gives 5 × ceil(2.5) = 15.
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                if (drug_weight <= fee.getCondition_money()){
                    // At or below condition_money_2 the lower tier fee_2 applies instead of fee_0.
                    if (drug_weight <= fee.getCondition_money_2()){
                        make_fee = fee.getFee_2();
                    }else {
                        make_fee = fee.getFee_0();
                    }
                }else {
                    // Only the weight above the first tier is charged. For example, a condition of
                    // 200, divisor 100 and weight 350 gives fee_0 + 2 × fee_1. The divisor must be
                    // non-zero here.
                    int drugCount = (int)Math.ceil((drug_weight-fee.getCondition_money())/fee.getDivisor());
                    make_fee = fee.getFee_0()+fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 4){
            int dosage_form_num = drugUsageJson.getDosage_id();
            if (dosage_form_num == 0){
                make_fee = 0;
            }else {
                int drug_form_num = drugUsageJson.getType_id();
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_form_num,drug_form_num);
                /**
                 * 规则一
                 * p=超过部分向上取整进位（药量/最小包装）*单价  药量超过首付，计算超过部分
                 * p=首付 药量不超过首付
                 * 规则二
                 * p=超过部分向上取整进位（药量*抽出率/每次服用量）*单价
                 */
                int roule = packTypeJsonBean.getCalc_type();

                float p;
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packInfoBean = getPackTypeJsonItemBean(dosage_form_num,drug_form_num,drugUsageJson.getPack_id());
                if (packInfoBean != null) {
                    float singlePrice = (float) packInfoBean.getPrice();
                    float unit = (float) packInfoBean.getCalc_divisor();
                    // This local drugNum shadows the field. Inside this block it holds the total
                    // drug weight, not the dose count.
                    float drugNum = getTotalDrugWeight();
                    float l = (float) packTypeJsonBean.getOutput_rate_max();
                    float d = (float) drugUsageJson.getDoses_num();
                    float dpp = drugUsageJson.getDose_per_time();

                    float t = (float) (l * drugNum);
                    if (roule == 1) {//判断规则
                        int special = packInfoBean.getCalc_special();//是否有首付
                        if (special == 0) {//无首付
                            // Rule 1 with no initial amount charges whole units only. For example,
                            // a weight of 250 with unit 100 and price 4 gives ceil(2.5) × 4 = 12.
                            p = singlePrice * ((int) Math.ceil(drugNum / unit));
                        } else {
                            // Only the weight above initial_num is charged per unit. For example,
                            // initial 100 for 20 and a weight of 250 with unit 100 and price 4
                            // gives 20 + 2 × 4 = 28.
                            if (drugNum > packInfoBean.getInitial_num()) {//药量超过首付
                                int sss = (int) Math.ceil((drugNum - packInfoBean.getInitial_num()) / unit);
                                p = (float) packInfoBean.getInitial_money() + singlePrice * sss;
                            } else {
                                p = (float) packInfoBean.getInitial_money();//药量不超过首付，取首付值
                            }
                        }

                    } else {
                        if (drugUsageJson != null && drugUsageJson.getDose_per_time() != 0) {
                            // Rule 2 counts doses from the extracted amount. For example, a rate
                            // of 0.2 × 500 = 100, divided by 15 per time, gives ceil(6.67) = 7
                            // units × price. A zero dose per time yields 0 instead of dividing.
                            p = singlePrice * (int) Math.ceil(t / drugUsageJson.getDose_per_time());
                        } else {
                            p = 0;
                        }
                    }
                    make_fee = p;
                } else {
                    make_fee = 0;
                }
                // bigFee is added even when no pack item matched. It is not added when dosage_id
                // is 0.
                make_fee += bigFee;
            }
        }else if (drug_classify_id == 5){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }

        }else if (drug_classify_id == 6){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 7){
            float drug_weight = getTotalDrugWeight();
            if (fee.getType() == 0){
                if (drug_weight < fee.getCondition_money() || fee.getCondition_money() < 0.001){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_0()*(int)Math.ceil(drug_weight/fee.getCondition_money());
                }
            }else {
                make_fee = fee.getFee_0();
                if (drug_weight > fee.getCondition_money()){
                    int drugCount = (int)Math.ceil(drug_weight/fee.getDivisor());
                    make_fee += fee.getFee_1()*drugCount;
                }
            }
        }else if (drug_classify_id == 8){
            // -1 means no pill weight has been chosen. Otherwise it indexes mPillWeightList.
            if (pillWeightPos == -1){
                make_fee = 0;
            }else {
                float drug_weight = getTotalDrugWeight();
                PillWeightListBean pill_fee = mPillWeightList.get(pillWeightPos);
                if (pill_fee.getType() == 0){
                    if (drug_weight < pill_fee.getCondition_money() || pill_fee.getCondition_money() < 0.001){
                        make_fee = pill_fee.getFee_0();
                    }else {
                        make_fee = pill_fee.getFee_0()*(int)Math.ceil(drug_weight/pill_fee.getCondition_money());
                    }
                }else {
                    make_fee = pill_fee.getFee_0();
                    if (drug_weight > pill_fee.getCondition_money()){
                        int drugCount = (int)Math.ceil(drug_weight/pill_fee.getDivisor());
                        make_fee += pill_fee.getFee_1()*drugCount;
                    }
                }
            }
        }else if (drug_classify_id == 11){
            make_fee = fee.getFee_0()*drugNum;
        }else if (drug_classify_id == 12){
            if (fee.getType() == 0){
                make_fee = fee.getFee_0()*drugNum;
            }else {
                if (every_drug_fee/drugUsageJson.getPack_num() < fee.getCondition_money()){
                    make_fee = fee.getFee_0();
                }else {
                    make_fee = fee.getFee_1();
                }
                make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
            }
        }
        // Going through String.valueOf keeps the float's short decimal form, so 12.345f rounds
        // HALF_UP to 12.35. Values at or below 0.01, including zero and negatives, are left
        // unrounded.
        BigDecimal decimal = new BigDecimal(String.valueOf(make_fee));
        if (decimal.compareTo(new BigDecimal("0.01")) > 0) {
            make_fee = decimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        }
        // Totals are refreshed after every make-fee change.
        setPrescriptionMoneyData();
    }

    /**
     * Reads drug_fee as it currently stands, so the drug fee must be updated before this is
     * called.
     */
    private void calculateExpressFee(DrugClassifyPharmacyBean shopInfo){
        if (shopInfo != null){
            if (shopInfo.getExpress_discount_type() == 0){//固定邮费
                express_fee = shopInfo.getExpress_fee();
            } else if (shopInfo.getExpress_discount_type() == 1){//满x免邮
                if (drug_fee < shopInfo.getExpress_discount_x()){
                    express_fee = shopInfo.getExpress_fee();
                }else {
                    express_fee = 0;
                }
            } else {//满x优惠y邮费
                if (drug_fee < shopInfo.getExpress_discount_x()){
                    express_fee = shopInfo.getExpress_fee();
                }else {
                    // At or above x, y is subtracted from the base express fee.
                    express_fee = shopInfo.getExpress_fee()-shopInfo.getExpress_discount_y();
                }
            }
        }else {
            express_fee = 0;
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN. The touch is still passed to super, so it is never consumed
        // here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                if (v != null) {
                    if(v instanceof EditText){
                        v.clearFocus();                    //失去焦点
                    }
                }
            }
            // Any popup still open is dismissed on every new touch.
            if (oldPopWindow != null){
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否隐藏输入法
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count the edge pixels of the field as outside it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets helper-drug amounts for rows whose moderate option is both shown and selected. A
     * selected row whose option is no longer shown is deselected and zeroed. Rows with the option
     * not selected are left as they are.
     */
    private void operateHelpDrugModerate(){
        float weight = getTotalEveryDrugWeight();
        for (int i = 0; i<mHelpDrugList.size(); i++){
            PrescriptionDetailDrugJson drugJson = mHelpDrugList.get(i);
            if (drugJson.getShow_moderate() == 1 && drugJson.getIs_select_moderate() == 1){
                if (drugJson.getModerate_type() == 0){
                    // Type 0 is a ratio of the total weight, rounded to two decimals. For example,
                    // 0.033 × 250 = 8.25. Any other type uses moderate_num as a fixed amount.
                    float moderate = (float) (Math.round(drugJson.getModerate_num()*weight*100)/100.0);
                    drugJson.setNum(moderate);
                    drugJson.setMedicine_num(moderate);
                    drugJson.setOriginal_medicine_num(moderate);
                } else {
                    drugJson.setNum(drugJson.getModerate_num());
                    drugJson.setMedicine_num(drugJson.getModerate_num());
                    drugJson.setOriginal_medicine_num(drugJson.getModerate_num());
                }
            } else if (drugJson.getShow_moderate() == 0 && drugJson.getIs_select_moderate() == 1){
                drugJson.setIs_select_moderate(0);
                drugJson.setNum(0);
                drugJson.setMedicine_num(0);
                drugJson.setOriginal_medicine_num(0);
            }
        }
    }
}
