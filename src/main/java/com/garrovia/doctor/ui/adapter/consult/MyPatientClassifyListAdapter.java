/*
 * Binds one patient card: a circular avatar, the name, a gender-colored age, a
 * phone-or-description line, a time line, and optional type and source tags. The type given at
 * construction decides, for the whole list, which fields fill the second and third lines. Gender
 * and source come from each item.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyPatientClassifyListAdapter extends BaseQuickAdapter<ClassifyPatientListBean, MyHolder> {
    /**
     * Set once at construction. 0 shows the mobile number and consultation count. 1 shows the
     * description and operation time. Any other value shows the mobile number and operation time,
     * plus the type tag.
     */
    private int type;

    public MyPatientClassifyListAdapter(@Nullable List<ClassifyPatientListBean> data, int type) {
        super(R.layout.my_patient_classifylist_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder holder, ClassifyPatientListBean item) {
        ImageView image = holder.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), image, item.getPatient_avatar());

        TextView age = holder.getView(R.id.tv_age);
        // Gender 1 and 2 each set both the age color and the sex icon. Any other value sets
        // neither, so a recycled row keeps the color and icon of its previous patient.
        switch (item.getPatient_gender()) {
            case 1:
                age.setTextColor(Color.parseColor("#565FFF"));
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
                break;
            case 2:
                age.setTextColor(Color.parseColor("#FF78A1"));
                holder.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
                break;
            default:
                break;
        }

        // Unit 1 means months and any other value means years. For example, age 8 with unit 1
        // reads "8个月", and with unit 2 it reads "8岁".
        age.setText(item.getPatient_age() + (item.getPatient_age_unit() == 1 ? "个月" : "岁"));

        holder.setText(R.id.user_name, item.getPatient_name());


        TextView user_tpye = holder.getView(R.id.user_type);
        TextView user_from = holder.getView(R.id.user_source);
        if (type == 0) {
            holder.setText(R.id.user_phone, item.getPatient_mobile());
            // For example, a chat count of 3 shows "咨询3次".
            holder.setText(R.id.user_time, "咨询" + item.getChat_nums() + "次");
            user_tpye.setVisibility(View.GONE);
        } else if (type == 1) {
            holder.setText(R.id.user_phone, item.getDesc());
            holder.setText(R.id.user_time, item.getOperate_time_text());
            user_tpye.setVisibility(View.GONE);
        } else {
            holder.setText(R.id.user_phone, item.getPatient_mobile());
            holder.setText(R.id.user_time, item.getOperate_time_text());
            user_tpye.setVisibility(View.VISIBLE);
        }


        // Only source 2 shows the source tag. The else branch hides it again for recycled rows.
        if(item.getSource() == 2){
            user_from.setVisibility(View.VISIBLE);
        }else{
            user_from.setVisibility(View.GONE);
        }

    }
}
