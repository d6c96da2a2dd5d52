/*
 * Shows patients that share an account, one row each with name, gender and age.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PatientPhonePopupAdapter extends BaseQuickAdapter<SameAccountPatientBean, MyHolder> {

    public PatientPhonePopupAdapter(List<SameAccountPatientBean> data) {
        super(R.layout.item_patient_phone_popup, data);
    }

    @Override
    protected void convert(MyHolder holders, SameAccountPatientBean item) {
        TextView isap_name = holders.getView(R.id.isap_name);
        TextView isap_sex = holders.getView(R.id.isap_sex);
        TextView isap_age = holders.getView(R.id.isap_age);

        isap_name.setText(item.getPatient_name());
        // Gender 1 shows "男"; any other value, including unknown codes, shows "女".
        isap_sex.setText(item.getPatient_gender() == 1 ? "男" : "女");
        // Age unit 1 appends "月" and any other unit appends "岁": age 6 with unit 1 shows "6月", and
        // with unit 0 shows "6岁".
        isap_age.setText(item.getPatient_age() + "" + (item.getPatient_age_unit() == 1 ? "月":"岁"));
    }
}
