/*
 * Lists consultation form questions as numbered titles, each with its answer beneath, and puts a
 * fixed placeholder in place of any blank answer.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SeeConsultationInfoFormAdapter extends BaseQuickAdapter<ConsultationFormTitleItemBean, MyHolder> {

    public SeeConsultationInfoFormAdapter(List<ConsultationFormTitleItemBean> data){
        super(R.layout.see_consult_info_form_adapter,data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, ConsultationFormTitleItemBean item) {
        int layoutPosition = holder.getLayoutPosition();
        TextView viewById = holder.getView(R.id.scif_adpter_info_title);
        // Numbering counts from one using the layout position, so the row at position 0 with the
        // title "Age" reads "1.Age".
        viewById.setText((layoutPosition+1)+"."+item.getTitle());

        TextView textView = holder.getView(R.id.scif_adpter_info_dec);
        // TextUtils.isEmpty is true for both null and "", so either case shows "未填写" (not filled
        // in) instead of an empty line.
        if (TextUtils.isEmpty(item.getValue())){
            textView.setText("未填写");
        }else {
            textView.setText(item.getValue());
        }
    }
}
