/*
 * Renders one answer option as its text next to a selection icon. The icon style is fixed by the
 * question type given at construction.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultationTitleSelectItemAdapter extends BaseQuickAdapter<String, MyHolder> {
    /**
     * Set once in the constructor and the same for every row of this adapter. The icons drawn here
     * are always the unselected ("normal") images.
     */
    private int type;

    public ConsultationTitleSelectItemAdapter(@Nullable List<String> data, int type) {
        super(R.layout.consultation_title_select_item_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        ImageView select = helper.getView(R.id.adapter_ctsi_image);
        // Only type 1 gets the single-choice icon; any other value gets the multiple-choice icon.
        if (type == 1) {
            select.setImageResource(R.mipmap.single_normal);
        } else {
            select.setImageResource(R.mipmap.multipe_normal);
        }

        TextView txt = helper.getView(R.id.adapter_ctsi_txt);
        txt.setText(item);
    }
}
