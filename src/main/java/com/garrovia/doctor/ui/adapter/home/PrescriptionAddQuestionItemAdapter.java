/*
 * Shows one string per row in adapter_paqi_name; PrescriptionAddQuestionAdapter creates one
 * instance per question row and feeds it that question's list.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 编辑处方 预设问诊
 */
public class PrescriptionAddQuestionItemAdapter extends BaseQuickAdapter<String, MyHolder> {

    public PrescriptionAddQuestionItemAdapter(List<String> data) {
        super(R.layout.prescription_add_question_item_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView tv=helper.getView(R.id.adapter_paqi_name);
        tv.setText(item);
    }
}
