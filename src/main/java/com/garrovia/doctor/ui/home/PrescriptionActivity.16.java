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
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

/**
 * Prescription usage form. The two setup methods bring the view buttons, drugUsageJson and the
 * drug adapter's decoction type into line with each other.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;//注意事项
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;//规格
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;//用法
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;//用法
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;//布局
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;//布局
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout; //布局
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;//布局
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
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;//1包
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;//5次
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;//2包
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;//代煎
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;//不代煎

    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    /**
     * Both strings are joined into changeTxt; usageMakeStr is empty until a decoction choice is
     * made.
     */
    private String usageEveryStr = "";//内服
    private String usageMakeStr = "";//代煎
    private int drug_classify_id;
    private DrugClassifyPharmacyBean shopInfo;

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    /**
     * Divided by pack_num to get the per-pack price that picks the decoction fee.
     */
    private float every_drug_fee;//每剂药的费用
    private int adviceDataType = 0;// 0医嘱注意事项   1用法说明
    /**
     * Sets up the form for KeLiJi: pack rows are shown, the decoction choice and specification are
     * hidden, and decoction type is fixed at 0. Existing usage data is shown after normalising.
     * Without data, defaults are filled in.
     */
    private void operateKeLiJi() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);// 代煎费用
        usageLayoutOne5.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);
        resetSpecialDecoction();
        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        if(drugUsageJson!=null){
            // Selected option uses white text on bg_shape_a32125_small; the other gets #cc333333
            // on bg_shape_graycopy.
            if (drugUsageJson.getDosage_type() == 0) {//采用内服
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageEveryStr = "内服";
                // The summary label joins usage and decoction text, e.g. "内服" + "，代煎" gives
                // "内服，代煎".
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageIn.setTextColor(Color.parseColor("#cc333333"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageOut.setTextColor(Color.parseColor("#ffffff"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageEveryStr = "外用";
                usageDec.setHint("请输入用法说明，如”醋调敷患处“等");
                // External use turns the note field into usage instructions, which matches the
                // hint set above.
                adviceDataType = 1;
                changeTxt.setText(usageEveryStr + usageMakeStr);
            }
            // This path always forces decoction type 0, whatever the stored data held, and tells
            // the adapter the same.
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            // Counts are normalised before they are shown and before the total and day estimate
            // use them.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
            int total = drugUsageJson.getNumber()*drugUsageJson.getPack_num();
            // Cast to double so the division keeps its fraction and ceil rounds part-days up.
            // Example: number 7, pack_num 2 gives 14 packs; 3 doses a day of 1 pack each gives
            // 14/3 = 4.67, so 5 days.
            int days = (int) Math.ceil((double) total/(drugUsageJson.getDoses_num()*drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出"+total+"包,预计可服用"+days+"天");
            setAfter(days+3,days,true,false);
        }else{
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

            // setDrugNumber fills the dose count before it is read for the total field.
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
            int days = (int) Math.ceil((double) total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(days + 3, days, true, false);
        }
    }


    /**
     * Sets up the form for YinPian. Which rows are shown and how totals and days are worked out
     * depend on decoction type -1, 0 or other. Without data, the form starts undecided with
     * defaults filled in.
     */
    private void operateYinPian() {
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.GONE);// 代煎费用
        usageLayoutOne5.setVisibility(View.GONE);
        if(drugUsageJson!=null){
            if (drugUsageJson.getDosage_type() == 0) {//采用内服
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
            usageMakelayout.setVisibility(View.VISIBLE);
            // Normalised before branching because the decoction branch reads all three values for
            // its totals.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            usageTotalnumTxt.setText(drugUsageJson.getNumber()+"");
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
            // Decoction type -1 means neither option is chosen yet: both buttons grey, no
            // specification or per-dose rows, and the total becomes read-only text.
            if(drugUsageJson.getDecoction_type() == -1){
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
                usageTotalnumTxt.setVisibility(View.VISIBLE);
                // With no packs per dose, the estimate treats the dose count itself as the number
                // of days.
                setAfter(drugUsageJson.getNumber()+3,drugUsageJson.getNumber(),true,false);

            }else if(drugUsageJson.getDecoction_type() == 0){//代煎
                usageMake1.setTextColor(Color.parseColor("#ffffff"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageMake2.setTextColor(Color.parseColor("#cc333333"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMakeStr = "，代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.VISIBLE);
                showSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                // Specification order: stored value, then the default, then the last entry of the
                // shop's packaging list, else empty with a "无规格" label.
                if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    if(TextUtils.isEmpty(getDefaulSpecification())){//没有默认规格时取列表中最后一个规格
                        // shopInfo and its make price are read without a null check, so both must
                        // be loaded before this method runs with decoction type 0.
                        List<PackagingListBean> packList = shopInfo.getPackaging_list();
                        if(packList!=null && packList.size()>0){
                            PackagingListBean bean = packList.get(packList.size()-1);
                            drugUsageJson.setSpecification(bean.getName());
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }else{
                            drugUsageJson.setSpecification("");
                            usageMakenum.setText("无规格");
                        }
                    }else{
                        drugUsageJson.setSpecification(getDefaulSpecification());
                        usageMakenum.setText(drugUsageJson.getSpecification());
                    }
                } else {
                    usageMakenum.setText(drugUsageJson.getSpecification());
                }
                usageEverylayout.setVisibility(View.VISIBLE);
                usageLayoutOne5.setVisibility(View.VISIBLE);
                int total = drugUsageJson.getNumber()*drugUsageJson.getPack_num();
                int days = (int) Math.ceil((double) total/(drugUsageJson.getDoses_num()*drugUsageJson.getDoses_time_num()));
                usageExplain2.setText("共计出"+total+"包,预计可服用"+days+"天");
                setAfter(days+3,days,true,false);
                DrugClassifyPharmacyBean.MakePriceBean price_fee = shopInfo.getMake_price();
                // Make-price type 0 means no decoction charge, so the fee row stays hidden; this
                // branch is the only place it is shown.
                if(price_fee.getType()==0){//代煎制费类型 0不收费
                    usageLayoutOne4.setVisibility(View.GONE);
                }else{
                    usageLayoutOne4.setVisibility(View.VISIBLE);
                    // A threshold under 0.001 counts as no threshold, so the flat fee_1 per dose
                    // is shown and pack price is never compared.
                    if(price_fee.getCondition_money()<0.001){
                        usageExplain.setText("收代煎费"+price_fee.getFee_1()+"元/剂");
                    }else{
                        // Per-pack price is the per-dose fee spread over its packs. Example:
                        // every_drug_fee 30 and pack_num 2 give 15 per pack; against a threshold
                        // of 20 that is below, so fee_0 is shown.
                        if(every_drug_fee/drugUsageJson.getPack_num()<price_fee.getCondition_money()){
                            usageExplain.setText("每包低于"+price_fee.getCondition_money()+"元，收代煎费"+price_fee.getFee_0()+"元/剂");
                        }else{
                            usageExplain.setText("每包大于等于"+price_fee.getCondition_money()+"元，收代煎费"+price_fee.getFee_1()+"元/剂");
                        }
                    }
                }

            }else{//不代煎
                // Not decocting: like -1 the pack rows are hidden and days equal the dose count,
                // but the total stays editable.
                usageMake1.setTextColor(Color.parseColor("#cc333333"));
                usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                usageMake2.setTextColor(Color.parseColor("#ffffff"));
                usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageTotalnum.setVisibility(View.VISIBLE);
                usageTotalnumTxt.setVisibility(View.GONE);
                usageMakeStr = "，不代煎";
                changeTxt.setText(usageEveryStr + usageMakeStr);
                usageMakeSpecificationlayout.setVisibility(View.GONE);
                resetSpecialDecoction();
                usagePacktimeLayout.setVisibility(View.GONE);
                usageEverylayout.setVisibility(View.GONE);
                setAfter(drugUsageJson.getNumber()+3,drugUsageJson.getNumber(),true,false);
            }
            // Only runs when usage data already existed; the new-data branch never calls it.
            showDJPrompt();
        }else{
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);
            usageEveryStr = "内服";
            // New data in this path starts with no decoction choice, unlike the other path, which
            // starts at 0.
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
            setDrugNumber();
            usageTotalnum.setVisibility(View.GONE);
            usageTotalnumTxt.setVisibility(View.VISIBLE);
            usageTotalnum.setText(drugUsageJson.getNumber()+"");
            usageTotalnumTxt.setText(drugUsageJson.getNumber()+"");
            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num()+"包");
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次"+drugUsageJson.getDoses_time_num()+"包");
            // The specification is filled even though its row is hidden, so it is already set once
            // decoction is chosen.
            if (TextUtils.isEmpty(getDefaulSpecification())) {//没有默认规格时取列表中最后一个规格
                List<PackagingListBean> packList = shopInfo.getPackaging_list();
                if (packList != null && packList.size() > 0) {
                    PackagingListBean bean = packList.get(packList.size() - 1);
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
            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
        }
    }

}
