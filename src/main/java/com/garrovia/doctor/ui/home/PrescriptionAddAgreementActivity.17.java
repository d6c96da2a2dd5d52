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
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter>
        implements PrescriptionAddAgreementContract.View  {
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
    @BindView(R.id.act_p_usage_in)
    TextView usageIn;
    @BindView(R.id.act_p_usage_out)
    TextView usageOut;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_everynum)
    TextView usageEverynum;
    @BindView(R.id.act_p_usage_daytime)
    TextView usageDaytime;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_usage_totalnum_txt)
    TextView usageTotalnumTxt;
    @BindView(R.id.act_p_usage_totalnum)
    EditText usageTotalnum;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_make_layout)
    LinearLayout usageMakelayout;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;
    @BindView(R.id.act_p_usage_packtime)
    TextView usagePacktime;
    private DrugClassifyPharmacyBean shopInfo;
    private int drugNum;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    private PrescriptionDetailDrugUsageJson drugUsageJson;//用法数据

    private int drug_classify_id;
    private String usageEveryStr = "";//内服/外用
    private String usageMakeStr = "";
    private int adviceDataType = 0; // 外用时为1
    private float every_drug_fee;

    /**
     * 合煎用法设置
     */
    private void operateHeJianKeLi() {
        // Sets up usage for the combined-decoction mode. Rows 2–4 are always shown. Row 1
        // (internal/external), the pack-count rows and the days estimate depend on the pharmacy's
        // hejian_fun flags. An existing usage object keeps its own values; a null one is created
        // with defaults.
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);
        usageLayoutOne4.setVisibility(View.VISIBLE);

        MinNumListBean min_num_list = shopInfo.getMin_num_list();
        // The minimum dose count shown comes from the pharmacy's min_num_list. The explanation row
        // below it stays hidden unless the days estimate turns it on.
        usageExplain.setText("当前药库" + min_num_list.getNum() + "剂起做，出包数以药房实际制作为准");
        usageLayoutOne5.setVisibility(View.GONE);

        usageEverylayout.setVisibility(View.VISIBLE);

        usageMakelayout.setVisibility(View.GONE);
        usageMakeSpecificationlayout.setVisibility(View.GONE);

        usageTotalnum.setVisibility(View.VISIBLE);
        usageTotalnumTxt.setVisibility(View.GONE);

        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
        // The internal/external switch row appears only when the pharmacy's dosage_type is 1.
        if (hejian_fun.getDosage_type() == 1) {
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else {
            changeTxtLayout.setVisibility(View.GONE);
        }
        if (drugUsageJson != null) {
            if (hejian_fun.getDosage_type() == 1) {
                //内服/外用
                usageLayoutOne1.setVisibility(View.VISIBLE);
                // On the record, dosage_type 0 means internal; any other value is treated as
                // external.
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
                    // adviceDataType is only ever set to 1 here. The internal branch leaves it at
                    // its previous value.
                    adviceDataType = 1;
                    changeTxt.setText(usageEveryStr + usageMakeStr);
                }
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            // Pack count per dose is user-editable only when the pharmacy flag is 1. Otherwise it
            // is pinned to 1 so the total-pack arithmetic below stays consistent.
            if(hejian_fun.getPack_num() == 1){
                //每剂包数
                drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            }else{
                //默认为1
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            //一天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Same rule for packs per time: editable only when the flag is 1, otherwise fixed at
            // 1.
            if(hejian_fun.getDoses_time_num() == 1){
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                //每次包数
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            }else{
                usagePacktimeLayout.setVisibility(View.GONE);
                //默认为1
                drugUsageJson.setDoses_time_num(1);
            }
            //计算天数
            if(hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1){
                int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
                // Dividing as double rounds partial days up. For example, 7 doses × 2 packs = 14
                // packs; at 3 times a day × 1 pack that is ceil(14/3) = 5 days, not 4.
                int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
                setAfter(3 + days, days, true, false);
            }else{
                //剂量
                int days = drugNum;
                setAfter(3 + days, days, true, false);
            }
        } else {
            // No saved usage yet: start a fresh record. If the switch row is offered, default it
            // to internal.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            if (hejian_fun.getDosage_type() == 1) {
                //内服/外用
                usageLayoutOne1.setVisibility(View.VISIBLE);
                drugUsageJson.setDosage_type(0);
                usageIn.setTextColor(Color.parseColor("#ffffff"));
                usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                usageOut.setTextColor(Color.parseColor("#cc333333"));
                usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

                usageEveryStr = "内服";
                //煎药方式
                drugUsageJson.setDecoction_type(0);
                mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                // Cleared so the summary label shows only the internal/external text.
                usageMakeStr = "";
                changeTxt.setText(usageEveryStr + usageMakeStr);
            } else {
                usageLayoutOne1.setVisibility(View.GONE);
            }

            //剂数
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            if(hejian_fun.getPack_num() == 1){
                //每剂包数
                drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
                usageEverynum.setText(drugUsageJson.getPack_num() + "包");
                usageEverylayout.setVisibility(View.VISIBLE);
            }else{
                //默认为1
                usageEverylayout.setVisibility(View.GONE);
                drugUsageJson.setPack_num(1);
            }

            //一天次数
            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            if(hejian_fun.getDoses_time_num() == 1){
                usagePacktimeLayout.setVisibility(View.VISIBLE);
                //每次包数
                drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
                usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");
            }else{
                usagePacktimeLayout.setVisibility(View.GONE);
                //默认为1
                drugUsageJson.setDoses_time_num(1);
            }
            //计算天数
            if(hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1){
                int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
                int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
                usageLayoutOne5.setVisibility(View.VISIBLE);
                usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
                setAfter(3 + days, days, true, false);
            }else{
                //剂量
                int days = drugNum;
                setAfter(3 + days, days, true, false);
            }
        }

    }

    /**
     * 浓缩汤剂
     */
    private void operateNongSuoTangJi() {
        // Sets up usage for the concentrated-decoction mode. The internal/external row, the
        // specification row and all pack counts are always shown, and the days estimate is always
        // computed.
        usageLayoutOne1.setVisibility(View.VISIBLE);
        usageLayoutOne2.setVisibility(View.VISIBLE);
        usageLayoutOne3.setVisibility(View.VISIBLE);

        usageLayoutOne4.setVisibility(View.GONE);
        usageLayoutOne5.setVisibility(View.GONE);

        usageMakelayout.setVisibility(View.GONE);
        //规格
        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);

        usagePacktimeLayout.setVisibility(View.VISIBLE);
        usageEverylayout.setVisibility(View.VISIBLE);
        // This later call wins, so the explanation row ends visible in this mode.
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
                adviceDataType = 1;
                changeTxt.setText("外用");
            }

            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            // Saved counts go through the same getUsage* helpers as defaults before being
            // displayed and used in the day calculation.
            drugUsageJson.setPack_num(getUsagePack_num(drugUsageJson.getPack_num()));
            drugUsageJson.setDoses_num(getUsageDoses_num(drugUsageJson.getDoses_num()));
            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(drugUsageJson.getDoses_time_num()));

            drugNum = drugUsageJson.getNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            // The summary label shows only the internal/external text in this mode; no make string
            // is appended.
            changeTxt.setText(usageEveryStr);

            //未设置规格时，取默认规格，否则取药房包装列表的最后一项
            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                if (TextUtils.isEmpty(getDefaulSpecification())) {
                    List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                    //规格
                    if (packaging_list != null && packaging_list.size() > 0) {
                        // The last entry of the packaging list is used, not the first.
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

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
            // Same round-up rule as combined decoction: 10 packs at 2 per day × 2 per time gives
            // ceil(10/4) = 3 days.
            int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(3 + days, days, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

            // A make_price type of 0 means no decoction fee, so the fee row is hidden.
            if (make_price.getType() == 0) {
                //没有制作费
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                // A threshold below 0.001 is treated as no threshold, so the flat fee_1 applies.
                // The small tolerance avoids comparing a float against exactly zero.
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                    usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                } else {
                    usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                }
            }
        } else {
            // No saved usage yet: create one defaulting to internal, with decoction type 0, and
            // fill every count from defaults.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            drugUsageJson.setDosage_type(0);
            usageIn.setTextColor(Color.parseColor("#ffffff"));
            usageIn.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            usageOut.setTextColor(Color.parseColor("#cc333333"));
            usageOut.setBackgroundResource(R.drawable.bg_shape_graycopy);

            usageEveryStr = "内服";
            //煎药方式
            drugUsageJson.setDecoction_type(0);
            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

            changeTxt.setText(usageEveryStr);

            //剂数
            setDrugNumber();
            usageTotalnum.setText(drugUsageJson.getNumber() + "");

            drugUsageJson.setPack_num(getUsagePack_num(getDefaultPack_num()));
            usageEverynum.setText(drugUsageJson.getPack_num() + "包");

            drugUsageJson.setDoses_num(getUsageDoses_num(getDefaultDoses_num()));
            usageDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            drugUsageJson.setDoses_time_num(getUsageDoses_time_num(getDefaulDose_per_time()));
            usagePacktime.setText("每次" + drugUsageJson.getDoses_time_num() + "包");

            //取默认规格，否则取药房包装列表的最后一项
            if (TextUtils.isEmpty(getDefaulSpecification())) {
                List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                //规格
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

            int total = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//总包数
            int days = (int) Math.ceil((double)total / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//服用天数
            usageExplain2.setText("共计出" + total + "包,预计可服用" + days + "天");
            setAfter(3 + days, days, true, false);

            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

            if (make_price.getType() == 0) {
                //没有制作费
                usageLayoutOne4.setVisibility(View.GONE);
            } else {
                usageLayoutOne4.setVisibility(View.VISIBLE);
                if (make_price.getCondition_money() < 0.001) {
                    usageExplain.setText("收代煎费" + make_price.getFee_1() + "元/剂");
                } else if (every_drug_fee / drugUsageJson.getPack_num() < make_price.getCondition_money()) {
                    usageExplain.setText("每包低于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_0() + "元/剂");
                } else {
                    usageExplain.setText("每包大于等于" + make_price.getCondition_money() + "元，收代煎费" + make_price.getFee_1() + "元/剂");
                }
            }
        }
    }
}
