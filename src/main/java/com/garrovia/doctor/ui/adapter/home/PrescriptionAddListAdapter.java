/*
 * Inflates a prescription_add_list_adapter row for each PrescriptionBean in the list; convert sets
 * no item fields, so every row shows the layout as inflated.
 */
package com.garrovia.doctor.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 编辑处方 主板列表
 */
public class PrescriptionAddListAdapter extends BaseQuickAdapter<PrescriptionBean, MyHolder> {

    public PrescriptionAddListAdapter(List<PrescriptionBean> data) {
        super(R.layout.prescription_add_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionBean item) {


    }
}
