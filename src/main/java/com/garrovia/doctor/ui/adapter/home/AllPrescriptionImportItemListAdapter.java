/*
 * Shows one line per drug to import, combining its name, quantity and unit into a single label.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AllPrescriptionImportItemListAdapter extends BaseQuickAdapter<AllPrescriptionImportBean.AllPrescriptionImportTypeItemListBean, MyHolder> {

    public AllPrescriptionImportItemListAdapter(List<AllPrescriptionImportBean.AllPrescriptionImportTypeItemListBean> data) {
        super(R.layout.allprescription_import_item_list_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, AllPrescriptionImportBean.AllPrescriptionImportTypeItemListBean item) {
        TextView text = holder.getView(R.id.adapter_aiil_title);
        // One space separates the name from the quantity, and the unit follows the quantity
        // directly, so name "X", medicine_num 10 and unit "g" read "X 10g".
        text.setText(item.getDrugs_name()+" "+item.getMedicine_num()+item.getUnit());
    }
}
