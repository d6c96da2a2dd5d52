/*
 * Lists the title strings of the prescription editor's main list, one per row, writing each into
 * adapter_pam_title with no state beyond the list given to the constructor.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 编辑处方 主板列表
 */
public class PrescriptionAddMainAdapter extends BaseQuickAdapter<String, MyHolder> {

    public PrescriptionAddMainAdapter(List<String> data) {
        super(R.layout.prescription_add_main_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView tv=helper.getView(R.id.adapter_pam_title);
        tv.setText(item);
    }
}
