/*
 * Shows each frequently used dosage as plain text, with any trailing ".0" style fraction removed
 * so that whole amounts read as integers.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class NumDrugAdapter extends BaseQuickAdapter<OftenDosageBean, MyHolder> {


    public NumDrugAdapter(List<OftenDosageBean> data) {
        super(R.layout.num_drug_adapter, data);

    }

    @Override
    protected void convert(MyHolder helper, OftenDosageBean data) {
        TextView num = helper.getView(R.id.adapter_nd_num);
        String text = data.getDosage() + "";
        // The pattern removes a final dot followed only by zeros, so "10.0" becomes "10", while
        // "2.5" and "10.50" stay unchanged.
        text = text.replaceAll("\\.0*$", "");
        num.setText(text);
    }
}
