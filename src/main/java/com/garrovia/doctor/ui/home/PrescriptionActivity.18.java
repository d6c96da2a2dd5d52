package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;
    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;


    /**
     * Its min_num_list holds the minimum powder weight and fee limits checked in operateFenji.
     */
    private DrugClassifyPharmacyBean shopInfo; //店铺药品分类

    private PrescriptionDetailDrugUsageJson drugUsageJson; //药品用法
    /**
     * Compared with the total_money limit to decide whether powdering is allowed.
     */
    private float drug_fee;//处方总药费
    private int drugNum;
    /**
     * minuse and maxuse are days of use, rounded up, from the lowest and highest output rate.
     */
    private int minuse;
    private int maxuse;
    /**
     * bigUse is the highest pack count. bigFee is the gift total for it, rounded to 2 places when
     * above 0.01.
     */
    private int bigUse;
    private float bigFee;

    /**
     * Fills the powder-dosage section from drugUsageJson. There are three paths: no usage yet (a
     * default is created), no powder type chosen, or a powder type with packaging chosen. shopInfo
     * and its min_num_list must be non-null before this runs, or every path throws.
     */
    private void operateFenji() {
        if (drugUsageJson != null) {
            //有分剂用法
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
            //暂存总出袋数并清零
            int all_pack = drugUsageJson.getAll_pack();
            drugUsageJson.setAll_pack(0);
            drugNum = drugUsageJson.getNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            String warn = "";
            float totalDrugWeight = getTotalDrugWeight();
            //先判断粉剂类型是否为空
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                //需要分剂分剂类型为空
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");
                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                // A limit of 0.001 or less counts as no limit. When both limits are set, the
                // warning shows only if weight and fee both fall short, so meeting either one is
                // enough.
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                    //两个都有限制
                    if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                        //不满足
                        warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }
                } else if (min_num_list.getWeight() > 0.001f) {
                    //只有重量限制
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        //不满足
                        warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {
                    //只有药费限制
                    if (drug_fee < min_num_list.getTotal_money()) {
                        //不满足
                        warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }
                if (!TextUtils.isEmpty(warn)) {
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warn);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // Under the warning, setAfter gets 1 and 1 instead of values based on the dose
                    // count.
                    setAfter(1, 1, true, false);
                } else {
                    //没有限制可以分剂
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                //粉剂类型不为空
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());
                //判断包装类型是否为空
                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())) {
                    //包装类型为空
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Returns before setAfter and before the days or pack counts are computed, so
                    // Min_time, Max_time and the gift fields keep their earlier values.
                    return;
                } else {
                    //包装类型不是空
                    usageLayoutFour4.setVisibility(View.VISIBLE);
                    usageLayoutFour5.setVisibility(View.VISIBLE);
                    usageLayoutFour6.setVisibility(View.VISIBLE);

                    // The split result is not kept, and this line changes no state.
                    drugUsageJson.getPulvis_type().split(":");
                    int dosage_id = drugUsageJson.getDosage_id();
                    int type_id = drugUsageJson.getType_id();
                    int pack_id = drugUsageJson.getPack_id();
                    //包装类型列表
                    getPackTypeBean(dosage_id);
                    //粉剂类型配置
                    DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                    //包装配置信息
                    DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                    //判断总重量是否满足要求
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        //两个都有限制
                        if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            //不满足
                            warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else if (min_num_list.getWeight() > 0.001f) {
                        //只有重量限制
                        if (totalDrugWeight < min_num_list.getWeight()) {
                            //不满足
                            warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                        }
                    } else if (min_num_list.getTotal_money() > 0.001f) {
                        //只有药费限制
                        if (drug_fee < min_num_list.getTotal_money()) {
                            //不满足
                            warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                        }
                    }
                    // When the warning shows, the calculation below still runs and updates
                    // drugUsageJson. setAfter at the end is called again with minuse.
                    if (!TextUtils.isEmpty(warn)) {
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

                    //配置信息
                    if (packTypeJsonItemBean == null) {
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        // With no matching packaging config, the fee, days and gift fields are not
                        // recomputed. all_pack stays 0.
                        return;
                    } else {
                        usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());
                    }
                    //开始进行计算了
                    //计算方式
                    int calc_type = packTypeJsonBean.getCalc_type();
                    //剂量
                    float calc_divisor = packTypeJsonItemBean.getCalc_divisor();
                    //费用
                    float price = packTypeJsonItemBean.getPrice();
                    //计量单位
                    String unit = packTypeJsonItemBean.getUnit();
                    if (calc_type == 1) {
                        //按天计算
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            //特殊计算关闭
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit + ",不足" + operateDecimal(calc_divisor) + unit + "按" + operateDecimal(calc_divisor) + unit + "计算");
                        } else {
                            //特殊计算开启
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                        }
                    } else {
                        //按包装计算
                        if (packTypeJsonItemBean.getCalc_special() == 0) {
                            //特殊计算关闭
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(calc_divisor) + unit);
                        } else {
                            usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                        }
                    }
                    float output_rate_min = packTypeJsonBean.getOutput_rate_min();
                    float output_rate_max = packTypeJsonBean.getOutput_rate_max();
                    //向上取整
                    int lossMax = (int) Math.ceil((1 - output_rate_max) * 100);
                    int lossMin = (int) Math.ceil((1 - output_rate_min) * 100);
                    // Grams used per day, which is doses per day times grams per dose. For
                    // example, 2 × 10 = 20 g.
                    int totalUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                    //最小使用天数
                    minuse = (int) Math.ceil((output_rate_min * totalDrugWeight) / totalUse);
                    //最大使用天数
                    maxuse = ((int) Math.ceil((output_rate_max * totalDrugWeight) / totalUse));
                    // Stored on the usage object so the day range goes out with it, not only in
                    // the text.
                    drugUsageJson.setMin_time(minuse);
                    drugUsageJson.setMax_time(maxuse);
                    // Packs are the output grams divided by grams per dose, rounded up. For
                    // example, 240 g / 10 g = 24 packs. Unlike the days, this does not use doses
                    // per day.
                    int min_pack = (int) Math.ceil((output_rate_min * totalDrugWeight) / drugUsageJson.getDose_per_time());
                    int max_pack = (int) Math.ceil((output_rate_max * totalDrugWeight) / drugUsageJson.getDose_per_time());
                    if (calc_type == 1) {
                        //按天计算
                        usageLayoutFourDec6.setText("损耗药材总量" + lossMax + "%-" + lossMin + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                    } else {
                        //按包装计算
                        usageLayoutFourDec6.setText("可封装" + min_pack + "-" + max_pack + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                    }
                    //设置赠送信息
                    if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                        // Same value as max_pack. The gift is based on the highest possible pack
                        // count.
                        int max_ps = (int) Math.ceil((output_rate_max * totalDrugWeight) / drugUsageJson.getDose_per_time());
                        bigUse = max_ps;
                        int gift_pack = (int) Math.ceil(max_ps / packTypeJsonItemBean.getGift_num());
                        int pack_num = (int) Math.ceil(gift_pack);
                        bigFee = pack_num * packTypeJsonItemBean.getGift_money();
                        // Going through String.valueOf keeps the float's printed digits before
                        // rounding half-up to 2 places. For example, 3.4999998 becomes 3.5. Values
                        // of 0.01 or less stay unrounded.
                        BigDecimal bd = new BigDecimal(String.valueOf(bigFee));
                        if (bd.compareTo(new BigDecimal("0.01")) > 0) {
                            bigFee = bd.setScale(2, RoundingMode.HALF_UP).floatValue();
                        }
                        String s = "";
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                            s += "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                        }
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                            s += "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                        }

                        // Appends to the charge text set above, so this must run after
                        // usageLayoutFourDec4 is filled in this same call.
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + s);
                        //最大制袋数
                        drugUsageJson.setMax_pack(bigUse);
                        //最大赠送的钱数
                        drugUsageJson.setGift_total_money(bigFee);
                        //最大赠送总量
                        drugUsageJson.setGift_total_num(gift_pack);
                        drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                        drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                    } else {
                        // Clears any gift values left from a packaging choice that had a gift, so
                        // they are not sent with the new one.
                        bigFee = 0;
                        drugUsageJson.setMax_pack(0);
                        drugUsageJson.setGift_total_money(0);
                        drugUsageJson.setGift_total_num(0);
                        drugUsageJson.setGift_money(0);
                        drugUsageJson.setGift_num(0);
                    }
                    usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                    usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
                    //总出袋数
                    if (packTypeJsonItemBean != null && packTypeJsonItemBean.getShow_total_range() == 1) {
                        usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                        //大于0时恢复暂存的值
                        if (all_pack > 0) {
                            drugUsageJson.setAll_pack(all_pack);
                        }
                        if (drugUsageJson.getAll_pack() == 0) {
                            usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                        } else {
                            usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                        }
                    }

                    // This runs only on the full packaging path and passes minuse where the other
                    // paths pass the dose number.
                    setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                }
            }
        } else {
            //没有用法
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            // This must run before getNumber is read on the next line.
            setDrugNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            String warn = "";
            float totalDrugWeight = getTotalDrugWeight();

            //判断总重量是否满足要求
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                //两个都有限制
                if (totalDrugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                    //不满足
                    warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                }
            } else if (min_num_list.getWeight() > 0.001f) {
                //只有重量限制
                if (totalDrugWeight < min_num_list.getWeight()) {
                    //不满足
                    warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {
                //只有药费限制
                if (drug_fee < min_num_list.getTotal_money()) {
                    //不满足
                    warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                }
            }
            if (!TextUtils.isEmpty(warn)) {
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warn);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                //没有限制可以分剂
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);

                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }
            //一天一次
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //一次10g
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
            // The new usage starts with no total pack count, the same as the cleared value on the
            // other paths.
            drugUsageJson.setAll_pack(0);
        }
    }
}
