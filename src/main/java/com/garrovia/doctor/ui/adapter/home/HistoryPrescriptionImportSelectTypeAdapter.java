/*
 * Shows prescription type tabs and highlights only the one whose row position equals pos, in the
 * accent style with white text. The other tabs are grey with dark text.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class HistoryPrescriptionImportSelectTypeAdapter extends BaseQuickAdapter<HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean, MyHolder> {

    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is selected before setPostion
     * is ever called.
     */
    private int pos=0;

    /**
     * Redraws every row, because both the old and the new selected tab must change look. An index
     * past the list end leaves no tab highlighted.
     */
    public void setPostion(int position){
        this.pos=position;
        notifyDataSetChanged();
    }

    public HistoryPrescriptionImportSelectTypeAdapter(List<HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean> mData) {
        super(R.layout.adapter_history_prescription_import_select_type,mData);
    }

    @Override
    protected void convert(MyHolder holder, HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean item) {
        TextView title = holder.getView(R.id.adapter_hpist_title);
        title.setText(item.getClassify_name());
        int layoutPosition = holder.getLayoutPosition();
        // The test uses the layout position, so the selection follows a row's place in the list
        // rather than the item itself.
        if (pos ==layoutPosition){
            title.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
            title.setTextColor(Color.parseColor("#ffffff"));
        }else {
            title.setBackgroundResource(R.drawable.bg_shape_gray_25);
            title.setTextColor(Color.parseColor("#FF333333"));
        }

    }


}
