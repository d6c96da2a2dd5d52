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
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    private int pill_g_num;
    private int pill_type_id;
    private String pill_type_name;
    private PillTypeAdapter pillTypeAdapter;
    private java.util.List<PillTypeGNumListBean> mPillTypeList;
    /**
     * -1 means no type or weight position is selected.
     */
    private int pillTypePos = -1;
    private int pillWeightPos = -1;
    private DrugClassifyPharmacyBean shopInfo;

    private int drugNum;
    private PrescriptionDetailDrugUsageJson drugUsageJson;

    /**
     * 浓缩丸
     */
    private void operateNongSuoWan() {

        //丸剂类型分类
        java.util.List<PillTypeGNumListBean> pill_type_g_num_list;
        boolean showType = false;//等于1才显示丸剂选择框
        //是否自动选中了唯一的丸剂类型
        boolean pillTypeAsh=false;
        if (drugUsageJson != null) {
            //丸剂类型/重量不显示
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //口服天数
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            // Cleared so a value from an earlier call does not remain when no type matches.
            pill_g_num = 0;
            pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            //丸剂类型显示recyclerview->pill_type_g_num_list
            mPillTypeList.clear();
            // Reset to -1 before the loop, so the check for a single type below only auto-selects
            // when no saved type_id matched.
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //只展示 show == 1 的类型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean typeBean = pill_type_g_num_list.get(i);
                // Matching runs over the full list, including entries whose show is not 1, so a
                // saved type can set pill_g_num even when it is not listed.
                if (typeBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = typeBean.getG_num();

                }

                if (typeBean.getShow() == 1) {
                    mPillTypeList.add(typeBean);
                    showType = true;
                }

            }

            //只有一种可选类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                // The type label is shown in the normal dark color once a type has been chosen for
                // the user.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean typeBean = mPillTypeList.get(0);
                pill_type_id = typeBean.getId();
                pill_type_name = typeBean.getName();
                pill_g_num = typeBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                pillTypeAsh=true;


            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }

            if (showType) {
                //显示丸剂类型和重量
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // When no type is listed, pill_g_num comes from the first entry of the full list,
                // replacing any value matched above. An empty list gives 0.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            drugNum = drugUsageJson.getNumber();
            //药量
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            //一天次数(暂无值情况)
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }


            //每次用量(暂无值情况)
            int dose_per_time = drugUsageJson.getDose_per_time();

            DrugClassifyPharmacyBean.PerTimeGListBean perTimeGList = shopInfo.getPer_time_g_list();
            if (perTimeGList != null) {
                java.util.List<Integer> g_list = perTimeGList.getG_list();
                // A saved dose not among the store's allowed grams is replaced by the first
                // allowed value. With no list, the saved dose is kept as is.
                if (g_list != null && g_list.size() > 0 && !g_list.contains(dose_per_time)) {
                    int i1 = g_list.get(0);
                    drugUsageJson.setDose_per_time(i1);
                }
            }
            //重量说明和警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            float weight=0;
            weight=getTotalDrugWeight();
            // Below the store minimum weight the dose rows are hidden, and the grams and days
            // texts are not refreshed.
            if (weight<minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                int after=1;
                int totalUpDay=1;
                setAfter(after, totalUpDay, false, false);

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                //每次颗数=每克颗数*每次用量
                int alldrug_dose_per_time = pill_g_num * drugUsageJson.getDose_per_time();
                //出药率算法
                float min =shopInfo.getOutput_rate_min();
                float max =shopInfo.getOutput_rate_max();
                //自动选中类型且尚无可服用天数时，按出药率计算
                if (pillTypeAsh && drugUsageJson.getTake_days() == 0) {
                    // Output-rate range in grams of pills: weight times the min and max rates,
                    // each rounded up. For example, 100 g of herbs with rates 0.6 and 0.8 gives
                    // minNum 60 and maxNum 80.
                    int minNum = (int) Math.ceil(min * weight);
                    int  maxNum = (int) Math.ceil(weight * max);
                    //可口服天数数组
                    List<Integer> lis = new ArrayList<>();
                    // Keeps the division below from dividing by zero when dose_per_time is 0.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                       // Days are grams divided by daily grams, rounded up. With 3 g twice a day
                       // (6 g), 60/6 gives 10 and 80/6 gives 14, so lis holds 10 to 14.
                       int minDays = (int) Math.ceil((double) minNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                       int maxDays = (int) Math.ceil((double) maxNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                        for (int i = minDays;  i <= maxDays; i++) {
                            lis.add(i);
                        }
                    }
                    //可口服天数为空时默认1天
                    if (lis.size() == 0) {
                       lis.add(1);
                    }
                    //取中间值
                    Integer take_day = lis.get(lis.size() / 2);
                    drugUsageJson.setTake_days(take_day);
                }
                //出丸量=每次用量*一天的次数*可口服天数
                int totalUpDay =  drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();

                // Pill counts per gram and per dose appear only when the store sets show_g_num_txt
                // to a non-zero value.
                if (perTimeGList == null || perTimeGList.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + totalUpDay + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + alldrug_dose_per_time +
                            "颗，出丸量约" + totalUpDay + "g±5%");
                }


                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

            }

        } else {
            // New usage: type_id 0 is set next, and it is never looked up in the type list.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            //丸剂类型/重量不显示
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            //口服天数
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            //丸剂类型显示recyclerview->pill_type_g_num_list
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean typeBean = pill_type_g_num_list.get(i);
                if (typeBean.getShow() == 1) {
                    mPillTypeList.add(typeBean);
                    showType = true;
                }
            }

            //只有一种可选类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean typeBean = mPillTypeList.get(0);
                pill_type_id = typeBean.getId();
                pill_type_name = typeBean.getName();
                pill_g_num = typeBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }

            if (showType) {
                //显示丸剂类型和重量
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            // Runs before the number is read back into the total field.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //一天次数(设定默认值)
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            //每次用量(设定默认值)
            DrugClassifyPharmacyBean.PerTimeGListBean perTimeGList = shopInfo.getPer_time_g_list();
            if (perTimeGList != null) {
                java.util.List<Integer> g_list = perTimeGList.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(drugUsageJson.getDose_per_time())) {
                        int i1 = g_list.get(0);
                        drugUsageJson.setDose_per_time(i1);
                    }
                } else {
                    // Falls back to 3 g per dose when the store gives no allowed dose list.
                    drugUsageJson.setDose_per_time(3);
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");


            //重量说明和警告
            MinNumListBean minNumListBean = shopInfo.getMin_num_list();
            float weight=0.0f;
            weight=getTotalDrugWeight();


            if (weight<minNumListBean.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNumListBean.getWeight() + "g，当前重量" + weight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                int after=1;
                int totalUpDay=1;
                setAfter(after, totalUpDay, false, false);
                after =  drugUsageJson.getTake_days();
                setAfter(after, after, true, false);

            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                //出药率算法
                float min = shopInfo.getOutput_rate_min();
                float max = shopInfo.getOutput_rate_max();
                // Unlike an existing usage, a new one always gets take days from the output rates,
                // whether or not a type was auto-selected.
                int minNum = (int) Math.ceil(min * weight);
                int maxNum = (int) Math.ceil(weight * max);
                //每次颗数=每克颗数*每次用量
                int alldrug_dose_per_time = pill_g_num * drugUsageJson.getDose_per_time();
                //可口服天数数组
                List<Integer> lis = new ArrayList<Integer>();
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    int minDays = (int) Math.ceil((double) minNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxDays = (int) Math.ceil((double) maxNum / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    for (int i = minDays; i <= maxDays; i++) {
                        lis.add(i);
                    }
                }
                //可口服天数为空时默认1天
                if(lis.size()==0){
                    lis.add(1);
                }
                //取中间值
                Integer take_day = lis.get(lis.size() / 2);
              drugUsageJson.setTake_days(take_day);




                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                int after=0;
                int totalUpDay=1;

                after =  drugUsageJson.getTake_days();

                //出丸量=每次用量*一天的次数*可口服天数
              totalUpDay =  drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();

                if (perTimeGList == null || perTimeGList.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + totalUpDay + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + alldrug_dose_per_time +
                            "颗，出丸量约" + totalUpDay + "g±5%");
                }



                setAfter(after, after, true, false);
            }


        }
    }



}
