/*
 * Renders one group per row, titled by the group title, with a nested vertical list of its
 * provinces bound through SelectSecondOtherProvinceListAdapter. Each bind builds a new inner
 * adapter and layout manager and registers a child click id. The group's list is handed to the
 * inner adapter last.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectFirstOtherProvinceListAdapter extends BaseQuickAdapter<ProvinceListBean.AllListItemBean, MyHolder> {

    public SelectFirstOtherProvinceListAdapter(List<ProvinceListBean.AllListItemBean> data) {
        super(R.layout.select_first_other_province_list_adapter, data);
    }


    @Override
    protected void convert(MyHolder holder, ProvinceListBean.AllListItemBean group) {

        TextView adapter_sfopl_txt = holder.getView(R.id.adapter_sfopl_txt);
        adapter_sfopl_txt.setText(group.getTitle());
        RecyclerView adapter_sfopl_recycler = holder.getView(R.id.adapter_sfopl_recycler);


        List<ProvinceListBean.ProvinceListItemBean> list = group.getList();

        // A fresh inner adapter on each bind means a recycled row never shows another group's
        // provinces; it starts empty and gets its data at the end.
        SelectSecondOtherProvinceListAdapter mAdapter = new SelectSecondOtherProvinceListAdapter(new ArrayList<ProvinceListBean.ProvinceListItemBean>());
        adapter_sfopl_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter_sfopl_recycler.setAdapter(mAdapter);

        // The RecyclerView keeps its decorations when the holder is recycled, so this check stops
        // dividers from stacking on each rebind.
        if (adapter_sfopl_recycler.getItemDecorationCount() == 0) {
            // A transparent 15dp divider serves as vertical spacing between province rows.
            adapter_sfopl_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        }


        // Registering this id enables child-click dispatch for that view in every inner row.
        mAdapter.addChildClickViewIds(R.id.adapter_ssopl_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        // Data is set after the click id and listener, so inner rows bind with them already in
        // place.
        mAdapter.setNewInstance(list);
    }
}
