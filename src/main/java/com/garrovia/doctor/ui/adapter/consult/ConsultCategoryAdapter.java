/*
 * Renders the consultation category tabs as a single-choice strip, styling the row whose layout
 * position equals the stored selection as selected.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ConsultCategoryBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultCategoryAdapter extends BaseQuickAdapter<ConsultCategoryBean, MyHolder> {
    /**
     * This is the index of the selected row. It starts at 0, so the first tab is highlighted
     * before setPosition is ever called.
     */
    private int pos;

    public ConsultCategoryAdapter(List<ConsultCategoryBean> consultCategoryBeans) {
        super(R.layout.consult_category_adapter, consultCategoryBeans);
    }

    public void setPosition(int pos) {
        this.pos = pos;
        // Rebinding every row is what clears the highlight from the previously selected tab, since
        // only convert applies the two styles.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, ConsultCategoryBean item) {
        TextView category = helper.getView(R.id.fragment_consult_tab);
        category.setText(item.getName());
        if (pos == helper.getLayoutPosition()) {
            category.setBackgroundResource(R.drawable.bg_shape_a32125);
            category.setTextColor(Color.parseColor("#FFa32125"));
        } else {
            category.setBackgroundResource(R.drawable.bg_shape_white);
            category.setTextColor(Color.parseColor("#FF666666"));
        }
    }
}
