/*
 * Binds each string as the text of one tag in the management list's nested flow list. Each item is
 * a plain string, so there is no bean to unwrap.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 会诊表单管理第二级Adapter
 */
public class ConsultationFormManageItemAdapter extends BaseQuickAdapter<String, MyHolder> {
    public ConsultationFormManageItemAdapter(List<String> list) {
        super(R.layout.consultation_form_manage_item_adapter,list);
    }

    @Override
    protected void convert(MyHolder myHolder, String item) {
        TextView mContent = (TextView) myHolder.getView(R.id.adapter_cfmi_txt);
        mContent.setText(item);
    }
}
