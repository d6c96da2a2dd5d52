package com.garrovia.doctor.ui.home;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

/**
 * Edits the usage of a prescription's drugs and shows derived counts, days and fees for the
 * selected pharmacy in shopInfo.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements
        PrescriptionContract.View {

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive_daytime)
    TextView usageLayoutFiveDaytime;
    @BindView(R.id.act_p_usage_layoutfive_totalnum)
    EditText usageLayoutfiveTotalnum;
    @BindView(R.id.act_p_usage_layoutfive_everynum)
    TextView usageLayoutFiveEveryNum;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;

    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    /**
     * Mirrors drugUsageJson's number wherever the panel sets it.
     */
    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;//编辑用法使用的数据
    private int drug_shop_id;
    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;
    /**
     * Grams per root, taken from the first pill type entry, or 1.
     */
    private int pill_g_num;
    private float every_drug_fee;
    /**
     * Text shown in changeTxt for the chosen dosage type.
     */
    private String usageEveryStr = "";
    private int adviceDataType = 0; // 用法
    private String predict_time_tip = "";

    /**
     * Sets up the usage panel from drugUsageJson. If it is null, a fresh one is created with
     * defaults. shopInfo and its make price must be non-null.
     */
    private void operateNongSuoTangJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        // usageLayoutOne5 is hidden here but shown again further down, so it ends up visible.
        usageLayoutOne5.setVisibility(View.GONE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                changeTxt.setText("内服");
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                // Only the external branch sets adviceDataType; the internal branch leaves its
                // current value.
                adviceDataType = 1; // 特殊类型
                changeTxt.setText(usageEveryStr);
            }

            // The decoction type is forced to 0 and passed to the adapter in the same step, so the
            // adapter and drugUsageJson agree.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // 包数
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            // 每天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            // 一次几包
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            changeTxt.setText(usageEveryStr);
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                // The specification is chosen in this order: the one already set, then the
                // default, then the last entry of the shop packaging list. Failing all of these it
                // is stored as empty and shown as "无规格".
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    if (packaging_list != null && packaging_list.size() > 0) {
                        PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        drugUsageJson.setSpecification("");
                        usageMakenum.setText("无规格");
                    }
                } else {
                    drugUsageJson.setSpecification(getDefaulSpecification());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }
            } else {
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            int pack_totalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // pre_day is the number of days the packs last, rounded up. The 1.0 forces
            // floating-point division so the ceil isn't undone by integer division. Example: 7
            // doses × 2 packs = 14 packs; 3 times a day × 1 pack = 3 per day; 14 / 3 = 4.67, so 5
            // days. A zero daily count gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int pre_day = (int) Math.ceil(pack_totalnum / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
            usageExplain2.setText("共计出" + pack_totalnum + "包,预计可服用" + pre_day + "天");
            setAfter(pre_day + 3, pre_day, true, false);
            DrugClassifyPharmacyBean.MakePriceBean drugClassifyPharmacyBean_make_price = shopInfo.getMake_price();
            if (drugClassifyPharmacyBean_make_price.getType() == 0) {
                // none
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A condition below 0.001 counts as no threshold, so fee_1 always applies.
                // Otherwise a per-pack price below the condition uses fee_0, and an equal or
                // higher one uses fee_1.
                if (drugClassifyPharmacyBean_make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                } else {
                    // every_drug_fee / pack_num is float division, so a fee of 12 over 2 packs
                    // gives 6 per pack. If pack_num is 0 the quotient is Infinity or NaN, the test
                    // is false, and fee_1 is shown.
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < drugClassifyPharmacyBean_make_price
                            .getCondition_money()) {
                        usageExplain.setText("每包低于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                    }
                }

            }
        } else {
            // 用法说明为空，设置初始化数据
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            changeTxt.setText(usageEveryStr);
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                    drugUsageJson.setSpecification(packagingListBean.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }
            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            int pack_totalnum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int pre_day = (int) Math.ceil(pack_totalnum / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num() * 1.0));
            usageExplain2.setText("共计出" + pack_totalnum + "包,预计可服用" + pre_day + "天");
            setAfter(pre_day + 3, pre_day, true, false);
            DrugClassifyPharmacyBean.MakePriceBean drugClassifyPharmacyBean_make_price = shopInfo.getMake_price();
            if (drugClassifyPharmacyBean_make_price.getType() == 0) {
                // none
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                if (drugClassifyPharmacyBean_make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                } else {
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < drugClassifyPharmacyBean_make_price
                            .getCondition_money()) {
                        usageExplain.setText("每包低于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + drugClassifyPharmacyBean_make_price.getCondition_money() + "元，收代煎费" +
                                drugClassifyPharmacyBean_make_price.getFee_1() + "元/剂");
                    }
                }

            }

        }
    }

    /**
     * Sets up the usage panel for this type. The count is never left at 0. It reads shopInfo's
     * output rates, pill list and minimum weight, all of which must be non-null.
     */
    private void operateGaoFangBangBangTang() {
        if (drugUsageJson != null) {

            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);//判断数据不能 == 0
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            usageLayoutfiveTotalnum.setText(drugUsageJson.getNumber() + "");
            // Uses the cached help drug list when it has entries, otherwise asks the presenter for
            // it. mHelpDrugList must be non-null.
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
            float total_drug_weight = getTotalDrugWeightWithoutHelp();
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            float rootNum_min_result = output_rate_min * total_drug_weight;
            float rootNum_max_result = output_rate_max * total_drug_weight;
            //默认给一个值处理
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            // Estimated root count is weight × output rate / grams per root, rounded up. Example:
            // 500 g at rates 0.6 and 0.8 gives 300 and 400 g; at 9 g per root that is 34 to 45
            // roots.
            int min_root_num = (int) Math.ceil(rootNum_min_result / pill_g_num);
            int max_root_num = (int) Math.ceil(rootNum_max_result / pill_g_num);
            String usageLayoutFrive2_1 = "预计可制作:" + min_root_num + "~" + max_root_num + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(usageLayoutFrive2_1);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            double every_day_need_root_num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num() * 1.0;
            // Days are roots divided by roots per day, rounded up. Example: 34 to 45 roots at 1
            // root twice a day gives 17 to 23 days. root_num × doses_num is multiplied as int
            // before widening. A zero product gives Integer.MAX_VALUE days.
            int pre_day_min = (int) Math.ceil(min_root_num / every_day_need_root_num);
            int pre_day_max = (int) Math.ceil(max_root_num / every_day_need_root_num);
            usageLayoutFiveDec.setText("预计可服用" + pre_day_min + "天~" + pre_day_max + "天");
            // Same text as the label above, kept for later use.
            predict_time_tip = "预计可服用" + pre_day_min + "天~" + pre_day_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);
            // Same value as total_drug_weight above.
            float total_weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // The check is strict less-than, so a weight equal to the minimum hides the warning.
            if (total_weight < minNumListBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + total_weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(minNumListBean);
        } else {
            // No usage yet. Count, doses per day and roots per dose all start at 1, so the day
            // estimate divides by 1.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            // Kept equal to the usage number, as in the other branch.
            drugNum = 1;
            usageLayoutfiveTotalnum.setText(drugUsageJson.getNumber() + "");
            if (mHelpDrugList.size() > 0) {
                setDrugHelpTxt();
            } else {
                mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true);
            }
            drugUsageJson.setDoses_num(1);
            drugUsageJson.setRoot_num(1);
            usageLayoutFiveDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutFiveEveryNum.setText("一次" + drugUsageJson.getRoot_num() + "根");
            //计算ui
            float total_drug_weight = getTotalDrugWeightWithoutHelp();
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            float rootNum_min_result = output_rate_min * total_drug_weight;
            float rootNum_max_result = output_rate_max * total_drug_weight;
            //默认给一个值处理
            pill_g_num = 1;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            if (pill_type_g_num_list.size() > 0) {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            int min_root_num = (int) Math.ceil(rootNum_min_result / pill_g_num);
            int max_root_num = (int) Math.ceil(rootNum_max_result / pill_g_num);
            String usageLayoutFrive2_1 = "预计可制作:" + min_root_num + "~" + max_root_num + "根(约" + pill_g_num + "g/根)";
            usageLayoutFive2_1.setText(usageLayoutFrive2_1);
            usageLayoutFive2.setVisibility(View.VISIBLE);
            double every_day_need_root_num = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num() * 1.0;
            int pre_day_min = (int) Math.ceil(min_root_num / every_day_need_root_num);
            int pre_day_max = (int) Math.ceil(max_root_num / every_day_need_root_num);
            usageLayoutFiveDec.setText("预计可服用" + pre_day_min + "天~" + pre_day_max + "天");
            predict_time_tip = "预计可服用" + pre_day_min + "天~" + pre_day_max + "天";
            usageLayoutFive4.setVisibility(View.VISIBLE);
            float total_weight = getTotalDrugWeightWithoutHelp();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (total_weight < minNumListBean.getWeight()) {
                usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                usageLayoutFiveWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + total_weight + "g");
            } else {
                usageLayoutFiveWarn.setVisibility(View.GONE);
            }
            gaofangbbtPromptLayout.setVisibility(View.VISIBLE);
            operateGaofangbbtPrompt(minNumListBean);
        }
        // Runs after both branches with fixed arguments, not the day estimate used in
        // operateNongSuoTangJi.
        setAfter(30, 6, false, false);
    }

}
