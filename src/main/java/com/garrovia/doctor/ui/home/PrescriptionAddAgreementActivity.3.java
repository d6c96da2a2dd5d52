package com.garrovia.doctor.ui.home;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PillTypeAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {


    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;

    //中药
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    private List<PrescriptionDetailDrugJson> mDrugList;//中药列表（不要删除的药品）
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;//用于展示用的中药列表
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;//药品选择器
    //辅助功能
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;//辅助药物列表
    private EditHelpDrugAdapter editHelpDrugAdapter;//辅助药物适配
    //颗粒辅助用药
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;//颗粒类 adapter
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    private int pillWeightPos = -1;//丸散类类别选择索引
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;//丸散类药品类别-文字
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    //丸散类 类型显示
    private List<PillTypeGNumListBean> mPillTypeList;//丸散类类别-列表
    private PillTypeAdapter pillTypeAdapter;//丸散类类别 适配器
    @BindView(R.id.act_p_usage_layoutthree4)
    LinearLayout usageLayoutThree4;
    @BindView(R.id.act_p_usage_layoutthree5)
    LinearLayout usageLayoutThree5;


    private int pill_type_id, pill_g_num;
    private String pill_type_name;
    @BindView(R.id.act_p_usage_layoutthree_daytime)
    TextView usageLayoutThreeDaytime;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int minuse, maxuse;//丸散类描述用 最大最小使用天数
    private int pill_specification;//丸散类 最小单位药品的克数
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;

    private int dose_input_method = 0;//开方数量的计量方式

    //药品列表绑定适配器
    private void initPrescriptionDrugItemAdapter() {
        // Replaces any earlier lists, so drugs loaded before this call are dropped.
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        // The mode is fixed when the adapter is built. This method must run after shopInfo and
        // dose_input_method are set, otherwise mode stays 0.
        int mode = 0;
        if (shopInfo != null
        ) {
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                //开启开方方式后计量方式切换至次数计量
                mode = 1;
            } else {
                mode = 0;
            }
        }
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), mode);
        drugRecycler.setLayoutManager(new GridLayoutManager(PrescriptionAddAgreementActivity.this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        // No spacing below the last row of the grid.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(PrescriptionAddAgreementActivity.this).setHorizontalSpan(R.dimen.dimens_0).setVerticalSpan(R.dimen.dimens_10).setColorResource(R.color.transparent).setShowLastLine(false).build();
        drugRecycler.addItemDecoration(divider);
        // The adapter holds mDrugRecyclerList itself, so later changes to that list show after a
        // notify.
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }
    //辅助用药
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());

        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        // The row is read before removal so its name can still be used to clear
                        // the matching entry in the drug list.
                        PrescriptionDetailDrugJson data = mHelpDrugList.get(position);
                        removeLackHelpDrug(data.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                        // Both help-drug adapters are given the same mHelpDrugList, so removing by
                        // position here changes the list the adapter shows.
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();

                        break;
                    case R.id.adapter_ehd_unit:
                        // The input view is null when the row is not currently bound, so focus and
                        // keyboard are skipped in that case.
                        EditText et = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (et != null) {
                            et.requestFocus();
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                        }

                        break;
                }
            }
        });
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }
    //辅助用药提示显示
    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        // Only the hint icon is registered for child clicks here.
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the switch because both the delete and the hint case use it.
                PrescriptionDetailDrugJson data = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        removeLackHelpDrug(data.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();

                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();

                        break;
                    //显示 提示用的
                    case R.id.adapter_ehd_qa:
                        ImageView imageView = view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(imageView, data);
                        break;
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }
    //颗粒选择辅助用药的时候 设置辅助用药列表文字显示
    private void setDrugHelpTxt() {
        String helpTxt = "";
        PrescriptionDetailDrugJson data;
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            data = mHelpDrugList.get(i);
            String adaptertxt = "";
            adaptertxt += data.getDrugs_name();

            if (data.getIs_select_moderate() == 1) {
                adaptertxt += "  适量";
            } else {
                // Values of 0.001 or less are shown as 0 rather than as a tiny decimal.
                if (data.getMedicine_num() > 0.001) {
                    // Strips a trailing ".0", so 10.0 shows as "10". 10.5 is left unchanged.
                    adaptertxt += "  " + (data.getMedicine_num() + "").replaceAll("\\.0*$", "") + "  " + data.getUnit();

                } else {
                    adaptertxt += "  0  " + data.getUnit();
                }
            }

            // Entries are joined with a full-width comma, with no leading separator.
            if (TextUtils.isEmpty(helpTxt)) {
                helpTxt = adaptertxt;
            } else {
                helpTxt += "，" + adaptertxt;
            }
        }
        // An empty help-drug list shows the "请选择" prompt.
        if (TextUtils.isEmpty(helpTxt)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(helpTxt);
        }

    }

    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(PrescriptionAddAgreementActivity.this, LinearLayoutManager.HORIZONTAL, false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(PrescriptionAddAgreementActivity.this).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Resets the label colour once a type is chosen.
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                // Stays -1 until the user picks a type.
                pillWeightPos = position;
                PillTypeGNumListBean pillBean = mPillTypeList.get(position);
                pill_type_id = pillBean.getId();
                pill_type_name = pillBean.getName();
                pill_g_num = pillBean.getG_num();

                // The selected type is written into drugUsageJson before the day math.
                // drugUsageJson and shopInfo must both be set before any type can be tapped.
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);

                // Pieces per dose is pieces per gram times grams per dose, e.g. 20 × 6 = 120. It
                // feeds only the description text.
                int gAll = pill_g_num * drugUsageJson.getDose_per_time();
                float totalWeight = getTotalDrugWeight();
                float min_rate = shopInfo.getOutput_rate_min();
                float max_rate = shopInfo.getOutput_rate_max();
                MinNumListBean max_min = shopInfo.getMin_num_list();
                if (drug_classify_id == 5) {
                    // Below the minimum weight from min_num_list, both usage rows are hidden and
                    // days are fixed at 1.
                    if (totalWeight < max_min.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int day_min_input = (int) Math.ceil(min_rate * totalWeight);
                        int day_max_input = (int) Math.ceil(max_rate * totalWeight);
                        List<Integer> takeDayList = new ArrayList<>();
                        // A zero daily amount would divide by zero, so no range is built and the
                        // fallback below applies.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            // Days are the intake range divided by grams per day and rounded up.
                            // With a range of 75–150 g and 3 × 6 g a day: ceil(75/18)=5 to
                            // ceil(150/18)=9.
                            int start = (int) Math.ceil((double) day_min_input / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            int end = (int) Math.ceil((double) day_max_input / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            for (int i = start; i <= end; i++) {
                                takeDayList.add(i);
                            }
                        }
                        // An empty range (zero daily amount, or start past end) still needs a
                        // value, so take_days falls back to 1.
                        if(takeDayList.size()==0){
                            takeDayList.add(1);
                        }
                        // Takes the middle entry of the range. For [5,6,7,8,9] that is index 2,
                        // i.e. 7 days. For an even size it takes the upper of the two middle
                        // entries.
                        Integer taketime = takeDayList.get(takeDayList.size() / 2);
                        drugUsageJson.setTake_days(taketime);
                        setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        //总数
                        int totalnum = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // When show_g_num_txt is 0 the per-gram piece count is left out of the
                        // description.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + totalnum + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + gAll + "颗，出丸量约" + totalnum + "g±5%");
                        }
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                    }
                } else if (drug_classify_id == 8) {
                    // A zero specification would divide by zero below, so the day count is fixed
                    // at 1 and the day row is hidden.
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                    } else {
                        // Unlike the ceil used for classify 5, these are truncated to whole grams.
                        // With rates 0.5/1.0 and 150 g this gives 75–150 g. At pill_specification
                        // 3 that is 25–50 pieces.
                        int day_min_input = (int) (min_rate * totalWeight);
                        int day_max_input = (int) (max_rate * totalWeight);
                        int min = day_min_input / pill_specification;
                        int max = day_max_input / pill_specification;
                        // Caps pieces per time so one day's doses never exceed the maximum piece
                        // count. With max 50 and 3 times a day the cap is 16, so a dose of 20 is
                        // lowered to 16.
                        int maxdd = max / drugUsageJson.getDoses_num();
                        if (drugUsageJson.getDose_per_time() > maxdd) {
                            drugUsageJson.setDose_per_time(maxdd);
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                        }
                        int maxi = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Days are rounded up. With 3 × 2 = 6 pieces a day: ceil(25/6)=5 to
                        // ceil(50/6)=9.
                        minuse = (int) Math.ceil(min / (double) maxi);
                        maxuse = (int) Math.ceil(max / (double) maxi);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约" + day_min_input + "-" + day_max_input + "g，大约" + min + "-" + max + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        setAfter(minuse, minuse, true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (totalWeight < max_min.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int max_qi = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // With no pieces-per-gram value the day range is shown as 0–0 rather than
                        // computed.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // The float quotient is rounded up, e.g. 0.5 × 150 / 18 = 4.17 gives 5
                            // days.
                            minuse = (int) Math.ceil(min_rate * totalWeight / max_qi);
                            maxuse = (int) Math.ceil(max_rate * totalWeight / max_qi);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + gAll + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        }
                        setAfter(minuse, minuse, true,false);
                    }
                }
                // Runs after every branch, so it sees the take days each branch has just set.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);

    }


}
