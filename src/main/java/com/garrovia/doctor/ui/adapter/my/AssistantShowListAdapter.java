/*
 * Lists named options, each with a single-choice icon that reflects the option's is_show flag. The
 * flag is read from the entry on every bind.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AssistantShowBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AssistantShowListAdapter extends BaseQuickAdapter<AssistantShowBean, MyHolder> {

    public AssistantShowListAdapter(List<AssistantShowBean> list) {
        super(R.layout.assistant_show_list_adapter,list);
    }

    @Override
    protected void convert(MyHolder helper, AssistantShowBean item) {
        ImageView ivIcon = helper.getView(R.id.show_icon);
        TextView tvTxt = helper.getView(R.id.show_txt);
        tvTxt.setText(item.getName());
        // Only is_show equal to 1 draws the selected icon, and 0 or any other value draws the
        // normal one. Both branches set an image, so a reused row is always reset.
        if (item.getIs_show() == 1){
            ivIcon.setImageResource(R.mipmap.single_select);
        }else{
            ivIcon.setImageResource(R.mipmap.single_normal);
        }
    }

}
