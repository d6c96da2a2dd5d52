/*
 * Shows each label string in adapter_pgll_title; PrescriptionAgreementTemplateListAdapter creates
 * one per template row for its classify and category labels in a flow layout.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 处方组  标签
 */
public class PrescriptionGroupLabelListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public PrescriptionGroupLabelListAdapter(List<String> data) {
        super(R.layout.prescription_group_label_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView tag=helper.getView(R.id.adapter_pgll_title);
        tag.setText(item);
    }
}
