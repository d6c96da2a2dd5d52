/*
 * Lists history prescriptions for import. Each row shows the prescription name, its drug
 * classification name and its creation time, above a wrapping flow of drug chips drawn by
 * HistoryPrescriptionImportItemListAdapter.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrescriptionImportListAdapter extends BaseQuickAdapter<HistoryPrescriptionImportBean.HistoryPrescriptionImportListBean, MyHolder> {


    public HistoryPrescriptionImportListAdapter(List<HistoryPrescriptionImportBean.HistoryPrescriptionImportListBean> mData) {
        super(R.layout.historyprescription_import_list_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, HistoryPrescriptionImportBean.HistoryPrescriptionImportListBean item) {
        TextView title = holder.getView(R.id.adapter_hil_title);
        title.setText(item.getName());

        TextView type = holder.getView(R.id.adapter_hil_type);
        TextView time = holder.getView(R.id.adapter_hil_time);
        type.setText(item.getDrug_classify_name());
        time.setText(item.getCreate_time());

        RecyclerView recycler = holder.getView(R.id.adapter_hil_recycler);

        // A new inner adapter and FlowLayoutManager are attached on every bind, so a recycled row
        // never keeps the previous prescription's drugs.
        final HistoryPrescriptionImportItemListAdapter mAdapter = new HistoryPrescriptionImportItemListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new FlowLayoutManager(getContext(), true));
        recycler.setAdapter(mAdapter);
        // Decorations stay on the reused RecyclerView, so adding them only when none exist keeps
        // the spacing from doubling on each bind.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build());
        }
        // The drugs are supplied last, once the layout manager, adapter and spacing are already in
        // place.
        mAdapter.setNewInstance(item.getDrugs_list());
    }


}
