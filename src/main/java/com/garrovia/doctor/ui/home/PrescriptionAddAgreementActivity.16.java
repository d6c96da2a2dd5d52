package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import java.util.List;

/**
 * Usage screen for a prescription. It shows yield, package count and day estimates based on the
 * chosen pharmacy in shopInfo, and keeps the entered usage in drugUsageJson.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter>
        implements PrescriptionAddAgreementContract.View {

    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;

    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;


    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;

    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;

    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;

    private int drugNum;
    private PillWeightAdapter pillWeightAdapter;
    private PackagingListBean packinglistSelect;


    /**
     * -1 means no pill weight is selected.
     */
    private int pillWeightPos = -1;

    /**
     * Fills the pill usage section. It reads the saved drugUsageJson when one exists; otherwise it
     * creates one with defaults. Both paths check the herb weight against the pharmacy minimum and
     * work out the day range from the output rates.
     */
    private void operateMiWan() {
        // A non-null usage means the screen is being opened again with saved values, so the fields
        // are restored from it instead of from defaults.
        if (drugUsageJson != null) {
            //   再次重新进入
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);

            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_specification = drugUsageJson.getPill_specification();
            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list != null)
                mPillWeightList.addAll(pill_weight_list);
            // Clear the highlight before searching, so no earlier row stays selected when no
            // weight matches.
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();
            for (int i = 0; i < mPillWeightList.size(); i++) {
                // There is no break, so if several weights match, the last index is selected and
                // calculateMakeFee runs once per match.
                if (mPillWeightList.get(i).getNum() == pill_specification) {
                    pillWeightAdapter.setPostion(i);
                    pillWeightPos = i;
                    calculateMakeFee(shopInfo.getMake_price());
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float weight = getTotalDrugWeight();

            float mGrainsPerDose = (float) weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            // A pill_specification of 0 means no pill weight has been chosen; this branch hides
            // the estimate row, and the divisions by pill_specification only run in the other
            // branch.
            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);
            } else {

                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                // The int cast truncates here, while the paste path rounds the same product up
                // with Math.ceil.
                int minWeight = (int) (minOutputRate * mGrainsPerDose);
                int maxWeight = (int) (maxOutputRate * mGrainsPerDose);
                int minNum = minWeight / pill_specification;
                int maxNum = maxWeight / pill_specification;

                // Held as a double so minNum / oneDayUse divides in floating point and Math.ceil
                // can round a part day up to a whole day. Example: 100 g of herbs at rates 0.8-1.0
                // gives 80-100 g; at 5 g per pill that is 16-20 pills; 1 dose a day of 3 pills
                // gives ceil(16/3)=6 to ceil(20/3)=7 days.
                double oneDayUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();   // 每天服用颗数
                minuse = (int) Math.ceil(minNum / oneDayUse);
                maxuse = (int) Math.ceil(maxNum / oneDayUse);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);


                usageLayoutThreeDec.setText("出丸量约" + minWeight + "-" + maxWeight + "g，大约" + minNum + "-" + maxNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }

            //   第一次进入时
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.VISIBLE);
            usageLayoutrLayoutThree3Line.setVisibility(View.VISIBLE);

            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // A new usage always starts with no pill weight, so the pill_specification == 0 branch
            // below is the one taken.
            pill_specification = 0;
            drugUsageJson.setPill_specification(pill_specification);

            List<PillWeightListBean> pill_weight_list = shopInfo.getPill_weight_list();
            mPillWeightList.clear();
            if (pill_weight_list != null)
                mPillWeightList.addAll(pill_weight_list);
            pillWeightAdapter.setPostion(-1);
            pillWeightAdapter.notifyDataSetChanged();

            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            float weight = getTotalDrugWeight();

            float mGrainsPerDose = (float) weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Defaults for a new usage: one dose a day, three pills per dose.
            drugUsageJson.setDose_per_time(3);
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");

            if (pill_specification == 0) {
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, true, false);

            } else {

                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                int minWeight = (int) (minOutputRate * mGrainsPerDose);
                int maxWeight = (int) (maxOutputRate * mGrainsPerDose);
                int minNum = minWeight / pill_specification;
                int maxNum = maxWeight / pill_specification;

                double oneDayUse = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();   // 每天服用颗数
                minuse = (int) Math.ceil(minNum / oneDayUse);
                maxuse = (int) Math.ceil(maxNum / oneDayUse);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + minWeight + "-" + maxWeight + "g，大约" + minNum + "-" + maxNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                usageLayoutThree5.setVisibility(View.VISIBLE);
                setAfter(minuse, minuse, true, false);
            }
        }
    }

    // 克粒机、高方的用法展示
    private void operateKeLiJiGaofang() {
        if (drugUsageJson != null) {

            //   再次重新进入
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;

            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            // packing_type 0 means no packaging has been chosen: the packaging rows stay hidden,
            // "请选择" is shown and only the minimum weight is checked.
            if (drugUsageJson.getPacking_type() == 0) {
                //  包装方式为空
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float weight = getTotalDrugWeightWithoutHelp();

                float mGrainsPerDose = (float) weight;

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (mGrainsPerDose < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                List<PackagingListBean> packagingList = shopInfo.getPackaging_list();
                for (int i = 0; i < packagingList.size(); i++) {
                    if (packagingList.get(i).getId() == drugUsageJson.getPacking_id()) {
                        // There is no break, so the last matching id wins. A match is only ever
                        // assigned here, so without one the field keeps the value from an earlier
                        // call.
                        packinglistSelect = packagingList.get(i);
                    }
                }
                // With no match and no earlier value, the first package is the default. If the
                // list is empty the field stays null.
                if (packinglistSelect == null && packagingList.size() > 0) {
                    packinglistSelect = packagingList.get(0);
                }
                // 设置包装输入框展示
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                //  设置辅助药信息
                if (mHelpDrugList.size() > 0) setDrugHelpTxt();

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");           // 设置包装量
                // 展示出服量
                float mGrainsPerDose = (float) getTotalDrugWeightWithoutHelp();
                float minOutputRate = shopInfo.getOutput_rate_min();
                float maxOutputRate = shopInfo.getOutput_rate_max();

                int minWeight = (int) Math.ceil(mGrainsPerDose * minOutputRate);
                int maxWeight = (int) Math.ceil(mGrainsPerDose * maxOutputRate);
                // A package size of 0 or less falls back to 1, so the division below never divides
                // by zero.
                int per_packageWeight = packinglistSelect.getNum() > 0 ? packinglistSelect.getNum() : 1;
                // Rounds up, so a part package counts as a whole one. Example: 100 g at rates
                // 0.5-0.6 gives 50-60 g; 10 g packages give 5-6; pack_num 1 times doses_num 2 is 2
                // a day, so ceil(2.5)=3 to 3 days.
                int minPrepareNum = (int) Math.ceil(minWeight / (double) per_packageWeight);
                int maxPrepareNum = (int) Math.ceil(maxWeight / (double) per_packageWeight);

                String packageType = packinglistSelect.getUnit();

                int totalNum = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();  // 每日用量

                // Cleared before it is rebuilt below, where it takes the same text as the yield
                // note shown in usageLayoutTwo4_1.
                weight_remark_tip = "";

                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // If pack_num or doses_num is 0, totalNum is 0: a nonzero count divided by 0.0 is
                // Infinity, and the int cast turns it into Integer.MAX_VALUE days.
                int minUseDay = (int) Math.ceil(minPrepareNum / (double) totalNum);
                int maxUseDay = (int) Math.ceil(maxPrepareNum / (double) totalNum);
                // 自动计算服用天数范围
                usageLayoutTwoDec.setText("预计出" + minPrepareNum + packageType + "-" + maxPrepareNum + packageType + ",预计可服用" + minUseDay + "天~" + maxUseDay + "天");
                // Keeps the same text as the label above, so the estimate can be used later
                // without reading the view again.
                predict_time_tip = "预计出" + minPrepareNum + packageType + "-" + maxPrepareNum + packageType + ",预计可服用" + minUseDay + "天~" + maxUseDay + "天";

                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Only types 1, 2 and 3 set a unit; any other value leaves the unit label with its
                // earlier text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // 出膏量提示
                String remakText = weight_remark_tip = "注：药材总重量为" + mGrainsPerDose + "克，预计出膏:" + minWeight + "g~" + maxWeight + "g(出膏率占药材总重的" + ((int) (minOutputRate * 100)) + "%~" + ((int) (maxOutputRate * 100)) + "%)";
                usageLayoutTwo4_1.setText(remakText);

                float weight = getTotalDrugWeightWithoutHelp();

                float mGrainsPerDose2 = (float) weight;

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (mGrainsPerDose2 < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose2 + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }

            }

        } else {
            //第一次进入时
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);     //  初次进入默认1料
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();

            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            float weight = getTotalDrugWeightWithoutHelp();

            float mGrainsPerDose = (float) weight;

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (mGrainsPerDose < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + mGrainsPerDose + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        // Runs on both the re-entry path and the first-entry path, after the section has been
        // filled.
        setAfter(30, 6, false, false);
    }


    private List<PillWeightListBean> mPillWeightList;

    private DrugClassifyPharmacyBean shopInfo; /*所选商家信息*/

    private int pill_specification;   // 丸重规格（g）

    /**
     * Rounded-up day counts from the last pill estimate; they are also written to drugUsageJson as
     * min_time and max_time.
     */
    private int minuse;
    private int maxuse;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private String weight_remark_tip = "", predict_time_tip = "";

}
