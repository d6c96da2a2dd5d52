/*
 * Binds a category chip showing its name and highlights at most one row, the one whose layout
 * position equals the index given to setPosition. The highlight lives in the adapter rather than
 * in the beans, so setPosition must be called again if rows are inserted or removed.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SetPrescriptionClassifyAdapter extends BaseQuickAdapter<CommonlyUsedPharmacyBean, MyHolder> {

    /**
     * -1 matches no layout position, so no chip is highlighted until setPosition is called.
     */
    private int pos = -1;

    public SetPrescriptionClassifyAdapter(List<CommonlyUsedPharmacyBean> data) {
        super(R.layout.adapter_set_prescription_classify, data);
    }

    /**
     * Redraws all rows, so the old highlight clears and only the new index gets the highlighted
     * background.
     */
    public void setPosition(int s_pos) {
        pos = s_pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, CommonlyUsedPharmacyBean bean) {
        int layoutPosition = helper.getLayoutPosition();

        TextView ActSPCTitle = helper.getView(R.id.act_spc_title);
        ActSPCTitle.setText(bean.getClassify_name());

        LinearLayout ActSPCBG = helper.getView(R.id.act_spc_bg);
        if (layoutPosition == pos) {
            ActSPCBG.setBackgroundResource(R.drawable.bg_shape_a32125_fff6f2_25);
        } else {
            ActSPCBG.setBackgroundResource(R.drawable.bg_shape_gray_25);
        }
    }
}
