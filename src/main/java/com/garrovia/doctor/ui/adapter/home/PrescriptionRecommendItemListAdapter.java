/*
 * Shows a list of plain strings, one per row, each set as the text of the row's tvTitle;
 * PrescriptionRecommendListAdapter uses it for a recommended prescription's tags.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrescriptionRecommendItemListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public PrescriptionRecommendItemListAdapter(@Nullable List<String> data) {
        super(R.layout.prescription_recommend_item_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        tvTitle.setText(item);
    }

}
