/*
 * Lists patients under the same account so one can be picked. The picked row gets an outlined
 * background and every other row a plain white one. The selection is an adapter position held in
 * pos and changed through setPostion, which rebinds every row.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PatientProfileSelectPatientAdapter extends BaseQuickAdapter<SameAccountPatientBean, MyHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until setPostion is called.
     */
    private int pos = -1;
    public PatientProfileSelectPatientAdapter(@Nullable List<SameAccountPatientBean> data) {
        super(R.layout.patient_profile_selectpatient_adapter, data);
    }
    public void setPostion(int pos){
        this.pos = pos;
        notifyDataSetChanged();;
    }

    @Override
    protected void convert(MyHolder holder, SameAccountPatientBean item) {

        LinearLayout bg = holder.getView(R.id.adapter_pps_bg);
        TextView name = holder.getView(R.id.user_name);
        TextView content = holder.getView(R.id.user_content);

        name.setText(item.getPatient_name());
        // For example, age 2 with unit 1 shows "2个月". Any unit other than 1 shows years.
        content.setText(item.getPatient_age()+(item.getPatient_age_unit() ==1?"个月":"岁"));

        // This local variable shadows the field, so the comparison reads the field through
        // this.pos.
        int pos = holder.getLayoutPosition();
        if(pos ==this.pos){
            bg.setBackgroundResource(R.drawable.bg_shape_a32125_line);
        }else{
            bg.setBackgroundResource(R.drawable.bg_shape_white_8);
        }



    }
}
