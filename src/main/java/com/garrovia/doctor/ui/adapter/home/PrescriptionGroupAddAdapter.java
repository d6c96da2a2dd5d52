/*
 * Lists prescriptions that can be added to a prescription group, showing the poster, name,
 * diagnosis, purchase count, a single-choice mark and a purchase permission label.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 添加处方 处方组数据
 */
public class PrescriptionGroupAddAdapter extends BaseQuickAdapter<PrescriptionIndexBean.PrescriptionIndexListBean, MyHolder> {

    public PrescriptionGroupAddAdapter(List<PrescriptionIndexBean.PrescriptionIndexListBean> data) {
        super(R.layout.prescription_group_add_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionIndexBean.PrescriptionIndexListBean item) {
        ImageView icon = helper.getView(R.id.adapter_mpl_icon);
        GlideLoader.setPicture(getContext(), icon, item.getShare_poster_url(), 0);
        TextView title = helper.getView(R.id.adapter_mpl_title);
        title.setText(item.getPrescription_name());
        TextView diagnosis = helper.getView(R.id.adapter_mpl_diagnosis);
        diagnosis.setText(item.getDiagnosis());
        TextView price = helper.getView(R.id.adapter_mpl_buy);
        // A purchase count of 3 reads 已购买：3份.
        price.setText("已购买：" + item.getBuy_num() + "份");
        ImageView select=helper.getView(R.id.adapter_mpl_buy_select);
        // The mark reads only the item's select value, so a row's checked state changes only when
        // that value changes and the row is rebound; 1 shows the selected icon.
        if (item.getSelect()==1){
            select.setImageResource(R.mipmap.single_select);
        }else{
            select.setImageResource(R.mipmap.single_normal);
        }

        TextView text=helper.getView(R.id.adapter_mpl_buy_select_txt);
        // An is_forbid_pay of 1 shows 允许购买, and any other value shows 不允许购买.
        if (item.getIs_forbid_pay()==1){
            text.setText("允许购买");
        }else{
            text.setText("不允许购买");
        }

    }
}
