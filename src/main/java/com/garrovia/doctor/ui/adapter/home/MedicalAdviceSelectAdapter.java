/*
 * Renders each advice option as a selectable chip whose background and text color follow the
 * bean's select flag. The adapter only reads the flag, so toggling it and refreshing the list are
 * done by the code that holds the data.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AdviceDataSelectBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MedicalAdviceSelectAdapter extends BaseQuickAdapter<AdviceDataSelectBean, MyHolder> {
    public MedicalAdviceSelectAdapter(List<AdviceDataSelectBean> data) {
        super(R.layout.medical_advice_select_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, AdviceDataSelectBean bean) {
        AdviceDataSelectBean item = bean;

        TextView adapterMasTxt = myHolder.getView(R.id.adapter_mas_txt);
        adapterMasTxt.setText(item.getName());

        // Only 0 means unselected; any other value, not just 1, draws the highlighted chip.
        if (item.getSelect() == 0) {
            adapterMasTxt.setBackgroundResource(R.drawable.bg_shape_graycopy);
            adapterMasTxt.setTextColor(Color.parseColor("#cc333333"));
        } else {
            adapterMasTxt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            adapterMasTxt.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
