/*
 * Lists payment methods with a logo, a name and a radio-style icon, and hides the description view
 * on every row. The icon is checked where the row's layout position equals the index stored by
 * setPosition, which refreshes all rows.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectPayAdapter extends BaseQuickAdapter<DoctorPayBean.PaymentListBean, MyHolder> {


    public SelectPayAdapter(List<DoctorPayBean.PaymentListBean> data) {
        super(R.layout.select_pay_adapter, data);
    }

    /**
     * Starts at 0, so the row at layout position 0 is checked before setPosition is called.
     */
    private int pos;

    public void setPosition(int s_pos) {
        pos = s_pos;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, DoctorPayBean.PaymentListBean item) {

        ImageView sp_adpter_logo = helper.getView(R.id.sp_adpter_logo);
        GlideLoader.setPicture(getContext(),sp_adpter_logo,item.getLogo(),0);

        TextView sp_adpter_name = helper.getView(R.id.sp_adpter_name);
        TextView sp_adpter_dec = helper.getView(R.id.sp_adpter_dec);
        ImageView sp_adpter_select = helper.getView(R.id.sp_adpter_select);

        sp_adpter_name.setText(item.getName());
        // Hidden on every bind, so no payment row shows a description.
        sp_adpter_dec.setVisibility(View.GONE);

        // This local shadows the field, so the stored index is read as this.pos; layout position
        // also counts any header views.
        int pos = helper.getLayoutPosition();
        if (this.pos == pos) {
            sp_adpter_select.setImageResource(R.mipmap.single_select);
        } else {
            sp_adpter_select.setImageResource(R.mipmap.single_normal);
        }


    }
}
