/*
 * Binds a string list to the label_list_adapter layout. convert only looks up the image view and
 * sets nothing on it, so rows show the layout as inflated.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LabelListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public LabelListAdapter(List<String> data) {
        super(R.layout.label_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        ImageView urlImage = (ImageView) holder.getView(R.id.adapter_ll_image);
    }
}
