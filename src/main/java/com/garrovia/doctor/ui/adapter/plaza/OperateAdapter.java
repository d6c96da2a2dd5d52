/*
 * Shows each string of a list as the text of the operate_txt view, one adapter_operate row per
 * string, in list order.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class OperateAdapter extends BaseQuickAdapter<String, MyHolder> {

    public OperateAdapter(List<String> data) {
        super(R.layout.adapter_operate, data);
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        TextView content =holder.findView(R.id.operate_txt);
        content.setText(s);
    }
}
