/*
 * Shows a list of plain strings, one per row, in a single TextView.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PatientPhoneAdapter extends BaseQuickAdapter<String,MyHolder> {

    public PatientPhoneAdapter( List<String> data) {
        super(R.layout.patient_phone_adapter, data);
    }

    @Override
    protected void convert(MyHolder holders, String s) {
        TextView pp_adpter_name = holders.getView(R.id.pp_adpter_name);
        // Each string is shown exactly as given, without formatting or trimming.
        pp_adpter_name.setText(s);
    }
}
