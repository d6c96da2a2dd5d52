/*
 * Fills one text row per province item with its short name. The adapter keeps no state and handles
 * no clicks, so any selection logic must come from listeners registered on it by its user.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectSecondOtherProvinceListAdapter extends BaseQuickAdapter<ProvinceListBean.ProvinceListItemBean, MyHolder> {
    public SelectSecondOtherProvinceListAdapter(List<ProvinceListBean.ProvinceListItemBean> data) {
        super(R.layout.select_second_other_province_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, ProvinceListBean.ProvinceListItemBean item) {
        TextView itemView = holder.getView(R.id.adapter_ssopl_txt);
        itemView.setText(item.getShortname());
    }
}
