package com.garrovia.doctor.ui.home;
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
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter>
        implements PrescriptionAddAgreementContract.View {
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;
    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;

    private int drugNum;


    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private DrugClassifyPharmacyBean shopInfo;
    private PackagingListBean packinglistSelect;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private String predict_time_tip = "";
    private String weight_remark_tip = "";

    /**
     * Fills the usage panel from drugUsageJson, or creates a default usage with quantity 1 when
     * none is set. Requires shopInfo and its min-num list to be non-null.
     */
    private void operateGaoFang() {
        MinNumListBean minNumList;
        if (drugUsageJson != null) {

            // A stored quantity of 0 is written back as 1, so the total field never shows 0.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            // Packing type 0 means no packing is chosen, so only the minimum-weight check is
            // shown.
            if (drugUsageJson.getPacking_type() == 0) {//配伍包装方式，不选择默认不选
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");
                //起配最小

                float weight = getTotalDrugWeightWithoutHelp();
                minNumList = this.shopInfo.getMin_num_list();
                // The warning shows only when the weight is strictly below the minimum. An equal
                // weight hides it.
                if (weight < minNumList.getWeight()) {
                    //显示最小提示
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                            + "g，当前重量" + weight + "g");

                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            } else {
                //处理包装方式
                List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                // If several entries share the id, the last match wins.
                for (int i = 0; i < packagingListBeans.size(); i++) {
                    if (packagingListBeans.get(i).getId() == drugUsageJson.getPacking_id()) {
                        this.packinglistSelect = packagingListBeans.get(i);
                    }
                }
                // When no id matches and the list is not empty, the first packaging entry is used.
                if (packinglistSelect == null && packagingListBeans.size() > 0) {
                    packinglistSelect = packagingListBeans.get(0);
                }

                usageLayoutTwo5.setVisibility(View.VISIBLE);
                usagePackMethod.setText(drugUsageJson.getPacking_modes());
                // mHelpDrugList must be non-null here. The helper text is set only when it has
                // entries.
                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }
                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                //药材总重量（不含辅料）
                float weight = getTotalDrugWeightWithoutHelp();
                //出成率
                float yieldMinRate = shopInfo.getOutput_rate_min();
                float yieldMaxRate = shopInfo.getOutput_rate_max();

                // Gram yield is rounded up. For example, 1000g of herbs at rates 0.5 and 0.6 gives
                // 500g to 600g.
                int yieldMinGram = (int) (Math.ceil(weight * yieldMinRate));
                int yieldMaxGram = (int) (Math.ceil(weight * yieldMaxRate));
                //预计出的包装数

                int num = packinglistSelect.getNum();
                // A zero or negative per-pack amount is treated as 1, so the bag count never
                // divides by it.
                if (num <= 0) {
                    num = 1;
                }
                // Bag counts are rounded up. For example, 500g at 15 per pack gives ceil(33.3),
                // which is 34.
                int yieldMinBag = (int) (Math.ceil(yieldMinGram / (double) num));
                int yieldMaxBag = (int) (Math.ceil(yieldMaxGram / (double) num));
                //提示单位
                String unit = packinglistSelect.getUnit();

                //天数

                int dayPack = (drugUsageJson.getPack_num() * drugUsageJson.getDoses_num());

                // Days are bags divided by packs per day (pack_num times doses_num), rounded up.
                // For example, 34 bags at 1 pack twice a day gives 17 days.
                int yieldMinDay = (int) Math.ceil((double)yieldMinBag / dayPack);
                int yieldMaxDay = (int) Math.ceil((double)yieldMaxBag / dayPack);

                //显示提示
                weight_remark_tip = "";
                usageLayoutTwo4.setVisibility(View.VISIBLE);
                usageLayoutTwoDec.setText("预计出" + yieldMinBag + unit
                        + "-" + yieldMaxBag + unit
                        + "," + "预计可服用" + yieldMinDay + "天~" + yieldMaxDay + "天");
                // Holds the same text that is displayed just above.
                predict_time_tip = "预计出" + yieldMinBag + unit
                        + "-" + yieldMaxBag + unit
                        + "," + "预计可服用" + yieldMinDay + "天~" + yieldMaxDay + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Only types 1 to 3 set the unit label. Any other non-zero type leaves the label
                // unchanged.
                if (drugUsageJson.getPacking_type() == 1)
                    usageLayoutTwoEveryNumUnit.setText("包");
                else if (drugUsageJson.getPacking_type() == 2)
                    usageLayoutTwoEveryNumUnit.setText("片");
                else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // Rates are shown as truncated percentages. For example, 0.555 is shown as 55%.
                weight_remark_tip = "注：药材总重量为" + weight + "克，预计出膏:" + yieldMinGram + "g~" + yieldMaxGram +
                        "g(出膏率占药材总重的" + (int) (yieldMinRate * 100) + "%~" + (int) (yieldMaxRate * 100) + "%)";

                usageLayoutTwo4_1.setText(weight_remark_tip);
                //起配最小

                weight = getTotalDrugWeightWithoutHelp();
                minNumList = this.shopInfo.getMin_num_list();
                if (weight < minNumList.getWeight()) {
                    //显示最小提示
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                            + "g，当前重量" + weight + "g");

                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }
        } else {//初始化数据
            // With no usage yet, a fresh one with quantity 1 is created and every optional row is
            // hidden before the minimum check.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;
            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText(drugUsageJson.getNumber() + "");

            //全部隐藏
            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);

            usagePackMethod.setText("请选择");

            //起配最小

            float weight = getTotalDrugWeightWithoutHelp();
            minNumList = this.shopInfo.getMin_num_list();
            if (weight < minNumList.getWeight()) {
                //显示最小提示
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + minNumList.getWeight()
                        + "g，当前重量" + weight + "g");

            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }
        }
        setAfter(30, 6, false, false);
    }

}
