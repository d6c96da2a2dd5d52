/*
 * Lists prescriptions to send, each with its poster image, name, diagnosis, purchase count and a
 * multiple-choice tick. The tick only reflects the select flag on each bean, and this adapter
 * never changes that flag.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SendPrescriptionListAdapter extends BaseQuickAdapter<PrescriptionIndexBean.PrescriptionIndexListBean, MyHolder> {

    public SendPrescriptionListAdapter(List<PrescriptionIndexBean.PrescriptionIndexListBean> data) {
        super(R.layout.send_prescription_list_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, PrescriptionIndexBean.PrescriptionIndexListBean item) {
        ImageView icon = holder.getView(R.id.adapter_mpl_icon);
        GlideLoader.setPicture(getContext(), icon, item.getShare_poster_url(), 5);
        TextView title = holder.getView(R.id.adapter_mpl_title);
        title.setText(item.getPrescription_name());

        TextView diagnosis = holder.getView(R.id.adapter_mpl_diagnosis);
        diagnosis.setText(item.getDiagnosis());

        TextView buy = holder.getView(R.id.adapter_mpl_buy);
        // Wraps the purchase count in fixed text, so a buy_num of 12 reads "已购买：12份".
        buy.setText("已购买：" + item.getBuy_num() + "份");

        ImageView select = holder.getView(R.id.adapter_spl_select);
        // Only a value of exactly 1 shows the selected icon. A 0 or any other value shows the
        // unselected one.
        if (item.getSelect() == 1) {
            select.setImageResource(R.mipmap.multiple_select);
        } else {
            select.setImageResource(R.mipmap.multipe_normal);
        }
    }
}
