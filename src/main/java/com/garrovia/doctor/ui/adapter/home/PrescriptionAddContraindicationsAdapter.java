/*
 * Binds the contraindication strings of the prescription editor one per row, placing each string
 * as it is into the row's tv_content view.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 编辑处方 禁忌信息
 */
public class PrescriptionAddContraindicationsAdapter extends BaseQuickAdapter<String, MyHolder> {

    public PrescriptionAddContraindicationsAdapter(List<String> data) {
        super(R.layout.prescription_add_contraindications_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
       TextView tv=helper.getView(R.id.tv_content);
       tv.setText(item);
    }
}
