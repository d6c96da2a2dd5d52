/*
 * Binds each points exchange entry, putting the title in the name view, the price in the money
 * view and the score in the time view.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.PointExchangeBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PointExchangeAdapter extends BaseQuickAdapter<PointExchangeBean.PointExchangeListBean, MyHolder> {

    public PointExchangeAdapter(List<PointExchangeBean.PointExchangeListBean> entity) {
        super(R.layout.adapter_point_exchange_list,entity);

    }

    @Override
    protected void convert(MyHolder helper, PointExchangeBean.PointExchangeListBean item) {
        TextView name = helper.getView(R.id.adapter_pel_name);
        TextView money = helper.getView(R.id.adapter_pel_money);
        TextView time = helper.getView(R.id.adapter_pel_time);
        name.setText(item.getTitle());
        money.setText(item.getPrice());
        // Appending an empty string makes the score a String, so setText receives text whatever
        // the score's type.
        time.setText(item.getScore() + "");
    }
}
