/*
 * Shows each pill weight entry as a gram label, e.g. num 3 reads "3g", and highlights at most one
 * row: the one whose layout position equals the index given to setPostion. The selection is only
 * an int index held by the adapter, so changing it rebinds every row.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PillWeightListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PillWeightAdapter extends BaseQuickAdapter<PillWeightListBean, MyHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until setPostion is called.
     */
    private int selectPostion = -1;

    public PillWeightAdapter(List<PillWeightListBean> data) {
        super(R.layout.pill_weight_adapter, data);
    }

    public void setPostion(int postion) {
        this.selectPostion = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, PillWeightListBean item) {
        TextView tv=helper.getView(R.id.adapter_pw_name);
        tv.setText(item.getNum()+"g");
        int position = helper.getLayoutPosition();
        if (selectPostion == position) {
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        } else {
            tv.setTextColor(Color.parseColor("#FF333333"));
            tv.setBackgroundResource(R.drawable.border_gray_copy2);
        }


    }
}
