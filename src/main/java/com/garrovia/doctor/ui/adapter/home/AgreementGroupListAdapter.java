/*
 * Shows agreement prescription groups. Each group has its name, a prescription count, and either a
 * nested list of its prescriptions or a placeholder. Each bind creates a new
 * PrescriptionGroupItemListAdapter for the row's inner RecyclerView, so the inner rows always
 * belong to the group being bound.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AgreementGroupListAdapter extends BaseQuickAdapter<PrescriptionGroupBean.PrescriptionGroupListBean, MyHolder> {

    public AgreementGroupListAdapter(List<PrescriptionGroupBean.PrescriptionGroupListBean> data) {
        super(R.layout.agreement_group_list_adapter, data);

    }

    @Override
    protected void convert(@NonNull MyHolder holder, PrescriptionGroupBean.PrescriptionGroupListBean item) {
        TextView title = holder.getView(R.id.act_pgla_title);
        TextView num = holder.getView(R.id.act_pgla_num);
        title.setText(item.getGrouping_name());
        // The count comes from prescription_count, not from the size of prescription_list, so a
        // count of 5 reads "共5个协定方".
        num.setText("共" + item.getPrescription_count() + "个协定方");


        TextView text = holder.getView(R.id.act_pgla_none);
        RecyclerView recyclerView = holder.getView(R.id.act_pgla_recycler);

        List<PrescriptionGroupBean.PrescriptionGroupItemListBean> prescription_list = item.getPrescription_list();
        // A non-empty list shows the inner RecyclerView and an empty one shows the placeholder
        // text. Each branch sets both visibilities because a recycled row may still carry the
        // other state.
        if (prescription_list.size() > 0) {
            text.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            PrescriptionGroupItemListAdapter adapter = new PrescriptionGroupItemListAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Adds the 15dp transparent spacer only once per RecyclerView, since each later bind
            // of the recycled view would otherwise add another.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
            }
            // Passes the list only after the adapter and the layout manager are attached.
            adapter.setNewInstance(prescription_list);
        } else {
            text.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
