/*
 * Displays popular provinces as chips labelled with each item's short name, all in one fixed grey
 * style with no selected state.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ProvinceListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectHotProvinceListAdapter extends BaseQuickAdapter<ProvinceListBean.ProvinceListItemBean, MyHolder> {

    public SelectHotProvinceListAdapter(List<ProvinceListBean.ProvinceListItemBean> data) {
        super(R.layout.select_hot_province_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ProvinceListBean.ProvinceListItemBean item) {

        TextView adapter_shpl_txt = helper.getView(R.id.adapter_shpl_txt);
        adapter_shpl_txt.setText(item.getShortname());

        // Colour and background are reapplied on every bind, so a recycled chip returns to the
        // plain style even if it was restyled elsewhere.
        adapter_shpl_txt.setTextColor(Color.parseColor("#cc333333"));
        adapter_shpl_txt.setBackgroundResource(R.drawable.bg_shape_graycopy);


    }
}
