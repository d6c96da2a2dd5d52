/*
 * Binds a single course to a row, showing its cover image loaded through GlideLoader, its title
 * and its description. CourseListAdapter creates this adapter for each course group's inner list
 * and feeds it that group's courses through setNewInstance.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.CourseBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CourseListItemAdapter extends BaseQuickAdapter<CourseBean.CourseListBean, MyHolder> {

    public CourseListItemAdapter(List<CourseBean.CourseListBean> list) {
        super(R.layout.course_list_item_adapter,list);
    }

    @Override
    protected void convert(MyHolder helper, CourseBean.CourseListBean item) {
        ImageView ivImage = helper.getView(R.id.adapter_cli_image);
        GlideLoader.setPicture(getContext(), ivImage, item.getCover_img(),0);
        TextView tvTitle = helper.getView(R.id.adapter_cli_title);
        tvTitle.setText(item.getTitle());
        TextView tvContent = helper.getView(R.id.adapter_cli_content);
        tvContent.setText(item.getDesc());
    }

}
