package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Screen that fills in the usage and packaging section of a prescription from drugUsageJson and
 * the pharmacy's settings in shopInfo.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter>
        implements PrescriptionAddContract.View {

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private DrugClassifyPharmacyBean shopInfo;

    /**
     * Order drug fee; checked against the pharmacy's minimum order amount before packaging can be
     * chosen.
     */
    private float drug_fee;

    /**
     * Total gift fee. It is rounded half-up to two decimals when above 0.01, and reset to 0 when
     * the pack item has no gift money.
     */
    private float bigFee;

    private int minuse;//最小使用天数【按照当前包装规格调整】
    private int maxuse;//最大使用天数【按照当前包装规格调整】
    private int bigUse;//最大包数【按照当前包装规格调整】

    private int drugNum;//药品数量

    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;

    /**
     * Rebuilds the section in one of three states: no usage data yet (defaults are created), no
     * powder type chosen, or type chosen. shopInfo and its min_num_list are used without checks,
     * so both must be set before this runs.
     */
    private void operateFenji() {
        if (drugUsageJson != null){
            //肯定有数据
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);

            // all_pack is cleared here and restored only at the range display below, when
            // show_total_range is 1 and the old value was positive. The early returns leave it at
            // 0.
            int oldAllPacks = drugUsageJson.getAll_pack();
            drugUsageJson.setAll_pack(0);

            drugNum = drugUsageJson.getNumber();

            usageLayoutfourTotalnum.setText("" + drugUsageJson.getNumber());
            MinNumListBean bean = shopInfo.getMin_num_list();
            float weight = getTotalDrugWeight();
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())){
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");
                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                String warn = "";
                // A limit counts only when it is above 0.001; smaller values mean unset. When both
                // limits are set, meeting either one is enough. For example, with limits of 500 g
                // and 100 yuan, 300 g and 150 yuan gives no warning.
                if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                    if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                    }
                } else if (bean.getWeight() > 0.001f){
                    if (weight < bean.getWeight()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g";
                    }
                } else if (bean.getTotal_money() > 0.001f){
                    if (drug_fee < bean.getTotal_money()){
                        warn = "订单药费须超过" + bean.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)){
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warn);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // The warning state passes 1, 1 to setAfter instead of the drug number.
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());

                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())){
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Returning here skips the minimum check and setAfter until a packaging type
                    // is picked.
                    return;
                } else {
                    usageLayoutFour4.setVisibility(View.VISIBLE);
                    usageLayoutFour5.setVisibility(View.VISIBLE);
                    usageLayoutFour6.setVisibility(View.VISIBLE);
                }

                drugUsageJson.getPulvis_type().split(":");
                int dosage_id = drugUsageJson.getDosage_id();
                int type_id = drugUsageJson.getType_id();
                int pack_id = drugUsageJson.getPack_id();
                getPackTypeBean(dosage_id);
                // itemBean is dereferenced below without a check, so it must be found whenever the
                // pack item is found.
                DrugClassifyPharmacyBean.PackTypeJsonBean itemBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                String warn = "";
                // Same threshold rule as the no-type branch.
                if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                    if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                    }
                } else if (bean.getWeight() > 0.001f){
                    if (weight < bean.getWeight()){
                        warn = "打粉重量须超过" + bean.getWeight() + "g";
                    }
                } else if (bean.getTotal_money() > 0.001f){
                    if (drug_fee < bean.getTotal_money()){
                        warn = "订单药费须超过" + bean.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)){
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warn);
                    usageLayoutFour3.setVisibility(View.GONE);
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                }
                // With no matching pack item, fees and usage cannot be computed, so the detail
                // rows stay hidden.
                if (packTypeJsonItemBean == null){
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    return;
                }

                usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());

                int calc_type = itemBean.getCalc_type();
                float calc_divisor = packTypeJsonItemBean.getCalc_divisor();
                float price = packTypeJsonItemBean.getPrice();
                String unit = packTypeJsonItemBean.getUnit();

                // When calc_special is 0, one rate is charged per calc_divisor units. Otherwise
                // initial_money covers the first initial_num units and price applies per divisor
                // above that.
                if (calc_type == 1){
                    if (packTypeJsonItemBean.getCalc_special() == 0){
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit );
                    }
                } else {
                    if (packTypeJsonItemBean.getCalc_special() == 0){
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit );
                    } else{
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                    }
                }

                // Output rates are fractions of the input weight that end up in the product. The
                // lowest loss comes from the highest rate.
                float minResult = itemBean.getOutput_rate_min();
                float maxResult = itemBean.getOutput_rate_max();

                // For rates 0.5 to 0.75, the loss is ceil(25) to ceil(50), giving 25%-50%.
                int minValue = (int)Math.ceil((1 - maxResult)*100);
                int maxValue = (int)Math.ceil((1 - minResult) * 100);

                // Grams taken per day, from doses per day times grams per dose. The division below
                // is done in float, so a value of 0 throws nothing. The int cast turns infinity
                // into Integer.MAX_VALUE and NaN into 0.
                int perPack = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                // Days the output lasts, rounded up. For 300 g at rates 0.5 to 0.75 and 1 × 10 g
                // per day: ceil(15) = 15 and ceil(22.5) = 23.
                minuse = (int) (Math.ceil((minResult * weight) / perPack));
                maxuse = (int) (Math.ceil((maxResult * weight) / perPack));

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // Number of doses the output fills, at dose_per_time grams each. The same example
                // gives 15 to 23. This figure is shown only when calc_type is not 1.
                int minValue1 = (int) (Math.ceil((minResult * weight) / drugUsageJson.getDose_per_time()));
                int maxValue1 = (int) (Math.ceil((maxResult * weight) / drugUsageJson.getDose_per_time()));
                if(calc_type == 1) {
                    usageLayoutFourDec6.setText("损耗药材总量" + minValue + "%-" + maxValue + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                } else {
                    usageLayoutFourDec6.setText("可封装" + minValue1 + "-" + maxValue1 + unit  + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                }

                if (packTypeJsonItemBean !=null && packTypeJsonItemBean.getGift_money() > 0.01) {
                    // The gift count is based on the highest output, the same figure as maxValue1.
                    bigUse = (int) (Math.ceil((maxResult * weight) / drugUsageJson.getDose_per_time()));
                    float bigNum = (int) Math.ceil(bigUse / packTypeJsonItemBean.getGift_num());
                    // For example, 20 units with gift_num 10 make 2 groups; at a gift_money of 1.5
                    // that is 3.0.
                    bigFee = bigNum * packTypeJsonItemBean.getGift_money();
                    // String.valueOf keeps BigDecimal from taking up the float's full binary
                    // expansion.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(bigFee));
                    // Values of 0.01 or less are kept without rounding.
                    if (bigDecimal.compareTo(new BigDecimal("0.01")) > 0){
                        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
                        bigFee = bigDecimal.floatValue();
                    }

                    String gift = "";
                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())){
                        gift = gift +  "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                    }
                    if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())){
                        gift = gift + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                    }

                    if (TextUtils.isEmpty(gift)){
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString());
                    } else {
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + gift);
                    }

                    // The gift figures are written to drugUsageJson so they travel with the usage
                    // data.
                    drugUsageJson.setMax_pack(bigUse);
                    drugUsageJson.setGift_total_money(bigFee);
                    drugUsageJson.setGift_total_num(bigNum);
                    drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                    drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());

                } else {
                    // Zeroing all gift fields keeps values from an earlier pack choice from
                    // carrying over.
                    bigFee = 0f;
                    drugUsageJson.setMax_pack(0);
                    drugUsageJson.setGift_total_money(0f);
                    drugUsageJson.setGift_total_num(0f);
                    drugUsageJson.setGift_money(0f);
                    drugUsageJson.setGift_num(0f);
                }

                //显示包装总包数范围
                if (packTypeJsonItemBean !=null && packTypeJsonItemBean.getShow_total_range() == 1){
                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                    // A positive earlier total is restored only here. Otherwise all_pack stays at
                    // the 0 set above, and the placeholder text is shown.
                    if (oldAllPacks > 0){
                        drugUsageJson.setAll_pack(oldAllPacks);
                    }
                    if (drugUsageJson.getAll_pack() == 0){
                        usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                    } else {
                        usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                    }
                }

                usageLayoutFourDaytime.setText("一天" + "" + drugUsageJson.getDoses_num() + "次");
                usageLayoutFourEveryNum.setText("一次" + "" + drugUsageJson.getDose_per_time() + "克");

                // In this branch, the second argument is minuse rather than the drug number.
                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
            }
        } else {
            // First-time state: a new usage object that gets defaults below.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            // Must run before getNumber is read on the next line.
            setDrugNumber();
            usageLayoutfourTotalnum.setText("" + drugUsageJson.getNumber());

            MinNumListBean bean = shopInfo.getMin_num_list();

            float weight = getTotalDrugWeight();

            String warn = "";
            // Same threshold rule as above.
            if (bean.getWeight() > 0.001f && bean.getTotal_money() > 0.001f){
                if (weight < bean.getWeight() && drug_fee < bean.getTotal_money()){
                    warn = "打粉重量须超过" + bean.getWeight() + "g" + "，" + "或订单药费超过" + bean.getTotal_money() + "元";
                }
            } else if (bean.getWeight() > 0.001f){
                if (weight < bean.getWeight()){
                    warn = "打粉重量须超过" + bean.getWeight() + "g";
                }
            } else if (bean.getTotal_money() > 0.001f){
                if (drug_fee < bean.getTotal_money()){
                    warn = "订单药费须超过" + bean.getTotal_money() + "元";
                }
            }
            if (!TextUtils.isEmpty(warn)){
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warn);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            // Defaults are one dose a day at 10 g. They are set after the setAfter call, so that
            // call does not see them.
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + "" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + "" + drugUsageJson.getDose_per_time() + "克");
            drugUsageJson.setAll_pack(0);//默认0
        }
    }
}
