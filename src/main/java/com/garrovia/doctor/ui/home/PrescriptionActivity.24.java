package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;
    @BindView(R.id.act_p_prescriptiondiscount_dec)
    TextView otherFeeDiscountDec;
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    private int consultation_fee_calc;
    private float consultation_fee;
    private float discount_fee;
    private int point;
    private int hide_consultation_fee;
    private int doctor_rmb_to_score;
    private float doctor_score_rate;
    private int drugNum;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_classify_id;
    private DrugClassifyPharmacyBean shopInfo;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;

    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugList;

    private void operateGaofangbbtPrompt(MinNumListBean minNumListBean) {
        SDSpannableStringBuilder sb = new SDSpannableStringBuilder();

        {
            // Gray segments frame the highlighted terms, and the minimum weight comes from
            // minNumListBean.
            sb.appendSpan(CommonUtils.resultColorSpan("*膏方棒棒糖需整体制作，请按", Color.parseColor("#69242424")), "*膏方棒棒糖需整体制作，请按");
            sb.appendSpan(CommonUtils.resultColorSpan("总量", Color.parseColor("#A32125")), "总量");
            sb.appendSpan(CommonUtils.resultColorSpan("选克数，", Color.parseColor("#69242424")), "选克数，");
            sb.appendSpan(CommonUtils.resultColorSpan(minNumListBean.getWeight() + "g", Color.parseColor("#A32125")), minNumListBean.getWeight() + "g");
            sb.appendSpan(CommonUtils.resultColorSpan("起做", Color.parseColor("#69242424")), "起做");
        }
        gaofangbbtPromptTxt.setText(sb);

        {
            // A fresh builder keeps the first prompt's spans out of the second text.
            sb = new SDSpannableStringBuilder();
            sb.appendSpan(CommonUtils.resultColorSpan("*", Color.parseColor("#69242424")), "*");
            sb.appendSpan(CommonUtils.resultColorSpan("茎类、胶类材料", Color.parseColor("#A32125")), "茎类、胶类材料");
            sb.appendSpan(CommonUtils.resultColorSpan("越多，", Color.parseColor("#69242424")), "越多，");
            sb.appendSpan(CommonUtils.resultColorSpan("出膏量", Color.parseColor("#A32125")), "出膏量");
            sb.appendSpan(CommonUtils.resultColorSpan("与", Color.parseColor("#69242424")), "与");
            sb.appendSpan(CommonUtils.resultColorSpan("质量", Color.parseColor("#A32125")), "质量");
            sb.appendSpan(CommonUtils.resultColorSpan("越好", Color.parseColor("#69242424")), "越好");
        }
        gaofangbbtPromptTxt2.setText(sb);
    }

    private void operateCousultFee() {
        hide_consultation_fee = otherData.getHide_consultation_fee();
        // When consultation_fee_calc is not 1, both fees are zeroed, so the display shows free and
        // no discount.
        if (consultation_fee_calc == 1) {
            this.consultation_fee = otherData.getConsultation_fee();
            this.discount_fee = otherData.getDiscount_fee();
        } else {
            this.consultation_fee =0;
            this.discount_fee = 0;
        }
        //处理诊金
        if(consultation_fee==0){
            otherFeeDec.setText("免费");
        }else {
            if(doctor_rmb_to_score==1){
                // In points mode the fee is converted at doctor_score_rate and truncated. Example:
                // 9.9 at rate 10 shows 99 points.
                otherFeeDec.setText((int)(consultation_fee*doctor_score_rate)+"积分");
            }else {
                otherFeeDec.setText(consultation_fee+"元");
            }
        }
        // This must run after the fees above are set, because operateDiscount reads them.
        operateDiscount();
    }

    private void operateDiscount() {
        // A 0.001 threshold treats near-zero float fees as absent.
        if(consultation_fee>0.001F){
            //处理折扣
            if(discount_fee>0.001F){
                otherFeeDiscountDec.setVisibility(View.VISIBLE);
                if(doctor_rmb_to_score==1){
                    if(point>0){
                        otherFeeDiscountDec.setText("诊金-"+(int)(discount_fee*doctor_score_rate)+"积分,"+point+"积分抵扣"+getPointMoney(point)+"订单");
                    }else {
                        otherFeeDiscountDec.setText("诊金-"+(int)(discount_fee*doctor_score_rate)+"积分");
                    }

                }else {
                    if(point>0){
                        otherFeeDiscountDec.setText("诊金-"+discount_fee+"元,"+point+"积分抵扣"+getPointMoney(point)+"订单");
                    }else {
                        otherFeeDiscountDec.setText("诊金-"+discount_fee+"元");
                    }
                }
            }else {
                if(point>0){
                    otherFeeDiscountDec.setVisibility(View.VISIBLE);
                    otherFeeDiscountDec.setText(point+"积分抵扣"+getPointMoney(point)+"订单");
                }else {
                    otherFeeDiscountDec.setVisibility(View.GONE);
                }
            }
        }else {
            // With no fee, the line shows only the points deduction and is hidden when point is 0
            // or less.
            if(point>0){
                otherFeeDiscountDec.setVisibility(View.VISIBLE);
                otherFeeDiscountDec.setText(point+"积分抵扣"+getPointMoney(point)+"订单");
            }else {
                otherFeeDiscountDec.setVisibility(View.GONE);
            }
        }

    }

    private void operatePrescriptionVisiable() {
        // Type 1 highlights the second option. Any other value highlights the first.
        if (configData.getSee_prescript_type() == 1) {
            visiable2Txt.setTextColor(Color.parseColor("#ffffff"));
            visiable2Txt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            visiable1Txt.setTextColor(Color.parseColor("#cc333333"));
            visiable1Txt.setBackgroundResource(R.drawable.bg_shape_graycopy);
        } else {
            visiable1Txt.setTextColor(Color.parseColor("#ffffff"));
            visiable1Txt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            visiable2Txt.setTextColor(Color.parseColor("#cc333333"));
            visiable2Txt.setBackgroundResource(R.drawable.bg_shape_graycopy);
        }

        if(configData.getSee_prescript_type()==1){
            List<String> list = configData.getSee_prescript_list();
            // If the list is null or the index is past its end, the previous text is left as it
            // was.
            if(list!=null&&configData.getSee_prescript_index()<list.size()){
                showDecTxt.setText(list.get(configData.getSee_prescript_index()));
            }
        }else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }

    }


    /**
     * -1 matches no decoction type, so with no usage data self-provided drugs are never excluded
     * from totals.
     */
    private int getNowDecoction_type() {
        if (drugUsageJson != null) {
            return drugUsageJson.getDecoction_type();
        } else {
            return -1;
        }
    }

    /**
     * Values go through String.valueOf so BigDecimal gets the printed decimal rather than the
     * binary float expansion. Example: price 1.2 at 15 units gives exactly 18.0.
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson item) {
        BigDecimal priceBd = new BigDecimal(String.valueOf(item.getPrice()));
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(item.getMedicine_num()));
        return priceBd.multiply(drugNumBd);
    }

    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson item) {
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(item.getMedicine_num()));
        if (!"克".equals(item.getUnit())) {
            BigDecimal grateBd = new BigDecimal(String.valueOf(item.getG_rate()));
            // Only non-gram units are converted, by g_rate, rounded half-up to 2 places. Example:
            // 3 units at rate 0.333 gives 0.999, stored as 1.00. A null unit counts as non-gram.
            drugNumBd = drugNumBd.multiply(grateBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return drugNumBd;
    }
    /**
     * 总重量
     */
    private float getTotalDrugWeight() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            // Self-provided drugs are skipped only when classify 2 and decoction type 1 both hold.
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // For classify 3 and 10, every help drug adds to the weight. For 13, help drugs count only
        // when the pharmacy's output_with_help is 1.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        if (drug_classify_id == 13 && shopInfo != null && shopInfo.getOutput_with_help() == 1) {//互助药计入总重
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // The summed per-dose weight is scaled by drugNum and then rounded to 2 places.
        BigDecimal _totalBd = totalBd.multiply(drugNumBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        return _totalBd.floatValue();
    }

    /**
     * 总重量(包含制作互助药物)
     */
    private float getTotalDrugWeightWithHelp() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        // Here help drugs count only when make_price_with_help is 1, and this applies to classify
        // 13 regardless of pharmacy.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                //计算入总重量
                if (item.getMake_price_with_help() == 1) {
                    totalBd = totalBd.add(calculateItemWeightBd(item));
                }
            }
        }
        // This product is returned without a scale step.
        BigDecimal _totalBd = totalBd.multiply(drugNumBd);
        return _totalBd.floatValue();
    }


    /**
     * 总重量（除去自备和互助药物）
     */
    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal totalBd = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(this.drugNum));
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        BigDecimal _totalBd = totalBd.multiply(drugNumBd).setScale(2, BigDecimal.ROUND_HALF_UP);
        return _totalBd.floatValue();
    }

    /**
     * 每包药材重量
     */
    private float getTotalEveryDrugWeight() {
        // This is the weight of one dose. It leaves out drugNum and help drugs.
        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemWeightBd(item));
            }
        }
        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return totalBd.floatValue();
    }

    /**
     * 实际结算药材金额
     */
    private float getRealTotalDrugMoney() {
        // Without usage data there is no dose count, so the amount is 0 even when drugs are
        // listed.
        if (this.drugUsageJson == null) {
            return 0;
        }

        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemMoneyBd(item));
            }
        }

        // Help drugs add to the amount only when is_free is 0.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
                //非免费的互助药计入金额
                if (item.getIs_free() == 0) {
                    totalBd = totalBd.add(calculateItemMoneyBd(item));
                }
            }
        }

        // The per-dose total is rounded before it is multiplied by the dose count. Example: 12.345
        // becomes 12.35, and 7 doses give 86.45, not 86.415.
        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal dosageBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        totalBd = totalBd.multiply(dosageBd);

        return totalBd.floatValue();
    }

    /**
     * 不含互助药钱的药材金额
     */
    private float getTotalDrugMoneyWithoutHelp() {
        if (this.drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalBd = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            if (drug_classify_id == 2
                    && item.getIs_self_provide() == 1 && (getNowDecoction_type() == 1)) {
                //自备药不参与计算
            } else {
                totalBd = totalBd.add(calculateItemMoneyBd(item));
            }
        }

        totalBd = totalBd.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal dosageBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        totalBd = totalBd.multiply(dosageBd);

        return totalBd.floatValue();
    }

    /**
     * This uses float division, so a zero rate gives Infinity or NaN instead of throwing. Example:
     * 100 points at rate 10 gives 10.0.
     */
    private float getPointMoney(int point) {
        return point / doctor_score_rate;
    }

    /**
     * The cast truncates toward zero. Example: 12.99 at rate 10 gives 129.9, which becomes 129.
     */
    private int getMaxPoint(float orderMoney) {
        return (int) (orderMoney * doctor_score_rate);
    }

    /**
     * Only these exact labels are recognised, and any other label yields 0. A null text throws.
     */
    private int getMinPack(String text) {
        int result = 0;
        if (text.equals("30包~40包")) {
            result = 30;
        } else if (text.equals("40包~50包")) {
            result = 40;
        } else if (text.equals("50包~60包")) {
            result = 50;
        } else if (text.equals("60包~70包")) {
            result = 60;
        } else if (text.equals("70包~80包")) {
            result = 70;
        } else if (text.equals("80包~90包")) {
            result = 80;
        } else if (text.equals("90包~100包")) {
            result = 90;
        } else if (text.equals("100包~110包")) {
            result = 100;
        } else if (text.equals("110包~120包")) {
            result = 110;
        } else if (text.equals("120包~130包")) {
            result = 120;
        } else if (text.equals("130包~140包")) {
            result = 130;
        } else if (text.equals("140包~150包")) {
            result = 140;
        }
        return result;
    }

    /**
     * This pairs with getMinPack: the same label gives the upper bound, and an unknown label gives
     * 0.
     */
    private int getMaxPack(String text) {
        int result = 0;
        if (text.equals("30包~40包")) {
            result = 40;
        } else if (text.equals("40包~50包")) {
            result = 50;
        } else if (text.equals("50包~60包")) {
            result = 60;
        } else if (text.equals("60包~70包")) {
            result = 70;
        } else if (text.equals("70包~80包")) {
            result = 80;
        } else if (text.equals("80包~90包")) {
            result = 90;
        } else if (text.equals("90包~100包")) {
            result = 100;
        } else if (text.equals("100包~110包")) {
            result = 110;
        } else if (text.equals("110包~120包")) {
            result = 120;
        } else if (text.equals("120包~130包")) {
            result = 130;
        } else if (text.equals("130包~140包")) {
            result = 140;
        } else if (text.equals("140包~150包")) {
            result = 150;
        }
        return result;
    }

    private boolean isHaveDrug(String drugs_name, String drugs_spec) {
        boolean found = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            // A null spec is treated as "", so a null spec and an empty spec match each other.
            if (null == drugs_spec) {
                drugs_spec = "";
            }
            // This writes "" back onto the list item, changing the stored bean and not just the
            // comparison.
            if (null == bean.getSpec()) {
                bean.setSpec("");
            }

            if (drugs_name.equals(bean.getDrugs_name()) && drugs_spec.equals(bean.getSpec())) {
                found = true;
                break;
            }
        }

        // Help drugs are searched only for classify 3, 10 and 13. A match there returns at once.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                if (null == drugs_spec) {
                    drugs_spec = "";
                }
                if (null == bean.getSpec()) {
                    bean.setSpec("");
                }

                if (drugs_name.equals(bean.getDrugs_name()) && drugs_spec.equals(bean.getSpec())) {
                    return true;
                }
            }
        }

        return found;
    }

    private boolean isReplaceEqual(String name, String name_spec, String replace_name, String replace_name_spec) {
        // Null and empty specs compare as equal. A null name throws.
        if (TextUtils.isEmpty(name_spec)) {
            name_spec = "";
        }
        if (TextUtils.isEmpty(replace_name_spec)) {
            replace_name_spec = "";
        }
        if ((name.equals(replace_name)) && (name_spec.equals(replace_name_spec))) {
            return true;
        }
        return false;
    }

    private String isReplaceSame() {
        // Counts are reset first, so repeated calls do not accumulate.
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }

        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean replaceBean = selectDrugReplaceItemList.get(i);
            // Drugs are grouped by name plus spec. The first occurrence stays in the map, and each
            // later duplicate raises its count, so a count of 1 means two entries.
            String key = "";
            if (TextUtils.isEmpty(replaceBean.getSpec())) {
                key = replaceBean.getDrugs_name();
            } else {
                key = replaceBean.getDrugs_name() + replaceBean.getSpec();
            }

            if (replaceItemBeanMap.containsKey(key)) {
                replaceBean = replaceItemBeanMap.get(key);
                replaceBean.setSame_count(replaceBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(key, replaceBean);
            }
        }

        String strDrugs = "";
        // The result lists names only, comma-joined, in HashMap order rather than list order. It
        // is empty when nothing repeats.
        for (DrugReplaceItemBean itemBean : replaceItemBeanMap.values()) {
            if (itemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(strDrugs)) {
                    strDrugs = itemBean.getDrugs_name();
                } else {
                    strDrugs = strDrugs + "," + itemBean.getDrugs_name();
                }

            }
        }

        return strDrugs;
    }
}
