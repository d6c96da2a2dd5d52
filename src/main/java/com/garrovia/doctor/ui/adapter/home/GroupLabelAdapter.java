/*
 * Shows classification labels as chips. A chip is grey with dark text when its select flag is 0,
 * and highlighted with white text for any other value.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class GroupLabelAdapter extends BaseQuickAdapter<ClassifyDataBean, MyHolder> {


    public GroupLabelAdapter(List<ClassifyDataBean> mData) {
        super(R.layout.adapter_group_label,mData);
    }

    @Override
    protected void convert(MyHolder holder, ClassifyDataBean item) {
        int layoutPosition = holder.getLayoutPosition();
        TextView name = holder.getView(R.id.adapter_gl_name);
        name.setText(item.getClassify_name());
        // Both branches set text color and background, since a reused row would otherwise keep the
        // previous label's look.
        if (item.getSelect()==0){
            name.setTextColor(Color.parseColor("#FF333333"));
            name.setBackgroundResource(R.drawable.bg_shape_gray_6);
        }else {
            name.setTextColor(Color.parseColor("#ffffff"));
            name.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        }
    }


}
