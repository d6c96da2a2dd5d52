/*
 * Lists prescription groups as cards, each showing the group name, a count line and either a
 * nested vertical list of that group's prescriptions or an empty-state view. For each bound card,
 * convert builds a fresh PrescriptionGroupItemListAdapter, attaches it to the card's inner
 * RecyclerView and then hands it the group's prescription list, so no inner adapter state carries
 * over when a card is recycled for another group.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PrescriptionGroupListAdapter extends BaseQuickAdapter<PrescriptionGroupBean.PrescriptionGroupListBean, MyHolder> {
    public PrescriptionGroupListAdapter(@Nullable List<PrescriptionGroupBean.PrescriptionGroupListBean> data) {
        super(R.layout.prescription_group_list_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder helper, PrescriptionGroupBean.PrescriptionGroupListBean item) {
        TextView act_pgla_title = (TextView) helper.getView(R.id.act_pgla_title);
        TextView act_pgla_num = (TextView) helper.getView(R.id.act_pgla_num);
        act_pgla_title.setText(item.getGrouping_name());
        // The count comes from the server's prescription_count field, not from the list size; a
        // count of 3 reads 共3个处方.
        act_pgla_num.setText("共" + item.getPrescription_count() + "个处方");
        TextView act_pgla_none = (TextView) helper.getView(R.id.act_pgla_none);
        RecyclerView act_pgla_recycler = (RecyclerView) helper.getView(R.id.act_pgla_recycler);
        List<PrescriptionGroupBean.PrescriptionGroupItemListBean> prescription_list = item.getPrescription_list();
        if (prescription_list.size() > 0) {
            act_pgla_none.setVisibility(View.GONE);
            act_pgla_recycler.setVisibility(View.VISIBLE);
            PrescriptionGroupItemListAdapter adapter = new PrescriptionGroupItemListAdapter(new ArrayList<>());
            act_pgla_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            act_pgla_recycler.setAdapter(adapter);
            // Recycled cards keep their decorations, so adding one only when none exist stops a
            // second transparent 15dp gap from stacking up on every rebind.
            if (act_pgla_recycler.getItemDecorationCount() == 0) {
                HorizontalDividerItemDecoration build = new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(DensityUtil.dp2px(15.0F))
                        .colorResId(R.color.transparent)
                        .build();
                act_pgla_recycler.addItemDecoration(build);
            }
            adapter.setNewInstance(prescription_list);
        } else {
            // An empty list shows the placeholder and hides the inner list, and the branch above
            // reverses both, so a recycled card never shows the two at once.
            act_pgla_none.setVisibility(View.VISIBLE);
            act_pgla_recycler.setVisibility(View.GONE);
        }
    }
}
