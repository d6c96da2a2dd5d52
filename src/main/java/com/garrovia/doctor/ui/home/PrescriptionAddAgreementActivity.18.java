package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.utils.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {


    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_shop_id;
    private int drug_classify_id;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    /**
     * Grams per pill, 1 unless the shop's first pill type gives another value.
     */
    private int pill_g_num;


    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;

    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * The weight totals scale by drugNum, while the money totals read the usage's number directly.
     * Both must be kept equal.
     */
    private int drugNum;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;

    private String predict_time_tip = "";


    private void operateGaoFangBangBangTang() {


        if (drugUsageJson != null) {
            // A count of 0 is treated as unset and forced to 1, so the totals below are never
            // multiplied by zero.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);

                // drugNum must match the usage count before any weight is computed, because every
                // total weight is multiplied by drugNum.
                drugNum = 1;

            } else {
                drugNum = drugUsageJson.getNumber();

            }
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            //取得辅药信息
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }


            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");


            // This weight leaves out helper drugs and already includes the drugNum multiplier.
            float totalDrugWeightWithoutHelp = getTotalDrugWeightWithoutHelp();//总重量

            float output_rate_min = shopInfo.getOutput_rate_min();//最小出药比例
            float output_rate_max = shopInfo.getOutput_rate_max();//最大出药比例
            float leastPillNum = output_rate_min * totalDrugWeightWithoutHelp;
            float mostPillNum = output_rate_max * totalDrugWeightWithoutHelp;
            //每根糖的克数，默认1g
            pill_g_num = 1;
            // Only the first pill type sets the grams per pill. An empty list keeps the 1 g
            // default.
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                pill_g_num = pillTypeGNumListBean.getG_num();
            }
            // Pill counts round up, so any fractional pill counts as a whole one. Example: 300 g
            // at rates 0.5 and 0.6 gives 150 and 180 g; at 2 g per pill that is 75~90 pills.
            int leastPillNumRet = (int) Math.ceil(leastPillNum / pill_g_num);
            int mostPillNumRet = (int) Math.ceil(mostPillNum / pill_g_num);
            String s = "预计可制作:" + leastPillNumRet + "~" + mostPillNumRet + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(s);

            usageLayoutFive2.setVisibility(View.VISIBLE);

            //预计可服用几天
            double a = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            double least = ((double) leastPillNumRet) / a;
            double most = ((double) mostPillNumRet) / (double) a;
            int leastDay = (int) Math.ceil(least);
            int mostDay = (int) Math.ceil(most);
            usageLayoutFiveDec.setText("预计可服用" + leastDay + "天" + "~" + mostDay + "天");

            // The same day range text is kept in predict_time_tip after it is shown.
            predict_time_tip = "预计可服用" + leastDay + "天" + "~" + mostDay + "天";

            usageLayoutFive4.setVisibility(View.VISIBLE);


            //总重量低于起做重量时提示
            float totalDrugWeightWithoutHelp22 = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // The warning compares only the main drugs' weight, times the count, against the
            // shop's minimum batch weight.
            if (totalDrugWeightWithoutHelp22 < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeightWithoutHelp22 + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }


        } else {
            // With no usage yet, a default of 1 set, 1 dose a day and 1 pill per dose is created.
            // With those values the day range equals the pill range.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);

            drugNum = 1;

            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());


            //取得辅药信息
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }

            // Doses and pills per dose must be set before the day estimate, which divides by their
            // product.
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");


            float totalDrugWeightWithoutHelp = getTotalDrugWeightWithoutHelp();//总重量
            float output_rate_min = shopInfo.getOutput_rate_min();//最小出药比例
            float output_rate_max = shopInfo.getOutput_rate_max();//最大出药比例
            float leastPillNum = output_rate_min * totalDrugWeightWithoutHelp;
            float mostPillNum = output_rate_max * totalDrugWeightWithoutHelp;
            //每根糖的克数，默认1g
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                pill_g_num = pillTypeGNumListBean.getG_num();
            }
            int leastPillNumRet = (int) Math.ceil(leastPillNum / pill_g_num);
            int mostPillNumRet = (int) Math.ceil(mostPillNum / pill_g_num);
            String s = "预计可制作:" + leastPillNumRet + "~" + mostPillNumRet + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(s);

            usageLayoutFive2.setVisibility(View.VISIBLE);

            //预计可服用几天
            double a = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            double least = ((double) leastPillNumRet) / a;
            double most = ((double) mostPillNumRet) / (double) a;
            int leastDay = (int) Math.ceil(least);
            int mostDay = (int) Math.ceil(most);
            usageLayoutFiveDec.setText("预计可服用" + leastDay + "天" + "~" + mostDay + "天");

            predict_time_tip = "预计可服用" + leastDay + "天" + "~" + mostDay + "天";

            usageLayoutFive4.setVisibility(View.VISIBLE);

            //总重量低于起做重量时提示
            float totalDrugWeightWithoutHelp22 = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeightWithoutHelp22 < min_num_list.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeightWithoutHelp22 + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }

    private void operateGaofangbbtPrompt(MinNumListBean mnlb) {
        //--膏方棒棒糖提示
        SDSpannableStringBuilder ssb = new SDSpannableStringBuilder();
        //"*膏方棒棒糖需整体制作，请按总量选克数，" + mnlb.getWeight() + "g起做"


        String s1 = "*膏方棒棒糖需整体制作，请按";
        // The grey colour is ARGB with alpha 0x69. The red parts are the emphasised words.
        ssb.appendSpan(CommonUtils.resultColorSpan(s1, Color.parseColor("#69242424")), s1);

        String s2 = "总量";
        ssb.appendSpan(CommonUtils.resultColorSpan(s2, Color.parseColor("#A32125")), s2);

        String s3 = "选克数，";
        ssb.appendSpan(CommonUtils.resultColorSpan(s3, Color.parseColor("#69242424")), s3);

        // The minimum batch weight is inserted as given by mnlb.
        String s4 = mnlb.getWeight() + "g";
        ssb.appendSpan(CommonUtils.resultColorSpan(s4, Color.parseColor("#A32125")), s4);

        String s5 = "起做";
        ssb.appendSpan(CommonUtils.resultColorSpan(s5, Color.parseColor("#69242424")), s5);

        gaofangbbtPromptTxt.setText(ssb);

        //--- gaofangbbtPromptTxt2
        SDSpannableStringBuilder ssb2 = new SDSpannableStringBuilder();
        //"*茎类、胶类材料越多，出膏量与质量越好"
        String s21 = "*";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s21, Color.parseColor("#69242424")), s21);

        String s22 = "茎类、胶类材料";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s22, Color.parseColor("#A32125")), s22);

        String s23 = "越多，";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s23, Color.parseColor("#69242424")), s23);

        String s24 = "出膏量";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s24, Color.parseColor("#A32125")), s24);

        String s25 = "与";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s25, Color.parseColor("#69242424")), s25);

        String s26 = "质量";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s26, Color.parseColor("#A32125")), s26);

        String s27 = "越好";
        ssb2.appendSpan(CommonUtils.resultColorSpan(s27, Color.parseColor("#69242424")), s27);

        gaofangbbtPromptTxt2.setText(ssb2);
    }


    /**
     * Type 1 highlights visiable2. Any other value highlights visiable1.
     */
    private void operatePrescriptionVisiable() {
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

        //--设置下面的提示
        if (configData.getSee_prescript_type() == 1) {
            List<String> see_prescript_list = configData.getSee_prescript_list();
            if (see_prescript_list != null) {
                // The text is set only when the list exists and the index is below its size.
                // Otherwise showDecTxt keeps whatever text it had.
                int see_prescript_index = configData.getSee_prescript_index();
                if (see_prescript_index < see_prescript_list.size()) {
                    showDecTxt.setText(see_prescript_list.get(see_prescript_index));
                }
            }
        } else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }
    }

    //当前用法的煎煮方式，没有用法时为-1
    private int getNowDecoction_type() {
        int ret = -1;

        PrescriptionDetailDrugUsageJson selectedDrugUsage = drugUsageJson;

        if (selectedDrugUsage != null) {
            ret = selectedDrugUsage.getDecoction_type();
        }
        return ret;
    }


    /**
     * Values go through String.valueOf so that BigDecimal gets the short decimal text and not the
     * float's full binary expansion. Items not in grams are converted with g_rate and rounded half
     * up to 2 places, e.g. 3 × 0.333 = 0.999 becomes 1.00. Gram items are returned unrounded.
     */
    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson drug) {
        BigDecimal medicineNumBd = new BigDecimal(String.valueOf(drug.getMedicine_num()));


        //单位不是克时按克数比例换算
        if (!"克".equals(drug.getUnit())) {
            BigDecimal gRateBd = new BigDecimal(String.valueOf(drug.getG_rate()));
            return medicineNumBd.multiply(gRateBd).setScale(2, RoundingMode.HALF_UP);
        } else {
            return medicineNumBd;
        }

    }

    /**
     * The line price is not rounded here. Rounding happens once on the total.
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson drug) {
        BigDecimal priceBd = new BigDecimal(String.valueOf(drug.getPrice()));
        BigDecimal medicineNumBd = new BigDecimal(String.valueOf(drug.getMedicine_num()));
        return priceBd.multiply(medicineNumBd);
    }

    //获取总重量
    private float getTotalDrugWeight() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            // For classify 2, self-provided drugs are left out when the decoction type is 1.
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        // Classify 3 and 10 always add helper drugs. Classify 13 adds them only when the shop's
        // output_with_help is 1. A null shopInfo means none are added.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
            }

        }
        if (drug_classify_id == 13) {
            //--辅药计入出药重量
            if (shopInfo != null) {
                if (shopInfo.getOutput_with_help() == 1) {
                    for (int i = 0; i < mHelpDrugList.size(); i++) {
                        PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                        bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
                    }
                }
            }
        }
        // The sum for one set is multiplied by the count and then rounded to 2 places.
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd).setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();
        return totalDrugWeight;
    }

    //获取总重量---包含辅药
    private float getTotalDrugWeightWithHelp() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        // Here a helper drug counts only when make_price_with_help is 1. This total is not
        // rounded.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                if (drug.getMake_price_with_help() == 1) {
                    bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));
                }

            }

        }
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd);
        float v = bigDecimalTotal.floatValue();
        return v;
    }

    //获取总重量---不包含辅药
    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }
        bigDecimalTotal = bigDecimalTotal.multiply(drugNumBd).setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();
        return totalDrugWeight;
    }

    //获取总重量 ---每次多少克
    private float getTotalEveryDrugWeight() {
        BigDecimal bigDecimalTotal = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }

            if (drug.getIs_lack_stock() != 0) {  //缺货的不计
                continue;
            }
            bigDecimalTotal = bigDecimalTotal.add(calculateItemWeightBd(drug));

        }

        bigDecimalTotal = bigDecimalTotal.setScale(2, RoundingMode.HALF_UP);
        float totalDrugWeight = bigDecimalTotal.floatValue();

        return totalDrugWeight;
    }


    //获取总钱数
    private float getTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0.0f;
        }
        BigDecimal bigDecimalTotalPrice = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }

            bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));

        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));
            }

        }
        // The single-set total is rounded before it is multiplied. Example: 12.345 becomes 12.35,
        // and times 3 gives 37.05. The multiplier is the usage's own number, not drugNum.
        bigDecimalTotalPrice = bigDecimalTotalPrice.setScale(2, RoundingMode.HALF_UP);
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        BigDecimal finalPriceBd = bigDecimalTotalPrice.multiply(drugNumBd);

        return finalPriceBd.floatValue();
    }

    //获取总钱数
    private float getRealTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0.0f;
        }
        BigDecimal bigDecimalTotalPrice = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if (drug_classify_id == 2 && drug.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                continue;
            }
            bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));

        }
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
                if (drug.getIs_free() == 0) { // 免费的辅药不计价
                    bigDecimalTotalPrice = bigDecimalTotalPrice.add(calculateItemMoneyBd(drug));
                }
            }

        }
        bigDecimalTotalPrice = bigDecimalTotalPrice.setScale(2, RoundingMode.HALF_UP);
        BigDecimal drugNumBd = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        BigDecimal finalPriceBd = bigDecimalTotalPrice.multiply(drugNumBd);
        return finalPriceBd.floatValue();
    }

    /**
     * Only these exact range strings are recognised, and the lower bound is returned, e.g.
     * "30包~40包" gives 30. Any other text gives 0. A null string throws.
     */
    private int getMinPack(String perPackStr) {
        int perPack = 0;
        if (perPackStr.equals("30包~40包")) {
            perPack = 30;
        } else if (perPackStr.equals("40包~50包")) {
            perPack = 40;
        } else if (perPackStr.equals("50包~60包")) {
            perPack = 50;
        } else if (perPackStr.equals("60包~70包")) {
            perPack = 60;
        } else if (perPackStr.equals("70包~80包")) {
            perPack = 70;
        } else if (perPackStr.equals("80包~90包")) {
            perPack = 80;
        } else if (perPackStr.equals("90包~100包")) {
            perPack = 90;
        } else if (perPackStr.equals("100包~110包")) {
            perPack = 100;
        } else if (perPackStr.equals("110包~120包")) {
            perPack = 110;
        } else if (perPackStr.equals("120包~130包")) {
            perPack = 120;
        } else if (perPackStr.equals("130包~140包")) {
            perPack = 130;
        } else if (perPackStr.equals("140包~150包")) {
            perPack = 140;
        }
        return perPack;
    }

    /**
     * This matches the same strings as getMinPack and returns the upper bound, e.g. "30包~40包"
     * gives 40. Any other text gives 0.
     */
    private int getMaxPack(String perPackStr) {
        int perPack = 0;
        if (perPackStr.equals("30包~40包")) {
            perPack = 40;
        } else if (perPackStr.equals("40包~50包")) {
            perPack = 50;
        } else if (perPackStr.equals("50包~60包")) {
            perPack = 60;
        } else if (perPackStr.equals("60包~70包")) {
            perPack = 70;
        } else if (perPackStr.equals("70包~80包")) {
            perPack = 80;
        } else if (perPackStr.equals("80包~90包")) {
            perPack = 90;
        } else if (perPackStr.equals("90包~100包")) {
            perPack = 100;
        } else if (perPackStr.equals("100包~110包")) {
            perPack = 110;
        } else if (perPackStr.equals("110包~120包")) {
            perPack = 120;
        } else if (perPackStr.equals("120包~130包")) {
            perPack = 130;
        } else if (perPackStr.equals("130包~140包")) {
            perPack = 140;
        } else if (perPackStr.equals("140包~150包")) {
            perPack = 150;
        }
        return perPack;
    }
}
