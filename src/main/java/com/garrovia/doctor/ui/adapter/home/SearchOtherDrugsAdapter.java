/*
 * Shows each drug as a chip labelled by its name, or by its alias when the name is empty, and
 * styles it from the item's own select flag. Selection state lives in the data, so changing which
 * chip looks selected means changing the flags on the items and rebinding.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SearchOtherDrugsAdapter extends BaseQuickAdapter<DrugSearchBean, MyHolder> {

    public SearchOtherDrugsAdapter(List<DrugSearchBean> data) {
        super(R.layout.adapter_search_other_drugs, data);
    }

    @Override
    protected void convert(MyHolder helper, DrugSearchBean item) {
        TextView adapter_sod_name = helper.getView(R.id.adapter_sod_name);
        if (!TextUtils.isEmpty(item.getDrugs_name()))
            adapter_sod_name.setText(item.getDrugs_name());
        else
            adapter_sod_name.setText(item.getAlias_name());
        int pos = helper.getLayoutPosition();
        // Only select == 1 gives white text on the filled shape; any other value, including 0,
        // gets the grey outline style.
        if (item.getSelect() == 1) {
            adapter_sod_name.setTextColor(Color.parseColor("#ffffff"));
            adapter_sod_name.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        } else {
            adapter_sod_name.setTextColor(Color.parseColor("#cc333333"));
            adapter_sod_name.setBackgroundResource(R.drawable.bg_shape_graycopy);
        }
    }
}
