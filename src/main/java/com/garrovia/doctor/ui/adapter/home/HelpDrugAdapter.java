/*
 * Shows titled groups of drugs, each holding a two-column grid of chips drawn by
 * HelpDrugItemAdapter. Tapping a chip's title opens a DrugHelpNumPopup seeded from that drug and
 * the shared every_drug_weight. Confirming stores the chosen quantity and moderate flag on the
 * drug and marks it selected, while deleting clears them. After either action the grid is redrawn
 * and the owning HelpDrugPopup, if one was given, recomputes its money figures.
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
import com.garrovia.doctor.custom.DrugHelpNumPopup;
import com.garrovia.doctor.custom.HelpDrugPopup;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class HelpDrugAdapter extends BaseQuickAdapter<HelpDrugListBean, MyHolder> {

    /**
     * Owning popup, which may be null; edits still apply then, but no money total is recomputed.
     */
    HelpDrugPopup helpDrugPopup;
    /**
     * Handed unchanged to every quantity popup opened from any group.
     */
    float every_drug_weight;
    public HelpDrugAdapter(List<HelpDrugListBean> mData,HelpDrugPopup helpDrugPopup,float every_drug_weight) {
        super(R.layout.adapter_help_drug,mData);
        this.helpDrugPopup=helpDrugPopup;
        this.every_drug_weight=every_drug_weight;
    }

    @Override
    protected void convert(MyHolder holder, HelpDrugListBean item) {
        TextView title = holder.getView(R.id.adapter_hd_title);
        title.setText(item.getTitle());
        RecyclerView recycler = holder.getView(R.id.adapter_hd_recycler);
        // A fresh inner adapter is built on each bind, so the grid shows this group's list rather
        // than the one a recycled row last held.
        final HelpDrugItemAdapter mAdapter = new HelpDrugItemAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(mAdapter);
        // The reused RecyclerView keeps its decorations across binds, so spacing is added only the
        // first time to stop gaps from stacking.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_15)
                    .setVerticalSpan(R.dimen.dimens_10)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        final List<PrescriptionDetailDrugJson> list = item.getList();
        mAdapter.setNewInstance(list);
        mAdapter.addChildClickViewIds(R.id.adapter_hid_title);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list given to the inner adapter, so the object edited
                // is the one that chip displays.
                final PrescriptionDetailDrugJson ispl = list.get(position);
                // When the moderate option is not offered, any leftover moderate selection is
                // cleared before its value goes to the popup.
                if (ispl.getShow_moderate()==0){
                    ispl.setIs_select_moderate(0);
                }
                DrugHelpNumPopup drugHelpNumPopup = new DrugHelpNumPopup(getContext(),ispl.getG_max(),ispl.getMedicine_num(),ispl.getIsSelect(),ispl.getIs_select_moderate(),ispl.getShow_moderate(),ispl.getModerate_type(),ispl.getModerate_num(), every_drug_weight, new DrugHelpNumPopup.DrugHelpNumListener() {
                    @Override
                    public void onConfirmClick(int select_moderate, float num) {
                        PrescriptionDetailDrugJson ispl = list.get(position);
                        ispl.setIs_select_moderate(select_moderate);
                        // The chosen quantity goes into medicine_num, original_medicine_num and
                        // num alike. isSelect 1 makes HelpDrugItemAdapter draw the chip
                        // highlighted.
                        ispl.setMedicine_num(num);
                        ispl.setOriginal_medicine_num(num);
                        ispl.setNum(num);
                        ispl.setIsSelect(1);
                        list.set(position,ispl);
                        mAdapter.notifyDataSetChanged();
                        if (helpDrugPopup!=null){
                            helpDrugPopup.setMoneyData();
                        }
                    }

                    @Override
                    public void onDelClick() {
                        PrescriptionDetailDrugJson ispl = list.get(position);
                        // Deleting resets every quantity field and isSelect to 0, which returns
                        // the chip to its grey unselected look.
                        ispl.setIs_select_moderate(0);
                        ispl.setMedicine_num(0);
                        ispl.setOriginal_medicine_num(0);
                        ispl.setNum(0);
                        ispl.setIsSelect(0);
                        list.set(position,ispl);
                        mAdapter.notifyDataSetChanged();
                        if (helpDrugPopup!=null){
                            helpDrugPopup.setMoneyData();
                        }
                    }
                });

                // A new popup is built on each tap, so it is destroyed on dismiss, and its input
                // is not focused automatically when shown.
                new XPopup.Builder(getContext())
                        .autoFocusEditText(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(drugHelpNumPopup)
                        .show();

            }
        });


    }


}
