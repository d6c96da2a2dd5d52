/*
 * Highlights one row of a string list in red and draws the rest in translucent grey, with the
 * chosen row held in pos.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LabelTypeItemAdapter extends BaseQuickAdapter<String, MyHolder> {
    private int pos =0;

    public LabelTypeItemAdapter(List<String> data) {
        super(R.layout.label_type_item_adapter, data);
    }

    /**
     * Redraws every row. A value such as -1 that matches no position leaves all rows grey. pos
     * starts at 0, so row 0 is highlighted until this is called.
     */
    public void setPosition(int position){
        this.pos =position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        TextView txt =holder.getView(R.id.lti_adpter_select_txt);
        int position =holder.getLayoutPosition();
        if(pos==position){
            txt.setTextColor(Color.parseColor("#FFa32125"));
        }else{
            txt.setTextColor(Color.parseColor("#99333333"));
        }
    }
}
