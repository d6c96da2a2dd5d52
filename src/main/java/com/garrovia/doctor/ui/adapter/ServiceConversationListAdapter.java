/*
 * Fills each row of the consultation list from one PatientListBean. The avatar is drawn as a
 * circle through GlideLoader, and the patient name and creation-time text are written through the
 * holder's setText helper.
 */
package com.garrovia.doctor.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.PatientListBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 咨询列表适配器
 */
public class ServiceConversationListAdapter extends BaseQuickAdapter<PatientListBean, MyHolder> {


    public ServiceConversationListAdapter(List<PatientListBean> data) {
        super(R.layout.service_conversation_list_adapter, data);

    }

    @Override
    protected void convert(MyHolder myHolder, PatientListBean patient) {
        ImageView imgAvatar = myHolder.getView(R.id.user_avatar);
        // The avatar is loaded with the adapter's own context, so it follows the screen that hosts
        // the list.
        GlideLoader.setCirclePicture(getContext(),imgAvatar,patient.getPatient_avatar());
        myHolder.setText(R.id.user_name, patient.getPatient_name());
        // The bean's time text is shown directly, and no date formatting happens in this adapter.
        myHolder.setText(R.id.user_time, patient.getCreate_time_text());
        TextView tvMsgNum = myHolder.getView(R.id.tv_msg_num);
    }
}
