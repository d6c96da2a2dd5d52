/*
 * Lists consultation forms, each row showing the form's title and its number of questions.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SendConsultationFormAdapter extends BaseQuickAdapter<ConsultationFormListBean, MyHolder> {
    public SendConsultationFormAdapter(List<ConsultationFormListBean> data) {
        super(R.layout.send_consultation_form_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, ConsultationFormListBean item) {
        TextView name = holder.getView(R.id.adapter_scf_name);
        TextView num = holder.getView(R.id.adapter_scf_num);
        name.setText(item.getTitle());
        // Building a String keeps setText from treating the number as a string resource ID; the
        // count sits between a fixed prefix and suffix.
        num.setText("共" + item.getProblem_num() + "题");
    }
}
