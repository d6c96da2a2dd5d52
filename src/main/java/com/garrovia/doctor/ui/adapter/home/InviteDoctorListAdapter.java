/*
 * Binds each invited-doctor record to one list row. The avatar is loaded through GlideLoader, the
 * name and the record's creation time fill two text views, and a notes line appears only when the
 * record has notes.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.InviteDoctorBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class InviteDoctorListAdapter extends BaseQuickAdapter<InviteDoctorBean.InviteDoctorListBean, MyHolder> {
    public InviteDoctorListAdapter(List<InviteDoctorBean.InviteDoctorListBean> data) {
        super(R.layout.adapter_invite_doctor_list, data);
    }

    @Override
    protected void convert(MyHolder myHolder, InviteDoctorBean.InviteDoctorListBean bean) {
        ImageView adapterIdlHead = myHolder.getView(R.id.adapter_idl_head);
        TextView adapterIdlName = myHolder.getView(R.id.adapter_idl_name);
        TextView adapterIdlPhone = myHolder.getView(R.id.adapter_idl_phone);
        TextView adapterIdlNote = myHolder.getView(R.id.adapter_idl_note);

        GlideLoader.setPicture(getContext(), adapterIdlHead, bean.getDoctor_avatar(), 22);
        adapterIdlName.setText(bean.getDoctor_name());
        // The view looked up as the phone field shows the record's creation time here, not a phone
        // number.
        adapterIdlPhone.setText(bean.getCreate_time());

        // Visibility is set in both branches because row views are recycled. A row that showed
        // notes before must be hidden again for a record whose notes are null or empty.
        if (!TextUtils.isEmpty(bean.getNotes())) {
            adapterIdlNote.setText(bean.getNotes());
            adapterIdlNote.setVisibility(View.VISIBLE);
        } else {
            adapterIdlNote.setVisibility(View.GONE);
        }
    }
}
