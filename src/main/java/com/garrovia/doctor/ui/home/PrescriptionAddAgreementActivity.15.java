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
import java.util.List;

/**
 * Screen that sets the usage of a prescription. The fields hold the chosen dosage form, pills per
 * gram and the derived day range shown to the user.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {
    @BindView(R.id.act_p_usage_layoutthree1)
    RelativeLayout usageLayoutLayoutThree1;
    @BindView(R.id.act_p_usage_layoutthree1_line)
    View usageLayoutLayoutThree1Line;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    private PillTypeAdapter pillTypeAdapter;
    private List<PillTypeGNumListBean> mPillTypeList;
    private int pill_type_id;
    private int pill_g_num;
    private String pill_type_name;
    /**
     * -1 means no form is selected.
     */
    private int pillTypePos = -1;   //剂型
    /**
     * -1 means none is selected. It is set to 0 only when a single form is auto-selected.
     */
    private int pillWeightPos = -1; //股数
    @BindView(R.id.act_p_usage_layoutthree3)
    RelativeLayout usageLayoutrLayoutThree3;
    @BindView(R.id.act_p_usage_layoutthree3_line)
    View usageLayoutrLayoutThree3Line;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_totalnum)
    EditText usageLayoutthreeTotalnum;
    @BindView(R.id.act_p_usage_layoutthree_eatday_layout)
    LinearLayout usageLayoutThreeEatDayLayout;
    @BindView(R.id.act_p_usage_layoutthree_warn)
    LinearLayout usageLayoutThreeWarn;
    @BindView(R.id.act_p_usage_layoutthree_warn_dec)
    TextView usageLayoutThreeWarnDec;

    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    /**
     * Copied from the stored usage number when restoring.
     */
    private int drugNum;
    /**
     * Last computed day range. It is 0 when pills per gram is 0.
     */
    private int minuse;
    private int maxuse;

    /**
     * Fills the usage panel for ShuiWan. With an existing drugUsageJson it restores the type,
     * count and dose and checks them against shopInfo; otherwise it creates drugUsageJson with
     * defaults. Both paths recompute the min and max days and write them back. shopInfo,
     * mPillTypeList and pillTypeAdapter must already be set.
     */
    private void operateShuiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            // Reset so that a stored type id not found in the list leaves pills per gram at 0,
            // unless the no-visible-form fallback below sets it.
            pill_g_num = 0;
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            // The list and the adapter position are rebuilt on every call, so repeated calls do
            // not append duplicates.
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                // i indexes pill_type_g_num_list, including entries whose show is not 1.
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //剂型
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }
            //只展示一个剂型默认选中
            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                // The label text turns dark grey once a form is selected automatically.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                pill_type_id = mPillTypeList.get(0).getId();
                pill_type_name = mPillTypeList.get(0).getName();
                pill_g_num = mPillTypeList.get(0).getG_num();
                // The auto-selected type is written back so the stored usage matches what the
                // adapter shows.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.notifyDataSetChanged();
            }
            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                // With no visible dosage form, pills per gram comes from the first entry of the
                // full list and overrides any match by type id. An empty list gives 0, which
                // zeroes both day counts below.
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            // The total field shows the stored number as text. An empty stored value prints as its
            // int default.
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // Below the pharmacy's minimum weight the warning shows and layouts 4 and 5 are
            // hidden. At or above it, they are shown again.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                // The weights are printed as floats, e.g. "300.0g".
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();

            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    // A stored single dose that is not in the allowed gram list is replaced by the
                    // first allowed value before the days are computed. With no list, or an empty
                    // one, the stored dose stays.
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            // Pills per dose is pills per gram times grams per dose, e.g. 20 × 3 = 60. It is shown
            // only when show_g_num_txt is not 0.
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            // Only a pill_g_num of 0 forces both day counts to 0. A perday of 0 still reaches the
            // division: float division then gives Infinity (or NaN for zero weight), which the int
            // cast turns into Integer.MAX_VALUE (or 0) without throwing.
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                // Days of use = total weight × output rate ÷ grams per day, cut toward zero by the
                // int cast. With 300g, rates 0.5 and 0.75, and 2 doses of 3g a day: perday 6,
                // minuse 300×0.5÷6 = 25, maxuse 300×0.75÷6 = 37.5 → 37.
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            // The computed range is stored on the usage as well as in the fields.
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            // The per-time list may be absent when restoring. The short text is used then, as it
            // is when show_g_num_txt is 0.
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            setAfter(minuse, minuse, true, false);
        } else {
            // With no stored usage, start from type id 0 and an empty name, so the selection
            // starts empty unless exactly one form is visible.
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //剂型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            if (mPillTypeList.size() == 1 && pillTypeAdapter.getPostion() == -1) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(0);
                pillWeightPos = 0;
                pill_type_id = mPillTypeList.get(0).getId();
                pill_type_name = mPillTypeList.get(0).getName();
                pill_g_num = mPillTypeList.get(0).getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
            } else {
                pillTypeAdapter.setPostion(-1);
            }

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            // setDrugNumber runs before the number is read back into the total field.
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
                usageLayoutThree4.setVisibility(View.GONE);
                usageLayoutThree5.setVisibility(View.GONE);
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
                usageLayoutThree4.setVisibility(View.VISIBLE);
                usageLayoutThree5.setVisibility(View.VISIBLE);
            }

            //单次用量
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            // This path requires shopInfo to supply a per-time list. Only its g_list may be null
            // or empty.
            List<Integer> g_list = per_time_g_list.getG_list();
            // A new usage starts at one dose a day, so perday equals the single dose.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // The default single dose is 3g when the allowed list contains 3 or is null or empty.
            // Otherwise it is the first allowed value.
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

            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            setAfter(minuse, minuse, true, false);
        }
    }

    /**
     * Same flow as operateShuiWan, with two differences. A weight below the minimum only shows the
     * warning, and layouts 4 and 5 stay visible. A single visible dosage form is never
     * auto-selected.
     */
    private void operateShuiMiWan() {
        if (drugUsageJson != null) {
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);
            pill_g_num = 0;
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pillTypeAdapter.setPostion(-1);
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getId() == pill_type_id) {
                    pillTypeAdapter.setPostion(i);
                    pillTypePos = i;
                    pill_g_num = pillTypeGNumListBean.getG_num();
                }
                //剂型
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }
            // Always notified here, since no single form is auto-selected in this method.
            pillTypeAdapter.notifyDataSetChanged();

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            drugNum = drugUsageJson.getNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            // Unlike operateShuiWan, layouts 4 and 5 are not hidden here; they are made visible
            // below in every case.
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);
            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();

            int dose_per_time = drugUsageJson.getDose_per_time();
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            if (per_time_g_list != null) {
                List<Integer> g_list = per_time_g_list.getG_list();
                if (g_list != null && g_list.size() > 0) {
                    if (!g_list.contains(dose_per_time)) {
                        drugUsageJson.setDose_per_time(g_list.get(0));
                    }
                }
            }
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list == null || per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
            setAfter(minuse, minuse, true, false);
        } else {
            drugUsageJson = new PrescriptionDetailDrugUsageJson();
            usageLayoutLayoutThree1.setVisibility(View.GONE);
            usageLayoutLayoutThree1Line.setVisibility(View.GONE);
            usageLayoutrLayoutThree3.setVisibility(View.GONE);
            usageLayoutrLayoutThree3Line.setVisibility(View.GONE);
            usageLayoutThreeEatDayLayout.setVisibility(View.GONE);

            drugUsageJson.setType_id(0);
            drugUsageJson.setType_name("");
            boolean isShowFormLayout = false;
            List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
            mPillTypeList.clear();
            pill_type_id = drugUsageJson.getType_id();
            pill_type_name = drugUsageJson.getType_name();
            //剂型
            for (int i = 0; i < pill_type_g_num_list.size(); i++) {
                PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(i);
                if (pillTypeGNumListBean.getShow() == 1) {
                    isShowFormLayout = true;
                    mPillTypeList.add(pillTypeGNumListBean);
                }
            }

            pillTypeAdapter.setPostion(-1);
            // The adapter is notified after the list is rebuilt, so the emptied selection is
            // redrawn.
            pillTypeAdapter.notifyDataSetChanged();

            if (isShowFormLayout) {
                usageLayoutLayoutThree1.setVisibility(View.VISIBLE);
                usageLayoutLayoutThree1Line.setVisibility(View.VISIBLE);
            } else {
                if (pill_type_g_num_list.size() == 0) {
                    pill_g_num = 0;
                } else {
                    pill_g_num = pill_type_g_num_list.get(0).getG_num();
                }
            }
            setDrugNumber();
            usageLayoutthreeTotalnum.setText("" + drugUsageJson.getNumber());
            float totalDrugWeight = getTotalDrugWeight();
            MinNumListBean min_num_list = shopInfo.getMin_num_list();
            if (totalDrugWeight < min_num_list.getWeight()) {
                usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + totalDrugWeight + "g");
            } else {
                usageLayoutThreeWarn.setVisibility(View.GONE);
            }

            usageLayoutThree4.setVisibility(View.VISIBLE);
            usageLayoutThree5.setVisibility(View.VISIBLE);

            //单次用量
            DrugClassifyPharmacyBean.PerTimeGListBean per_time_g_list = shopInfo.getPer_time_g_list();
            List<Integer> g_list = per_time_g_list.getG_list();
            // As in operateShuiWan, a new usage starts at one dose a day.
            drugUsageJson.setDoses_num(1);
            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
            // Same default rule: 3g if allowed or if no list is given, else the first allowed
            // value.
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


            float output_rate_min = shopInfo.getOutput_rate_min();
            float output_rate_max = shopInfo.getOutput_rate_max();
            int neosize = pill_g_num * drugUsageJson.getDose_per_time();
            int perday = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
            if (pill_g_num == 0) {
                minuse = 0;
                maxuse = 0;
            } else {
                minuse = (int) (totalDrugWeight * output_rate_min / perday);
                maxuse = (int) (totalDrugWeight * output_rate_max / perday);
            }
            drugUsageJson.setMin_time(minuse);
            drugUsageJson.setMax_time(maxuse);
            if (per_time_g_list.getShow_g_num_txt() == 0) {
                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
            } else {
                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + neosize + "颗，大约服用" + minuse + "天-" + maxuse + "天");
            }

            setAfter(minuse, minuse, true, false);
        }
    }

}
