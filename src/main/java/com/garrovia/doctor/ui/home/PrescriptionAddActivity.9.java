package com.garrovia.doctor.ui.home;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View{

    @BindView(R.id.act_p_shop_logo) ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name) TextView infoShopName;
    @BindView(R.id.act_p_select_pharmacy) LinearLayout selectPharmacy;

    private String shop_logo;
    private String shop_name;
    private int drug_shop_id;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int dose_input_method = 0;
    private int drug_classify_id;
    private int drugNum;
    private int group_id;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private PopupWindow oldPopWindow; ///记录弹出框,点击屏幕其他区域消失
    private List<PillWeightListBean> mPillWeightList;
    /**
     * -1 means no pill weight is selected.
     */
    private int pillWeightPos = -1;

    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private List<PrescriptionDetailDrugJson> mDrugList;

    private float make_fee;
    private float express_fee;
    private float bigFee;
    private float drug_fee;
    private float every_drug_fee;

    private List<DrugReplaceBean> replaceList = new ArrayList<>();

    private LackDrugsPopup lackDrugsPopup;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    private DrugClassifyPharmacyBean shopInfo;

    private boolean isUsageSpecif = false;

    private int change_special_api = 0;

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> beanList, List<DrugClassifyPharmacyBean> list) {
        // Both lists are cleared before rebuilding, so choices from an earlier popup don't carry
        // over.
        replaceList.clear();
        selectDrugReplaceItemList.clear();

        operateLackList(beanList);
        operateDefaultSelectLackList();

        // The popup opens in mode 1 when default replacements are already selected, which enables
        // its confirm button.
        lackDrugsPopup = new LackDrugsPopup(mActivity, selectDrugReplaceItemList.size() > 0 ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo, list, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // Confirm does nothing until at least one replacement is chosen.
                if(selectDrugReplaceItemList == null || selectDrugReplaceItemList.size() <= 0)
                    return;
                // The follow-up work is queued through delayDismissWith, so it runs only after the
                // lack popup has closed. This lets the duplicate prompt open on its own.
                lackDrugsPopup.delayDismissWith(0L, new Runnable(){
                    @Override
                    public void run() {
                        // An empty name means no two chosen replacements are the same drug.
                        // Otherwise the user must confirm merging them.
                        String sameDrugName = isReplaceSame();
                        if(TextUtils.isEmpty(sameDrugName)){
                            lackDrugsOperate();
                        }else{
                            CommonTwoPopup popup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + sameDrugName + "）出现重复，" +
                                    "替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    lackDrugsOperate();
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
                                    .asCustom(popup)
                                    .show();
                        }
                    }
                });
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean bean) {
                shop_logo = bean.getLogo();
                shop_name = bean.getShop_name();
                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                infoShopName.setText(shop_name);

                drug_shop_id = bean.getId();
                shopInfo = bean;

                int isConvert = 0;
                if (shopInfo != null) {
                    // Converted standards apply only when the shop supports conversion and
                    // dose_input_method is 1.
                    isConvert = (shopInfo.getIs_convert() == 1 && dose_input_method == 1) ? 1 : 0;
                }
                mPrescriptionDrugItemAdapter.setStandardType(isConvert);

                List<PrescriptionDetailDrugJson> sList = new ArrayList<>();
                sList.addAll(mDrugList);
                // For these classifies the help drugs are priced together with the main drugs.
                if (drug_classify_id == 3 ||
                        drug_classify_id == 10 ||
                        drug_classify_id == 13) {
                    sList.addAll(mHelpDrugList);
                }

                String jsonStr = "";
                if (sList.size() > 0) {
                    jsonStr = getUploadDrugJson(sList);
                }

                // With no drugs there is no price request. Usage and totals are refreshed locally
                // instead.
                if (!CommonUtils.isJsonEmpty(jsonStr)) {
                    // A value of 2 routes the price query to the alternate endpoint.
                    if(change_special_api == 2){
                        mPresenter.getDrugPrice_2(drug_classify_id, jsonStr, drug_shop_id, false);
                    }else{

                        mPresenter.getDrugPrice(drug_classify_id, jsonStr, drug_shop_id, false);
                    }
                } else {
                    operateClassifyUsage(false);
                    changeAfter();
                }
            }

            @Override
            public void onSelectPharmacy() {
                selectPharmacy();
            }

            @Override
            public void onCancelClick() {

            }
        });

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(lackDrugsPopup)
                .show();
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup is closed before the base error handling, so it doesn't stay over the
        // error.
        if(loadingPopup != null)
            loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMsg) {
        super.onReceiveEvent(eventMsg);
        int code = eventMsg.getCode();
        ///编辑辅助用药
        if(code == 1019){
            PrescriptionDetailDrugJson editDrug = (PrescriptionDetailDrugJson) eventMsg.getData();
            for(int i = 0; i < mHelpDrugList.size(); i++){
                PrescriptionDetailDrugJson h_temp_drug = mHelpDrugList.get(i);
                // Help drugs are matched by name, and only the first match is updated. Only
                // medicine_num is copied from the edit.
                if(editDrug.getDrugs_name().equals(h_temp_drug.getDrugs_name())){
                    h_temp_drug.setMedicine_num(editDrug.getMedicine_num());
                    mHelpDrugList.set(i, h_temp_drug);
                    break;
                }
            }
            setPrescriptionMoneyData();


            ///替换缺药
        }else if(code == 1044){
            if(selectDrugReplaceItemList == null)
                selectDrugReplaceItemList = new ArrayList<>();
            // Unselected entries are pruned first, so the list holds only selected replacements.
            for(int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--){
                if(selectDrugReplaceItemList.get(i).getSelect() == 0)
                    selectDrugReplaceItemList.remove(i);
            }

            DrugReplaceItemBean drugReplaceItemBean = (DrugReplaceItemBean) eventMsg.getData();
            if(drugReplaceItemBean.getSelect() == 1){
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }

            if(selectDrugReplaceItemList.size() > 0){
                // The confirm button follows whether any replacement is selected.
                lackDrugsPopup.setDrugBtn(1);
            }else{
                lackDrugsPopup.setDrugBtn(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down, the keyboard closes if the touch is outside the focused EditText,
        // and any remembered popup is dismissed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                // v is non-null here, because isShouldHideInput returns true only for a non-null
                // EditText.
                IBinder token = v.getWindowToken();
                hideSoftInput(token);

                if(v != null && v instanceof EditText){
                    v.clearFocus();
                }
            }
            ///消失弹出框
            if(oldPopWindow != null){
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断需要隐藏键盘的view(这时只需隐藏EditText)
     * @param v 可判断的view
     * @param ev 事件
     * @return 需要隐藏则返回true，反之返回false
     */
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // The bounds are strict, so a touch exactly on the EditText's edge counts as outside.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth(); if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) { ///保留点击事件,即点击的的是EditText
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //===================重要事件部分===============================

    private void calculateMakeFee(DrugClassifyPharmacyBean.MakePriceBean temp_bean) {
        // This classify is charged fee_0 per dose.
        if (drug_classify_id == 1) {
            make_fee = temp_bean.getFee_0() * drugNum;

        } else if (drug_classify_id == 2) {
            // A decoction_type of -1 means no decoction, so there is no making fee.
            if (drugUsageJson.getDecoction_type() == -1) {
                make_fee = 0f;

            } else if (drugUsageJson.getDecoction_type() == 0) {
                // The shop's special decoction price replaces the regular rate only when a group
                // is set, the shop offers one, and isUsageSpecif is on.
                if (group_id > 0 && shopInfo != null && shopInfo.getSpecial_decoction() != null && isUsageSpecif) {
                    make_fee = shopInfo.getSpecial_decoction().getFee() * drugNum;
                } else {
                    if (temp_bean.getType() == 0) {
                        make_fee = temp_bean.getFee_0() * drugNum;
                    } else {
                        // The per-pack drug fee chooses the rate: below condition_money uses
                        // fee_0, otherwise fee_1. That rate is then scaled by the dose count and
                        // the pack count.
                        if (every_drug_fee / drugUsageJson.getPack_num() < temp_bean.getCondition_money()) {
                            make_fee = temp_bean.getFee_0();
                        } else {
                            make_fee = temp_bean.getFee_1();
                        }

                        make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
                    }
                }
            } else {
                // Any other decoction_type is priced per dose from shopInfo's collocation price,
                // so shopInfo must be non-null on this path.
                make_fee = shopInfo.getCollocation_price().getFee_0() * drugNum;
            }

        } else if (drug_classify_id == 3 ||
                drug_classify_id == 10 ||
                drug_classify_id == 13) {
            float everyUseWeight = getTotalDrugWeightWithHelp();

            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    // Charges fee_0 for each started block of condition_money weight. For example,
                    // 250 / 100 rounds up to 3 blocks, and 3 × 5 gives 15. The 0.001 floor keeps
                    // the divisor away from zero.
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0();
                }
            } else {
                // Above condition_money, the fee is the base fee_0 plus fee_1 for each started
                // divisor of the excess. For example, 350 - 200 = 150, 150 / 50 = 3, and 10 + 3 ×
                // 2 = 16.
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight - temp_bean.getCondition_money();

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee = temp_bean.getFee_0() + temp_bean.getFee_1()*addWeight;

                } else {
                    // At or below condition_money there are two tiers: fee_0 above
                    // condition_money_2, and fee_2 at or below it.
                    if(everyUseWeight > temp_bean.getCondition_money_2()) {
                        make_fee = temp_bean.getFee_0();
                    }else{
                        make_fee = temp_bean.getFee_2();
                    }
                }
            }
        } else if (drug_classify_id == 4){
            int dosage_type_id = drugUsageJson.getDosage_id();

            // A dosage_id of 0 means no dosage form is chosen, so there is no making fee.
            if(dosage_type_id == 0){
                make_fee = 0f;
            }else{
                int pack_id = drugUsageJson.getPack_id();
                int typeId = drugUsageJson.getType_id();

                float final_dw = 0f;

                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_type_id, typeId);
                int calc_type = packTypeJsonBean.getCalc_type();

                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_type_id, typeId, pack_id);

                // With no matching pack item the making fee stays 0, and only bigFee is added.
                if(packTypeJsonItemBean != null){
                    float price = packTypeJsonItemBean.getPrice();
                    float divisor = packTypeJsonItemBean.getCalc_divisor();

                    float t_weight = getTotalDrugWeight();

                    float per_time_fee;

                    /** 计算过程中的数据 **/
                    float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                    float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                    int doses_num = drugUsageJson.getDoses_num();
                    float per_time = drugUsageJson.getDose_per_time();
                    float t_weight_per_time = t_weight * output_rate_max;

                    if(calc_type == 1){
                        // 按总重量计费；特殊计费时未超过起步量只收起步价
                        if(packTypeJsonItemBean.getCalc_special() == 0) {
                            // Charges price for each started divisor of total weight. For example,
                            // 230 / 100 rounds up to 3, so the fee is 3 × price.
                            int num = (int) Math.ceil(t_weight / divisor);
                            per_time_fee = num * price;
                        }else{
                            // In special mode, initial_money covers weight up to initial_num, and
                            // only the excess is charged per divisor.
                            if(t_weight > packTypeJsonItemBean.getInitial_num()){
                                int num = (int) Math.ceil((t_weight-packTypeJsonItemBean.getInitial_num()) / divisor);
                                per_time_fee = packTypeJsonItemBean.getInitial_money() + num * price;
                            }else{
                                per_time_fee = packTypeJsonItemBean.getInitial_money();
                            }
                        }
                        final_dw = per_time_fee;
                    }else{
                        if(drugUsageJson == null || drugUsageJson.getDose_per_time() == 0){
                            per_time_fee = 0f;
                        }else {
                            // Expected output is t_weight × output_rate_max, split into doses. For
                            // example, 300 × 0.5 = 150, and 150 / 10 gives 15 doses, charged at
                            // price each.
                            int num = (int) Math.ceil(t_weight_per_time / drugUsageJson.getDose_per_time());
                            per_time_fee = num * price ;
                        }
                        final_dw = per_time_fee;
                    }
                }
                make_fee = final_dw;
            }
            // bigFee is added for classify 4 even when dosage_id is 0.
            make_fee += bigFee;

        } else if (drug_classify_id == 5) {
            float everyUseWeight = getTotalDrugWeight();
            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    // Here the whole weight is divided by the divisor, not just the part above
                    // condition_money as in classify 3/10/13. The surcharge is added on top of
                    // fee_0.
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 6) {
            float everyUseWeight = getTotalDrugWeight();
            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 7){
            float everyUseWeight = getTotalDrugWeight();

            if (temp_bean.getType() == 0) {
                if (everyUseWeight >= temp_bean.getCondition_money() &&
                        temp_bean.getCondition_money() >= 0.001) {
                    make_fee = ((int) Math.ceil(everyUseWeight / temp_bean.getCondition_money())) * temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_0() ;
                }
            } else {
                make_fee = temp_bean.getFee_0();
                if (everyUseWeight > temp_bean.getCondition_money()) {
                    float addWeight = everyUseWeight;

                    addWeight = (int)Math.ceil(addWeight / temp_bean.getDivisor());
                    make_fee += temp_bean.getFee_1()*addWeight;
                }
            }
        }else if (drug_classify_id == 8) {
            // -1 means no pill weight is chosen. It must be a valid index into mPillWeightList
            // otherwise.
            if (pillWeightPos == -1) {
                make_fee = 0f;
            } else {
                float everyUseWeight = getTotalDrugWeight();
                PillWeightListBean pillWeightListBeans = mPillWeightList.get(pillWeightPos);
                if (pillWeightListBeans.getType() == 0) {
                    if (everyUseWeight >= pillWeightListBeans.getCondition_money() &&
                            pillWeightListBeans.getCondition_money() >= 0.001) {
                        make_fee = ((int) Math.ceil(everyUseWeight / pillWeightListBeans.getCondition_money())) * pillWeightListBeans.getFee_0();
                    } else {
                        make_fee = pillWeightListBeans.getFee_0();
                    }
                } else {
                    make_fee = pillWeightListBeans.getFee_0();
                    if (everyUseWeight > pillWeightListBeans.getCondition_money()) {
                        float addWeight = everyUseWeight;

                        addWeight = (int)Math.ceil(addWeight / pillWeightListBeans.getDivisor());
                        make_fee += pillWeightListBeans.getFee_1()*addWeight;
                    }
                }
            }
        }else if (drug_classify_id == 11) {
            // This classify is charged fee_0 per dose.
            make_fee = temp_bean.getFee_0() * drugNum;

        } else if (drug_classify_id == 12) {
            if (temp_bean.getType() == 0) {
                make_fee = temp_bean.getFee_0() * drugNum;
            } else {

                if (every_drug_fee / drugUsageJson.getPack_num() < temp_bean.getCondition_money()) {
                    make_fee = temp_bean.getFee_0();
                } else {
                    make_fee = temp_bean.getFee_1();
                }

                make_fee = make_fee*drugNum*drugUsageJson.getPack_num();
            }
        }

        // String.valueOf keeps the float's short decimal form, so 12.345f becomes 12.35 under
        // HALF_UP. Going straight from the float could land just below the .5 and round down. Fees
        // of 0.01 or less are left unrounded.
        BigDecimal bi = new BigDecimal(String.valueOf(make_fee));
        BigDecimal bi2 = new BigDecimal("0.01");
        if (bi.compareTo(bi2) > 0) {
            make_fee = bi.setScale(2, RoundingMode.HALF_UP).floatValue();
        }

        // Totals are recomputed after every making-fee change so the displayed money stays in
        // step.
        setPrescriptionMoneyData();
    }

    private void calculateExpressFee(DrugClassifyPharmacyBean temp_bean) {
        if (temp_bean != null) {
            // Type 0 is a flat fee. Type 1 is free once drug_fee reaches x. Any other type reduces
            // the fee by y once drug_fee reaches x. drug_fee must already be current when this
            // runs.
            if (temp_bean.getExpress_discount_type() == 0) {
                express_fee = temp_bean.getExpress_fee();
            } else if (temp_bean.getExpress_discount_type() == 1) {
                if (drug_fee < temp_bean.getExpress_discount_x()) {
                    express_fee = temp_bean.getExpress_fee();
                } else {
                    express_fee = 0f;
                }
            } else {
                if (drug_fee < temp_bean.getExpress_discount_x()) {
                    express_fee = temp_bean.getExpress_fee();
                } else {
                    express_fee = temp_bean.getExpress_fee() - temp_bean.getExpress_discount_y();
                }
            }
        } else {
            // With no shop selected, no express fee is charged.
            express_fee = 0f;
        }
    }

    /**
     * 辅助用药
     */
    private void operateHelpDrugModerate(){
        float everyUseWeight = getTotalEveryDrugWeight();
        for(int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson temp_j = mHelpDrugList.get(i);
            if(temp_j.getShow_moderate() == 1 &&
                    temp_j.getIs_select_moderate() == 1){
                if(temp_j.getModerate_type() == 0) {
                    // Type 0 scales with the per-dose weight, rounded to two decimals. For
                    // example, 0.033 × 123 = 4.059, which becomes 4.06.
                    float every_num_temp = (float) ((Math.round(temp_j.getModerate_num() * everyUseWeight * 100)) / 100.0);
                    // num, medicine_num and original_medicine_num are always set together, so
                    // later edits start from the same value.
                    temp_j.setNum(every_num_temp);
                    temp_j.setMedicine_num(every_num_temp);
                    temp_j.setOriginal_medicine_num(every_num_temp);
                }else{
                    temp_j.setNum(temp_j.getModerate_num());
                    temp_j.setMedicine_num(temp_j.getModerate_num());
                    temp_j.setOriginal_medicine_num(temp_j.getModerate_num());
                }
            }else if(temp_j.getShow_moderate() == 0 &&
                    temp_j.getIs_select_moderate() == 1){
                // An item that is selected but no longer shown is deselected, and its amounts are
                // zeroed so it drops out of the weight and price.
                temp_j.setIs_select_moderate(0);
                temp_j.setNum(0f);
                temp_j.setMedicine_num(0f);
                temp_j.setOriginal_medicine_num(0f);
            }
        }
    }
}
