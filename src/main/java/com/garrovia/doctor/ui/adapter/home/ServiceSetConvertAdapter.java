/*
 * Lists rate entries, each row showing the entry's name next to its value.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoseRateInfoBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ServiceSetConvertAdapter extends BaseQuickAdapter<DoseRateInfoBean.RateListBean, MyHolder> {
    public ServiceSetConvertAdapter(List<DoseRateInfoBean.RateListBean> data) {
        super(R.layout.adapter_service_set_convert, data);
    }

    @Override
    protected void convert(MyHolder holder, DoseRateInfoBean.RateListBean item) {
        TextView title = holder.getView(R.id.adapter_ssc_title);
        TextView num = holder.getView(R.id.adapter_ssc_num);
        title.setText(item.getName());
        // Concatenating with an empty string hands setText a String, so a numeric value cannot be
        // taken for a string resource ID.
        num.setText("" + item.getVal());
    }
}
