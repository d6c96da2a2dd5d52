/*
 * Binds one question row on the add-question page, showing its title and a label with the number
 * of its options.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 表单添加问题页面Item
 */
public class ConsultationFormAddItemAdapter extends BaseQuickAdapter<ConsultationFormTitleItemBean, MyHolder> {
    public ConsultationFormAddItemAdapter(List<ConsultationFormTitleItemBean> list) {
        super(R.layout.consultation_form_add_item_adapter,list);
    }

    @Override
    protected void convert(MyHolder myHolder, ConsultationFormTitleItemBean item) {
        TextView mTitle = (TextView) myHolder.getView(R.id.cta_title_dec);
        TextView mContent = (TextView) myHolder.getView(R.id.cta_title_num);
        mTitle.setText(item.getTitle());
        // The count is the size of the select list. For example, three entries give "3个选项".
        mContent.setText(item.getSelect().size()+"个选项");
    }
}
