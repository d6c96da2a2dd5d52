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
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {

    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;//丸型信息
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;//丸型信息底部线
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;//丸型信息标题

    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;//含药量信息
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;//含药量信息底部线

    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;//药丸数量


    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;//药丸足量提示信息区
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;//药丸足量提示信息

    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;//日次数和一次量信息区

    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;//含药量提示文本
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;//一天x次
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;//一次x g

    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;//天数

    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;//几天

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private List<PillTypeGNumListBean> mPillTypeList;//药丸类型带选择数量
    private DrugClassifyPharmacyBean shopInfo;
    private int pillTypePos = -1;//选择的丸型type在列表的位置
    private int pill_type_id;//丸型type
    private String pill_type_name;
    private PillTypeAdapter pillTypeAdapter;
    private int pillWeightPos = -1;//药材重量(可选)type

    private int pill_g_num;//1g大约多少粒
    private int drugNum;//中药数量


    private void operateNongSuoWan() {
        if (drugUsageJson != null) {//编辑
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            //出丸参数
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            // The old selection is cleared before matching the saved type id.
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean isHas = false;//判断列表中是否有可显示的丸型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    // The pill count per gram comes from the matched type even if that type is
                    // hidden (show != 1).
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    isHas = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            boolean defaultSelect = false;
            // Auto-select happens only when exactly one type is visible and the saved type matched
            // nothing. It then replaces the saved type, including in drugUsageJson.
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                defaultSelect = true;
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                // The auto-selected type is written back so the usage object carries it.
                drugUsageJson.setType_name(pill_type_name);
            } else {
                // When no type is auto-selected, the adapter is only refreshed and keeps any
                // position set by the match above.
                pillTypeAdapter.notifyDataSetChanged();
            }

            if (isHas) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible type, the pill count falls back to the first entry of the full
                // list, or 0 for an empty list. This replaces any value from a matched hidden
                // type.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());


            //一天次数
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }
            //一次用量
            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean earch_g_list = shopInfo.getPer_time_g_list();
            if (earch_g_list != null) {
                List<Integer> perTiGList = earch_g_list.getG_list();
                if (perTiGList != null && perTiGList.size() > 0) {
                    boolean isClu = false;
                    // A saved dose that is not one of the allowed values is replaced by the first
                    // allowed value. With no list, the saved dose stays.
                    if (perTiGList.contains(dose_per_time)) {
                        isClu = true;
                    }

                    if (!isClu) {
                        dose_per_time = perTiGList.get(0);
                        drugUsageJson.setDose_per_time(dose_per_time);
                    }
                }
            }
            //判断药材总重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            // The comparison is strict, so a weight equal to the minimum passes. Below it, the
            // frequency and day rows are hidden and no day count is computed.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g" + "，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);

                // Pills per intake = pills per gram × grams per time, for example 20 × 3 = 60.
                // This is only shown when the pill-count text is enabled.
                int perDose = pill_g_num * drugUsageJson.getDose_per_time();
                //出丸规则
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();

                //计算天数
                if (defaultSelect && drugUsageJson.getTake_days() == 0) {
                    int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                    int max = (int) Math.ceil(output_rate_max * totalDrugWeight);
                    List<Integer> days = new ArrayList<>();
                    // If the grams per day are zero, the range division is skipped, the list stays
                    // empty and falls back to one day.
                    if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                        // Worked example: 300 g of herbs with rates 0.5 and 0.7 gives min 150 and
                        // max 210. At 3 g twice a day (6 g/day), the candidates run from
                        // ceil(150/6)=25 to ceil(210/6)=35 days.
                        for (int i = (int) Math.ceil(min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                             i <= (int) Math.ceil(max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                             i++) {
                            days.add(i);
                        }
                    }
                    // An empty range, such as max days below min days, also ends at one day.
                    if (days.size() == 0) {
                        days.add(1);
                    }
                    // Takes the middle candidate, which is the upper middle for an even count.
                    // With 25..35 that is index 5, so 30 days.
                    Integer day = days.get(days.size() / 2);
                    drugUsageJson.setTake_days(day);
                }

                //含药量，引没引数量
                int total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                boolean show_g_num_txt = false;
                // A missing per-time list counts as 0, which selects the text without pill counts.
                int show_g_num_txtt = earch_g_list == null ? 0 : earch_g_list.getShow_g_num_txt();
                if (show_g_num_txtt == 0) {
                    show_g_num_txt = false;
                } else {
                    show_g_num_txt = true;
                }
                if (!show_g_num_txt) {//不显示引没引
                    usageLayoutThreeDec.setText("出丸量约" + total + "g±5%");
                } else {//显示引没引
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + perDose + "颗，出丸量约" + total + "g±5%");
                }
                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");//每天几次
                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");//一次
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");//可吃几天
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        } else {
            // A new prescription starts from a fresh usage object with type 0 and an empty name,
            // meaning no pill type is chosen yet.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            //出丸参数
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();

            // The selected type is taken from the fresh object, so nothing is carried over from an
            // earlier selection.
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            boolean isHas = false;//判断列表中是否有可显示的丸型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isHas = true;
                    mPillTypeList.add(pillTypeGNumListBean);

                }
            }
            //默认选择一种药丸型
            boolean defaultSelect = false;
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                defaultSelect = true;
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));//选择一种
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();//丸型type
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                // Same write-back for a new prescription.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                // For a new prescription, the selection is cleared unless a single type was
                // auto-selected.
                pillTypeAdapter.setPostion(-1);
            }

            if (isHas) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }

            //中药总数
            setDrugNumber();
            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //一天次数
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");

            //一次用量
            DrugClassifyPharmacyBean.PerTimeGListBean earch_g_list = shopInfo.getPer_time_g_list();
            if (earch_g_list != null) {//一次用量列表不是空值
                List<Integer> perTiGList = earch_g_list.getG_list();
                if (perTiGList != null && perTiGList.size() > 0) {
                    boolean isClu = false;
                    if (perTiGList.contains(drugUsageJson.getDose_per_time())) {
                        isClu = true;
                    }

                    // A new prescription keeps its default dose only if it is an allowed value;
                    // otherwise the first allowed value is used.
                    if (!isClu) {
                        drugUsageJson.setDose_per_time(perTiGList.get(0));
                    }
                } else {//一次用量列表是空值
                    // With no allowed-dose list, a new prescription uses 3 g per time.
                    drugUsageJson.setDose_per_time(3);

                }
            } else {//一次用量列表是空值
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            //判断药材总重量
            float totalDrugWeight = getTotalDrugWeight();

            // Same minimum-weight rule as when editing.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g" + "，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                //出丸规则
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                // Both bounds are rounded up to whole grams before the days are derived.
                int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int max = (int) Math.ceil(output_rate_max * totalDrugWeight);
                int perDose = pill_g_num * drugUsageJson.getDose_per_time();
                //天数
                List<Integer> days = new ArrayList<>();
                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    // The same range rule as the edit path. For a new prescription the day count
                    // is always recomputed.
                    for (int i = (int) Math.ceil(min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                         i <= (int) Math.ceil(max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                         i++) {
                        days.add(i);
                    }
                }
                if (days.size() == 0) {
                    days.add(1);
                }
                Integer day = days.get(days.size() / 2);
                drugUsageJson.setTake_days(day);
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");//可吃几天
                //含药量，引没引数量
                int total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                boolean show_g_num_txt = false;
                int show_g_num_txtt = earch_g_list == null ? 0 : earch_g_list.getShow_g_num_txt();
                if (show_g_num_txtt == 0) {
                    show_g_num_txt = false;
                } else {
                    show_g_num_txt = true;
                }
                if (!show_g_num_txt) {//不显示引没引
                    usageLayoutThreeDec.setText("出丸量约" + total + "g±5%");
                } else {//显示引没引
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + perDose + "颗，出丸量约" + total + "g±5%");
                }
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }

        }
    }

}
