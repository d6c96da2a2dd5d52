/*
 * Binds one patient row: a circular avatar, an age coloured by gender, the name, two text lines
 * that depend on the mode, and a single-choice tick icon. The type passed to the constructor
 * decides which fields fill the two lines and whether the type label shows.
 * SendMyPatientAllListAdapter uses mode 0.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SendMyPatientClassifyListAdapter extends BaseQuickAdapter<ClassifyPatientListBean, MyHolder> {
    /**
     * Display mode, fixed at construction. Mode 0 shows the mobile and the consult count. Mode 1
     * shows the description and the operation time. Any other value shows the mobile, the
     * operation time and the type label.
     */
    private int type;

    public SendMyPatientClassifyListAdapter(List<ClassifyPatientListBean> data, int type) {
        super(R.layout.send_my_patient_classifylist_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull MyHolder holder, ClassifyPatientListBean item) {
        ImageView avatar = holder.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), avatar, item.getPatient_avatar());

        TextView tvAge = holder.getView(R.id.tv_age);
        // Gender 1 gets the male icon and blue age text, and gender 2 gets the female icon and
        // pink age text. Any other value sets neither, so the age colour and the sex icon stay as
        // they already were.
        switch (item.getPatient_gender()) {
            case 1:
                tvAge.setTextColor(Color.parseColor("#565FFF"));
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
                break;
            case 2:
                tvAge.setTextColor(Color.parseColor("#FF78A1"));
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
                break;
        }
        // Unit 1 means months and any other unit means years. Age 8 with unit 1 reads "8个月", and
        // age 3 with unit 0 reads "3岁".
        tvAge.setText(item.getPatient_age() + (item.getPatient_age_unit() == 1 ? "个月" : "岁"));
        holder.setText(R.id.user_name, item.getPatient_name());
        TextView typeText = holder.getView(R.id.user_type);
        if (type == 0) {
            holder.setText(R.id.user_phone, item.getPatient_mobile());
            // Puts the consultation count inside fixed text, so 4 chats reads "咨询4次".
            holder.setText(R.id.user_time, "咨询" + item.getChat_nums() + "次");
            typeText.setVisibility(View.GONE);
        } else if (type == 1) {
            holder.setText(R.id.user_phone, item.getDesc());
            holder.setText(R.id.user_time, item.getOperate_time_text());
            typeText.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.user_phone, item.getPatient_mobile());
            holder.setText(R.id.user_time, item.getOperate_time_text());
            typeText.setVisibility(View.VISIBLE);
        }
        ImageView select = holder.getView(R.id.user_select);

        // Only a select value of 0 shows the empty icon. Any non-zero value shows the ticked icon.
        if (item.getSelect() == 0) {
            select.setImageResource(R.mipmap.single_normal);
        } else {
            select.setImageResource(R.mipmap.single_select);
        }
    }
}
