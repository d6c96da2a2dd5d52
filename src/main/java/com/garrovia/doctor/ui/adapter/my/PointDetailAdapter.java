/*
 * Binds each points history entry: the creation time, the details, the tip text, and a tip colour
 * chosen by alteration type.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.PointDetailBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PointDetailAdapter extends BaseQuickAdapter<PointDetailBean.PointDetailListBean, MyHolder> {

    public PointDetailAdapter(List<PointDetailBean.PointDetailListBean> entity) {
        super(R.layout.adapter_point_detail_list,entity);

    }

    @Override
    protected void convert(MyHolder helper, PointDetailBean.PointDetailListBean item) {
        TextView time = helper.getView(R.id.adapter_pdl_time);
        TextView info = helper.getView(R.id.adapter_pdl_info);
        TextView point = helper.getView(R.id.adapter_pdl_point);
        time.setText(item.getCreate_time());
        info.setText(item.getDetails());
        point.setText(item.getTip());
        // Alteration type 1 colours the tip opaque green and every other value gets opaque red.
        // The colour is set on every bind, so a recycled row never keeps the previous entry's
        // colour.
        if (item.getAlteration_type() == 1){
            point.setTextColor(Color.parseColor("#FF1DA61D"));
        } else {
            point.setTextColor(Color.parseColor("#FFFF4848"));
        }
    }
}
