/*
 * Shows a plain list of strings, one per row, with each string put into the amdi_txt view exactly
 * as given.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MoblieDestroyAdapter extends BaseQuickAdapter<String, MyHolder> {

    /**
     * Rows use adapter_mobile_destroy_item, and the adapter keeps no per-row state of its own.
     */
    public MoblieDestroyAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_mobile_destroy_item,data);
    }

    @Override
    protected void convert(MyHolder holder, String item) {


        TextView txt = holder.getView(R.id.amdi_txt);

        txt.setText(item);
    }
}
