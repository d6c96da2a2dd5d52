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
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;

    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;

    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;

    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;

    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;

    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;

    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;

    private List<PillTypeGNumListBean> mPillTypeList;
    private PillTypeAdapter pillTypeAdapter;

    private int pillTypePos = -1;
    private int pillWeightPos = -1;
    private int drugNum;

    private String pill_type_name;
    private int pill_type_id;
    private int pill_g_num;

    private int minuse;
    private int maxuse;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;




    /**
     * 水丸用法数据初始化
     */
    private void operateShuiWan() {
        // A null usage means a fresh water-pill prescription, so defaults are built here; the else
        // branch restores a saved usage and keeps its type, count and dose where it can.
        if (drugUsageJson == null) {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();

            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");

            List<PillTypeGNumListBean> pillTypeGNumList = shopInfo.getPill_type_g_num_list();
            //先清空total List
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            // Both come from the values just reset to 0 and "", so no earlier pill type carries
            // over.
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();

            boolean showPillType = false;
            for (int i = 0; i < pillTypeGNumList.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pillTypeGNumList.get(i);

                //是否需要显示
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    showPillType = true;
                }

            }
            //只有一个可显示类型时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                // This index points into the filtered mPillTypeList, not into the full pharmacy
                // list.
                pillWeightPos = 0;
                PillTypeGNumListBean item = mPillTypeList.get(0);
                pill_type_id = item.getId();
                pill_type_name = item.getName();
                pill_g_num = item.getG_num();

                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }
            if (showPillType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible type, the grams-to-pill figure falls back to the first listed
                // type, or to 0 when the list is empty. A value of 0 later forces both day counts
                // to 0.
                if (pillTypeGNumList.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pillTypeGNumList.get(0).getG_num();
                }
            }

            setDrugNumber();

            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");
            //计算总克数
            float totalDrugWeight = getTotalDrugWeight();

            MinNumListBean minNum = shopInfo.getMin_num_list();
            // The check is strictly less than, so a weight equal to the minimum passes. Below it,
            // the warning replaces layouts 4 and 5.
            if (totalDrugWeight < minNum.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                //根据计算的总克数，给用户提示下限
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNum.getWeight() + "g，当前重量" + totalDrugWeight + "g");

                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }


            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();

            //一天固定服用一次，每次默认3g
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Use 3 g per dose if the pharmacy offers it, or if it offers no list at all.
            // Otherwise use its first option.
            if (g_list != null && g_list.size()>0) {
                if (g_list.contains(3)) {
                    drugUsageJson.setDose_per_time(3);
                } else {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            } else {
                drugUsageJson.setDose_per_time(3);
            }

            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            float outputMin = shopInfo.getOutput_rate_min();
            float outputMax = shopInfo.getOutput_rate_max();

            // This is pills per dose. For example, 20 pills per gram at 3 g per dose gives 60
            // pills.
            int pillNum = pill_g_num * drugUsageJson.getDose_per_time();
            // This is grams taken per day. At 1 dose of 3 g it is 3.
            int perDay = drugUsageJson.getDoses_num()* drugUsageJson.getDose_per_time();



            // Without a known pill weight, the day range is shown as 0 to 0 rather than computed.
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                // Days = total herb weight × output rate ÷ grams per day, truncated. For example,
                // 300 g at rates 0.6 and 0.8 with 3 g a day gives 60 and 80 days.
                minuse =(int) (totalDrugWeight*outputMin/perDay);
                maxuse =(int) (totalDrugWeight*outputMax/perDay);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);

            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }


            int showMin = minuse;
            int showMax = minuse;
            boolean checkUseDay = true;
            setAfter(showMin, showMax, checkUseDay, false);
        } else {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            // This is cleared first, so a saved type id that no longer matches any entry leaves it
            // at 0 unless the fallback below sets it.
            pill_g_num = 0;

            List<PillTypeGNumListBean> pillTypeGNumList = shopInfo.getPill_type_g_num_list();
            //先清空total List
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();

            boolean showPillType = false;
            for (int i = 0; i < pillTypeGNumList.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pillTypeGNumList.get(i);

                //选中赋值
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //是否需要显示
                if (pillTypeGNumListBean.getShow() == 1) {
                    mPillTypeList.add(pillTypeGNumListBean);
                    showPillType = true;
                }

            }


            //只有一个可显示类型且未选中时默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                PillTypeGNumListBean item = mPillTypeList.get(0);
                pill_type_id = item.getId();
                pill_type_name = item.getName();
                pill_g_num = item.getG_num();

                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            if (showPillType) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pillTypeGNumList.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pillTypeGNumList.get(0).getG_num();
                }
            }

            // The saved count is restored as it was rather than recalculated.
            drugNum = drugUsageJson.getNumber();

            usageLayoutthreeTotalnum.setText(drugUsageJson.getNumber() + "");

            //计算总克数
            float totalDrugWeight = getTotalDrugWeight();

            // Same minimum-weight rule as for a new usage: a weight equal to the minimum passes.
            MinNumListBean minNum = shopInfo.getMin_num_list();
            if (totalDrugWeight < minNum.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                //根据计算的总克数，给用户提示下限
                usageLayoutThreeWarnDec.setText("药材重量须大于" + minNum.getWeight() + "g，当前重量" + totalDrugWeight + "g");

                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }

            float outputMin = shopInfo.getOutput_rate_min();
            float outputMax = shopInfo.getOutput_rate_max();

            int dosePerTime = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            //每次用量不在可选列表中时取第一个
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0 && !g_list.contains(dosePerTime)) {
                    drugUsageJson.setDose_per_time(g_list.get(0));
                }
            }

            int pillNum = pill_g_num * drugUsageJson.getDose_per_time();
            // The saved number of doses per day is used here, not reset to 1.
            int perDay = drugUsageJson.getDoses_num()* drugUsageJson.getDose_per_time();

            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse =(int) (totalDrugWeight*outputMin/perDay);
                maxuse =(int) (totalDrugWeight*outputMax/perDay);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);

            // Without per-dose settings, only the day range is shown.
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillNum + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");

            int showMin = minuse;
            int showMax = minuse;
            boolean checkUseDay = true;
            setAfter(showMin, showMax, checkUseDay, false);
        }
    }
}
