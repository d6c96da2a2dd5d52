/*
 * Shows each classification as a single text label taken from its classify name, with no selection
 * or click handling.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectGroupLabelAdapter extends BaseQuickAdapter<ClassifyDataBean, MyHolder> {

    public SelectGroupLabelAdapter(List<ClassifyDataBean> data) {
        super(R.layout.adapter_select_group_label, data);
    }

    @Override
    protected void convert(MyHolder helper, ClassifyDataBean item) {
        TextView adapter_sgl_name = helper.getView(R.id.adapter_sgl_name);
        // The label is overwritten on every bind, so a recycled row never shows an earlier name.
        adapter_sgl_name.setText(item.getClassify_name());
    }
}
