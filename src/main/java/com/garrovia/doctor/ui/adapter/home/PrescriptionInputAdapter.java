/*
 * Binds each String of the list to a prescription_input_adapter row but writes nothing from the
 * string, so every row shows only its layout as inflated.
 */
package com.garrovia.doctor.ui.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrescriptionInputAdapter extends BaseQuickAdapter<String, MyHolder> {
    public PrescriptionInputAdapter(@Nullable List<String> data) {
        super(R.layout.prescription_input_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        //输入处方 样式
    }
}
