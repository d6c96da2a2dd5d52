/*
 * Lists agreement prescriptions with a poster, name, diagnosis and purchase count, plus a
 * single-choice tick and a purchase-permission label. The tick and the label are both read from
 * flags on each PrescriptionIndexListBean, and this adapter does not change those flags.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AgreementGroupAddAdapter extends BaseQuickAdapter<PrescriptionIndexBean.PrescriptionIndexListBean, MyHolder> {

    public AgreementGroupAddAdapter(List<PrescriptionIndexBean.PrescriptionIndexListBean> data) {
        super(R.layout.agreement_group_add_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, PrescriptionIndexBean.PrescriptionIndexListBean item) {
        ImageView icon = holder.getView(R.id.adapter_mpl_icon);
        // Loads the poster with 0 as the last GlideLoader argument, where the send list passes 5.
        GlideLoader.setPicture(getContext(), icon, item.getShare_poster_url(), 0);
        TextView title = holder.getView(R.id.adapter_mpl_title);
        title.setText(item.getPrescription_name());
        TextView diagnosis = holder.getView(R.id.adapter_mpl_diagnosis);
        diagnosis.setText(item.getDiagnosis());
        TextView buy = holder.getView(R.id.adapter_mpl_buy);
        // Uses the same purchase text as the send list, so a buy_num of 3 reads "已购买：3份".
        buy.setText("已购买：" + item.getBuy_num() + "份");

        ImageView select_icon = holder.getView(R.id.adapter_mpl_buy_select);
        if (item.getSelect() == 1) {
            select_icon.setImageResource(R.mipmap.single_select);
        } else {
            select_icon.setImageResource(R.mipmap.single_normal);
        }

        TextView select_txt = holder.getView(R.id.adapter_mpl_buy_select_txt);
        // An is_forbid_pay value of exactly 1 selects the "允许购买" label. A 0 or any other value
        // selects "不允许购买".
        if (item.getIs_forbid_pay() == 1) {
            select_txt.setText("允许购买");
        } else {
            select_txt.setText("不允许购买");
        }
    }
}
