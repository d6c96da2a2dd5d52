/*
 * Binds each question group to a row showing its title and a nested vertical list of its
 * questions, drawn by ConsultationFormAddItemAdapter. Each bind builds a fresh inner adapter and
 * hands it the group's list. The divider is added to the nested RecyclerView only once, because
 * recycled rows keep their decorations.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormAddAdapter extends BaseQuickAdapter<ConsultationFormTitleBean, MyHolder> {
    public ConsultationFormAddAdapter(List<ConsultationFormTitleBean> data) {
        super(R.layout.consultation_form_add_adapter,data);
    }


    @Override
    protected void convert(MyHolder myHolder, ConsultationFormTitleBean item) {
        TextView mTitle = myHolder.getView(R.id.cta_title);
        mTitle.setText(item.getTitle());
        RecyclerView mRecyler = myHolder.getView(R.id.recycler);
        ConsultationFormAddItemAdapter mAdapter = new ConsultationFormAddItemAdapter(new ArrayList<>());
        mRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyler.setAdapter(mAdapter);
        // Without this check a recycled row would gain another 5dp transparent gap on every
        // rebind, and the spacing would grow.
        if (mRecyler.getItemDecorationCount() == 0) {
            mRecyler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(5))
                    .colorResId(R.color.transparent).build()
            );
        }
        // The group's own list becomes the inner adapter's data, so the nested rows show exactly
        // this group's questions.
        mAdapter.setNewInstance(item.getList());
    }
}
