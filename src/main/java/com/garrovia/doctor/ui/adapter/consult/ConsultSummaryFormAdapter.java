/*
 * Shows each consultation summary entry as a title, an update time and a nested list of its record
 * values, each rendered by ConsultSummaryFormItemAdapter. The values are passed to the nested list
 * as received, with no sorting or comparison against an earlier record.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultSummaryFormAdapter extends BaseQuickAdapter<ConsultSummaryBean.ConsultListBean, MyHolder> {
    public ConsultSummaryFormAdapter(List<ConsultSummaryBean.ConsultListBean> consultListBeans) {
        super(R.layout.consult_summary_form_adapter, consultListBeans);
    }

    @Override
    protected void convert(MyHolder helper, ConsultSummaryBean.ConsultListBean item) {
        TextView adpter_title = helper.getView(R.id.cif_adpter_title);
        adpter_title.setText(item.getTitle());

        TextView adpter_time = helper.getView(R.id.cif_adpter_time);
        adpter_time.setText(item.getUpdate_time_text());

        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // An empty record_value list hides the nested list; because size is read here, the list
        // must not be null.
        if (item.getRecord_value().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            //设置适配器
            ConsultSummaryFormItemAdapter adapter = new ConsultSummaryFormItemAdapter(new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            //复用的视图已有分隔线时不再重复添加
            if (recyclerView.getItemDecorationCount() == 0) {
                // The transparent 8dp divider serves only as spacing and is added once per
                // RecyclerView instance.
                recyclerView.addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(getContext())
                                .size(DensityUtil.dp2px(8))
                                .colorResId(R.color.transparent)
                                .build());
            }
            adapter.setNewInstance(item.getRecord_value());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
