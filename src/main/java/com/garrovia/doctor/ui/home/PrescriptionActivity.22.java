package com.garrovia.doctor.ui.home;

import android.graphics.Color;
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
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;

    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;

    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;

    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;


    @BindView(R.id.act_p_usage_layouttwo5)
    LinearLayout usageLayoutTwo5;
    @BindView(R.id.act_p_usage_packmethod)
    TextView usagePackMethod;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;

    @BindView(R.id.act_p_usage_layouttwo_daytime)
    TextView usageLayoutTwoDaytime;
    @BindView(R.id.act_p_usage_layouttwo_everynum)
    EditText usageLayoutTwoEveryNum;
    @BindView(R.id.act_p_usage_layouttwo_everynumunit)
    TextView usageLayoutTwoEveryNumUnit;
    @BindView(R.id.act_p_usage_layouttwo_totalnum)
    EditText usageLayouttwoTotalnum;

    @BindView(R.id.act_p_usage_layouttwo6)
    LinearLayout usageLayoutTwo6;
    @BindView(R.id.act_p_usage_layouttwo4)
    LinearLayout usageLayoutTwo4;
    @BindView(R.id.act_p_usage_layouttwo4_1)
    TextView usageLayoutTwo4_1;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;

    @BindView(R.id.act_p_usage_layouttwo_warn)
    LinearLayout usageLayoutTwoWarn;
    @BindView(R.id.act_p_usage_layouttwo_warn_dec)
    TextView usageLayoutTwoWarnDec;

    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;

    private int drugNum;
    private String usageEveryStr = "";
    private String usageMakeStr = "";
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int adviceDataType = 0;
    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private String predict_time_tip = "";
    private String weight_remark_tip = "";
    private PackagingListBean packinglistSelect;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    /**
     * Fills the second usage panel from drugUsageJson and shopInfo. When no usage exists yet, it
     * creates one with a dose count of 1 and shows only the packing prompt and the weight check.
     */
    private void operateKeLiJiGaofang() {

        if (drugUsageJson != null) {

            // A stored dose count of 0 is raised to 1 in the usage object itself, so the total
            // field never shows zero doses.
            if (drugUsageJson.getNumber() == 0) {
                drugUsageJson.setNumber(1);
                drugNum = 1;
            } else {
                drugNum = drugUsageJson.getNumber();
            }

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber());

            // Packing type 0 means no packing has been chosen. Only the prompt and the
            // minimum-weight check are shown, and no yield estimate is made.
            if (drugUsageJson.getPacking_type() == 0) {
                usageLayoutTwo4.setVisibility(View.GONE);
                usageLayoutTwo5.setVisibility(View.GONE);
                usageLayoutTwo6.setVisibility(View.GONE);
                usagePackMethod.setText("请选择");

                float weightNoHelp = getTotalDrugWeightWithoutHelp();

                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // The weight excludes helper drugs. Only a weight strictly below the shop minimum
                // shows the warning; an equal weight passes.
                if (weightNoHelp < min_num_list.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weightNoHelp + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }

            } else {

                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                // Picks the shop packaging whose id matches the saved packing_id. If several
                // entries share that id, the last one wins.
                for (int i = 0; i < packaging_list.size(); i++) {
                    if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                        packinglistSelect = packaging_list.get(i);
                    }
                }
                // If no id matches, the first packaging offered by the shop is used instead.
                if (packinglistSelect == null && packaging_list.size() > 0) {
                    packinglistSelect = packaging_list.get(0);
                }

                usageLayoutTwo5.setVisibility(View.VISIBLE);

                usagePackMethod.setText(drugUsageJson.getPacking_modes());

                if (mHelpDrugList.size() > 0) {
                    setDrugHelpTxt();
                }

                usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutTwoEveryNum.setText("" + drugUsageJson.getPack_num());

                float weightNoHelp = getTotalDrugWeightWithoutHelp();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Yield in grams is rounded up to a whole gram. For example, 300 g with rates 0.3
                // and 0.5 gives 90 and 150.
                int calcminmaxmin = (int) Math.ceil(weightNoHelp * output_rate_min);
                int calcminmaxmax = (int) Math.ceil(weightNoHelp * output_rate_max);

                int packNum = packinglistSelect.getNum();
                // A non-positive unit size is treated as 1, so the divisions below never divide by
                // zero.
                if (packNum <= 0) {
                    packNum = 1;
                }
                // The division is done in double so it is not truncated. A partial unit counts as
                // a whole one: 90 g / 10 per unit gives 9 units, and 150 g gives 15.
                int calcminmax_countMin = (int) Math.ceil(calcminmaxmin / (double) packNum);
                int calcminmax_countMax = (int) Math.ceil(calcminmaxmax / (double) packNum);

                String calcminmax_unit_name = packinglistSelect.getUnit();

                // Units taken per day are pack_num per dose times doses_num per day. For example,
                // 2 × 3 = 6.
                int calcminmaxday_min = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                weight_remark_tip = "";

                usageLayoutTwo4.setVisibility(View.VISIBLE);
                // Days are rounded up. With 9 to 15 units at 6 a day, this gives 2 to 3 days.
                int predict_pill_day_min = (int) Math.ceil(calcminmax_countMin / (double) calcminmaxday_min);
                int predict_pill_day_max = (int) Math.ceil(calcminmax_countMax / (double) calcminmaxday_min);

                usageLayoutTwoDec.setText("预计出" + calcminmax_countMin + calcminmax_unit_name + "-" + calcminmax_countMax + calcminmax_unit_name + ",预计可服用" + predict_pill_day_min + "天~" + predict_pill_day_max + "天");
                // The same estimate text is kept in predict_time_tip, apart from the view.
                predict_time_tip = "预计出" + calcminmax_countMin + calcminmax_unit_name + "-" + calcminmax_countMax + calcminmax_unit_name + ",预计可服用" + predict_pill_day_min + "天~" + predict_pill_day_max + "天";
                usageLayoutTwo6.setVisibility(View.VISIBLE);

                // Packing types 1, 2 and 3 set the per-dose unit label. Any other type leaves the
                // label as it was.
                if (drugUsageJson.getPacking_type() == 1) {
                    usageLayoutTwoEveryNumUnit.setText("包");
                } else if (drugUsageJson.getPacking_type() == 2) {
                    usageLayoutTwoEveryNumUnit.setText("片");
                } else if (drugUsageJson.getPacking_type() == 3) {
                    usageLayoutTwoEveryNumUnit.setText("g");
                }

                // The rates are shown as percentages, truncated toward zero rather than rounded.
                weight_remark_tip = "注：药材总重量为" + weightNoHelp + "克(出膏率占药材总重的" + (int) (output_rate_min * 100) + "%~" + (int) (output_rate_max * 100) + "%)";

                usageLayoutTwo4_1.setText(weight_remark_tip);


                float weightNoHelpWarn = getTotalDrugWeightWithoutHelp();
                MinNumListBean min_num_listwarn = shopInfo.getMin_num_list();
                if (weightNoHelpWarn < min_num_listwarn.getWeight()) {
                    usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                    usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_listwarn.getWeight() + "g，当前重量" + weightNoHelpWarn + "g");
                } else {
                    usageLayoutTwoWarn.setVisibility(View.GONE);
                }
            }


        } else {
            // With no saved usage, a fresh one starts at a dose count of 1. The yield rows stay
            // hidden until a packing is chosen.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setNumber(1);
            drugNum = 1;

            drugNum = drugUsageJson.getNumber();
            usageLayouttwoTotalnum.setText("" + drugUsageJson.getNumber());

            usageLayoutTwo4.setVisibility(View.GONE);
            usageLayoutTwo5.setVisibility(View.GONE);
            usageLayoutTwo6.setVisibility(View.GONE);
            usageLayoutTwoWarn.setVisibility(View.GONE);
            usagePackMethod.setText("请选择");
            float weightNoHelp = getTotalDrugWeightWithoutHelp();

            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (weightNoHelp < min_num_list.getWeight()) {
                usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weightNoHelp + "g");
            } else {
                usageLayoutTwoWarn.setVisibility(View.GONE);
            }

        }

        setAfter(30, 6, false, false);
    }


    /**
     * Configures the usage panel for this form. The shop's hejian_fun flags decide which rows are
     * offered: 1 means the option is shown and editable. An option that is not offered is forced
     * to 1 in drugUsageJson, so it does not change the pack and day totals.
     */
    private void operateHeJianKeLi() {

        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);


        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        // Tells the user the shop's minimum dose count taken from min_num_list.
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");

        usageLayoutOne5.setVisibility(View.GONE);
        usageEverylayout.setVisibility(View.VISIBLE);

        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        // Special decoction settings are reset, because the make rows are hidden for this form.
        resetSpecialDecoction();

        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external toggle row appears only when the shop's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }

        if (drugUsageJson != null) {

            if (hejian_fun.getDosage_type() == 1) {

                usageLayoutOne1.setVisibility(View.VISIBLE);

                // A saved dosage_type of 0 selects internal use; any other value selects external
                // use. The selected button gets white text on the highlighted drawable, and the
                // other is greyed.
                if (drugUsageJson.getDosage_type() == 0) {
                    usageIn.setTextColor(Color.parseColor("#ffffff"));
                    usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageOut.setTextColor(Color.parseColor("#cc333333"));
                    usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageEveryStr = "内服";
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                } else {
                    usageIn.setTextColor(Color.parseColor("#cc333333"));
                    usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                    usageOut.setTextColor(Color.parseColor("#ffffff"));
                    usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                    usageEveryStr = "外用";
                    usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                    // External use also swaps the instruction hint and sets adviceDataType to 1.
                    adviceDataType = 1;
                    changeTxt.setText(usageEveryStr + usageMakeStr);

                }
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            // For a saved usage, the decoction type is always reset to 0, and the drug list
            // adapter is told so its items match.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());


            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                // Without a configurable pack count, one pack per dose is assumed.
                drugUsageJson.setPack_num(1);
            }

            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            if (hejian_fun.getDoses_time_num() == 1) {
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                usagePacktimeLayout.setVisibility(View.GONE);
                // Without a configurable per-time amount, one pack per time is assumed.
                drugUsageJson.setDoses_time_num(1);
            }

            // Totals are shown only when at least one pack option is configurable. Packs = doses ×
            // packs per dose. Days = packs / (times per day × packs per time), rounded up. For
            // example, 7 doses × 2 packs = 14; at 3 times a day, 1 pack each, that is 5 days.
            // setAfter then gets 8 and 5.
            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                int totalPack = (drugUsageJson.getNumber() * drugUsageJson.getPack_num());
                int totalday = (int) Math.ceil(totalPack / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + totalPack + "包,预计可服用" + totalday + "天");
                setAfter(totalday + 3, totalday, true, false);

            } else {
                // Otherwise the day span falls back to the dose count, again with 3 added for the
                // first argument.
                int setafter = drugNum + 3;
                setAfter(setafter, drugNum, true, false);
            }

        } else {

            // For a new usage, the dose count comes from setDrugNumber, and the pack,
            // times-per-day and per-time values come from the default getters. These values then
            // pass through the same getUsage helpers as saved values.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0);
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // The decoction type is reset here only when the toggle row is offered.
                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            setDrugNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());

            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            if (hejian_fun.getDoses_time_num() == 1) {
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            } else {
                usagePacktimeLayout.setVisibility(View.GONE);
                drugUsageJson.setDoses_time_num(1);
            }

            if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                int totalPack = (drugUsageJson.getNumber() * drugUsageJson.getPack_num());
                int totalday = (int) Math.ceil(totalPack / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + totalPack + "包,预计可服用" + totalday + "天");
                setAfter(totalday + 3, totalday, true, false);
            } else {
                int setafter = drugNum + 3;
                setAfter(setafter, drugNum, true, false);
            }

        }

    }
}
