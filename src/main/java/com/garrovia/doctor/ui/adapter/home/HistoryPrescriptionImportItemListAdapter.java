/*
 * Renders each drug of a history prescription as one text chip: the name, a space, then quantity
 * and unit with no space between them, so quantity 10 and unit g read as 10g.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class HistoryPrescriptionImportItemListAdapter extends BaseQuickAdapter<HistoryPrescriptionImportBean.HistoryPrescriptionImportItemListBean, MyHolder> {


    public HistoryPrescriptionImportItemListAdapter(List<HistoryPrescriptionImportBean.HistoryPrescriptionImportItemListBean> mData) {
        super(R.layout.historyprescription_import_item_list_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, HistoryPrescriptionImportBean.HistoryPrescriptionImportItemListBean item) {
        TextView title = holder.getView(R.id.adapter_hiil_title);
        title.setText(item.getDrugs_name()+" "+item.getMedicine_num()+item.getUnit());

    }


}
