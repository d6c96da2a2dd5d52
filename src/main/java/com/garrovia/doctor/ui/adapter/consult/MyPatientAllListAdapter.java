/*
 * Shows patients in titled groups. Each row sets a group title and fills a nested vertical list
 * with that group's patients, drawn by MyPatientClassifyListAdapter in mode 0. A tap on a
 * patient's click_room view is not handled here. Instead it is posted on the event bus with code
 * 1011 and the tapped patient, for whichever subscriber listens for that code.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.AllPatientListBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyPatientAllListAdapter extends BaseQuickAdapter<AllPatientListBean, MyHolder> {
    public MyPatientAllListAdapter(@Nullable List<AllPatientListBean> data) {
        super(R.layout.my_patient_alllist_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, AllPatientListBean item) {

        TextView title = holder.getView(R.id.title);
        title.setText(item.getTitle());

        RecyclerView recycler = holder.getView(R.id.recycler);
        // A new child adapter is created on every bind and given this group's list below, so a
        // recycled row never shows another group's patients.
        MyPatientClassifyListAdapter childAdapter = new MyPatientClassifyListAdapter(new ArrayList<>(), 0);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(childAdapter);

        // A recycled RecyclerView keeps its decorations, so this check keeps a single 14dp
        // transparent gap between patients instead of stacking a new one on every bind.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        }

        childAdapter.addChildClickViewIds(R.id.click_room);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes item.getList(), the same list handed to setNewInstance, so
                // it selects the tapped patient. The listener captures this bind's item, which is
                // why a new listener is attached each time.
                ClassifyPatientListBean bean = item.getList().get(position);
                EventBusUtils.post(new EventMessage<>(1011, bean));
            }
        });
        childAdapter.setNewInstance(item.getList());

    }
}
