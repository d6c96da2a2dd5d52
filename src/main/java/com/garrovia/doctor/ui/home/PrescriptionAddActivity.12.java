package com.garrovia.doctor.ui.home;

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
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import java.util.List;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {


    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;//包装方式
    private DrugClassifyPharmacyBean shopInfo;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;//总数量
    private int drugNum;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;//高方
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;//高方
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;//高方
    private String predict_time_tip = "";//描述
    private String weight_remark_tip = "";//重量说明
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;//高方
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;//高方
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;//包装数量
    private PackagingListBean packinglistSelect;//包装
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;//高方
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;//高方
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;//高方
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//高方
    private PrescriptionDetailDrugUsageJson drugUsageJson;


    /**
     * Fills the 高方 usage section from drugUsageJson. packing_type 0 means no packing method has
     * been chosen, so the dose and yield rows are hidden and only the minimum-weight check runs.
     */
    private void operateGaoFang() {
        if (drugUsageJson != null) {
            // A stored count of 0 is raised to 1, so the total-number field never shows 0.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");
            if (drugUsageJson.getPacking_type() == 0) {//未选择包装方式
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                float min_input_num = getTotalDrugWeightWithoutHelp();
                //展示最小重量限制
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // The check uses the weight without the helper herbs. The warning appears only
                // when that weight is strictly below the shop minimum.
                if (min_input_num < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + min_input_num + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                //设置当前选择哪个包装
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                for (int j = 0; j < packaging_list.size(); j++) {
                    // If several entries share the id, the last match wins.
                    if (packaging_list.get(j).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaging_list.get(j);
                    }
                }
                // If no entry matches the stored packing id, the first packaging option is used
                // instead.
                if (packinglistSelect == null && packaging_list.size() > 0) {
                    packinglistSelect = packaging_list.get(0);
                }
                //设置包装方式
                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                //设置辅助药材
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();//辅助药材初始化赋值
                }
                //设置包装剂量
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                //设置描述
                //按出膏率计算出膏量
                float min_input_num = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yield is rounded up to whole grams. For example, 500g of herbs at rates 0.6 to
                // 0.8 gives 300 to 400g.
                int output_min = (int) Math.ceil(min_input_num * output_rate_min);
                int output_max = (int) Math.ceil(min_input_num * output_rate_max);
                int cur_weight = packinglistSelect.getNum();
                // A unit weight of 0 or less is treated as 1. Otherwise the division below gives
                // Infinity, which the int cast turns into Integer.MAX_VALUE.
                if (cur_weight <= 0) {
                    cur_weight = 1;
                }
                // Unit counts are rounded up. For example, 300 to 400g at 100g per unit gives 3 to
                // 4 units.
                int total_num_min = (int) Math.ceil(output_min / (double) cur_weight);
                int total_num_max = (int) Math.ceil(output_max / (double) cur_weight);
                String total_unit = packinglistSelect.getUnit();
                int day_eat = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();


                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // Days are rounded up. For example, 3 to 4 units with pack_num 1 and doses_num 2
                // (day_eat 2) gives 2 to 2 days.
                int predict_day_min = (int) Math.ceil(total_num_min / (double) day_eat);
                int predict_day_max = (int) Math.ceil(total_num_max / (double) day_eat);
                usageLayoutTwoDec.setText("预计出" + total_num_min + total_unit + "-" +
                        total_num_max + total_unit + ",预计可服用" + predict_day_min + "天~" + predict_day_max + "天");
                // Holds the same text as the description view, kept in the field.
                predict_time_tip = "预计出" + total_num_min + total_unit + "-" +
                        total_num_max + total_unit + ",预计可服用" + predict_day_min + "天~" + predict_day_max + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);
                // Only types 1, 2 and 3 set a unit label. Any other non-zero type leaves the
                // previous text.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // The percentages are cut down, not rounded, by the int cast. For example, a rate
                // of 0.655 shows as 65%.
                weight_remark_tip = "注：药材总重量为" + min_input_num + "克，预计出膏:" + output_min + "g~" + output_max + "g" +
                        "(出膏率占药材总重的" + (int) ((output_rate_min * 100)) + "%~" + (int) ((output_rate_max * 100)) + "%)";
                usageLayoutTwo4_1.setText(weight_remark_tip);
                //展示最小重量限制
                float min_input_weight_new = getTotalDrugWeightWithoutHelp();
                MinNumListBean min_num_list1 = shopInfo.getMin_num_list();
                if (min_input_weight_new < min_num_list1.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list1.getWeight() + "g，当前重量" + min_input_weight_new + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {
            // With no saved usage, a new one is created with count 1, so later code can read
            // drugUsageJson without a null check.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");


            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            // The warning is cleared first, then shown again below only if the weight is under the
            // minimum.
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");

            float min_input_num = getTotalDrugWeightWithoutHelp();
            //展示最小重量限制
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (min_input_num < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + min_input_num + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }
}
