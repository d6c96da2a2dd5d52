/*
 * Inflates the mydynamic_list_adapter layout for each string in the list. convert sets nothing, so
 * every row appears exactly as inflated.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyDynamicListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public MyDynamicListAdapter(List<String> data) {
        super(R.layout.mydynamic_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, String s) {

    }
}
