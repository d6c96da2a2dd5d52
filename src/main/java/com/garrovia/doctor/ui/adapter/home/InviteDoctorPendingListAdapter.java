/*
 * Binds each pending invitation to one list row: the avatar through GlideLoader, the name and
 * mobile number as text, a notice view shown only when the show_btn flag equals 1, and a notes
 * line shown only when notes are non-empty.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.InviteDoctorPendingBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class InviteDoctorPendingListAdapter extends BaseQuickAdapter<InviteDoctorPendingBean.InviteDoctorPendingListBean, MyHolder> {
    public InviteDoctorPendingListAdapter(List<InviteDoctorPendingBean.InviteDoctorPendingListBean> data) {
        super(R.layout.adapter_invite_doctor_pending_list, data);
    }

    @Override
    protected void convert(MyHolder myHolder, InviteDoctorPendingBean.InviteDoctorPendingListBean bean) {
        ImageView adapterIdlHead = myHolder.getView(R.id.adapter_idl_head);
        TextView adapterIdlName = myHolder.getView(R.id.adapter_idl_name);
        TextView adapterIdlPhone = myHolder.getView(R.id.adapter_idl_phone);
        TextView adapterIdlNotice = myHolder.getView(R.id.adapter_idl_notice);
        TextView adapterIdlNote = myHolder.getView(R.id.adapter_idl_note);

        GlideLoader.setPicture(getContext(), adapterIdlHead, bean.getAvatar(), 22);
        adapterIdlName.setText(bean.getName());
        adapterIdlPhone.setText(bean.getMobile());

        // Only the exact value 1 shows the notice; 0 or any other value hides it. Both branches
        // set visibility so that a recycled row never keeps the state of the record it showed
        // before.
        if (bean.getShow_btn() == 1) {
            adapterIdlNotice.setVisibility(View.VISIBLE);
        } else {
            adapterIdlNotice.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and an empty string alike, so both hide the notes line.
        if (!TextUtils.isEmpty(bean.getNotes())) {
            adapterIdlNote.setText(bean.getNotes());
            adapterIdlNote.setVisibility(View.VISIBLE);
        } else {
            adapterIdlNote.setVisibility(View.GONE);
        }
    }
}
