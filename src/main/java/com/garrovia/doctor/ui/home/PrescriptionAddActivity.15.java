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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import java.util.List;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {

    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private DrugClassifyPharmacyBean shopInfo;
    private int drugNum;
    /**
     * minuse and maxuse are the estimated range of days; both are 0 when pill_g_num is 0.
     */
    private int minuse;
    private int maxuse;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    private List<PillTypeGNumListBean> mPillTypeList;

    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    private int pill_type_id;
    /**
     * -1 means no entry is selected.
     */
    private int pillTypePos = -1;
    private int pillWeightPos = -1;
    private int pill_g_num;
    private String pill_type_name;
    private PillTypeAdapter pillTypeAdapter;
    /**
     * Fills the usage section from shopInfo. A saved drugUsageJson keeps its type and dose where
     * the pharmacy still offers them. Without one, a fresh object is created with type 0, one dose
     * a day and a default dose. shopInfo, its type list, min_num_list, mPillTypeList and
     * pillTypeAdapter must be non-null before this is called.
     */
    private void operateShuiWan(){
        if (drugUsageJson != null) {

            usageLayoutLayoutThree1.setVisibility(View.GONE);//剂型
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            // Reset so that a saved type id absent from the list leaves 0 rather than a value from
            // an earlier call.
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            // Cleared before the loop, so a saved type not found in the list leaves nothing
            // selected.
            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // Matching runs over the full list, while only entries with show == 1 go into
                // mPillTypeList. pillTypePos therefore holds the index in the full list.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            // When exactly one type is shown and the saved id matched nothing, that type is picked
            // automatically and its label darkened. Its id and name are written back into
            // drugUsageJson so the stored usage agrees with the selection.
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {//只有一个选项
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }


            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no type shown, the pills-per-gram value comes from the first entry of the
                // full list, replacing any value matched in the loop. An empty list gives 0.
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // Below the pharmacy's minimum weight, the warning is shown and the total count and
            // detailed usage rows are hidden.
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                // totalWeight is a float, so the current weight prints with a decimal part, as in
                // 120.0g.
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
                usageLayoutThree4.setVisibility(View.GONE);//总付数
                usageLayoutThree5.setVisibility(View.GONE);//详细用法
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
                usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            }
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int every = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A saved dose is kept only if the pharmacy's list still contains it;
                    // otherwise the first listed value replaces it. This must run before
                    // average_amount and daily_quantity, which read the dose back.
                    if (!g_list.contains(every)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            // Pills per dose = pills per gram × grams per dose. For example, 20 × 3 = 60.
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();
            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

            // With no pills-per-gram value the range is forced to 0–0, even though the formula
            // itself does not use pill_g_num.
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                // Days = output rate × total weight ÷ grams taken per day, truncated toward zero.
                // For example, 300 g with rates 0.6 and 0.8 and 2 doses of 3 g a day gives
                // daily_quantity 6, minuse 30 and maxuse 40. If daily_quantity is 0 the float
                // division is infinite and the cast gives Integer.MAX_VALUE; if the weight is 0 as
                // well, the result is NaN and the cast gives 0.
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            // The range is stored in drugUsageJson as well as shown.
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // A value of 0 hides the pills-per-gram and per-dose pill counts, leaving only the day
            // range.
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            setAfter(minuse, minuse, true, false);

        } else {
            // The fresh object starts with type id 0 and an empty name. pill_type_id and
            // pill_type_name are read back from it, so they keep those values unless a single
            // shown type is auto-selected.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) { //只有一个选项
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }


            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // Must run before the number is read from drugUsageJson on the next line, because that
            // object was just created.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
                usageLayoutThree4.setVisibility(View.GONE);//总付数
                usageLayoutThree5.setVisibility(View.GONE);//详细用法
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
                usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            }
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            // New prescriptions always start at one dose a day, which makes daily_quantity equal
            // to the dose per time.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // A new prescription gets 3 g per dose when the list contains 3, or when the list is
            // missing or empty. Otherwise it gets the first listed value.
            if (g_list != null && g_list.size() > 0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();

            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse  + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }

    }


    /**
     * Same flow as operateShuiWan, with three differences: the adapter is always refreshed, a lone
     * shown type is never auto-selected, and the weight warning never hides the total count and
     * detailed usage rows.
     */
    private void operateShuiMiWan(){
        if (drugUsageJson != null) {

            usageLayoutLayoutThree1.setVisibility(View.GONE);//剂型   隐藏
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效  隐藏
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            pillTypeAdapter.setPostion(-1);

            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            pillTypeAdapter.notifyDataSetChanged();

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            // Here a weight below the minimum only shows the warning. The total count and detailed
            // usage rows are made visible in both cases below.
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
            usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int every = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(every)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();
            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            setAfter(minuse, minuse, true, false);

        } else {
            // The fresh object starts with type id 0 and an empty name. With no auto-select in
            // this method, the type stays unset until chosen elsewhere.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);//药效  隐藏
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean flagIsShowType = false;
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    flagIsShowType = true;
                }
            }

            pillTypeAdapter.setPostion(-1);
            pillTypeAdapter.notifyDataSetChanged();

            if (flagIsShowType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);//剂型
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if(pill_type_g_num_list.size() == 0){
                    pill_g_num = 0;
                }else{
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // Must run before the number is read from drugUsageJson on the next line, because that
            // object was just created.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalWeight = getTotalDrugWeight();
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            if (totalWeight < minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + totalWeight+"g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }
            usageLayoutThree4.setVisibility(View.VISIBLE);//总付数
            usageLayoutThree5.setVisibility(View.VISIBLE);//详细用法
            // Dereferenced without a null check here, unlike the saved-usage branch.
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            if (g_list != null && g_list.size() > 0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            float min_output = shopInfo.getOutput_rate_min();
            float max_output = shopInfo.getOutput_rate_max();
            int average_amount = pill_g_num * drugUsageJson.getDose_per_time();

            float daily_quantity = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if(pill_g_num == 0){
                minuse = 0 ;
                maxuse = 0 ;
            }else {
                minuse = (int)(min_output * totalWeight / daily_quantity);
                maxuse = (int)(max_output * totalWeight / daily_quantity);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + average_amount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }

    }



}
