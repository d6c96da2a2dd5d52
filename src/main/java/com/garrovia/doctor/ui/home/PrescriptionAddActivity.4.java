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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen for writing a prescription. It computes pill quantities and dosing days when a pill
 * size is picked, and fills the fee breakdown list.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;

    /************************************************** 变量定义区 ********************************************************/
    private int pillWeightPos = -1;

    /**************************************************☆☆☆开方所需数据☆☆☆********************************************************/
    private int is_my;
    private int doctor_rmb_to_score;   //是否折算RMB的开关，为1时金额合并展示

    private DrugClassifyPharmacyBean shopInfo;//药房信息
    private int drug_classify_id;       //处方的药房分类id
    private int minuse, maxuse;         //最少、最多服用天数
    private int pill_specification;     //丸药规格
    private float service_fee_rate;     //服务费费率

    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;//处方详情-其他数据
    private List<PrescriptionDetailDrugJson> mDrugList;     //处方详情-药材列表
    private List<PrescriptionDetailDrugJson> mHelpDrugList; //处方详情-辅料列表
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drugNum;                //饮片剂数

    /**------------------------出处方界面中的药品总价------------------------------**/
    private List<PrescriptionMoneyBean> mMoneyList = null;   //选中的药品成分价格总价情况
    private float make_fee;           //制作费
    private float every_drug_fee;     //最小单元中药（一剂）的费用
    private float free_help_drug_fee;     //辅料优惠的费用
    private float drug_fee;           //总药费
    private float consultation_fee;   //诊金
    private float express_fee;        //邮费

    private PillWeightAdapter pillWeightAdapter;
    private List<PillWeightListBean> mPillWeightList;

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;

    /************************************************** 初始化iView区 ********************************************************/

    private void initPillWeightAdapter() {
        // Clicks read their item back from mPillWeightList by adapter position. This list is the
        // one handed to the adapter at the end, so both must hold the same items in the same
        // order.
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());
        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a size resets the label color, records the chosen position, and
                // recomputes make fee, pill counts and dosing days in that order.
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                pillWeightPos = position;
                PillWeightListBean mBean = mPillWeightList.get(position);
                pill_specification = mBean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                // The make fee is refreshed as soon as the pill size changes, before the output
                // range is recomputed.
                DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                calculateMakeFee(makePriceBean);

                float sumWeight = getTotalDrugWeight();
                float minRate = shopInfo.getOutput_rate_min();
                float maxRate = shopInfo.getOutput_rate_max();
                // The int casts truncate toward zero. With 500 g of herbs and rates 0.8 and 1.0,
                // the output range is 400 to 500 g.
                int minOutputWeight = (int) (minRate * sumWeight);
                int maxOutputWeight = (int) (maxRate * sumWeight);
                // Integer division drops partial pills. With pill_specification 5, the range is 80
                // to 100 pills. pill_specification and getDoses_num() must be nonzero, or these
                // divisions throw ArithmeticException.
                int minpill = minOutputWeight / pill_specification;
                int maxpill = maxOutputWeight / pill_specification;
                int maxdose = maxpill / drugUsageJson.getDoses_num();
                // The per-dose count is clamped before pill_once is computed below, so the day
                // range always uses the clamped value.
                if (drugUsageJson.getDose_per_time() > maxdose) {
                    //每次颗数超过上限时重置为上限
                    drugUsageJson.setDose_per_time(maxdose);
                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                }
                int pill_once = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                // Ceiling counts a partial day as a full day. At 2 doses of 10 pills each, 80 to
                // 100 pills gives 4 to 5 days.
                minuse = (int) Math.ceil((double) minpill / (double) pill_once);
                maxuse = (int) Math.ceil((double) maxpill / (double) pill_once);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);

                // The text shows the grams, pill count and day ranges computed above, for example
                // "400-500g, 80-100 pills, 4-5 days".
                usageLayoutThreeDec.setText("出丸量约" + minOutputWeight + "-" + maxOutputWeight + "g，" +
                        "大约" + minpill + "-" + maxpill + "颗，大约服用" + minuse + "天-" + maxuse + "天");

                // The minimum day count is passed for both of the first two arguments.
                setAfter(minuse, minuse, true, false);
                changeAfter();
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });

        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    /**
     * The fee list shares mMoneyList with the adapter, so the list must stay the same object for
     * later refreshes to show.
     */
    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    /**
     * 对页面中的金额列表进行赋值
     */
    private void setPrescriptionMoneyData() {
        // mMoneyList is cleared and refilled in place rather than replaced, because it is the list
        // handed to the adapter. Each call rebuilds every line, so repeated calls do not stack
        // entries.
        mMoneyList.clear();
        //剂数
        BigDecimal countPrescriptionCountBigDecimal = new BigDecimal(String.valueOf(drugNum));
        // There are four layouts. With is_my 0, the lines are either one order total or service
        // fee, consultation fee and combined drug money. With any other is_my, they are either one
        // merged medical fee or separate drug, service and consultation fees, followed by make
        // fee, shipping and help-drug lines.
        if (is_my == 0) {
            if (doctor_rmb_to_score == 1) {
                /**合并展示**/
                BigDecimal sum_money = BigDecimal.ZERO;
                // The cast drops the fraction of the service fee, so 12.9 is counted as 12.
                sum_money = sum_money.add(new BigDecimal(String.valueOf((int) otherData.getService_fee())));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(consultation_fee)));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(make_fee)));

                BigDecimal drugfee_money = BigDecimal.ZERO;
                if (mDrugList.size() > 0) {
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        int medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        // In drug class 2, a self-provided herb under decoction type 1 adds
                        // nothing to the per-dose price.
                        if (drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    // Only drug classes 3, 10 and 13 carry help drugs. On this path only the
                    // non-free ones are charged.
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                int helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));

                                int isFree = helpDrugObj.getIs_free();
                                if (isFree == 0) {
                                    //以下是辅料非免费的情况
                                    drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    // The per-dose sum is rounded to two decimals before it is multiplied by the
                    // dose count, so the total is always an exact multiple of the rounded per-dose
                    // price. For example, 12.345 per dose over 7 doses gives 12.35 × 7 = 86.45,
                    // not 86.415 rounded to 86.42.
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
                    drugfee_money = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugfee_money = drugfee_money.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugfee_money.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_money = sum_money.add(drugfee_money);


                // calculateExpressFee runs right before express_fee is read, so the sum uses the
                // value from that call.
                calculateExpressFee(shopInfo);
                sum_money = sum_money.add(new BigDecimal(String.valueOf(express_fee)));

                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("订单总额");
                mMoney.setMoney(sum_money.setScale(2, RoundingMode.HALF_UP).floatValue());
                mMoneyList.add(mMoney);
            } else {
                int service_fee = (int) otherData.getService_fee();
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("诊疗服务费");
                mMoney.setMoney(service_fee);
                mMoneyList.add(mMoney);

                PrescriptionMoneyBean mMoney1 = new PrescriptionMoneyBean();
                mMoney1.setName("诊金");
                mMoney1.setMoney(consultation_fee);
                mMoneyList.add(mMoney1);

                BigDecimal sum_drug = BigDecimal.ZERO;

                sum_drug = sum_drug.add(new BigDecimal(String.valueOf(make_fee)));

                BigDecimal drugmoney_sum = BigDecimal.ZERO;
                if (mDrugList.size() > 0) {
                    // The help-drug discount is cleared here because this path never shows it.
                    free_help_drug_fee = 0.0f;
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        int medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                int helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));

                                int isFree = helpDrugObj.getIs_free();
                                if (isFree == 0) {
                                    //以下是辅料非免费的情况
                                    drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
                    drugmoney_sum = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugmoney_sum = drugmoney_sum.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugmoney_sum.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_drug = sum_drug.add(drugmoney_sum);

                calculateExpressFee(shopInfo);
                sum_drug = sum_drug.add(new BigDecimal(String.valueOf(express_fee)));

                PrescriptionMoneyBean mMoney2 = new PrescriptionMoneyBean();
                mMoney2.setName("药材费、制作费及其他");
                mMoney2.setMoney(sum_drug.setScale(2, RoundingMode.HALF_UP).floatValue());
                mMoneyList.add(mMoney2);
            }

            // The adapter is refreshed before calculateMoney() runs, so the list reflects the new
            // amounts.
            mMoneyAdapter.notifyDataSetChanged();
            calculateMoney();//总价展示

        } else {
            // The discount is cleared before recomputation, so a stale value cannot survive when
            // the help-drug branches below are skipped.
            free_help_drug_fee = 0.0f;
            if (doctor_rmb_to_score == 1) {
                /**合并展示**/
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("医药费");

                BigDecimal sum_money = BigDecimal.ZERO;

                BigDecimal drugfee_money = BigDecimal.ZERO;
                BigDecimal free_help_drugfee_money = BigDecimal.ZERO;

                if (mDrugList.size() > 0) {
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;//单剂价格和
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        int medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }

                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        if (mHelpDrugList.size() > 0) {
                            //说明有辅料
                            for (int c = 0; c < mHelpDrugList.size(); c++) {
                                PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                                int helpMedicineCount = helpDrugObj.getMedicine_num();
                                BigDecimal helpMedicineCountBigDecimal = new BigDecimal(String.valueOf(helpMedicineCount));
                                BigDecimal helpMedicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));
                                // In this branch every help drug counts toward the drug money,
                                // free ones included. The free ones are also summed separately so
                                // they can be shown as a discount line below.
                                drugMoney_BigDecimal = drugMoney_BigDecimal.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                int isFree = helpDrugObj.getIs_free();

                                if (isFree == 1) {
                                    //以下是辅料免费的情况
                                    free_help_drugfee_money = free_help_drugfee_money.add(helpMedicinePriceBigDecimal.multiply(helpMedicineCountBigDecimal));
                                }
                            }
                        }
                    }
                    // The free part is rounded per dose and then multiplied, the same way as the
                    // drug money, so the discount line matches the way the drug money is built.
                    free_help_drugfee_money = free_help_drugfee_money.setScale(2, RoundingMode.HALF_UP)
                            .multiply(countPrescriptionCountBigDecimal).setScale(2, RoundingMode.HALF_UP);
                    free_help_drug_fee = free_help_drugfee_money.floatValue();//辅料优惠
                    every_drug_fee = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();

                    drugfee_money = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    drugfee_money = drugfee_money.setScale(2, RoundingMode.HALF_UP);

                    drug_fee = drugfee_money.floatValue();
                } else {
                    drug_fee = 0.0f;
                }
                sum_money = sum_money.add(drugfee_money);

                // The service fee is the rate times the result of getRealTotalDrugMoney(), floored
                // to a whole unit. For example, 0.1 × 86.45 = 8.645 becomes 8. It is computed
                // after the drug totals above have been stored.
                int service_feeIntValue = new BigDecimal(String.valueOf(service_fee_rate))
                        .multiply(new BigDecimal(String.valueOf(getRealTotalDrugMoney())))
                        .setScale(0, RoundingMode.FLOOR).intValue();
                sum_money = sum_money.add(new BigDecimal(String.valueOf(service_feeIntValue)));
                sum_money = sum_money.add(new BigDecimal(String.valueOf(consultation_fee)));

                // From here on, drug_fee holds the merged sum: drug money plus service fee plus
                // consultation fee, not drug money alone.
                drug_fee = sum_money.floatValue();
                mMoney.setMoney(sum_money.floatValue());
                //以下仅展示
                mMoneyList.add(mMoney);
            } else {
                PrescriptionMoneyBean mMoney = new PrescriptionMoneyBean();
                mMoney.setName("药费");
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    mMoney.setIs_help(1);
                } else {
                    mMoney.setIs_help(0);
                }
                if (mDrugList.size() > 0) {
                    //不为空，说明有药材，开始计算
                    BigDecimal drugMoney_BigDecimal = BigDecimal.ZERO;
                    for (int y = 0; y < mDrugList.size(); y++) {
                        PrescriptionDetailDrugJson drugObj = mDrugList.get(y);
                        int medicineCount = drugObj.getMedicine_num();
                        BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                        BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(drugObj.getPrice()));
                        //此处判断是否自助煎煮的时候，自助煎煮不需要计算单剂价格
                        boolean isNotCount = false;
                        if (this.drug_classify_id == 2) {
                            if (drugObj.getIs_self_provide() == 1 && this.getNowDecoction_type() == 1) {
                                //is_self_provide=1:自助煎、getNowDecoction_type()==1：自助煎
                                isNotCount = true;
                            }
                        }
                        if (!isNotCount) {
                            drugMoney_BigDecimal = drugMoney_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                        }
                    }
                    drugMoney_BigDecimal = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                    every_drug_fee = drugMoney_BigDecimal.floatValue();

                    drugMoney_BigDecimal = drugMoney_BigDecimal.multiply(countPrescriptionCountBigDecimal);

                    drugMoney_BigDecimal = drugMoney_BigDecimal.setScale(2, RoundingMode.HALF_UP);
                    mMoney.setMoney(drugMoney_BigDecimal.floatValue());
                    drug_fee = drugMoney_BigDecimal.floatValue();
                } else {
                    mMoney.setMoney(0.0f);
                }
                mMoneyList.add(mMoney);

                int service_feeIntValue = new BigDecimal(String.valueOf(service_fee_rate))
                        .multiply(new BigDecimal(String.valueOf(getRealTotalDrugMoney())))
                        .setScale(0, RoundingMode.FLOOR).intValue();
                PrescriptionMoneyBean mMoney1 = new PrescriptionMoneyBean();
                mMoney1.setName("诊疗服务费");
                mMoney1.setMoney(service_feeIntValue);
                mMoneyList.add(mMoney1);

                PrescriptionMoneyBean mMoney2 = new PrescriptionMoneyBean();
                mMoney2.setName("诊金");
                mMoney2.setMoney(consultation_fee);
                mMoneyList.add(mMoney2);
            }
            PrescriptionMoneyBean mMoney3 = new PrescriptionMoneyBean();
            mMoney3.setName("制作费");
            mMoney3.setMoney(make_fee);
            mMoneyList.add(mMoney3);

            PrescriptionMoneyBean mMoney4 = new PrescriptionMoneyBean();
            String expressName = "运费";
            // Discount type 0, or no pharmacy info, keeps the plain label. Type 1 means free
            // shipping at or above x. Any other type means y off at or above x.
            if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
                if (shopInfo.getExpress_discount_type() == 1) {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
                } else {
                    expressName = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
                }
            }

            // The label is decided before calculateExpressFee runs. Only the amount comes from the
            // call.
            calculateExpressFee(shopInfo);
            mMoney4.setName(expressName);
            mMoney4.setMoney(express_fee);
            mMoneyList.add(mMoney4);

            // The separate help-drug line appears only when amounts are not merged. The merged
            // amount already includes the help drugs.
            if (doctor_rmb_to_score == 0) {
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    PrescriptionMoneyBean mMoney5 = new PrescriptionMoneyBean();
                    mMoney5.setName("辅料费用");
                    BigDecimal help_drug_fee = BigDecimal.ZERO;
                    BigDecimal free_help_drug_fee_BigDecimal = BigDecimal.ZERO;
                    if (mHelpDrugList.size() > 0) {
                        //说明有辅料
                        for (int c = 0; c < mHelpDrugList.size(); c++) {
                            PrescriptionDetailDrugJson helpDrugObj = mHelpDrugList.get(c);
                            int medicineCount = helpDrugObj.getMedicine_num();
                            BigDecimal medicineCountBigDecimal = new BigDecimal(String.valueOf(medicineCount));
                            BigDecimal medicinePriceBigDecimal = new BigDecimal(String.valueOf(helpDrugObj.getPrice()));
                            help_drug_fee = help_drug_fee.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                            int isFree = helpDrugObj.getIs_free();
                            if (isFree == 1) {
                                free_help_drug_fee_BigDecimal = free_help_drug_fee_BigDecimal.add(medicinePriceBigDecimal.multiply(medicineCountBigDecimal));
                            }
                        }
                    }
                    free_help_drug_fee_BigDecimal = free_help_drug_fee_BigDecimal.setScale(2, RoundingMode.HALF_UP)
                            .multiply(countPrescriptionCountBigDecimal).setScale(2, RoundingMode.HALF_UP);
                    free_help_drug_fee = free_help_drug_fee_BigDecimal.floatValue();
                    // The full help-drug cost, free items included, is rounded per dose before it
                    // is multiplied by the dose count.
                    help_drug_fee = help_drug_fee.setScale(2, RoundingMode.HALF_UP).multiply(countPrescriptionCountBigDecimal);
                    help_drug_fee = help_drug_fee.setScale(2, RoundingMode.HALF_UP);
                    mMoney5.setMoney(help_drug_fee.floatValue());
                    mMoneyList.add(mMoney5);
                }
            }

            BigDecimal free_help_drug_fee_BigDecimal = new BigDecimal(String.valueOf(free_help_drug_fee));
            //辅料优惠费
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                // The discount line is shown only when the amount is positive. Comparing against
                // 0.001 keeps a zero, or a tiny float leftover, from producing a line.
                if (free_help_drug_fee_BigDecimal.compareTo(new BigDecimal("0.001")) > 0) {
                    PrescriptionMoneyBean mMoney66 = new PrescriptionMoneyBean();
                    mMoney66.setName("辅料优惠");
                    mMoney66.setMoney(free_help_drug_fee);
                    mMoneyList.add(mMoney66);
                }
            }

            mMoneyAdapter.notifyDataSetChanged();
            calculateMoney();//计算总金额
        }
    }

}
