/*
 * Shows each string of its list as the text of one grid cell and keeps no state of its own.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ServiceSetTimeAdapter extends BaseQuickAdapter<String, MyHolder> {

    public ServiceSetTimeAdapter(List<String> data) {
        super(R.layout.service_set_time_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String bean) {
        TextView AdapterSTTitle = helper.getView(R.id.adapter_sst_title);
        AdapterSTTitle.setText(bean);
    }
}
