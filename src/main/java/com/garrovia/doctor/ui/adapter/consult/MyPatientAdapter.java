/*
 * Adapter for PrescriptionBean rows using the my_patient_adapter layout. convert sets no view, so
 * each row shows the inflated layout unchanged.
 */
package com.garrovia.doctor.ui.adapter.consult;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyPatientAdapter extends BaseQuickAdapter<PrescriptionBean, MyHolder> {
    public MyPatientAdapter(@Nullable List<PrescriptionBean> data) {
        super(R.layout.my_patient_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionBean item) {


    }
}
