/*
 * Shows a vertical list of category names and highlights at most one row: the row whose layout
 * position equals the stored index. Callers move the highlight through setPosition, which redraws
 * every row so the old row loses its highlight and the new one gains it.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.QuickClassifyListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class QuickTypeAdapter extends BaseQuickAdapter<QuickClassifyListBean, MyHolder> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setPosition is called, and a value outside the list highlights no row.
     */
    private int pos;

    public QuickTypeAdapter(List<QuickClassifyListBean> data) {
        super(R.layout.quick_type_adapter, data);
    }

    public void setPosition(int position) {
        this.pos = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull MyHolder holder, QuickClassifyListBean item) {
        LinearLayout layout = holder.getView(R.id.qt_adpter_bg);
        View view = holder.getView(R.id.qt_adpter_select_line);
        TextView tv = holder.getView(R.id.qt_adpter_select_txt);
        tv.setText(item.getName());
        int layoutPosition = holder.getLayoutPosition();
        // The matching row gets the grey background, the visible indicator line and dark text.
        // Every other row gets the white background, the hidden line and lighter text, so a
        // recycled view never keeps an old highlight.
        if (pos == layoutPosition) {
            layout.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            view.setVisibility(View.VISIBLE);
            tv.setTextColor(Color.parseColor("#FF333333"));
        } else {
            layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            view.setVisibility(View.GONE);
            tv.setTextColor(Color.parseColor("#FF858585"));
        }
    }
}
