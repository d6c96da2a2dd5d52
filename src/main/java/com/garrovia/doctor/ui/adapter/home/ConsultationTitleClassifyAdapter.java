/*
 * Renders question groups. Each row shows the group title above a vertical list of that group's
 * questions, built with ConsultationTitleAdapter. Together the adapters form three nested levels:
 * group, then question, then option grid, and each level creates its child adapter anew on every
 * bind.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationTitleClassifyAdapter extends BaseQuickAdapter<ConsultationFormTitleBean, MyHolder> {

    public ConsultationTitleClassifyAdapter(@Nullable List<ConsultationFormTitleBean> data) {
        super(R.layout.consultation_title_classify_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationFormTitleBean item) {
        TextView title = helper.getView(R.id.ctc_title);
        title.setText(item.getTitle());

        RecyclerView recycler = helper.getView(R.id.ctc_recycler);
        // A fresh question adapter is created each time a group row is bound. No state from the
        // group previously shown in a recycled row is carried over.
        ConsultationTitleAdapter adapter = new ConsultationTitleAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // This check stops spacing from piling up on reused rows. The divider is 27dp converted to
        // pixels and coloured transparent, so it acts only as a vertical gap between questions.
        if (recycler.getItemDecorationCount() == 0) {
            recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(27.0F)).colorResId(R.color.transparent).build());
        }

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The group's question list is supplied after the adapter and layout manager are attached.
        adapter.setNewInstance(item.getList());
    }

}
