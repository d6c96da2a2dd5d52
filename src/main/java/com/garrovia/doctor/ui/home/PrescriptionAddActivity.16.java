package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import java.util.List;

/**
 * 处方模块--开药新增页面--中药
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {

    /**
     * A null value means there is no saved usage. Both operate methods then create a new one with
     * defaults.
     */
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drugNum;
    private DrugClassifyPharmacyBean shopInfo;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    /**
     * Pill weight chosen for the pill form, matched against PillWeightListBean.getNum(). A value
     * of 0 means none is chosen.
     */
    private int pill_specification;
    private List<PillWeightListBean> mPillWeightList;
    private PillWeightAdapter pillWeightAdapter;
    private PackagingListBean packinglistSelect;
    private int minuse;
    private int maxuse;
    /**
     * Index into mPillWeightList of the matched weight. It is -1 until a match is found.
     */
    private int pillWeightPos=-1;
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    /**
     * 设置一下中药用法的信息
     */
    private void operateKeLiJiGaofang() {
        if (drugUsageJson != null) {
            // A stored count of 0 is written back as 1, so the usage object, drugNum and the text
            // field all show the same count.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum=1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            // Packing type 0 means no packing is chosen. Only the weight check runs, and the
            // estimate and per-dose rows stay hidden.
            if (drugUsageJson.getPacking_type() == 0) {
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float totaldrugweight = getTotalDrugWeightWithoutHelp();
                MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
                if (totaldrugweight < mMinNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugweight + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                List<PackagingListBean> list = shopInfo.getPackaging_list();
                // The loop does not reset the field first, so if no id matches, a package chosen
                // in an earlier call stays selected. The first entry is used only when nothing is
                // selected yet.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = list.get(i);
                    }
                }
                if (packinglistSelect == null) {
                    if (list.size() > 0) {
                        packinglistSelect = list.get(0);
                    }

                }
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                // Help-drug text is set only when the help list has entries. Otherwise the earlier
                // text stays.
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                float totaldrugWeight = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yields are rounded up at every step. For example, 500 g of herbs with rates
                // 0.3–0.5 gives 150–250 g; at 10 per unit that is 15–25 units; at 2 per dose and 3
                // doses a day (6 a day) it lasts ceil(15/6)=3 to ceil(25/6)=5 days.
                int outminweight = (int) Math.ceil(output_rate_min * totaldrugWeight);
                int outmaxweight = (int) Math.ceil(output_rate_max * totaldrugWeight);
                int minspecificationnum = packinglistSelect.getNum();
                // A non-positive unit size is treated as 1 so the divisions below never divide by
                // zero.
                if (minspecificationnum <= 0) {
                    minspecificationnum = 1;
                }
                int minnum = (int) Math.ceil(outminweight / (double) minspecificationnum);
                int maxnum = (int) Math.ceil(outmaxweight / (double) minspecificationnum);
                String unit = packinglistSelect.getUnit();
                int useforoneday = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();
                // Cleared first so a tip from an earlier call is not reused if this branch
                // changes.
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);

                // If the pack count or dose count is 0, the double division gives Infinity, and
                // the int cast turns that into Integer.MAX_VALUE. When minnum is also 0 the result
                // is NaN, which casts to 0.
                int useminday = (int) Math.ceil(minnum / (double) useforoneday);
                int usemaxday = (int) Math.ceil(maxnum / (double) useforoneday);
                usageLayoutTwoDec.setText("预计出" + minnum + unit + "-" + maxnum + unit + ",预计可服用" + useminday + "天~" + usemaxday + "天");
                // Kept identical to the text shown above, so both must change together.
                predict_time_tip = "预计出" + minnum + unit + "-" + maxnum + unit + ",预计可服用" + useminday + "天~" + usemaxday + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1–3 set a unit label. Any other type leaves whatever text the label
                // already had.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }
                // Percentages are truncated by the int cast, so a rate of 0.355 shows as 35%.
                weight_remark_tip = "注：药材总重量为" + totaldrugWeight + "克，预计出膏:" + outminweight + "g~"
                        + outmaxweight + "g"
                        + "(出膏率占药材总重的" + (int) (100 * output_rate_min) + "%~" + (int) (100 * output_rate_max) + "%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);
                float allweight = getTotalDrugWeightWithoutHelp();
                MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
                if (allweight < mMinNumListBean.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + allweight + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {
            // With no saved usage, a fresh one starts at a count of 1 and every packing-dependent
            // row is hidden until a packing is chosen.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum=1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");
            float totaldrugweight = getTotalDrugWeightWithoutHelp();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugweight < mMinNumListBean.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugweight + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        // Runs on every path, including the null case, after the views are filled.
        setAfter(30, 6, false, false);
    }

    /**
     * Fills the pill (miwan) usage section from drugUsageJson, or from defaults when it is null.
     * It then computes the expected pill count and days from the selected pill weight and the
     * pharmacy's output rates.
     */
    private void operateMiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification = drugUsageJson.getPill_specification();
            List<PillWeightListBean> list = shopInfo.getPill_weight_list();
            // The list is rebuilt from the pharmacy on each call. A null pharmacy list leaves it
            // empty, so no weight can be matched.
            mPillWeightList.clear();
            if (list != null) {
                mPillWeightList.addAll(list);
            }
            // The highlight is cleared before re-matching so an earlier selection is not shown
            // when nothing matches now.
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            // The loop does not break. If several entries share the same number, the last match
            // keeps the highlight and calculateMakeFee runs once per match.
            for(int i=0;i<mPillWeightList.size();i++){
                if(mPillWeightList.get(i).getNum()==pill_specification){
                    pillWeightAdapter.setPostion(i);
                    pillWeightPos=i;
                    calculateMakeFee(shopInfo.getMake_price());
                }
            }

            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            // Unlike the paste branch, this branch uses getTotalDrugWeight here rather than
            // getTotalDrugWeightWithoutHelp.
            float totaldrugWeight = getTotalDrugWeight();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugWeight < mMinNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            // A pill weight of 0 means none is selected. The estimate is hidden, and this branch
            // also keeps pill_specification out of the divisions below.
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Pill amounts are truncated, not rounded up as in the paste branch. For example,
                // 600 g with rates 0.6–0.8 gives 360–480 g; at 6 per pill that is 60–80 pills; at
                // 2 doses of 3 pills (6 a day) it lasts 10–14 days.
                int outminweight = (int) (output_rate_min * totaldrugWeight);
                int outmaxweight = (int) (output_rate_max * totaldrugWeight);
                int minnum = (int) (outminweight / (double) pill_specification);
                int maxnum = (int) (outmaxweight / (double) pill_specification);
                // Pills taken per day: doses per day times pills per dose.
                double everyweek = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                minuse = (int) (Math.ceil(minnum / (double) everyweek));
                maxuse = (int) (Math.ceil(maxnum / (double) everyweek));
                // The day range is stored on the usage object as well as shown.
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + outminweight + "-" + outmaxweight + "g，大约" + minnum + "-" + maxnum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        } else {
            // Defaults for a new pill usage are no pill weight, 1 dose a day and 3 pills per dose.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification=0;
            drugUsageJson.setPill_specification(0);
            List<PillWeightListBean> list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (list != null) {
                mPillWeightList.addAll(list);
            }
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float totaldrugWeight = getTotalDrugWeight();
            MinNumListBean mMinNumListBean = shopInfo.getMin_num_list();
            if (totaldrugWeight < mMinNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + mMinNumListBean.getWeight() + "g，当前重量" + totaldrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDose_per_time(3);
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int outminweight = (int) (output_rate_min * totaldrugWeight);
                int outmaxweight = (int) (output_rate_max * totaldrugWeight);
                int minnum = (int) (outminweight / (double) pill_specification);
                int maxnum = (int) (outmaxweight / (double) pill_specification);
                double everyweek = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                minuse = (int) (Math.ceil(minnum / (double) everyweek));
                maxuse = (int) (Math.ceil(maxnum / (double) everyweek));
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + outminweight + "-" + outmaxweight + "g，大约" + minnum + "-" + maxnum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        }
    }

}
