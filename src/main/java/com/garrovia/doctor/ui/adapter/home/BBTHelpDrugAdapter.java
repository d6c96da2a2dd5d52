/*
 * Shows helper-drug groups, each a title over a two-column grid of drug chips. Tapping a chip's
 * title opens a DrugHelpNumPopup seeded with that drug's limits and current values. Confirming
 * writes the chosen amount into the drug object and deleting sets it to zero. Either path
 * refreshes the grid and asks the owning BBTHelpDrugPopup to recompute its money totals. Drug
 * objects are edited in place in the group's list, so the bean carries the new amounts.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.BBTHelpDrugPopup;
import com.garrovia.doctor.custom.DrugHelpNumPopup;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class BBTHelpDrugAdapter extends BaseQuickAdapter<HelpDrugListBean, MyHolder> {
    BBTHelpDrugPopup bbtHelpDrugPopup;
    /**
     * Base weight passed to the popup and used on confirm to derive a fixed amount from a drug's
     * fit rate.
     */
    float every_drug_weight;

    public BBTHelpDrugAdapter(List<HelpDrugListBean> data, BBTHelpDrugPopup bbtHelpDrugPopup, float every_drug_weight) {
        super(R.layout.adapter_bbt_help_drug, data);
        this.bbtHelpDrugPopup = bbtHelpDrugPopup;
        this.every_drug_weight = every_drug_weight;
    }

    @Override
    protected void convert(MyHolder myHolder, HelpDrugListBean bean) {
        TextView titleTxt = (TextView) myHolder.getView(R.id.adapter_hd_title);
        titleTxt.setText(bean.getTitle());

        RecyclerView recyclerView = myHolder.getView(R.id.adapter_hd_recycler);
        BBTHelpDrugItemAdapter mAdapter = new BBTHelpDrugItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(mAdapter);
        // a recycled holder already carries its divider
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_15)
                    .setVerticalSpan(R.dimen.dimens_10)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }


        List<PrescriptionDetailDrugJson> list = bean.getList();
        mAdapter.setNewInstance(list);
        mAdapter.addChildClickViewIds(R.id.adapter_hid_title);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrescriptionDetailDrugJson pddj = list.get(position);
                // A drug that does not show the moderate option has its moderate choice cleared
                // before the popup opens, so an earlier selection is not passed into it.
                if (pddj.getShow_moderate()==0){
                    pddj.setIs_select_moderate(0);
                }
                DrugHelpNumPopup numPopup = new DrugHelpNumPopup(getContext(), pddj.getG_max(), pddj.getMedicine_num(),pddj.getIsSelect(), pddj.getIs_select_moderate(),pddj.getShow_moderate(), pddj.getModerate_type(),pddj.getModerate_num(), every_drug_weight, new DrugHelpNumPopup.DrugHelpNumListener() {
                    @Override
                    public void onConfirmClick(int is_select_moderate, float gnum) {
                        PrescriptionDetailDrugJson json = list.get(position);
                        // A fit rate above 0.001 overrides whatever the user entered. With
                        // every_drug_weight 10 and a fit rate of 0.3, gnum becomes 3.0. The small
                        // threshold treats a float rate near zero as no rate.
                        if (pddj.getFit_rate()>0.001){
                            gnum = every_drug_weight*pddj.getFit_rate();
                        }
                        // All three amount fields receive the same value so later reads of any of
                        // them agree, and isSelect 1 makes BBTHelpDrugItemAdapter draw the chip as
                        // selected.
                        json.setIs_select_moderate(is_select_moderate);
                        json.setMedicine_num(gnum);
                        json.setOriginal_medicine_num(gnum);
                        json.setNum(gnum);
                        json.setIsSelect(1);
                        list.set(position,json);
                        mAdapter.notifyDataSetChanged();
                        // The null check allows the adapter to be built without a popup, in which
                        // case totals are not recomputed.
                        if (bbtHelpDrugPopup != null) {
                            bbtHelpDrugPopup.setMoneyData();
                        }
                    }

                    @Override
                    public void onDelClick() {
                        PrescriptionDetailDrugJson json = list.get(position);
                        // Deleting resets exactly the fields the confirm path sets: the moderate
                        // choice, all three amounts to 0, and isSelect back to 0.
                        json.setIs_select_moderate(0);
                        json.setMedicine_num(0f);
                        json.setOriginal_medicine_num(0f);
                        json.setNum(0f);
                        json.setIsSelect(0);
                        list.set(position, json);
                        mAdapter.notifyDataSetChanged();
                        if (bbtHelpDrugPopup != null) {
                            bbtHelpDrugPopup.setMoneyData();
                        }
                    }
                });
                // isDestroyOnDismiss makes each tap show a freshly built popup holding the drug's
                // current values instead of reusing an earlier instance.
                new XPopup.Builder(getContext())
                        .autoFocusEditText(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(numPopup)
                        .show();
            }
        });
    }
}
