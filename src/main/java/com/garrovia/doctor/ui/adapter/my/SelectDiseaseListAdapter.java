/*
 * Renders diseases as tag-like text rows. Background and text color switch between a gray idle
 * style and a filled highlighted style, following each item's select flag.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.DiseaseBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 *   选择疾病--适配器
 */

public class SelectDiseaseListAdapter extends BaseQuickAdapter<DiseaseBean,MyHolder> {
    public SelectDiseaseListAdapter(List<DiseaseBean> data) {
        super(R.layout.select_department_disease_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, DiseaseBean item) {
        TextView myTextView = helper.getView(R.id.adapter_sddl_txt);
        myTextView.setText(item.getDisease_name());
        // Zero means unselected, and any other value gets the highlighted style. Both branches set
        // background and color because rows are recycled; otherwise a reused view could keep an
        // earlier item's style.
        if(item.getSelect() == 0){
            myTextView.setBackgroundResource(R.drawable.bg_shape_graycopy);
            // Color.parseColor reads this as #AARRGGBB, so alpha cc makes the dark gray text about
            // 80 percent opaque.
            myTextView.setTextColor(Color.parseColor("#cc333333"));
        }else{
            myTextView.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            myTextView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
