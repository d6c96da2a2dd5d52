/*
 * Renders patient groups, each as a title above a nested list of patients that can be ticked one
 * by one. Each bind builds a fresh SendMyPatientClassifyListAdapter in mode 0 for the row, wires
 * its tick handler to the group's own patient list, and then gives that list to the child adapter.
 * Selection state is held on the ClassifyPatientListBean objects themselves, not on the adapters,
 * so it survives a rebind of the outer row.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.AllPatientListBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SendMyPatientAllListAdapter extends BaseQuickAdapter<AllPatientListBean, MyHolder> {

    public SendMyPatientAllListAdapter(List<AllPatientListBean> data) {
        super(R.layout.send_my_patient_alllist_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, AllPatientListBean item) {
        TextView tv = holder.getView(R.id.title);
        tv.setText(item.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        // A new child adapter on each bind keeps any state from the group this row showed before
        // out of the current group.
        SendMyPatientClassifyListAdapter mClassifyAdapter = new SendMyPatientClassifyListAdapter(new ArrayList<>(), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mClassifyAdapter);
        // A recycled RecyclerView keeps its decorations across binds, so the 14dp transparent
        // spacer is added only once instead of stacking up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        }
        mClassifyAdapter.addChildClickViewIds(R.id.click_room);
        mClassifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the select flag between 0 and 1 (1 - 0 = 1, 1 - 1 = 0) on the patient at
                // the clicked child position, then redraws the child list so its tick icon
                // updates.
                ClassifyPatientListBean bean = item.getList().get(position);
                bean.setSelect(1 - bean.getSelect());
                item.getList().set(position, bean);
                mClassifyAdapter.notifyDataSetChanged();
            }
        });
        // Supplies the group's patients last, after the click handler that reads item.getList() by
        // position has been registered.
        mClassifyAdapter.setNewInstance(item.getList());
    }
}
