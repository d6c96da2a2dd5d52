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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

/**
 * Screen for entering how a prescription is used. It covers internal or external use, the
 * decoction choice, packs per dose, doses per day and the dose count, and keeps drugUsageJson and
 * the item adapter in step with what is shown.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    private String usageEveryStr = "";
    private String usageMakeStr = "";
    private int adviceDataType = 0;//0 内服   1外用
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    private int drugNum;
    private DrugClassifyPharmacyBean shopInfo;
    private float every_drug_fee;
    private int drug_classify_id;
    private int group_id;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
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
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;

    /**
     * Sets up the usage panel with the decoction choice hidden. Decoction type is always forced to
     * 0, both on drugUsageJson and on the adapter, whatever value was saved. When drugUsageJson is
     * null, a new one is built from the defaults.
     */
    private void operateKeLiJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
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
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // This overrides any saved decoction type, so the adapter is told the same value right
            // after.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            // Saved pack and dose values are passed through the getUsage helpers and written back
            // before they are displayed or used in the totals below.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // The cast to double keeps the division from truncating before ceil rounds up. For
            // example, 7 doses of 2 packs is 14 packs; at 3 times a day, 1 pack each, 14 / 3 =
            // 4.67, so 5 days.
            int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
            // The first argument is always three more than the day count passed second.
            setAfter(3 + total_day, total_day, true, false);
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";

            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            usageMakeStr = "";
            changeTxt.setText(usageEveryStr + usageMakeStr);

            // The number must be set before it is read for the total field just below.
            setDrugNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
            setAfter(3 + total_day, total_day, true, false);
        }
    }

    /**
     * Sets up the usage panel together with the decoction choice. When drugUsageJson already
     * exists, its dosage and decoction types decide which options are highlighted and which rows
     * show. Otherwise a fresh internal-use entry with no decoction chosen is created.
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // This text is rebuilt again once the decoction branch below has set usageMakeStr,
                // so the final label combines both parts, such as "内服，代煎".
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // Pack and dose values are normalised here before any of the branches below reads them
            // for totals.
            usageMakelayout.setVisibility(View.VISIBLE);
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            usageTotalnumTxt.setText("" + drugUsageJson.getNumber());
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // The adapter receives the saved decoction type, including -1, so its items match the
            // option highlighted below.
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
            // decoction type: -1 not chosen, 0 decocted by the pharmacy, otherwise not decocted
            if (drugUsageJson.getDecoction_type() == -1) {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.GONE);
                // With no decoction chosen, the dose count is shown read-only and the day count
                // equals the number of doses.
                usageTotalnumTxt.setVisibility(View.VISIBLE);
                setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
            } else if (drugUsageJson.getDecoction_type() == 0) {
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                // The special decoction options appear only when a positive group_id is set.
                // Otherwise they are reset.
                if (group_id > 0) {
                    showSpecialDecoction();
                } else {
                    resetSpecialDecoction();
                }
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);

                // The specification falls back in this order: the saved value, then the default,
                // then the last packaging entry of the shop, then an empty string shown as "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if (TextUtils.isEmpty(getDefaulSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            PackagingListBean packaging = packaging_list.get(packaging_list.size() - 1);
                            drugUsageJson.setSpecification(packaging.getName());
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
                usageEverylayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                int total_number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                // Same rounding as the plain case: a partial last day counts as a whole day, so 14
                // packs at 3 per day gives 5, not 4.
                int total_day = (int) Math.ceil((double) total_number / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出" + total_number + "包,预计可服用" + total_day + "天");
                setAfter(3 + total_day, total_day, true, false);
                // shopInfo and its make price are read here without a null check, so they must be
                // present whenever decoction type 0 is shown.
                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                // Type 0 hides the fee line completely; any other type shows a fee text built from
                // the thresholds below.
                if (make_price.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A condition under 0.001 counts as no price threshold, so only fee_1 is
                    // quoted. The tolerance avoids an exact float comparison with zero.
                    if (make_price.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                    } else {
                        // The price per pack is every_drug_fee split over pack_num. For example,
                        // 30 over 2 packs is 15; with a condition of 20 that falls below, so fee_0
                        // is shown, and a price at or above the condition shows fee_1.
                        if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                            usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                        } else {
                            usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                        }
                    }
                }
            } else {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                // Without decoction the count stays editable, but pack rows are hidden and one
                // dose counts as one day.
                setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
            }
            // Runs for every saved decoction type, but only when drugUsageJson already existed.
            showDJPrompt();
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";

            // A new entry starts with no decoction chosen, so neither make option is highlighted.
            drugUsageJson.setDecoction_type(-1);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
            usageMake1.setTextColor(Color.parseColor("#cc333333"));
            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMake2.setTextColor(Color.parseColor("#cc333333"));
            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMakeStr = "";

            usageMakelayout.setVisibility(View.VISIBLE);
            usageMakeSpecificationlayout.setVisibility(View.GONE);
            resetSpecialDecoction();
            usagePacktimeLayout.setVisibility(View.GONE);
            usageEverylayout.setVisibility(View.GONE);
            changeTxt.setText(usageEveryStr + usageMakeStr);

            // The number must be set before both count fields copy it.
            setDrugNumber();
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText("" + drugUsageJson.getNumber());
            usageTotalnumTxt.setText("" + drugUsageJson.getNumber());

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // The specification is resolved even though its row is hidden, using the same fallback
            // as the decocted case.
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    PackagingListBean packaging = packaging_list.get(packaging_list.size() - 1);
                    drugUsageJson.setSpecification(packaging.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }
            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }

            setAfter(3 + drugUsageJson.getNumber(), drugUsageJson.getNumber(), true, false);
        }
    }
}
