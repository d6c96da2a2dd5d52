/*
 * Renders draft prescriptions as patient rows: a circular avatar loaded through GlideLoader, age
 * text whose color and icon depend on sex, then name, phone, creation time and diagnosis.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 草稿箱处方 列表
 */
public class PrescriptionDraftListAdapter extends BaseQuickAdapter<PrescriptionDraftBean.PrescriptionDraftListBean, MyHolder> {


    public PrescriptionDraftListAdapter(List<PrescriptionDraftBean.PrescriptionDraftListBean> data) {
        super(R.layout.prescription_draft_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionDraftBean.PrescriptionDraftListBean item) {
        ImageView icon=helper.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(),icon,item.getHead_image());
        TextView tv_age=helper.getView(R.id.tv_age);
        // Sex code 1 picks the male icon and its age color, and 2 picks the female ones; other
        // codes set neither.
        switch (item.getSex()) {
            case 1:
                tv_age.setTextColor(Color.parseColor("#565FFF"));
                helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_male2);
                break;
            case 2:
                tv_age.setTextColor(Color.parseColor("#FF78A1"));
                helper.setImageResource(R.id.imgs_sex, R.mipmap.icon_female2);
                break;
        }
        // Age unit 1 means months and any other value means years, e.g. age 8 shows 8个月 with unit
        // 1 and 8岁 with unit 0.
        tv_age.setText(item.getAge() + (item.getAge_unit() == 1 ? "个月" : "岁"));
        helper.setText(R.id.user_name, item.getName());
        helper.setText(R.id.user_phone, item.getPhone());
        helper.setText(R.id.user_time, item.getCreate_time());
        helper.setText(R.id.user_content, item.getDiagnosis());



    }
}
