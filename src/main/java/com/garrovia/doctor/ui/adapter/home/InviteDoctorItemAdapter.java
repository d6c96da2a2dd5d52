/*
 * Shows invite-reward rows by copying each item's four reward texts, in order, into the title,
 * number, point and description views. No formatting is applied, so each value appears exactly as
 * the bean returns it.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class InviteDoctorItemAdapter extends BaseQuickAdapter<InviteDoctorInfoBean.InviteDoctorRewardItemBean, MyHolder> {


    public InviteDoctorItemAdapter(List<InviteDoctorInfoBean.InviteDoctorRewardItemBean> mData) {
        super(R.layout.adapter_invite_doctor_item,mData);
    }

    @Override
    protected void convert(MyHolder holder, InviteDoctorInfoBean.InviteDoctorRewardItemBean item) {
        TextView title = holder.getView(R.id.adapter_idi_title);
        TextView num = holder.getView(R.id.adapter_idi_num);
        TextView point = holder.getView(R.id.adapter_idi_point);
        TextView dec = holder.getView(R.id.adapter_idi_dec);
        title.setText(item.getReward_1());
        num.setText(item.getReward_2());
        point.setText(item.getReward_3());
        dec.setText(item.getReward_4());

    }


}
