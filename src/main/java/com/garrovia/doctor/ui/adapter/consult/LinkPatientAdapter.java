/*
 * Lists linked patients for single selection, showing name, gender, age with its unit and a
 * radio-style icon. The selected row is tracked by adapter position in pos. setPosition changes it
 * and rebinds every row, so only the row at that position shows as selected.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LinkPatientAdapter  extends BaseQuickAdapter<LinkPatientListBean, MyHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until setPosition is called.
     */
    private int pos;
    public LinkPatientAdapter(@Nullable List<LinkPatientListBean> data) {
        super(R.layout.link_patient_adapter, data);
    }

    public void setPosition(int s_pos){
        this.pos = s_pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder holder, LinkPatientListBean item){
        TextView name = holder.getView(R.id.lp_adpter_name);
        TextView sex = holder.getView(R.id.lp_adpter_info);
        ImageView select = holder.getView(R.id.lp_adpter_select);

        name.setText(item.getUser_patient().getPatient_name());
        String age ;
        // Unit 1 appends "月", unit 2 appends "岁" and any other value appends nothing. For example,
        // age 5 with unit 2 renders as the gender text, two spaces, then "5岁".
        if(item.getUser_patient().getPatient_age_unit() == 1 ){
            age = "月";
        }else if(item.getUser_patient().getPatient_age_unit() == 2){
            age = "岁";
        }else {
            age = "";
        }
        sex.setText(item.getUser_patient().getPatient_gender_text()+ "  "+item.getUser_patient().getPatient_age() +age);

        // Compared with pos to pick the selected or normal icon. Both branches set an image, so a
        // recycled row never keeps a stale selection.
        int linPos = holder.getLayoutPosition();


        if(pos == linPos){
            select.setImageResource(R.mipmap.single_select);
        }else{
            select.setImageResource(R.mipmap.single_normal);
        }
    }
}
