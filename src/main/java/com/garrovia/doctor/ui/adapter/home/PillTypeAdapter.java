/*
 * Shows pill type names and highlights at most one row as selected. The index is kept in the
 * adapter rather than in the items.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PillTypeAdapter extends BaseQuickAdapter<PillTypeGNumListBean, MyHolder> {

    /**
     * The default -1 matches no row, so nothing is highlighted until setPostion is called.
     */
    private int selectPostion = -1;

    public PillTypeAdapter(List<PillTypeGNumListBean> data) {
        super(R.layout.pill_type_adapter, data);
    }

    /**
     * Redraws every row, so the old selection loses its highlight and the new one gains it.
     */
    public void setPostion(int postion) {
        this.selectPostion = postion;
        notifyDataSetChanged();
    }

    public int getPostion() {
        return selectPostion;
    }

    @Override
    protected void convert(MyHolder holders, PillTypeGNumListBean item) {
        TextView adapter_pt_name = holders.getView(R.id.adapter_pt_name);
        adapter_pt_name.setText(item.getName());
        int layoutPosition = holders.getLayoutPosition();
        // Compares the adapter's stored index with the row's layout position, so inserting or
        // removing items without calling setPostion moves the highlight to whichever item now sits
        // at that index.
        if (selectPostion == layoutPosition) {
            adapter_pt_name.setTextColor(Color.parseColor("#ffffff"));
            adapter_pt_name.setBackgroundResource(R.drawable.bg_shape_a32125_small);
        } else {
            adapter_pt_name.setTextColor(Color.parseColor("#FF333333"));
            adapter_pt_name.setBackgroundResource(R.drawable.border_gray_copy2);
        }
    }
}
