/*
 * Shows a list of clinics, each with its name and a single-choice icon that mirrors the item's
 * select flag.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ClinicShareAdapter extends BaseQuickAdapter<ClinicBean.ClinicListBean, MyHolder> {

    public ClinicShareAdapter(List<ClinicBean.ClinicListBean> data) {
        super(R.layout.clinic_share_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ClinicBean.ClinicListBean item) {
        TextView txtName = helper.getView(R.id.adapter_cs_name);
        ImageView imgSelect = helper.getView(R.id.adapter_cs_select);
        txtName.setText(item.getName());
        // Only select equal to 1 shows the selected icon; any other value, 0 included, shows the
        // unselected one, so the icon always follows the flag at bind time.
        if (item.getSelect() == 1) {
            imgSelect.setImageResource(R.mipmap.single_select);
        } else {
            imgSelect.setImageResource(R.mipmap.single_normal);
        }
    }

}
