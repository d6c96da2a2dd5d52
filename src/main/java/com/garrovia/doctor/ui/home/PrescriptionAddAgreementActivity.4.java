package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//填写协议价格
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    /**
     * 是否是我的处方
     **/
    private int is_my;

    /**
     * 最多服用天数
     **/
    private int maxuse;
    /**
     * 最少服用天数
     **/
    private int minuse;

    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;

    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;
    private List<PrescriptionMoneyBean> mMoneyList = null;
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;

    /**选择的丸重规格*/
    private PillWeightAdapter pillWeightAdapter;
    private List<PillWeightListBean> mPillWeightList;
    /**
     * -1 means no pill weight has been chosen yet.
     */
    private int pillWeightPos = -1;
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private int drug_classify_id;
    private DrugClassifyPharmacyBean shopInfo;
    private int pill_specification;
    private float free_help_drug_fee;

    private int drugNum;
    private int consultation_fee;
    private float make_fee;
    private float express_fee;
    private float agreementPrice;
    private float drug_fee,every_drug_fee;
    private float service_fee;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private void initPillWeightAdapter() {
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());

        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                pillWeightPos = position;
                // After setNewInstance, the adapter shares mPillWeightList, so click positions
                // index this list directly.
                PillWeightListBean bean = mPillWeightList.get(position);
                pill_specification = bean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                // shopInfo is used here without a null check, so it must be loaded before any pill
                // weight can be picked.
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                calculateMakeFee(makePriceBean);

                float drug_weight_num_float = getTotalDrugWeight();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Expected output in grams is the output rate times the total herb weight,
                // truncated by the int cast. For example, 300 g at rates 0.8-1.0 gives 240-300 g.
                int min_output = (int) (output_rate_min * drug_weight_num_float);
                int max_output = (int) (output_rate_max * drug_weight_num_float);

                // Integer division truncates pill counts, and a pill_specification of 0 throws
                // ArithmeticException. For example, with 240-300 g of output and 3 g pills, this
                // gives 80-100 pills.
                int min_pill_num = min_output / pill_specification;
                int max_pill_num = max_output / pill_specification;

                // Caps pills per dose so the largest pill count still covers one day. A doses_num
                // of 0 throws ArithmeticException here.
                int max_allow_dose = max_pill_num / drugUsageJson.getDoses_num();
                if (drugUsageJson.getDose_per_time() > max_allow_dose) {
                    drugUsageJson.setDose_per_time(max_allow_dose);
                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                }
                // p is the number of pills taken per day. If dose_per_time was clamped to 0,
                // dividing by it gives Infinity, which casts to Integer.MAX_VALUE days, or NaN,
                // which casts to 0 when the pill count is also 0.
                int p = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                // Days are rounded up. For example, 3 doses a day of 10 pills gives p = 30, so
                // 80-100 pills lasts ceil(2.67) to ceil(3.33), which is 3-4 days.
                minuse = (int) Math.ceil(min_pill_num / (double) p);
                maxuse = (int) Math.ceil(max_pill_num / (double) p);

                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                usageLayoutThreeDec.setText("出丸量约" + min_output + "-" + max_output + "g" + "，大约" + min_pill_num + "-" + max_pill_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                setAfter(minuse, minuse, true, false);
                changeAfter();
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });
        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(7)).colorResId(R.color.transparent).build());
        // The adapter shares mMoneyList, so clearing and refilling it followed by
        // notifyDataSetChanged refreshes the rows.
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    private void setPrescriptionMoneyData() {
        mMoneyList.clear();
        BigDecimal drug_num_bigDecimal = new BigDecimal(String.valueOf(drugNum));
        // When is_my is 0, drug, make and express fees are folded into one row. Otherwise each fee
        // gets its own row, and free helper materials appear as a discount row.
        if (is_my == 0) {
            PrescriptionMoneyBean fBean = new PrescriptionMoneyBean();
            fBean.setName("诊疗服务费");
            fBean.setMoney(0);
            mMoneyList.add(fBean);
            PrescriptionMoneyBean zBean = new PrescriptionMoneyBean();
            zBean.setName("诊金");
            zBean.setMoney(consultation_fee);
            mMoneyList.add(zBean);

            //加上制作费
            BigDecimal make_fee_big = new BigDecimal(String.valueOf(make_fee));
            BigDecimal all_sum = BigDecimal.ZERO;
            all_sum = all_sum.add(make_fee_big);
            if (mDrugList.size() > 0) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                    //drug_classify_id为2时，自备药材且为该煎药方式则不计入
                    if (!(drug_classify_id == 2 && drugBean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        // Going through String.valueOf keeps the float's short decimal form, so
                        // 0.1f becomes 0.1 instead of its full binary expansion.
                        BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                        BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                        BigDecimal total_big = weight_big.multiply(medicine_num_big);
                        bigDecimal = bigDecimal.add(total_big);
                    }
                }
                //以下剂型含辅料，只计入非免费辅料
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson drugBean = mHelpDrugList.get(i);
                            if (drugBean.getIs_free() == 0) {
                                BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                                BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                                BigDecimal total_big = weight_big.multiply(medicine_num_big);
                                bigDecimal = bigDecimal.add(total_big);
                            }
                        }
                    }
                }
                // The per-dose fee is rounded before it is multiplied by drugNum. For example,
                // 12.345 becomes 12.35, and ×7 gives 86.45, not round(86.415) = 86.42.
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee=bigDecimal.floatValue();
                bigDecimal = bigDecimal.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee=bigDecimal.floatValue();
                all_sum = all_sum.add(bigDecimal);
            } else {
                // With no drugs, both fees are zero and all_sum holds only the make fee.
                drug_fee=every_drug_fee=0f;
            }
            // Called after drug_fee and every_drug_fee are set for this pass, and before
            // express_fee is read on the next line.
            calculateExpressFee(shopInfo);
            BigDecimal other_big = all_sum.add(new BigDecimal(String.valueOf(express_fee)));
            PrescriptionMoneyBean bean1 = new PrescriptionMoneyBean();
            bean1.setName("药材费、制作费及其他");
            bean1.setMoney(other_big.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            mMoneyList.add(bean1);
        } else {
            PrescriptionMoneyBean bean = new PrescriptionMoneyBean();
            bean.setName("药费");
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                bean.setIs_help(1);
            } else {
                bean.setIs_help(0);
            }
            BigDecimal freehelp_everybig = BigDecimal.ZERO;
            if (mDrugList.size() > 0) {
                BigDecimal bigDecimal = BigDecimal.ZERO;
                free_help_drug_fee = 0;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                    //drug_classify_id为2时，自备药材且为该煎药方式则不计入
                    if (!(drug_classify_id == 2 && drugBean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                        BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                        BigDecimal total_big = weight_big.multiply(medicine_num_big);
                        bigDecimal = bigDecimal.add(total_big);
                    }
                }
                //以下剂型含辅料，辅料全部计入药费，免费辅料另计优惠
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson drugBean = mHelpDrugList.get(i);
                            BigDecimal weight_big = new BigDecimal(String.valueOf(drugBean.getPrice()));
                            BigDecimal medicine_num_big = new BigDecimal(String.valueOf(drugBean.getMedicine_num()));
                            BigDecimal total_big = weight_big.multiply(medicine_num_big);
                            bigDecimal = bigDecimal.add(total_big);
                            // Free helper materials are counted in the drug fee and also summed
                            // separately. calculateMoney subtracts that sum through the discount
                            // row, so the net charge leaves them out.
                            if (drugBean.getIs_free() == 1) {
                                freehelp_everybig = freehelp_everybig.add(total_big);
                            }
                        }
                    }
                }
                BigDecimal freehelp_scaled = freehelp_everybig.setScale(2, BigDecimal.ROUND_HALF_UP);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee=bigDecimal.floatValue();
                drug_fee = bigDecimal.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                bean.setMoney(drug_fee);
                // The free amount uses the same per-dose rounding and the same multiplication by
                // drugNum as drug_fee, so the discount matches what was added.
                freehelp_everybig = freehelp_scaled.multiply(drug_num_bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = freehelp_everybig.floatValue();
            } else {
                bean.setMoney(0);
            }
            mMoneyList.add(bean);

            PrescriptionMoneyBean fBean = new PrescriptionMoneyBean();
            fBean.setName("诊疗服务费");
            fBean.setMoney(0);
            mMoneyList.add(fBean);
            PrescriptionMoneyBean zBean = new PrescriptionMoneyBean();
            zBean.setName("诊金");
            zBean.setMoney(consultation_fee);
            mMoneyList.add(zBean);
            PrescriptionMoneyBean makeBean = new PrescriptionMoneyBean();
            makeBean.setName("制作费");
            makeBean.setMoney(make_fee);
            mMoneyList.add(makeBean);

            //运费名称按包邮/满减方式显示
            PrescriptionMoneyBean expressBean = new PrescriptionMoneyBean();
            String expressName;
            // A null shop or a discount type of 0 gives the plain label. Type 1 shows free
            // shipping above X. Any other type shows X minus Y.
            if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
                if (shopInfo.getExpress_discount_type() == 1) {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
                } else {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
                }
            } else {
                expressName = "运费";
            }
            calculateExpressFee(shopInfo);
            expressBean.setName(expressName);
            expressBean.setMoney(express_fee);
            mMoneyList.add(expressBean);

            if ((drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13)
                    && freehelp_everybig.compareTo(new BigDecimal("0.001")) > 0) {
                PrescriptionMoneyBean helpBean = new PrescriptionMoneyBean();
                helpBean.setName("辅料优惠");
                helpBean.setMoney(free_help_drug_fee);
                mMoneyList.add(helpBean);
            }
        }
        mMoneyAdapter.notifyDataSetChanged();
        // Must run after the list is rebuilt, because the service fee is derived from the other
        // rows.
        calculateMoney();
    }

    private void calculateMoney() {
        // agreementPrice is the total the patient pays. The service fee is whatever remains after
        // every other row is subtracted. For example, 200 − (120 drug + 30 consultation + 20 make
        // + 10 express − 5 free helper) = 25.
        BigDecimal total_big=new BigDecimal(String.valueOf(agreementPrice));
        totalMoneyTxt.setText(total_big.toPlainString());
        //先计算诊疗服务费
        if (is_my == 0) {
            BigDecimal all_money = BigDecimal.ZERO;
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                BigDecimal temp = new BigDecimal(String.valueOf(bean.getMoney()));
                // Rows are matched by their display name, so the labels here must stay identical
                // to those set in setPrescriptionMoneyData.
                if (!"诊疗服务费".equals(bean.getName())) {
                    all_money = all_money.add(temp);
                }
            }
            BigDecimal fuwu_big = total_big.subtract(all_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            // A negative remainder is shown as a service fee of 0 rather than a negative amount.
            service_fee = fuwu_big.compareTo(BigDecimal.ZERO) < 0 ? 0f : fuwu_big.floatValue();
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if ("诊疗服务费".equals(bean.getName())) {
                    bean.setMoney(service_fee);
                    mMoneyAdapter.notifyDataSetChanged();
                    break;
                }
            }

        } else {
            BigDecimal all_money = BigDecimal.ZERO;
            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                BigDecimal temp = new BigDecimal(String.valueOf(bean.getMoney()));
                String s = bean.getName();
                if ("辅料优惠".equals(s)) {
                    all_money = all_money.subtract(temp);
                } else if (!"诊疗服务费".equals(s)) {
                    all_money = all_money.add(temp);
                }

            }
            BigDecimal fuwu_big = total_big.subtract(all_money).setScale(2, BigDecimal.ROUND_HALF_UP);
            service_fee = fuwu_big.compareTo(BigDecimal.ZERO) < 0 ? 0f : fuwu_big.floatValue();

            for (int i = 0; i < mMoneyList.size(); i++) {
                PrescriptionMoneyBean bean = mMoneyList.get(i);
                if ("诊疗服务费".equals(bean.getName())) {
                    bean.setMoney(service_fee);
                    mMoneyAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        //处方汇总：味数、克数、药价
        BigDecimal drug_weight_float = BigDecimal.ZERO;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                BigDecimal weight_porwder_bigDecimal = new BigDecimal(String.valueOf(bean.getPrice()));
                BigDecimal medicine_num_porwder_bigdEc = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                drug_weight_float = drug_weight_float.add(weight_porwder_bigDecimal.multiply(medicine_num_porwder_bigdEc));
            }

        }
        drug_weight_float=drug_weight_float.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The herb count includes self-provided herbs that were left out of the price.
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + drug_weight_float.toPlainString() + "元");
    }

}
