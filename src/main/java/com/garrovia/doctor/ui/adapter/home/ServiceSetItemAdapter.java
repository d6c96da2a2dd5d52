/*
 * Binds a service-setting summary row that holds two alternative layouts in one item view. For
 * type "jump" it shows the text block with the title, the current value and the description. For
 * type "open" it shows the switch block with the title, the description and an on/off image. Only
 * one of the two containers is visible at a time, because each branch shows one and hides the
 * other.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ServiceSetItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ServiceSetItemAdapter extends BaseQuickAdapter<ServiceSetItemBean, MyHolder> {

    public ServiceSetItemAdapter(List<ServiceSetItemBean> data) {
        super(R.layout.service_set_item_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ServiceSetItemBean bean) {
        LinearLayout AdapterSSSwitch = helper.getView(R.id.adapter_ss_switch);
        LinearLayout AdapterSSTxt = helper.getView(R.id.adapter_ss_txt);

        if ("jump".equals(bean.getType())) {

            AdapterSSTxt.setVisibility(View.VISIBLE);
            AdapterSSSwitch.setVisibility(View.GONE);

            // Views are looked up inside the branch, since each container has its own title and
            // description ids.
            TextView AdapterSTTxtTitle = helper.getView(R.id.adapter_ss_txt_title);
            TextView AdapterSTtxtValues = helper.getView(R.id.adapter_ss_txt_value);
            TextView AdapterSTTxtDec = helper.getView(R.id.adapter_ss_txt_dec);

            AdapterSTTxtTitle.setText(bean.getTitle());
            AdapterSTtxtValues.setText(bean.getValue());
            AdapterSTTxtDec.setText(bean.getDesc());

        } else if ("open".equals(bean.getType())) {

            AdapterSSTxt.setVisibility(View.GONE);
            AdapterSSSwitch.setVisibility(View.VISIBLE);

            TextView AdapterSTTxtTitle = helper.getView(R.id.adapter_ss_switch_title);
            TextView AdapterSTTxtDec = helper.getView(R.id.adapter_ss_switch_dec);

            ImageView AdapterSTTxtBtn = helper.getView(R.id.adapter_ss_switch_btn);

            AdapterSTTxtTitle.setText(bean.getTitle());
            AdapterSTTxtDec.setText(bean.getDesc());
            // The value must parse as an integer. 0 shows the off image and any other number shows
            // the on image.
            AdapterSTTxtBtn.setImageResource(Integer.parseInt(bean.getValue()) == 0 ? R.mipmap.common_btn_off : R.mipmap.common_btn_on);

        }
    }
}
