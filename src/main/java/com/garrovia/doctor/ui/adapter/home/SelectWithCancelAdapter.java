/*
 * Shows a plain list of strings, one text row each, binding every string as it is with no
 * formatting. The adapter holds no state and sets no click handling of its own.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectWithCancelAdapter extends BaseQuickAdapter<String, MyHolder> {

    public SelectWithCancelAdapter(List<String> data) {
        super(R.layout.item_select_with_cancel, data);
    }

    @Override
    protected void convert(@NonNull MyHolder myHolder, String itemData) {
        TextView nameTv = myHolder.getView(R.id.iswc_name);
        nameTv.setText(itemData);
    }
}
