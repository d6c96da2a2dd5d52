/*
 * Lists drug categories by classify name and highlights the one at the stored position. The
 * highlight uses a grey background, a visible indicator line and darker text; every other row is
 * white with the line hidden.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class DrugTypeAdapter extends BaseQuickAdapter<CommonlyUsedPharmacyBean, MyHolder> {

    /**
     * Starts at 0, so the first category is highlighted before setPosition is ever called.
     */
    private int pos;

    public DrugTypeAdapter(@Nullable List<CommonlyUsedPharmacyBean> data) {
        super(R.layout.drug_type_adapter, data);
    }

    /**
     * Rebinds every row so the previously highlighted row also loses its styling.
     */
    public void setPosition(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, CommonlyUsedPharmacyBean item) {
        LinearLayout dt_adpter_bg = helper.getView(R.id.dt_adpter_bg);
        View dt_adpter_select_line = helper.getView(R.id.dt_adpter_select_line);
        TextView dt_adpter_select_txt = helper.getView(R.id.dt_adpter_select_txt);

        dt_adpter_select_txt.setText(item.getClassify_name());
        int layoutPosition = helper.getLayoutPosition();
        // The layout position is compared with pos. For example, with pos 2 only the third row is
        // drawn in the selected style.
        if (pos == layoutPosition) {
            dt_adpter_bg.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
            dt_adpter_select_line.setVisibility(View.VISIBLE);
            dt_adpter_select_txt.setTextColor(Color.parseColor("#FF333333"));
        } else {
            dt_adpter_bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            dt_adpter_select_line.setVisibility(View.GONE);
            dt_adpter_select_txt.setTextColor(Color.parseColor("#FF858585"));

        }
    }

}
