package com.garrovia.doctor.ui.home;
import android.content.Context;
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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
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

/**
 * @ClassName PrescriptionAddActivity
 * @Description 处方添加
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {
    private int drug_classify_id;
    private int dose_input_method;
    private DrugClassifyPharmacyBean shopInfo;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;
    private EditHelpDrugAdapter editHelpDrugAdapter;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;
    @BindView(R.id.act_p_usage_layoutthree_type_recycler)
    RecyclerView layoutthreeTypeRecycler;
    @BindView(R.id.act_p_usage_layoutthree_type_label)
    TextView layoutthreeTypeLabel;
    private PillTypeAdapter pillTypeAdapter;
    private List<PillTypeGNumListBean> mPillTypeList;
    /**
     * -1 means no pill type has been picked yet.
     */
    private int pillWeightPos = -1;
    private int pill_type_id;
    private String pill_type_name;
    private int pill_g_num;
    private int pill_specification;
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
    @BindView(R.id.act_p_usage_layoutthree_everynum)
    TextView usageLayoutThreeEveryNum;
    private int minuse;
    private int maxuse;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private void initPrescriptionDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        int isConvertMode = 0;
        if (shopInfo != null) {
            if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                isConvertMode = 1;
            }
        }
        // The adapter starts empty and is then bound to mDrugRecyclerList at the end, so later
        // changes to that list appear after a notify call. Convert mode is on only when the
        // pharmacy allows conversion and dose_input_method is 1; a null shopInfo leaves it at 0.
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(),isConvertMode);
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        RecycleGridDivider deviders = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(deviders);
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }
    /**
     * 辅药列表
     */
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ehd_unit:
                        EditText viewByPosition = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (viewByPosition != null) {
                            viewByPosition.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(viewByPosition, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    case R.id.adapter_ed_del:
                        // Read the drug before removing it, because after remove(position) that
                        // index points at the next item. The drug grid is refreshed too, since
                        // removeLackHelpDrug is handed this drug's name.
                        PrescriptionDetailDrugJson drug = mHelpDrugList.get(position);
                        removeLackHelpDrug(drug.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                }
            }
        });
        // Both help-drug adapters are bound to the same mHelpDrugList, so a removal through either
        // one changes what the other shows.
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }
    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up before the switch, so both the delete and the info-icon
                // cases act on the row at this position.
                PrescriptionDetailDrugJson drug = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ed_del:
                        removeLackHelpDrug(drug.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    case R.id.adapter_ehd_qa:
                        ImageView qaIcon = (ImageView) view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(qaIcon, drug);
                        break;
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }
    /**
     * 设置辅药文字
     */
    private void setDrugHelpTxt() {
        String des = "";
        for (int i = 0 ; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mHelpDrugList.get(i);
            String line = "";
            line += drug.getDrugs_name();
            if (drug.getIs_select_moderate() == 1) {
                line += "  " + "适量";
            } else {
                // Amounts at or below 0.001 print as "0". Otherwise trailing ".0" is stripped, so
                // 3.0 shows as "3" and 2.5 stays "2.5".
                if (drug.getMedicine_num() > 0.001) {
                    line += "  " + ("" + drug.getMedicine_num()).replaceAll("\\.0*$", "") + "  "  + drug.getUnit();
                } else {
                    line += "  " + "0" + "  "  + drug.getUnit();
                }
            }
            if (TextUtils.isEmpty(des)) {
                des = line;
            } else {
                des += "，" + line;
            }
        }
        // An empty help-drug list shows the "请选择" prompt.
        if (TextUtils.isEmpty(des)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(des);
        }
    }
    private void initPillTypeAdapter() {
        mPillTypeList = new ArrayList<>();
        pillTypeAdapter = new PillTypeAdapter(new ArrayList<>());
        layoutthreeTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        layoutthreeTypeRecycler.setAdapter(pillTypeAdapter);
        layoutthreeTypeRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());
        pillTypeAdapter.addChildClickViewIds(R.id.adapter_pt_name);
        pillTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                layoutthreeTypeLabel.setTextColor(Color.parseColor("#ff333333"));
                pillTypeAdapter.setPostion(position);
                pillWeightPos = position;
                PillTypeGNumListBean pillTypeGNumListBean = mPillTypeList.get(position);
                pill_type_id = pillTypeGNumListBean.getId();
                pill_type_name = pillTypeGNumListBean.getName();
                pill_g_num = pillTypeGNumListBean.getG_num();
                drugUsageJson.setType_id(pill_type_id);
                drugUsageJson.setType_name(pill_type_name);
                // Pills per dose are pills per gram times grams per dose, e.g. 20 × 3 = 60.
                int pillCount = pill_g_num * drugUsageJson.getDose_per_time();//每次颗数
                float totalDrugWeight = getTotalDrugWeight();
                // Unlike initPrescriptionDrugItemAdapter, this path dereferences shopInfo and its
                // min_num_list without a null check. Both must be set before a pill type can be
                // tapped.
                float output_rate_min = shopInfo.getOutput_rate_min();//出丸率
                float output_rate_max = shopInfo.getOutput_rate_max();//出丸率
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                if (drug_classify_id == 5) {
                    // Below the pharmacy's minimum weight, the amount rows are hidden and the days
                    // fall back to 1.
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1,1,false,false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        // Example: weight 500, rates 0.6 and 0.8 give min 300 and max 400. With 3
                        // g per dose and 2 doses a day (6 g/day), the days run from ceil(300/6)=50
                        // to ceil(400/6)=67. That is 18 values; index 9 picks 59.
                        int min = (int) Math.ceil(output_rate_min * totalDrugWeight);
                        int max = (int) Math.ceil(totalDrugWeight * output_rate_max);
                        List<Integer> listuses = new ArrayList<>();
                        // A zero grams-per-day value skips the division, and the list then falls
                        // back to a single day of 1.
                        if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                            double ceil = Math.ceil((double) min / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            double ceil1 = Math.ceil((double) max / (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                            for (int i = (int) ceil; i <= (int) ceil1; i++) {
                                listuses.add(i);
                            }
                        }
                        if (listuses.size() == 0) {
                            listuses.add(1);
                        }
                        // 默认取可服用天数区间的中间值
                        int index = listuses.size()/2;
                        int value = listuses.get(index);
                        drugUsageJson.setTake_days(value);
                        setAfter(drugUsageJson.getTake_days(),drugUsageJson.getTake_days(),  true, false);
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        // Output in grams is doses per day × grams per dose × days, e.g. 2 × 3 ×
                        // 59 = 354.
                        int chuWan = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                        // When show_g_num_txt is 0, the per-gram pill count text is left out.
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("出丸量约" + chuWan + "g±5%");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillCount + "颗，出丸量约" + chuWan + "g±5%");
                        }
                        usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                        usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                    }
                } else if (drug_classify_id == 8) {
                    // A pill_specification of 0 would divide by zero below, so that case hides the
                    // range and uses 1 day.
                    if (pill_specification == 0) {
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                    } else {
                        // These are truncated, not rounded up, and the division by
                        // pill_specification is integer division. Example: weight 500, rates 0.6
                        // and 0.8, specification 3 gives min 300, max 400, minOut 100, maxOut 133.
                        int min = (int) (output_rate_min * totalDrugWeight);
                        int max = (int) (totalDrugWeight * output_rate_max);
                        int minOut = min / pill_specification;//最小出药量
                        int maxOut = max / pill_specification;//最大出药量
                        // doses_num must be non-zero here, or this integer division throws. With
                        // maxOut 133 and 2 doses a day, the cap is 66 per dose and larger values
                        // are clamped down to it.
                        int doseMaxtime = maxOut / drugUsageJson.getDoses_num();
                        if (drugUsageJson.getDose_per_time() > doseMaxtime) {
                            drugUsageJson.setDose_per_time(doseMaxtime);
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                        }
                        int oneTime = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // Example: 2 doses × 5 per dose = 10 a day, so days range from
                        // ceil(100/10)=10 to ceil(133/10)=14. If oneTime is 0, the double division
                        // gives Infinity or NaN, and the cast then yields Integer.MAX_VALUE or 0.
                        minuse = (int) Math.ceil(minOut / (double) oneTime);
                        maxuse = (int) Math.ceil(maxOut / (double) oneTime);
                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);
                        usageLayoutThreeDec.setText("出丸量约" + min + "-" + max + "g，大约" + minOut + "-" + maxOut + "颗，大约服用" + minuse + "天-" + maxuse +"天");
                        // The selected days default to the lower bound of the range.
                        setAfter(minuse, minuse, true,false);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (totalDrugWeight < min_num_list.getWeight()) {
                        usageLayoutThree4.setVisibility(View.GONE);
                        usageLayoutThree5.setVisibility(View.GONE);
                        setAfter(1, 1, false, false);
                    } else {
                        usageLayoutThree4.setVisibility(View.VISIBLE);
                        usageLayoutThree5.setVisibility(View.VISIBLE);
                        int oneTime = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                        // With no pill-per-gram value, both day counts are set to 0 instead of
                        // being computed.
                        if (pill_g_num == 0) {
                            minuse = 0;
                            maxuse = 0;
                        } else {
                            // This is float division, so 300/6=50 and 400/6≈66.7 become 50 and 67
                            // days after ceil. A zero oneTime gives Infinity, which casts to
                            // Integer.MAX_VALUE.
                            minuse = (int) Math.ceil(output_rate_min * totalDrugWeight / oneTime);
                            maxuse = (int) Math.ceil(totalDrugWeight * output_rate_max / oneTime);
                        }
                        if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                            usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + pillCount + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                        }
                        setAfter(minuse, minuse, true, false);
                    }
                }
                // Runs after every branch, once the days and visibility have been set for the
                // chosen pill type.
                changeAfter();
            }
        });
        pillTypeAdapter.setNewInstance(mPillTypeList);
    }
}
