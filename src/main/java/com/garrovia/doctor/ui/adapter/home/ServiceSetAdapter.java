/*
 * Binds grouped service settings: each outer row shows a group title and an inner list of that
 * group's items drawn by ServiceSetItemAdapter. Taps on an inner row's text or switch are not
 * handled here. They are posted on the event bus with the tapped item, using a different event
 * code for each view, so the receiving screen decides what changes.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ServiceSetBean;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServiceSetAdapter extends BaseQuickAdapter<ServiceSetBean, MyHolder> {
    public ServiceSetAdapter(List<ServiceSetBean> data) {
        super(R.layout.service_set_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, ServiceSetBean item) {
        TextView titleTv = myHolder.getView(R.id.adapter_ss_title);
        titleTv.setText(item.getTitle());
        RecyclerView recycler = myHolder.getView(R.id.recycler);
        // A new inner adapter is built on every bind, so a recycled holder never shows the
        // previous group's items or routes clicks to its beans.
        ServiceSetItemAdapter itemAdapter = new ServiceSetItemAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(itemAdapter);
        // recycled holders keep their decorations, so add the divider only once
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration((new HorizontalDividerItemDecoration.Builder(getContext())).size(DensityUtil.dp2px(1.0F)).colorResId(R.color.divider_fff4f4f4).build());
        }
        itemAdapter.addChildClickViewIds(R.id.adapter_ss_txt, R.id.adapter_ss_switch_btn);
        // The listener captures this bind's item, and position indexes the same list handed to the
        // inner adapter below, so the bean resolved here is the one shown in the tapped row.
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ServiceSetItemBean itemBean = item.getList().get(position);
                int id = view.getId();
                // The switch and the text post different event codes with the same bean, letting
                // the receiver tell a toggle from a tap on the label.
                if (id == R.id.adapter_ss_switch_btn) {
                    EventBusUtils.post(new EventMessage<>(1005, itemBean));
                } else if (id == R.id.adapter_ss_txt) {
                    EventBusUtils.post(new EventMessage<>(1004, itemBean));
                }
            }
        });
        itemAdapter.setNewInstance(item.getList());
    }
}
