package com.garrovia.doctor.ui.home;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private float bigFee;
    private int bigUse;

    private int minuse, maxuse;

    private float drug_fee;
    private DrugClassifyPharmacyBean shopInfo;

    @BindView(R.id.act_p_usage_layoutfour_type_layout1)
    LinearLayout usageLayoutFourTypeLayout1;
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour_packtype)
    TextView usageLayoutFourPacktype;
    @BindView(R.id.act_p_usage_layoutfour_type)
    TextView usageLayoutFourType;
    @BindView(R.id.act_p_usage_layoutfour_totalnum)
    EditText usageLayoutfourTotalnum;
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;
    @BindView(R.id.act_p_usage_layoutfour_warn_dec)
    TextView usageLayoutFourWarnDec;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour_everynum)
    TextView usageLayoutFourEveryNum;
    @BindView(R.id.act_p_usage_layoutfour_daytime)
    TextView usageLayoutFourDaytime;
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    private int drugNum;

    /**
     * Fills the powder usage section from drugUsageJson, or starts a blank one when it is null.
     * Reads shopInfo.getMin_num_list() without a null check, so shopInfo must be set before this
     * runs.
     */
    private void operateFenji() {
        if (drugUsageJson != null) {
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            //进来要先显示出总药品范围的套数一切信息都如最原始状态的操作
            usageLayoutFourAllpacksLayout.setVisibility(View.GONE);

            // Keep the incoming total pack count, then clear it. It is only restored further down
            // when the chosen pack item shows a total range and the saved value is above 0. Every
            // other path leaves all_pack at 0.
            int all_pack = drugUsageJson.getAll_pack();//总套数
            drugUsageJson.setAll_pack(0);
            drugNum = drugUsageJson.getNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float drugWeight = getTotalDrugWeight();

            String warnDec = "";
            if (TextUtils.isEmpty(drugUsageJson.getPulvis_type())) {
                usageLayoutFourType.setText("请选择粉剂类型");
                usageLayoutFourPacktype.setText("请选择");

                usageLayoutFour4.setVisibility(View.GONE);
                usageLayoutFour5.setVisibility(View.GONE);
                usageLayoutFour6.setVisibility(View.GONE);
                // A limit of 0.001 or less counts as unset. When both limits are set, the warning
                // appears only if weight and fee are both below. Meeting either limit is enough.
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {//都是大于零的情况
                    if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }

                } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                    if (drugWeight < min_num_list.getWeight()) {
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                    if (drug_fee < min_num_list.getTotal_money()) {
                        warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }

                if (!TextUtils.isEmpty(warnDec)) {
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warnDec);
                    usageLayoutFour3.setVisibility(View.GONE);
                    // With a warning, the usage rows stay hidden and setAfter gets 1, 1 instead of
                    // the prescription number.
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                    setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                }
            } else {
                usageLayoutFourType.setText(drugUsageJson.getPulvis_type());
                if (TextUtils.isEmpty(drugUsageJson.getPackaging_type())) {
                    usageLayoutFourPacktype.setText("请选择");
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    // Without a packaging type this returns before the minimum check. No warning
                    // is shown and setAfter is not called.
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
                DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                    if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                    }
                } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                    if (drugWeight < min_num_list.getWeight()) {
                        warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                    }
                } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                    if (drug_fee < min_num_list.getTotal_money()) {
                        warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                    }
                }

                if (!TextUtils.isEmpty(warnDec)) {//有小于重量
                    usageLayoutFourWarn.setVisibility(View.VISIBLE);
                    usageLayoutFourWarnDec.setText(warnDec);
                    usageLayoutFour3.setVisibility(View.GONE);
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    setAfter(1, 1, true, false);
                } else {
                    usageLayoutFourWarn.setVisibility(View.GONE);
                    usageLayoutFour3.setVisibility(View.VISIBLE);
                }

                // If no pack item matches the ids, this returns before min/max time, gift fields
                // and setAfter are updated. Any warning set just above stays on screen.
                if (packTypeJsonItemBean == null) {
                    usageLayoutFour4.setVisibility(View.GONE);
                    usageLayoutFour5.setVisibility(View.GONE);
                    usageLayoutFour6.setVisibility(View.GONE);
                    return;
                }
                usageLayoutFourPacktype.setText(drugUsageJson.getPackaging_type());

                int calc_type = packTypeJsonBean.getCalc_type();
                float divisor = packTypeJsonItemBean.getCalc_divisor();
                float price = packTypeJsonItemBean.getPrice();
                String unit = packTypeJsonItemBean.getUnit();
                if (calc_type == 1) {

                    // calc_special 0 charges a flat price per divisor units. Otherwise
                    // initial_money covers the first initial_num units, and price per divisor is
                    // added above that.
                    if (packTypeJsonItemBean.getCalc_special() == 0) {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit + ",不足" + operateDecimal(divisor) + unit + "按" + operateDecimal(divisor) + unit + "计算");
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "按" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "计算," + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + "以上加收" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit);
                    }

                } else {
                    if (packTypeJsonItemBean.getCalc_special() == 0) {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(price) + "元/" + operateDecimal(divisor) + unit);
                    } else {
                        usageLayoutFourDec4.setText("收取制作费：" + operateDecimal(packTypeJsonItemBean.getInitial_money()) + "元/" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit + ",不足" + operateDecimal(packTypeJsonItemBean.getInitial_num()) + unit);
                    }
                }

                // Loss percent comes from the output rates. The higher rate gives the lower loss.
                // Example: max 0.9 gives 10, min 0.8 gives 20, shown as "10%-20%".
                float res = (float) Math.ceil((1 - packTypeJsonBean.getOutput_rate_max()) * 100);

                float res2 = (float) Math.ceil((1 - packTypeJsonBean.getOutput_rate_min()) * 100);

                // Days rounded up are yield divided by daily grams. Example: 500 g at rate 0.8
                // with 3 doses of 10 g gives 400 / 30 = 13.3, so 14 days.
                float res3 = (float) Math.ceil((packTypeJsonBean.getOutput_rate_min() * drugWeight) / (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time()));//最小可用天数
                float res4 = (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time()));//最大可用天数

                minuse = (int) res3;
                maxuse = (int) res4;

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // Packs rounded up are yield divided by grams per dose. Example: 400 g / 10 g
                // gives 40.
                float minNumPack = (float) Math.ceil((packTypeJsonBean.getOutput_rate_min() * drugWeight) / (drugUsageJson.getDose_per_time()));
                float maxNumPack = (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDose_per_time()));

                if (calc_type == 1) {

                    usageLayoutFourDec6.setText("损耗药材总量" + (int) res + "%-" + (int) res2 + "%(根据药量、药材性质等会有所差异)，约可用" + (int) res3 + "天-" + (int) res4 + "天");
                } else {
                    usageLayoutFourDec6.setText("可封装" + (int) minNumPack + "-" + (int) maxNumPack + unit + "(根据药量、药材性质等会有所差异)，约可用" + (int) res3 + "天-" + (int) res4 + "天");

                }

                //判断有没有赠送
                if (packTypeJsonItemBean != null) {
                    // Gifts apply only when gift_money is above 0.01. The else branch zeroes every
                    // gift field, so a pack chosen earlier leaves no gift values on the reused
                    // drugUsageJson.
                    if (packTypeJsonItemBean.getGift_money() > 0.01) {
                        int giftmaxNumPack = (int) (float) Math.ceil((packTypeJsonBean.getOutput_rate_max() * drugWeight) / (drugUsageJson.getDose_per_time()));
                        bigUse = giftmaxNumPack;

                        // The divisor is a float, so the division keeps its fraction before ceil.
                        // Example: 25 packs with gift_num 10 gives 2.5, so 3 units are charged at
                        // gift_money each.
                        int time = (int) (float) Math.ceil((int) bigUse / packTypeJsonItemBean.getGift_num());

                        bigFee = time * packTypeJsonItemBean.getGift_money();
                        // String.valueOf keeps the float's short decimal form, so HALF_UP rounds
                        // that text rather than its binary expansion. Amounts of 0.01 or less are
                        // left unrounded.
                        BigDecimal b = new BigDecimal(String.valueOf(bigFee));
                        //四舍五入 保留2位小数
                        if (b.compareTo(new BigDecimal("0.01")) > 0) {
                            bigFee = b.setScale(2, RoundingMode.HALF_UP).floatValue();
                        }
                        String str1 = "";
                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                            str1 = str1 + "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                        }

                        if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                            str1 = str1 + "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                        }
                        //改变制作费的字符串
                        usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + str1);

                        // Max_pack holds the rounded-up pack count from the max output rate, the
                        // same figure used for the gift count.
                        drugUsageJson.setMax_pack(bigUse);
                        drugUsageJson.setGift_total_money(bigFee);
                        drugUsageJson.setGift_total_num(time);

                        drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                        drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());

                    } else {
                        bigFee = 0;
                        drugUsageJson.setMax_pack(0);
                        drugUsageJson.setGift_total_money(0.0f);
                        drugUsageJson.setGift_total_num(0.0f);

                        drugUsageJson.setGift_money(0.0f);
                        drugUsageJson.setGift_num(0.0f);
                    }

                    if (packTypeJsonItemBean != null) {
                        if (packTypeJsonItemBean.getShow_total_range() == 1) {//总药范围范围现实返回数值

                            usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                            if (all_pack > 0) {
                                drugUsageJson.setAll_pack(all_pack);
                            }
                            // A 0 here means no usable count was carried over, so the unit label
                            // is shown as a prompt.
                            if (drugUsageJson.getAll_pack() == 0) {
                                usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                            } else {
                                usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                            }
                        }
                    }
                }
                usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");

                // The upper value is the prescription number plus 3, and the lower is the minimum
                // usable days, not the number.
                setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
            }

        } else {
            // A fresh object is created here, so setDrugNumber must run before getNumber is read
            // for the total field.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutFourTypeLayout1.setVisibility(View.VISIBLE);
            usageLayoutFour3.setVisibility(View.VISIBLE);
            usageLayoutFourType.setText("请选择粉剂类型");
            usageLayoutFourPacktype.setText("请选择");
            usageLayoutFour4.setVisibility(View.GONE);
            usageLayoutFour5.setVisibility(View.GONE);
            usageLayoutFour6.setVisibility(View.GONE);
            setDrugNumber();
            usageLayoutfourTotalnum.setText(drugUsageJson.getNumber() + "");

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float drugWeight = getTotalDrugWeight();
            String warnDec = "";
            if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {//都是大于零的情况
                if (drugWeight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {//都小于
                    warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                }
            } else if (min_num_list.getWeight() > 0.001f) {//打粉重量大于0
                if (drugWeight < min_num_list.getWeight()) {
                    warnDec = "打粉重量须超过" + min_num_list.getWeight() + "g";
                }
            } else if (min_num_list.getTotal_money() > 0.001f) {//订单药费大于0
                if (drug_fee < min_num_list.getTotal_money()) {
                    warnDec = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                }
            }

            if (!TextUtils.isEmpty(warnDec)) {
                usageLayoutFourWarn.setVisibility(View.VISIBLE);
                usageLayoutFourWarnDec.setText(warnDec);
                usageLayoutFour3.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                usageLayoutFourWarn.setVisibility(View.GONE);
                usageLayoutFour3.setVisibility(View.VISIBLE);
                // The upper value is the number plus 3 and the lower is the number itself, as in
                // the no-type path above.
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            //初始化字段
            drugUsageJson.setDoses_num(1);
            usageLayoutFourDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(10);
            usageLayoutFourEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "克");
            // A new entry always starts with no total pack count.
            drugUsageJson.setAll_pack(0);
        }
    }
}
