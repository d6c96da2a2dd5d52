/*
 * Renders one AccountYearBean per row: its title plus a nested list of its entries shown by
 * MyIncomeDayListAdapter. Each bind builds a new inner adapter, copies the group's entries into a
 * fresh list that it owns, and registers a click listener on the adapter_mid_click child view. A
 * click posts an EventMessage with code 1009 and the clicked entry through EventBusUtils, so the
 * screen that holds this adapter reacts through the event bus rather than through a callback.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeMonthListAdapter extends BaseQuickAdapter<AccountBean.AccountYearBean, MyHolder> {

    public MyIncomeMonthListAdapter(List<AccountBean.AccountYearBean> data) {
        super(R.layout.adapter_my_income_month_list, data);
    }

    @Override
    protected void convert(MyHolder myHolder, AccountBean.AccountYearBean itemData) {
        myHolder.setText(R.id.adapter_mim_title, itemData.getTitle());
        RecyclerView recyclerView = myHolder.getView(R.id.adapter_mim_recycler);
        MyIncomeDayListAdapter mAdapter = new MyIncomeDayListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Decorations survive view recycling, so the 12dp transparent spacer is added only on the
        // first bind of this RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(12))
                    .colorResId(R.color.transparent)
                    .build());
        }
        List<AccountBean.AccountMonthBean> mList = new ArrayList<>();
        // itemData.getList() must not be null, because ArrayList.addAll throws
        // NullPointerException on a null argument.
        mList.addAll(itemData.getList());
        mAdapter.setNewInstance(mList);
        mAdapter.addChildClickViewIds(R.id.adapter_mid_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, the same list handed to the inner adapter, so the lookup
                // matches the clicked row.
                AccountBean.AccountMonthBean monthBean = mList.get(position);
                EventBusUtils.post(new EventMessage<>(1009, monthBean));
            }
        });
    }


}
