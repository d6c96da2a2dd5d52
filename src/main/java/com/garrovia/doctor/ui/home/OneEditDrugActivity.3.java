package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;
    @BindView(R.id.act_ed_weight)
    TextView weightTxt;

    private List<OftenDosageBean> mNumList;
    private NumDrugAdapter mNumAdapter;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private float totalMoney;
    private float totalWeight;
    private Map<Integer, View> drugViewMap;
    private int standardType = 0;
    private int timeNum = 1;
    //键盘类型
    private int keyboardType;

    private void initNumAdapter() {
        mNumList = new ArrayList<>();
        mNumAdapter = new NumDrugAdapter(new ArrayList<OftenDosageBean>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent)
                .build());

        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        mNumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OftenDosageBean mOftenDosageBean = mNumList.get(position);

                // Finds the single drug row whose quantity field has focus. drugViewMap must hold
                // a view for every index from 0 to mDrugList.size() - 1.
                for (int i = 0; i < mDrugList.size(); i++) {
                    View drugView = drugViewMap.get(i);
                    EditText numEt;
                    // keyboardType picks which quantity field to read. A row without that field
                    // gives null and is skipped.
                    if(keyboardType == 0){
                        //keyboardType = 0  特殊单位
                        numEt = drugView.findViewById(R.id.adapter_ed_num_special);
                    }else {
                        numEt = drugView.findViewById(R.id.adapter_ed_num_normal);
                    }
                    if (numEt != null) {

                        if (numEt.hasFocus()) {
                            timeNum = 1;
                            PrescriptionDetailDrugJson mDrug = mDrugList.get(i);

                            //======判断一般用量的上限
                            if(mDrug.getG_max()>0.001){
                                if(mOftenDosageBean.getDosage() > mDrug.getG_max()){
                                    mDrug.setMedicine_num(mDrug.getG_max());
                                    mDrugList.set(i, mDrug);
                                    showToast("\u8d85\u51fa\u6700\u5927\u91cd\u91cf\uff01");
                                }else {
                                    mDrug.setMedicine_num(mOftenDosageBean.getDosage());
                                    mDrugList.set(i, mDrug);
                                }
                            }else {
                                mDrug.setMedicine_num(mOftenDosageBean.getDosage());
                                mDrugList.set(i, mDrug);
                            }

                            // Quantities of 0.001 or less show as empty. The regex drops a
                            // trailing ".0", so 10.0 shows as "10" and 12.5 stays "12.5".
                            if (mDrug.getMedicine_num() > 0.001) {
                                numEt.setText(("" + mDrug.getMedicine_num()).replaceAll("\\.0*$", ""));
                            } else {
                                numEt.setText("");
                            }

                            //底部滑动
                            bottomScroll();
                            // Clearing focus stops this row from matching the hasFocus check on
                            // the next tap.
                            numEt.clearFocus();

                            requestSearchFocus();

                            //对默认辅药进行判断
                            operateDefaultHelpDrug();

                            //每次输入数量后  更改数据时需要重新计算价格 和重量
                            initNumMoneyData();
                            // Only the focused row takes the chosen dosage.
                            break;
                        }
                    }
                }

            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    //初始化金额
    private void initNumMoneyData() {
        totalWeight = 0;//总重
        totalMoney = 0;//总金额
        DecimalFormat df = new DecimalFormat("0.00");
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if(drug.getIs_lack_stock()==0){
                float incomePrice = drug.getPrice() * drug.getMedicine_num();
                totalMoney = totalMoney + incomePrice;
                // For this unit the quantity is already a weight. Other units are converted with
                // g_rate, e.g. 3 × 10 = 30.
                if ("\u514b".equals(drug.getUnit())) {
                    totalWeight = totalWeight + drug.getMedicine_num();
                } else {
                    totalWeight = totalWeight + (drug.getMedicine_num() * drug.getG_rate());
                }
            }

        }
        // Rounds by formatting and parsing back. Money keeps two decimals; weight keeps one when
        // standardType is 1, otherwise two.
        totalMoney = Float.parseFloat(df.format(totalMoney));
        if(standardType==1){
            df = new DecimalFormat("0.0");
            totalWeight = Float.parseFloat(df.format(totalWeight));
        }else {
            totalWeight = Float.parseFloat(df.format(totalWeight));
        }
        weightTxt.setText(""+totalWeight);
        drugTotalMoneyTxt.setText("" + totalMoney);
    }

}
