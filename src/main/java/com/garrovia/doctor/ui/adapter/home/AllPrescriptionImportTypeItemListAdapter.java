/*
 * Highlights one item of a sub-type list. The row whose layout position equals pos gets one text
 * color and every other row gets the other. pos starts at 0, so the first item is highlighted
 * until setPostion is called.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AllPrescriptionImportTypeItemListAdapter extends BaseQuickAdapter<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean, MyHolder> {
    /**
     * Index of the highlighted row; a value past the last row matches no position, so no row is
     * highlighted.
     */
    private int pos;

    public AllPrescriptionImportTypeItemListAdapter(List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> data) {
        super(R.layout.allprescription_import_type_item_list_adapter, data);
    }

    /**
     * Rebinds every row, not only the old and new ones, so the previous highlight is cleared
     * without its index being tracked.
     */
    public void setPostion(int position){
        pos = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder myHolder, AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean bean) {
        LinearLayout bgLayout = (LinearLayout) myHolder.getView(R.id.aitil_adpter_bg);
        TextView txt = (TextView) myHolder.getView(R.id.aitil_adpter_select_txt);
        txt.setText(bean.getTitle());
        int position = myHolder.getLayoutPosition();
        if (pos == position) {
            txt.setTextColor(Color.parseColor("#A32125"));
        } else {
            txt.setTextColor(Color.parseColor("#99333333"));
        }
    }
}
