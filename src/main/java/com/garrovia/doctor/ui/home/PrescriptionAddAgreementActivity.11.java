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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

/**
 * Screen for adding an agreement prescription. The operate methods below switch the usage form
 * between two layouts and keep drugUsageJson, the adapter and the summary texts consistent with
 * each other.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    /**
     * Dereferenced without a null check in operateYinPian (packaging list, make price), so it must
     * be set before that method runs.
     */
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    /**
     * drugNum is copied from drugUsageJson only when a stored usage exists. The null branches
     * leave it untouched.
     */
    private int drug_classify_id, drugNum;
    /**
     * Used as the dividend for the per-bag price that picks between fee_0 and fee_1.
     */
    private float every_drug_fee;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;



    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;

    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;

    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;

    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;

    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;

    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;


    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;

    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;

    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;

    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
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
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;

    private String usageEveryStr = "";
    private String usageMakeStr = "";



    /**
     * Starts at 0. Only the external-use branches below set it, and they set it to 1.
     */
    private int adviceDataType = 0;

    /**
     * Shows the packet-based layout. The decoction choice is hidden, and decoction_type is always
     * forced to 0 in both branches.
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
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);
        //判断是内服or外用
        if (drugUsageJson != null) {
            // Dosage type 0 highlights the internal button. Any other value is treated as external
            // use.
            if (drugUsageJson.getDosage_type() == 0) {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                // usageMakeStr is not reset in this branch, so the label keeps whatever suffix a
                // previous call left.
                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);

            } else {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageEveryStr = "外用";

                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // Overrides any stored decoction type. The adapter gets the same 0 so it matches the
            // JSON.
            drugUsageJson.setDecoction_type(0);

            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            // Stored values are passed through the same getUsage* normalisers as the defaults
            // before they are displayed or used below.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            // Total bags = dose count × bags per dose.
            int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            // Forcing double division lets ceil count a partly used day. Example: 7 doses × 2 bags
            // = 14 bags. At 3 times a day, 1 bag each, ceil(14 / 3) = 5 days.
            int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
            // The first argument is always the estimated days plus 3, the second the estimate
            // itself.
            setAfter(daysNum + 3, daysNum, true, false);
        } else {
            // No stored usage, so a fresh one is built from defaults, starting as internal use.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            //默认是内服
            drugUsageJson.setDosage_type(0);
            //添加效果
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    0);
            usageMakeStr = "";
            changeTxt.setText(usageEveryStr + usageMakeStr);

            // Must run before getNumber is read on the new object.
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
            setAfter(daysNum + 3, daysNum, true, false);
        }
    }

    /**
     * Shows the layout with a decoction choice. decoction_type -1 means neither button is picked,
     * 0 means usageMake1 (代煎), and any other value means usageMake2 (不代煎).
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);

        if (drugUsageJson != null) {
            if (drugUsageJson.getDosage_type() == 0) {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                usageEveryStr = "内服";
                changeTxt.setText(usageEveryStr + usageMakeStr);

            } else {
                //添加效果
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageEveryStr = "外用";

                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // Only this layout shows the decoction buttons.
            usageMakelayout.setVisibility(View.VISIBLE);

            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));


            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            // Both the editable and the read-only count get the value because the branches below
            // decide which one is visible.
            usageTotalnumTxt.setText(drugUsageJson.getNumber() + "");

            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");


            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(
                    drug_classify_id,
                    drugUsageJson.getDecoction_type());

            // Nothing picked yet: both buttons are grey, and the count is read-only with no packet
            // rows.
            if (drugUsageJson.getDecoction_type() == -1) {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);


                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);


                usageMakeSpecificationlayout.setVisibility(View.GONE);
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                usageTotalnum.setVisibility(View.GONE);
                usageTotalnumTxt.setVisibility(View.VISIBLE);

                // Without decoction the estimate is one day per dose, so days equal the dose
                // count.
                int daysNum = drugUsageJson.getNumber() + 3;
                setAfter(daysNum, drugUsageJson.getNumber(), true, false);


            } else if (drugUsageJson.getDecoction_type() == 0) {
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);

                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                usagePacktimeLayout.setVisibility(View.VISIBLE);

                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);

                // Specification fallback order: stored value, then the default, then the last
                // entry of the shop's packaging list. If that list is empty, it is stored as ""
                // and shown as "无规格".
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if (TextUtils.isEmpty(getDefaulSpecification())) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        if (packaging_list != null && packaging_list.size() > 0) {
                            //默认选择了 最后一个
                            PackagingListBean bean = packaging_list.get(packaging_list.size() - 1);
                            drugUsageJson.setSpecification(bean.getName());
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
                // Same packet arithmetic as operateKeLiJi. Example: 5 doses × 2 bags = 10 bags. At
                // 2 times a day, 1 bag each, that is 5 days.
                int totalNum = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                int daysNum = (int) Math.ceil((totalNum * 1.0) / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出" + totalNum + "包,预计可服用" + daysNum + "天");
                setAfter(daysNum + 3, daysNum, true, false);

                // make_price is read without a null check. Type 0 hides the decoction fee row.
                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                if (make_price.getType() == 0) {
                    usageLayoutOne4.setVisibility(View.GONE);
                } else {
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A condition below 0.001 counts as no threshold, so the flat fee_1 applies.
                    if (make_price.getCondition_money() < 0.001) {
                        usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                    } else if ((every_drug_fee / drugUsageJson.getPack_num()) < make_price.getCondition_money()) {
                        usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                    } else {
                        usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                    }
                }

            } else {
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);


                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                // Not decocted: as in the -1 case, days equal the dose count.
                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
            }

            // Only the stored-usage branch reaches this call. The fresh branch below does not.
            showDJPrompt();

        } else {
            // A fresh usage starts with no decoction choice (-1), unlike operateKeLiJi, which
            // starts at 0.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            //默认是内服
            drugUsageJson.setDosage_type(0);
            //添加效果
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            drugUsageJson.setDecoction_type(-1);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);

            usageMake1.setTextColor(Color.parseColor("#cc333333"));
            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageMake2.setTextColor(Color.parseColor("#cc333333"));
            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            //不代煎时，无规格 代煎时有规格
            usageMakeStr = "";
            usageMakelayout.setVisibility(View.VISIBLE);
            usageMakeSpecificationlayout.setVisibility(View.GONE);

            usagePacktimeLayout.setVisibility(View.GONE);
            usageEverylayout.setVisibility(View.GONE);

            changeTxt.setText(usageEveryStr + usageMakeStr);

            // setDrugNumber must come before the count fields read getNumber.
            setDrugNumber();
            // The count is read-only until a decoction mode is picked, matching the -1 branch
            // above.
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageTotalnumTxt.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));

            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            // The specification is filled in now with the same fallback order, although its layout
            // stays hidden in this state.
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                if (packaging_list != null && packaging_list.size() > 0) {
                    //默认选择了 最后一个
                    PackagingListBean bean = packaging_list.get(packaging_list.size() - 1);
                    drugUsageJson.setSpecification(bean.getName());
                    usageMakenum.setText(drugUsageJson.getSpecification());
                } else {
                    drugUsageJson.setSpecification("");
                    usageMakenum.setText("无规格");
                }

            } else {
                drugUsageJson.setSpecification(getDefaulSpecification());
                usageMakenum.setText(drugUsageJson.getSpecification());
            }
            // With no decoction chosen, the estimate is the dose count, plus 3 for the first
            // argument.
            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);

        }
    }

}
