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
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PillWeightAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for prescription usage. Picking a pill type or a pill size recomputes dose, pill counts
 * and days, writes them into drugUsageJson, and then calls setAfter and changeAfter.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    @BindView(R.id.act_p_usage_layoutthree_label)
    TextView layoutthreeLabel;
    @BindView(R.id.act_p_usage_layoutthree_recycler)
    RecyclerView layoutthreeRecycler;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;


    /**
     * Both item listeners write the clicked position here, so it holds whichever list was tapped
     * last. -1 means nothing has been tapped yet.
     */
    private int pillWeightPos = -1;

    private int drug_classify_id;

    private PrescriptionDetailDrugUsageJson drugUsageJson;

    private List<PillTypeGNumListBean> mPillTypeList;

    private PillTypeAdapter pillTypeAdapter;

    private List<PillWeightListBean> mPillWeightList;

    private PillWeightAdapter pillWeightAdapter;

    private List<PrescriptionMoneyBean> mMoneyList =  null;

    private PrescriptionMoneyDetailAdapter mMoneyAdapter;


    private int pill_g_num;//每克颗数
    private String pill_type_name;//丸剂类型名称
    private int pill_type_id;

    private int pill_specification;//丸剂规格

    private DrugClassifyPharmacyBean shopInfo;

    private int minuse;
    private int maxuse;


    /**
     * The listener reads mPillTypeList by adapter position, so the adapter must keep showing this
     * same list, which setNewInstance hands over below.
     */
    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                pillWeightPos = position;
                PillTypeGNumListBean bean = mPillTypeList.get(position);
                pill_type_id = bean.getId();
                pill_type_name = bean.getName();
                pill_g_num = bean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                // Pills per gram times grams per dose. For example, 20 × 3 = 60 pills per dose.
                int doseUnit = pill_g_num * drugUsageJson.getDose_per_time();

                float totalWeight = getTotalDrugWeight();
                float outputRateMin = shopInfo.getOutput_rate_min();
                float outputRateMax = shopInfo.getOutput_rate_max();
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                // Each classify id has its own rule for output and days.
                if (drug_classify_id == 5) {
                    // Below the shop's minimum weight, both usage rows are hidden and the days
                    // fall back to 1.
                    if (totalWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);

                        //出丸最小值
                        int outputG_min = (int) Math.ceil(totalWeight * outputRateMin);
                        //出丸最大值
                        int outputG_max = (int) Math.ceil(totalWeight * outputRateMax);
                        List<Integer> takeDayOptions = new ArrayList<>();
                        // This guard skips the division when dose or count is 0. The options then
                        // stay empty and fall back to [1].
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            // Example: 300 g at rates 0.8 and 1.0 gives 240 to 300 g. At 3 g × 3
                            // times = 9 g a day, that is ceil(240/9)=27 to ceil(300/9)=34 days.
                            int takeDayMin = (int) Math.ceil((double) outputG_min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int takeDayMax = (int) Math.ceil((double) outputG_max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                            for (int i = takeDayMin; i <= takeDayMax; i++) {
                                takeDayOptions.add(i);
                            }
                        }

                        if (takeDayOptions.size() == 0) {
                            takeDayOptions.add(1);
                        }
                        // This takes the middle option, or the upper middle for an even count. For
                        // 27..34 (8 options), index 4 gives 31.
                        Integer takeDays = takeDayOptions.get(takeDayOptions.size() / 2);
                        drugUsageJson.setTake_days(takeDays);
                        setAfter(drugUsageJson.getTake_days(),drugUsageJson.getTake_days(),true,false);

                        usageLayoutThreeEatDay.setText("可服用"+drugUsageJson.getTake_days()+"天");

                        //出丸量
                        int outputGNum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // A value of 0 leaves out the per-gram pill count text.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约"+outputGNum+"g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+doseUnit+"颗，出丸量约"+outputGNum+"g±5%");

                        }
                        usageLayoutThreeDaytime.setText("一天"+drugUsageJson.getDoses_num()+"次");
                        usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"g");
                        usageLayoutThreeEatDay.setText("可服用"+drugUsageJson.getTake_days()+"天");
                    }
                }else if (drug_classify_id == 8) {
                    //未选择丸剂规格
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1,1,true,false);
                    }else {
                        //出丸量
                        int outputGMin = (int) (totalWeight * outputRateMin);
                        int outputGMax = (int) (totalWeight * outputRateMax);
                        //丸剂颗数
                        int pillNumMin = outputGMin / pill_specification;
                        int pillNumMax = outputGMax / pill_specification;
                        // doses_num must be nonzero, or this integer division throws.
                        int maxPillDose_per_time =  pillNumMax / drugUsageJson.getDoses_num();
                        //每次颗数不超过上限
                        if (drugUsageJson.getDose_per_time() > maxPillDose_per_time) {
                            drugUsageJson.setDose_per_time(maxPillDose_per_time);
                            usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");
                        }

                        // Pills per day. If this is 0, the double divisions below do not throw,
                        // and the cast turns a positive count into Integer.MAX_VALUE.
                        int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Example: 120 to 150 pills at 3 × 5 = 15 per day gives ceil(8.0)=8 to
                        // ceil(10.0)=10 days.
                        minuse = (int) Math.ceil(pillNumMin / (double) doseOnce);
                        maxuse = (int) Math.ceil(pillNumMax / (double) doseOnce);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约"+outputGMin+"-"+outputGMax+"g，大约"+pillNumMin+"-"+pillNumMax+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                        // Both arguments get the minimum day count.
                        setAfter(minuse,minuse,true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (totalWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);

                        //每天服用量 = 一天次数 * 每次用量
                        int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // When there is no per-gram count, the text shows 0 to 0 days.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // Example: 300 × 0.8 = 240, and 240 / 9 = 26.7, which rounds up to 27
                            // days.
                            minuse = (int) Math.ceil((totalWeight * outputRateMin) / (float) doseOnce);
                            maxuse = (int) Math.ceil((totalWeight * outputRateMax) / (float) doseOnce);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用"+minuse+"天-"+maxuse+"天");
                        } else {
                            usageLayoutThreeDec.setText("1g约"+pill_g_num+"颗，每次约"+doseUnit+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                        }
                        setAfter(minuse,minuse,true,false);
                    }
                }
                // This runs after every branch, so values that depend on setAfter are refreshed.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);
    }

    /**
     * The listener indexes mPillWeightList, so the adapter must show this same list, which
     * setNewInstance hands over below.
     */
    private void initPillWeightAdapter() {
        mPillWeightList = new ArrayList<>();
        pillWeightAdapter = new PillWeightAdapter(new ArrayList<>());
        layoutthreeRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        layoutthreeRecycler.setAdapter(pillWeightAdapter);
        layoutthreeRecycler.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillWeightAdapter.addChildClickViewIds(R.id.adapter_pw_name);
        pillWeightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillWeightAdapter.setPostion(position);
                // This shares the position field with the pill type list.
                pillWeightPos = position;
                PillWeightListBean bean = mPillWeightList.get(position);
                pill_specification = bean.getNum();
                drugUsageJson.setPill_specification(pill_specification);

                DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                // The make fee is recalculated every time a size is picked.
                calculateMakeFee(make_price);

                //药方总克数
                float totalWeight = getTotalDrugWeight();
                //出丸最小比例
                float outputRateMin = shopInfo.getOutput_rate_min();
                //出丸最大比例
                float outputRateMax = shopInfo.getOutput_rate_max();

                //出丸最小量 = 药方总克数 * 出丸最小比例
                int outputGMin = (int) (totalWeight * outputRateMin);

                //出丸最大量 = 药方总克数 * 出丸最大比例
                int outputGMax = (int) (totalWeight * outputRateMax);
                //丸剂颗数
                int pillNumMin = outputGMin / pill_specification;
                // Every size entry needs a nonzero num, or these divisions throw
                // ArithmeticException.
                int pillNumMax = outputGMax / pill_specification;

                // doses_num must be nonzero here as well.
                int maxPillDose_per_time =  pillNumMax / drugUsageJson.getDoses_num();
                //每次颗数不超过上限
                if (drugUsageJson.getDose_per_time() > maxPillDose_per_time) {
                    drugUsageJson.setDose_per_time(maxPillDose_per_time);
                    usageLayoutThreeEveryNum.setText("一次"+drugUsageJson.getDose_per_time()+"颗");
                }

                int doseOnce = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                // Example: 120 to 150 pills at 15 per day gives 8 to 10 days, which are stored as
                // min and max time.
                minuse = (int) Math.ceil(pillNumMin / (double) doseOnce);
                maxuse = (int) Math.ceil(pillNumMax / (double) doseOnce);
                drugUsageJson.setMin_time(minuse);
                drugUsageJson.setMax_time(maxuse);
                usageLayoutThreeDec.setText("出丸量约"+outputGMin+"-"+outputGMax+"g，大约"+pillNumMin+"-"+pillNumMax+"颗，大约服用"+minuse+"天-"+maxuse+"天");
                setAfter(minuse,minuse,true,false);
                changeAfter();
                // The day row appears only after a size has been picked.
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
        });
        pillWeightAdapter.setNewInstance(mPillWeightList);
    }

    /**
     * Price detail list, a vertical list with transparent 7dp gaps between rows.
     */
    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(7)).colorResId(R.color.transparent).build());
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

}
