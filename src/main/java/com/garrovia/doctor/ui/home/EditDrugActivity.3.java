package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_num_recycler) RecyclerView num_recycler;
    @BindView(R.id.act_ed_searchdrug_recycler) RecyclerView search_recycler;
    @BindView(R.id.act_ed_none_input) LinearLayout noneInput;

    @BindView(R.id.act_ed_drugnum) TextView drugNumTxt;
    @BindView(R.id.act_ed_drugtotalmoney) TextView drugTotalMoneyTxt;
    @BindView(R.id.act_ed_weight) TextView weightTxt;

    private int is_agreement_prescription;
    private int drug_shop_id;
    private int drug_classify_id;

    private float totalMoney;
    private float totalWeight;

    private String search_name = "";
    private int keyboardType;

    //最后一项为输入占位项，不计入药材
    private List<PrescriptionDetailDrugJson> mDrugList;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;
    private int colmunType;

    private SearchDrugAdapter mSearchAdapter;
    //搜索结果的数据集
    private List<DrugSearchBean> mSearchDrugList;

    private List<OftenDosageBean> mNumList;
    private NumDrugAdapter mNumAdapter;

    private int standardType = 0;

    private void setInputview() {
        // A size of 1 means only the placeholder is left, so the empty-input hint is shown.
        if (mDrugList.size() == 1) {
            noneInput.setVisibility(View.VISIBLE);
        } else {
            noneInput.setVisibility(View.GONE);
        }
    }

    private void setDrugListView() {
        setInputview();
        if (colmunType == 0) {
            mLinerAdapter.notifyDataSetChanged();
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    private float timeNum = 1;
    private int drugAddPos = 0;

    /**单个药材处方集合添加刷新*/
    private void addDrugItemView(PrescriptionDetailDrugJson json) {
        mDrugList.size();
        operateFryingMethod(json);
        if (colmunType == 0) {
            mLinerAdapter.notifyDataSetChanged();
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
        if (getSearchEdInput() != null) {
            getSearchEdInput().setVisibility(View.VISIBLE);
        }
        noneInput.setVisibility(View.GONE);
    }

    private void initSearchAdapter() {
        mSearchDrugList = new ArrayList<>();
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 0);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(0f))
                .colorResId(R.color.transparent)
                .build());
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // An agreement prescription cannot take single drugs until one has been imported, i.e.
            // while the list holds only the placeholder.
            if (is_agreement_prescription == 1) {
                if (mDrugList.size() == 1) {
                    showToast("请先导入协定方后再编辑药材");
                    return;
                }
            }

            DrugSearchBean item = mSearchDrugList.get(position);
            // Type2 0 is a single drug result; any other value is a classic prescription that is
            // imported only after confirmation.
            if (item.getType2() == 0) {
                // A result with no drug name triggers a second search instead of adding anything.
                if (TextUtils.isEmpty(item.getDrugs_name())) {
                    mPresenter.getSearchOther(search_name, 2, drug_shop_id, drug_classify_id);
                } else {
                    // Drugs are matched on name and spec together, so the same name with another
                    // spec may still be added.
                    if (isHaveDrug(item.getDrugs_name(), item.getSpec())) {
                        showToast("药材已存在！");
                        return;
                    }
                    if (keyboardType == 0) {
                        getSearchEdSpecial().setText("");
                        getSearchEdSpecial().clearFocus();
                    } else {
                        getSearchEdNormal().setText("");
                        getSearchEdNormal().clearFocus();
                    }
                    PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                    json.setDrugs_id(item.getDrugs_id());
                    json.setDrugs_name(item.getDrugs_name());
                    json.setAlias_name(item.getAlias_name());
                    json.setPrice(item.getPrice());
                    json.setIs_lack_stock(item.getIs_lack_stock());
                    json.setUnit(item.getUnit());
                    json.setIs_ingredient(item.getIs_ingredient());
                    json.setG_min(item.getG_min());
                    json.setG_max(item.getG_max());
                    json.setG_rate(item.getG_rate());
                    json.setRequestFocus(1);
                    json.setFryingMethod(item.getFryingMethod());
                    json.setFrying_method_list(item.getFrying_method_list());
                    json.setGeq(item.getGeq());
                    json.setSpec(item.getSpec());
                    json.setCode(item.getCode());
                    json.setIs_self_provide(item.getIs_self_provide());
                    json.setAllow_decimal(item.getAllow_decimal());
                    timeNum=1;
                    // A drugAddPos of 0 means append just before the placeholder; any other value
                    // inserts there once and is then reset.
                    if (drugAddPos == 0) {
                        mDrugList.add(mDrugList.size() - 1, json);
                    } else {
                        mDrugList.add(drugAddPos, json);
                        drugAddPos = 0;
                    }
                    addDrugItemView(json);
                    drugNumTxt.setText("" + (mDrugList.size() - 1));
                }
            } else {
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定导入？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        EditDrugActivity.this.clearFocus();
                        mPresenter.getClassicPrescriptDetail(item.getDrugs_id());
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(popup).show();
            }
        });
        // The adapter is handed mSearchDrugList itself, so click positions index into that list.
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }

    /**
     * 初始化常用剂量组件
     */
    private void initNumAdapter() {
        mNumList = new ArrayList<>();
        mNumAdapter = new NumDrugAdapter(new ArrayList<>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent)
                .build());
        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        mNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OftenDosageBean bean = mNumList.get(position);
            // Only the row whose dosage field has focus takes the chosen dosage, and the loop
            // stops at the first one; rows without a bound view return null and are skipped.
            for (int i = 0; i < mDrugList.size() - 1; i++) {
                EditText mNum;
                // keyboardType picks which of the two dosage fields exists in each row, the same
                // way as when clearing the search input.
                if (keyboardType == 0) {
                    if (colmunType == 0) {
                        mNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    } else {
                        mNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    }
                } else {
                    if (colmunType == 0) {
                        mNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    } else {
                        mNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    }
                }
                if (mNum!=null){
                    if (mNum.hasFocus()) {
                        timeNum=1;
                        PrescriptionDetailDrugJson json = mDrugList.get(i);
                        // A g_max of 0.001 or less counts as no upper limit; above it the dosage
                        // is clamped to g_max with a warning.
                        if (json.getG_max() > 0.001) {
                            if (bean.getDosage() > json.getG_max()) {
                                json.setMedicine_num(json.getG_max());
                                mDrugList.set(i, json);
                                showToast("超出最大重量！");
                            } else {
                                json.setMedicine_num(bean.getDosage());
                                mDrugList.set(i, json);
                            }
                        } else {
                            json.setMedicine_num(bean.getDosage());
                            mDrugList.set(i, json);
                        }
                        // A dosage of zero leaves the field empty, and a trailing ".0" is
                        // stripped, so 15.0 shows as "15" while 1.5 stays "1.5".
                        if (json.getMedicine_num() > 0.001) {
                            mNum.setText((json.getMedicine_num() + "").replaceAll("\\.0*$", ""));
                        } else {
                            mNum.setText("");
                        }
                        bottomScroll();
                        mNum.clearFocus();
                        // Focus returns to the search input so the next drug can be typed straight
                        // away.
                        requestSearchFocus();
                        initNumMoneyData();
                        break;
                    }
                }
            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    private void initNumMoneyData() {
        BigDecimal totalMoney_b= BigDecimal.ZERO;
        BigDecimal totalWeight_b=BigDecimal.ZERO;
        for (int i=0;i<mDrugList.size()-1;i++){
            PrescriptionDetailDrugJson json=mDrugList.get(i);
            // Self-provided drugs in classify 2 and out-of-stock drugs add to neither the money
            // nor the weight total.
            if (!(drug_classify_id==2&&json.getIs_self_provide()==1)){
                if (json.getIs_lack_stock()==0){
                    // Going through String.valueOf keeps the float's short decimal form, so 0.1f
                    // becomes exactly 0.1 instead of its binary expansion.
                    BigDecimal price=new BigDecimal(String.valueOf(json.getPrice()));
                    BigDecimal num=new BigDecimal(String.valueOf(json.getMedicine_num()));
                    totalMoney_b=totalMoney_b.add(price.multiply(num));
                    // Non-gram units are converted to grams with g_rate, e.g. 3 units at a g_rate
                    // of 10 add 30 to the weight.
                    if (!"克".equals(json.getUnit())){
                        //非克单位按g_rate折算为克
                        totalWeight_b=totalWeight_b.add(num.multiply(new BigDecimal(String.valueOf(json.getG_rate()))));
                    }else{
                        totalWeight_b=totalWeight_b.add(num);
                    }
                }
            }
        }
        // Money keeps two decimals with half-up rounding, e.g. 12.345 becomes 12.35.
        totalMoney_b=totalMoney_b.setScale(2,RoundingMode.HALF_UP);
        BigDecimal weight;
        // standardType 1 shows the weight with one decimal and any other value with two.
        if (standardType==1){
            weight=totalWeight_b.setScale(1,RoundingMode.HALF_UP);
        }else{
            weight=totalWeight_b.setScale(2,RoundingMode.HALF_UP);
        }

        totalMoney=totalMoney_b.floatValue();
        totalWeight=weight.floatValue();

        weightTxt.setText(weight.toPlainString());
        drugTotalMoneyTxt.setText(totalMoney_b.toPlainString());
    }


}
