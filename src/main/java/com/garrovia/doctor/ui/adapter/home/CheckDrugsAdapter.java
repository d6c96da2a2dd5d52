/*
 * Binds one drug-check warning group: its title and a vertical list of its entries through
 * CheckDrugsItemAdapter, separated by a transparent 10dp divider.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckDrugsAdapter extends BaseQuickAdapter<CheckDrugsBean.WarningListBean, MyHolder> {
    public CheckDrugsAdapter(List<CheckDrugsBean.WarningListBean> data) {
        super(R.layout.adapter_check_drugs, data);
    }

    @Override
    protected void convert(MyHolder myHolder, CheckDrugsBean.WarningListBean bean) {
        TextView titleTxt = (TextView) myHolder.getView(R.id.adapter_cd_title);
        titleTxt.setText(bean.getTitle());
        // The nested adapter and layout manager are replaced on every bind, so a recycled row
        // drops the entries of its previous group before the new list is set.
        RecyclerView recyclerView = (RecyclerView) myHolder.getView(R.id.adapter_cd_recycler);
        CheckDrugsItemAdapter mAdapter = new CheckDrugsItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Decorations persist when a holder is recycled, so the divider is added only once per
        // RecyclerView; adding it on each bind would double the gap.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        }
        List list = bean.getList();
        mAdapter.setNewInstance(list);
    }
}
