/*
 * Binds a row of a multiple-choice list: the option text plus a checkbox-style image chosen from
 * the bean's select flag. A flag of 0 shows the unselected image and any other value shows the
 * selected one, so the selection state lives in the beans rather than in the adapter.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.main.MultipleSelectBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ServiceSetMultipleSelectPopupAdapter extends BaseQuickAdapter<MultipleSelectBean, MyHolder> {

    public ServiceSetMultipleSelectPopupAdapter(List<MultipleSelectBean> data) {
        super(R.layout.service_set_multiple_select_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, MultipleSelectBean bean) {

        TextView AdapterSsmsTitle = helper.getView(R.id.adapter_ssms_title);
        AdapterSsmsTitle.setText(bean.getContent());

        int currPos = helper.getLayoutPosition();
        ImageView AdapterSsmsSelect = helper.getView(R.id.adapter_ssms_select);
        // Because the image is chosen from the bean on every bind, changing the select flag takes
        // effect once the row is re-bound.
        if (bean.getSelect() == 0) AdapterSsmsSelect.setImageResource(R.mipmap.multipe_normal);
        else AdapterSsmsSelect.setImageResource(R.mipmap.multiple_select);

    }
}
