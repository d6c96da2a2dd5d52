/*
 * Binds one patient row: a circular avatar, a gender-coloured age with a gender icon, and the
 * name, title, phone and creation time text taken straight from PatientListBean.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.PatientListBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrescriptionPatientAdapter extends BaseQuickAdapter<PatientListBean, MyHolder> {
    public PrescriptionPatientAdapter(@Nullable List<PatientListBean> data) {
        super(R.layout.prescription_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PatientListBean item) {
        ImageView user_avatar = (ImageView) helper.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), user_avatar, item.getPatient_avatar());
        TextView tv_age = (TextView) helper.getView(R.id.tv_age);
        // Gender 1 gets the male icon and blue age text, and 2 gets the female icon and pink text;
        // any other value changes neither, so both keep what the recycled row last showed.
        if (item.getPatient_gender() == 1) {
            tv_age.setTextColor(Color.parseColor("#565FFF"));
            helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
        } else if (item.getPatient_gender() == 2) {
            tv_age.setTextColor(Color.parseColor("#FF78A1"));
            helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
        }
        // Age unit 1 means months and anything else means years: age 6 with unit 1 shows 6个月, and
        // with unit 0 it shows 6岁.
        tv_age.setText(item.getPatient_age() + (item.getPatient_age_unit() == 1 ? "个月" : "岁"));
        helper.setText(R.id.user_name, item.getPatient_name());
        helper.setText(R.id.user_type, item.getTitle());
        helper.setText(R.id.user_phone, item.getPatient_mobile());
        helper.setText(R.id.user_time, item.getCreate_time_text());
    }
}
