/*
 * Shows departments as a multi-select list. Each row gets the department name and a checkbox-style
 * image chosen from the item's select flag. Selection is stored on the items, so refreshing after
 * toggling updates the checks.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 *   选择科室--适配器
 */

public class SelectDepartmentListAdapter extends BaseQuickAdapter<DepartmentBean,MyHolder> {
    public SelectDepartmentListAdapter(List<DepartmentBean> data) {
        super(R.layout.select_department_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, DepartmentBean item) {
        ImageView myImageView = helper.getView(R.id.adapter_sdl_select);
        // Here 0 is the only unselected value, and any nonzero flag shows the checked image. This
        // is the reverse of the single-select adapters, which test for 1.
        if(item.getSelect() == 0){
            myImageView.setImageResource(R.mipmap.multipe_normal);
        }else{
            myImageView.setImageResource(R.mipmap.multiple_select);
        }

        TextView myTextView = helper.getView(R.id.adapter_sdl_txt);
        myTextView.setText(item.getDepartment_name());
    }
}
