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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加处方协定
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {
    private int drugNum;//协定基本用量
    private int pill_g_num;//1g表示药品的个数
    private int pill_type_id;
    private String pill_type_name;
    private DrugClassifyPharmacyBean shopInfo;
    private List<PillTypeGNumListBean> mPillTypeList;
    private PillTypeAdapter pillTypeAdapter;
    /**
     * -1 means no pill type is selected.
     */
    private int pillTypePos = -1;
    private int pillWeightPos = -1;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    /**
     * 浓缩丸用法设置
     */
    private void operateNongSuoWan() {
        // A saved usage is restored and adjusted here; otherwise the else branch builds a new one
        // with defaults. shopInfo and its pill type list and minimum weight entry must be non-null
        // in both branches.
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            boolean isDefault = false;
            pill_g_num = 0;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            boolean isHasSelect = false;
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // The match is by id over the full list, hidden types included, so pill_g_num can
                // come from a type that is not shown. If several ids match, the last one wins.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    // i indexes the full list, while the adapter shows only mPillTypeList.
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    isHasSelect = true;
                }
            }
            //如果加载的数据只有一个
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(0);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
                isDefault = true;
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            //第一行
            if (isHasSelect) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else if (pill_type_g_num_list.size() == 0) {
                pill_g_num = 0;
            } else {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            // At least one dose a day, so the daily gram product is not zero from this factor.
            if (drugUsageJson.getDoses_num() == 0) {
                drugUsageJson.setDoses_num(1);
            }
            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A per-dose weight not in the allowed gram list is replaced by the first
                    // allowed value. An absent or empty list keeps the saved value.
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            //检验是否达到最小重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            // Below the minimum weight, the days and output rows are hidden and only the warning
            // is shown.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                //给天数赋值
                int temp = pill_g_num * drugUsageJson.getDose_per_time();
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                //如果天数等于0，则自动算出天数
                if (isDefault) {
                    if (drugUsageJson.getTake_days() == 0) {
                        // Day range from the output rates, e.g. weight 300g, rates 0.8 and 1.0
                        // give min 240 and max 300. At 3g twice a day (6g/day) that is 40..50
                        // days, and the middle entry, index 5 of 11, picks 45.
                        int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                        int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                        List<Integer> list = new ArrayList<>();

                        // Guards the division below; a zero daily dose would otherwise give
                        // infinite day bounds.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            int minTemp = (int) Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int maxTemp = (int) Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                            for (int i = minTemp; i <= maxTemp; i++) {
                                list.add(i);
                            }
                        }

                        // The list is empty when the daily grams are 0 or minTemp exceeds maxTemp;
                        // one day is then used so get() never fails.
                        if (list.size() == 0) {
                            list.add(1);
                        }
                        // The middle index picks the centre of the range, or the upper of the two
                        // centre values when the count is even.
                        int select = list.get(list.size() / 2);
                        drugUsageJson.setTake_days(select);
                    }
                }
                // Expected output in grams, e.g. 2 doses × 3g × 45 days = 270g.
                int total_g = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                // The pill count text is shown only when the per-dose config exists and
                // show_g_num_txt is non-zero.
                if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + total_g + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + temp + "颗，出丸量约" + total_g + "g±5%");
                }
                usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        } else {
            // New usage: the type is cleared first, so it is set only if a single shown type is
            // auto-selected below.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.VISIBLE);
            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isHasSelect = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    isHasSelect = true;
                }
            }
            //如果加载的数据只有一个
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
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
            if (isHasSelect) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else if (pill_type_g_num_list.size() == 0) {
                pill_g_num = 0;
            } else {
                pill_g_num = pill_type_g_num_list.get(0).getG_num();
            }
            //第二行
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            //第三行
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            //第四行
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(drugUsageJson.getDose_per_time())) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                } else {
                    // With no allowed gram list, the per-dose weight defaults to 3g.
                    drugUsageJson.setDose_per_time(3);
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            //检验是否达到最小重量
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            float totalDrugWeight = getTotalDrugWeight();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
                setAfter(1, 1, false, false);
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
                float output_rate_min = shopInfo.getOutput_rate_min();
                float output_rate_max = shopInfo.getOutput_rate_max();
                int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                int temp = pill_g_num * drugUsageJson.getDose_per_time();
                List<Integer> list = new ArrayList<>();

                if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                    int minTemp = (int) Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                    int maxTemp = (int) Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));

                    for (int i = minTemp; i <= maxTemp; i++) {
                        list.add(i);
                    }
                }

                if (list.size() == 0) {
                    list.add(1);
                }
                // In a new usage the days are always recomputed from the weight range, whatever
                // take_days held.
                int select = list.get(list.size() / 2);
                drugUsageJson.setTake_days(select);
                usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                //第六行
                int total_g = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                    usageLayoutThreeDec.setText("出丸量约" + total_g + "g±5%");
                } else {
                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + temp + "颗，出丸量约" + total_g + "g±5%");
                }
                setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
            }
        }

    }

}
