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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.utils.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {

    //----------------------变化的UI------------------------------//
    /**膏方棒棒糖提示*/
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt)
    TextView gaofangbbtPromptTxt;
    @BindView(R.id.act_p_gaofangbbt_prompt_txt2)
    TextView gaofangbbtPromptTxt2;

    /**诊费说明文字*/
    @BindView(R.id.act_p_prescriptionfeedec)
    TextView otherFeeDec;
    //-------------------------------------------------------------//
    private int pill_g_num;//每根的g数
    //可见 的说明文字
    @BindView(R.id.act_p_show_dec)
    TextView showDecTxt;
    //可见 修改文字
    @BindView(R.id.act_p_visiable1)
    TextView visiable1Txt;
    @BindView(R.id.act_p_visiable2)
    TextView visiable2Txt;
    //---------------------用法---------------------//
    /**预计可制作根数*/
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    /**预计可服用天数*/
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    /**警告信息*/
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;

    //---------------------用法文字--------------------//
    /**每天次数、每次根数、总剂数*/
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;




    /////////////////////////------------------------------全局变量---------------////////////////////////
    //shop信息
    private DrugClassifyPharmacyBean shopInfo;

    private int doctor_rmb_to_score;
    private float doctor_score_rate;
    private float consultation_fee;
    private int hide_consultation_fee;

    //处方其他数据
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    //处方配置数据
    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    //处方上用法的数据
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    //处方中的药品
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    //总剂数
    private int drugNum;

    private String predict_time_tip = "";

    private int drug_classify_id;

    private int drug_shop_id;

    // ===== Custom Methods ===== //

    /**
     * 膏方格式-----bb糖
     */
    private void operateGaoFangBangBangTang() {
        if (drugUsageJson != null) {
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                // drugNum must be set before the weight calls below, because
                // getTotalDrugWeightWithoutHelp multiplies by drugNum. A stored count of 0 is
                // written back as 1.
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }


            //总剂数
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());


            // Help drugs already loaded are shown at once. An empty list asks the presenter to
            // fetch them, so the help text appears only after that reply.
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            //一天几次
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //bb糖 一次几根
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");

            //药品总重量
            float drugTotalMoney = getTotalDrugWeightWithoutHelp();

            float out_bb_yield_min = shopInfo.getOutput_rate_min();
            float out_bb_yield_max = shopInfo.getOutput_rate_max();

            //预计可制作
            float bb_num_min = out_bb_yield_min * drugTotalMoney;

            float bb_num_max = drugTotalMoney * out_bb_yield_max;

            // Defaults to 1 g per pill when the shop lists no pill size. Otherwise only the first
            // listed size is used.
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();

            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //预计可制作
            int bb_num_min_int = (int) Math.ceil(bb_num_min / pill_g_num);

            int bb_num_max_int = (int) Math.ceil(bb_num_max / pill_g_num);

            String bb_zhizuo_dec = "预计可制作:" + bb_num_min_int + "~" + bb_num_max_int + "根" + "(约" + pill_g_num + "g/根)";

            usageLayoutFive2_1.setText(bb_zhizuo_dec);
            usageLayoutFive2.setVisibility(View.VISIBLE);

            //每天服用几根
            double tempdaynum = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();

            //预计可服用天数
            int pill_g_num_min = (int) Math.ceil(bb_num_min_int / tempdaynum);

            int pill_g_num_max = (int) Math.ceil(bb_num_max_int / tempdaynum);

            usageLayoutFiveDec.setText("预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天");
            // Holds the same text shown in usageLayoutFiveDec.
            predict_time_tip = "预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);


            //警告
            //药材重量不足
            float tmoney = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_listBean = shopInfo.getMin_num_list();
            // The warning compares the same help-free total weight against the shop minimum. It is
            // hidden again once the weight reaches that minimum.
            if (tmoney < min_num_listBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_listBean.getWeight() + "g，当前重量" + tmoney + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }

            //膏方格式提示
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);

            operateGaofangbbtPrompt(min_num_listBean);
        } else {
            // With no usage yet, a default of 1 dose, once a day, 1 pill each time is created and
            // kept, so later steps see a non-null usage.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            //总剂数
            drugUsageJson.setNumber(1);
            drugNum = 1;
            usageLayoutfiveTotalnum.setText("" + drugUsageJson.getNumber());

            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);

            //一天1次
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //一次1根
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");


            //药品总重量
            float drugTotalMoney = getTotalDrugWeightWithoutHelp();
            float out_bb_yield_min = shopInfo.getOutput_rate_min();
            float out_bb_yield_max = shopInfo.getOutput_rate_max();

            float bb_num_min = out_bb_yield_min * drugTotalMoney;
            float bb_num_max = drugTotalMoney * out_bb_yield_max;

            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();

            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //预计可制作
            int bb_num_min_int = (int) Math.ceil(bb_num_min / pill_g_num);
            int bb_num_max_int = (int) Math.ceil(bb_num_max / pill_g_num);

            String bb_zhizuo_dec = "预计可制作:" + bb_num_min_int + "~" + bb_num_max_int + "根" + "(约" + pill_g_num + "g/根)";

            usageLayoutFive2_1.setText(bb_zhizuo_dec);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            //每天服用几根
            double tempdaynum = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
            //预计可服用天数
            int pill_g_num_min = (int) Math.ceil(bb_num_min_int / tempdaynum);
            int pill_g_num_max = (int) Math.ceil(bb_num_max_int / tempdaynum);

            usageLayoutFiveDec.setText("预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天");
            predict_time_tip = "预计可服用" + pill_g_num_min + "天~" + pill_g_num_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);

            //警告
            //药材重量不足
            float tmoney = getTotalDrugWeightWithoutHelp();
            MinNumListBean min_num_listBean = shopInfo.getMin_num_list();
            if (tmoney < min_num_listBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);

                usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_listBean.getWeight() + "g，当前重量" + tmoney + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            //膏方格式提示
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(min_num_listBean);
        }


        setAfter(30, 6, false, false);
    }

    /**
     * 膏方格式提示
     */
    private void operateGaofangbbtPrompt(MinNumListBean minNumListBean) {
        SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();

        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("*膏方棒棒糖需整体制作，请按", Color.parseColor("#69242424")), "*膏方棒棒糖需整体制作，请按");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("总量", Color.parseColor("#A32125")), "总量");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("选克数，", Color.parseColor("#69242424")), "选克数，");

        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(minNumListBean.getWeight() + "g", Color.parseColor("#A32125")), minNumListBean.getWeight() + "g");
        spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan("起做", Color.parseColor("#69242424")), "起做");

        gaofangbbtPromptTxt.setText(spannableStringBuilder);

        SDSpannableStringBuilder spannableStringBuilder2 = new SDSpannableStringBuilder();

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("*", Color.parseColor("#69242424")), "*");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("茎类、胶类材料", Color.parseColor("#A32125")), "茎类、胶类材料");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("越多，", Color.parseColor("#69242424")), "越多，");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("出膏量", Color.parseColor("#A32125")), "出膏量");
        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("与", Color.parseColor("#69242424")), "与");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("质量", Color.parseColor("#A32125")), "质量");

        spannableStringBuilder2.appendSpan(CommonUtils.resultColorSpan("越好", Color.parseColor("#69242424")), "越好");

        gaofangbbtPromptTxt2.setText(spannableStringBuilder2);
    }


    /**
     * 显示诊费
     */
    private void operateCousultFee() {
        hide_consultation_fee = otherData.getHide_consultation_fee();
        // The fee is cut to whole units before display. 12.8 shows as "12.0元", and any fee under 1
        // counts as 0 and shows as free.
        consultation_fee = (int) otherData.getConsultation_fee();

        if (consultation_fee == 0) {
            //免费
            otherFeeDec.setText("免费");
        } else {
            if (doctor_rmb_to_score == 1) {
                // With doctor_rmb_to_score set to 1 the fee shows as points, truncated. Example:
                // 12 at rate 1.5 gives 18积分.
                int score = (int) (consultation_fee * doctor_score_rate);
                otherFeeDec.setText(score + "积分");
            } else {
                otherFeeDec.setText(consultation_fee + "元");
            }
        }
    }

    /**
     * 可见
     */
    private void operatePrescriptionVisiable() {
        // Type 1 highlights visiable2, and any other type highlights visiable1. The two always
        // take opposite styles.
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


        if (configData.getSee_prescript_type() == 1) {
            List<String> template_array = configData.getSee_prescript_list();

            if (template_array != null) {
                // An index past the end of the template list leaves the text as it was.
                if (configData.getSee_prescript_index() < template_array.size()) {
                    showDecTxt.setText(template_array.get(configData.getSee_prescript_index()));

                }
            }
        } else {
            showDecTxt.setText(configData.getSee_prescript_type_2_txt());
        }

    }

    /**
     * 获取当前煎药方式
     */
    private int getNowDecoction_type() {
        // Returns -1 with no usage. Then no drug can match the self-provided exemption, which
        // needs decoction type 1.
        if (drugUsageJson == null) {
            return -1;
        }
        return drugUsageJson.getDecoction_type();

    }


    // ===== 计算函数（用BigDecimal保证精度） ===== //

    /**
     * 单品重量（克），非克单位按换算率折算并保留2位小数
     */
    private BigDecimal calculateItemWeightBd(PrescriptionDetailDrugJson item) {
        // Values go through String.valueOf so that BigDecimal takes the short decimal form, not
        // the full binary value of the float or double.
        BigDecimal medicineNum = new BigDecimal(String.valueOf(item.getMedicine_num()));
        // Non-gram units are converted by g_rate and rounded half up to 2 places. Example: 3 ×
        // 0.333 = 0.999 gives 1.00. Gram amounts are kept unrounded.
        if (!"克".equals(item.getUnit())) {
            BigDecimal gRate = new BigDecimal(String.valueOf(item.getG_rate()));
            return medicineNum.multiply(gRate).setScale(2, RoundingMode.HALF_UP);
        }
        return medicineNum;
    }

    /**
     * 单品总金额（BigDecimal）
     */
    private BigDecimal calculateItemMoneyBd(PrescriptionDetailDrugJson item) {
        // Price times quantity with no rounding; rounding happens once on the per-dose sum.
        BigDecimal price = new BigDecimal(String.valueOf(item.getPrice()));
        BigDecimal medicineNum = new BigDecimal(String.valueOf(item.getMedicine_num()));
        return price.multiply(medicineNum);
    }

    /**
     * 药品总重量（乘以总剂数，小数点2位）
     */
    private float getTotalDrugWeight() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);

            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }


        // Classify 3 and 10 always add help drugs to the weight. Classify 13 adds them only when
        // the shop sets output_with_help to 1.
        if (drug_classify_id == 3 || drug_classify_id == 10) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                totalWeight = totalWeight.add(calculateItemWeightBd(mHelpDrugList.get(j)));
            }
        }


        if (drug_classify_id == 13) {
            if (shopInfo != null) {
                if (shopInfo.getOutput_with_help() == 1) {  //help药参与出膏量计算
                    for (int j = 0; j < mHelpDrugList.size(); j++) {
                        totalWeight = totalWeight.add(calculateItemWeightBd(mHelpDrugList.get(j)));
                    }
                }
            }
        }

        // The per-dose sum is multiplied by the dose count first and rounded to 2 places after.
        return totalWeight.multiply(drugNum).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    private float getTotalDrugWeightWithHelp() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        // Only help drugs with make_price_with_help equal to 1 count here. This total is never
        // rounded.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(j);
                if (item.getMake_price_with_help() == 1) {
                    totalWeight = totalWeight.add(calculateItemWeightBd(item));
                }
            }
        }

        return totalWeight.multiply(drugNum).floatValue();
    }

    private float getTotalDrugWeightWithoutHelp() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        BigDecimal drugNum = new BigDecimal(String.valueOf(this.drugNum));

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        return totalWeight.multiply(drugNum).setScale(2, RoundingMode.HALF_UP).floatValue();
    }


    /**
     * 单剂药品总重量（存在缺货的药不计算）
     */
    private float getTotalEveryDrugWeight() {
        // A single dose's weight, not multiplied by the dose count. Any drug with a nonzero
        // lack-of-stock flag is left out.
        BigDecimal totalWeight = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                // 跳过自备免代煎
            } else if (drugJson.getIs_lack_stock() != 0) {
                // 存在缺货的药不计算
            } else {
                totalWeight = totalWeight.add(calculateItemWeightBd(drugJson));
            }
        }

        return totalWeight.setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 药品总金额（用BigDecimal保证精度）
     */
    private float getTotalDrugMoney() {
        // Money totals use the usage's own count, not the drugNum field, and give 0 when there is
        // no usage.
        if (drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalMoney = totalMoney.add(calculateItemMoneyBd(drugJson));
            }
        }


        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                totalMoney = totalMoney.add(calculateItemMoneyBd(mHelpDrugList.get(j)));
            }
        }

        // 单剂金额保留2位后乘以总剂数
        BigDecimal roundedMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        BigDecimal doseNum = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        return roundedMoney.multiply(doseNum).floatValue();
    }

    /**
     * 药品实际金额，免费的help药不计算（用BigDecimal保证精度）
     */
    private float getRealTotalDrugMoney() {
        if (drugUsageJson == null) {
            return 0;
        }
        BigDecimal totalMoney = BigDecimal.ZERO;

        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //只有自备可以免代煎
            if (drug_classify_id == 2 && drugJson.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {

            } else {
                totalMoney = totalMoney.add(calculateItemMoneyBd(drugJson));
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            for (int j = 0; j < mHelpDrugList.size(); j++) {
                PrescriptionDetailDrugJson item = mHelpDrugList.get(j);
                // Help drugs with is_free nonzero are left out of the real amount, and the list
                // total above counts them.
                if (item.getIs_free() == 0) {
                    totalMoney = totalMoney.add(calculateItemMoneyBd(item));
                }
            }
        }

        // 单剂金额保留2位后乘以总剂数
        BigDecimal roundedMoney = totalMoney.setScale(2, RoundingMode.HALF_UP);
        BigDecimal doseNum = new BigDecimal(String.valueOf(drugUsageJson.getNumber()));
        return roundedMoney.multiply(doseNum).floatValue();
    }

    /**
     * 根据文字，得到最小包装
     */
    private int getMinPack(String packstr) {
        // packstr must be non-null, since equals is called on it. Only these exact range labels
        // match, and each gives its lower bound; "60包~70包" gives 60.
        if (packstr.equals("30包~40包")) {

            return 30;
        } else if (packstr.equals("40包~50包")) {

            return 40;
        } else if (packstr.equals("50包~60包")) {

            return 50;
        } else if (packstr.equals("60包~70包")) {

            return 60;
        } else if (packstr.equals("70包~80包")) {

            return 70;
        } else if (packstr.equals("80包~90包")) {

            return 80;
        } else if (packstr.equals("90包~100包")) {

            return 90;
        } else if (packstr.equals("100包~110包")) {

            return 100;
        } else if (packstr.equals("110包~120包")) {

            return 110;
        } else if (packstr.equals("120包~130包")) {

            return 120;
        } else if (packstr.equals("130包~140包")) {

            return 130;
        } else if (packstr.equals("140包~150包")) {

            return 140;
        }
        // Any other label gives 0.
        return 0;

    }


}
