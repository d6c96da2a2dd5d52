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
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

/**
 * Screen implementing PrescriptionAddContract.View. These methods lay out the usage panel for two
 * preparation modes and fill drugUsageJson with the counts the doctor sees.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter>
        implements PrescriptionAddContract.View {

    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;
    /**
     * These two strings are concatenated into changeTxt, so each must hold only its own part of
     * the label.
     */
    private String usageEveryStr = "";
    private String usageMakeStr = "";

    private int drugNum;

    /**
     * Divided by pack_num to get the price per pack, which is compared with the pharmacy's
     * condition money when choosing the decoction fee.
     */
    private float every_drug_fee;
    /**
     * Null means no usage has been saved yet. Both operate methods then create a new one and fill
     * it with defaults; otherwise they keep its values and normalise them.
     */
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    /**
     * Becomes 1 whenever external use is selected.
     */
    private int adviceDataType = 0;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;


    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;

    @BindView(R.id.act_p_usage_layoutone1)
    RelativeLayout usageLayoutOne1;  // 1内服外敷
    @BindView(R.id.act_p_usage_layoutone2)
    RelativeLayout usageLayoutOne2;
    @BindView(R.id.act_p_usage_layoutone3)
    RelativeLayout usageLayoutOne3;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;  // 4代煎费
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;  // 5总计出包数，预计可用数

    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;


    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;

    /**
     * Sets up the mode that uses hejian_fun. shopInfo, its min_num_list and its hejian_fun are
     * used without null checks. Each hejian_fun flag enables a choice only when it equals 1.
     */
    private void operateHeJianKeLi() {
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);
        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");
        usageLayoutOne5.setVisibility(View.GONE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external choice is offered only when the pharmacy's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }
        if (drugUsageJson != null) {
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                // Saved dosage_type 0 is internal use; any other value is shown as external use.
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
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }
            // This mode always resets decoction type to 0. The adapter gets the same value so the
            // list and the json agree.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // drugNum must hold the saved number before setAfter reads it below.
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            if (hejian_fun.getPack_num() == 1) {
                // The saved count goes through getUsagePack_num and is stored back, so the json
                // holds exactly what the label shows.
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                // When the pharmacy offers no pack count, it is fixed at 1, so total packs equal
                // the number of doses.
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
                drugUsageJson.setDoses_time_num(1);
            }
            // When neither pack count nor per-time count is offered, no pack or day estimate is
            // shown (layoutOne5 stays hidden). setAfter gets drugNum and drugNum + 3 instead of a
            // day count.
            if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                setAfter(drugNum + 3, drugNum, true, false);
            } else {
                // Total packs = doses × packs per dose. For example, 7 doses × 2 packs = 14 packs.
                int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                // The cast keeps the division from truncating before ceil. With 3 times a day at 1
                // pack each, 14 / 3 = 4.67 rounds up to 5 days, where int division would give 4.
                int after2 = (int) Math.ceil((double) (after1)
                        / (drugUsageJson.getDoses_num()
                        * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");
                setAfter(after2 + 3, after2, true, false);
            }
        } else {
            // There is no saved usage, so every count starts from the pharmacy defaults.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0); // 默认内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";

                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter
                        .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            // Called before the number is read for the total field and the estimates.
            setDrugNumber();

            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            if (hejian_fun.getPack_num() == 1) {
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            } else {
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }
            // The per-day count is always shown in this mode, even when the two pack choices are
            // hidden.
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
            if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                setAfter(drugNum + 3, drugNum, true, false);
            } else {
                int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int after2 = (int) Math.ceil((double) (after1)
                        / (drugUsageJson.getDoses_num()
                        * drugUsageJson.getDoses_time_num()));
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");
                setAfter(after2 + 3, after2, true, false);
            }
        }

    }

    /**
     * Sets up the mode with fixed choices. The internal/external selector, the pack rows and the
     * estimate row are always visible, and the decoction-fee row depends on make_price. shopInfo
     * and make_price are used without null checks.
     */
    private void operateNongSuoTangJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        // The estimate row ends up visible, although it was hidden a few lines above.
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) { // 内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                changeTxt.setText("内服");

            } else { // 外用
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr);
            }

            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // All three counts are normalised before any label or estimate uses them.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            changeTxt.setText(usageEveryStr);


            // The specification is chosen in this order: the saved value, then the default, then
            // the last packaging entry, then none.
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    if (packaging_list != null && packaging_list.size() > 0) {
                        // The last entry of the pharmacy's packaging list is the fallback.
                        PackagingListBean packagingListBean = packaging_list.get(packaging_list.size() - 1);
                        drugUsageJson.setSpecification(packagingListBean.getName());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    } else {
                        // With no packaging options, an empty specification is stored and the
                        // label shows "无规格".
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
            // The same estimate as the other mode. For example, 10 doses × 2 packs = 20 packs, and
            // at 2 × 1 packs a day that gives ceil(20 / 2) = 10 days.
            int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int after2 = (int) Math.ceil((double) (after1)
                    / (drugUsageJson.getDoses_num()
                    * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");

            setAfter(after2 + 3, after2, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
            // A make_price type of 0 means no decoction fee, so its row is hidden.
            if (make_price.getType() == 0) {
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A threshold below 0.001 counts as no threshold, avoiding an exact float
                // comparison with zero. The flat fee_1 then applies.
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else {
                    // The per-pack price decides the fee. For example, every_drug_fee 30 with 2
                    // packs gives 15 per pack. Against a condition of 20, fee_0 applies; at 20 or
                    // more, fee_1 applies.
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }
            }

        } else {
            // A new usage in this mode always defaults to internal use and decoction type 0.
            // Unlike the other mode, no hejian_fun flag is checked.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter
                    .setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            changeTxt.setText(usageEveryStr);


            // Called before the number is read for the total field and the estimates.
            setDrugNumber();

            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // Without a saved value, the fallback starts at the default specification.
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
            int after1 = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int after2 = (int) Math.ceil((double) (after1) / (drugUsageJson.getDoses_num() * drugUsageJson
                    .getDoses_time_num()));
            usageExplain2.setText("共计出" + after1 + "包,预计可服用" + after2 + "天");

            setAfter(after2 + 3, after2, true, false);

            // This uses the same fee rule as the saved-usage branch above.
            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
            if (make_price.getType() == 0) {
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else {
                    if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }
            }
        }
    }

}
