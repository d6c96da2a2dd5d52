/*
 * Shows home statistic entries, with the number followed directly by its unit in one view and the
 * name in another. For example, num 12 with unit h reads 12h.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class HomeTopAdapter extends BaseQuickAdapter<HomeIndexBean.StatsMenuListBean, MyHolder> {


    public HomeTopAdapter(List<HomeIndexBean.StatsMenuListBean> mData) {
        super(R.layout.adpter_home_top,mData);
    }

    @Override
    protected void convert(MyHolder holder, HomeIndexBean.StatsMenuListBean item) {
        int layoutPosition = holder.getLayoutPosition();

        TextView num = holder.getView(R.id.home_num);
        num.setText(item.getNum()+item.getUnit());
        TextView name = holder.getView(R.id.home_name);
        name.setText(item.getName());
    }


}
