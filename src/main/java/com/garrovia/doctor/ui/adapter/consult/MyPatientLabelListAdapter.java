/*
 * Shows patient classification labels as toggle chips. Each chip's look follows the item's select
 * flag, so changing a selection means updating that flag and rebinding.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyPatientLabelListAdapter extends BaseQuickAdapter<ClassifyDataBean, MyHolder> {
    public MyPatientLabelListAdapter(@Nullable List<ClassifyDataBean> data) {
        super(R.layout.my_patient_labellist_adapter, data);
    }

    @Override
    protected void convert(MyHolder holder, ClassifyDataBean item) {

        TextView txt = holder.getView(R.id.adapter_sddl_txt);

        txt.setText(item.getClassify_name());
        // 0 means unselected: the gray shape with dark text at alpha cc, which is 204 of 255,
        // about 80% opaque. Any other value uses the highlighted shape with white text.
        if(item.getSelect() == 0){
            txt.setBackgroundResource(R.drawable.bg_shape_graycopy);
            txt.setTextColor(Color.parseColor("#cc333333"));

        }else{
            txt.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            txt.setTextColor(Color.parseColor("#ffffff"));
        }

    }
}
