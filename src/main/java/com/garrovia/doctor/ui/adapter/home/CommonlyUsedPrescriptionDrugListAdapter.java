/*
 * Renders each drug of a commonly used prescription as one text line holding its name, quantity
 * and unit.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * <p>常用处方中的药品列表
 */
public class CommonlyUsedPrescriptionDrugListAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionItemListBean, MyHolder> {
    public CommonlyUsedPrescriptionDrugListAdapter(List<CommonlyUsedPrescriptionItemListBean> data) {
        super(R.layout.commonlyused_prescription_drug_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, CommonlyUsedPrescriptionItemListBean item) {
        TextView txtTitle = helper.getView(R.id.adapter_cpl_title);
        // The quantity and unit are joined with no space between them, so quantity 2 with unit X
        // reads as 2X after the name; a null field prints as the word null.
        txtTitle.setText(item.getDrugs_name() + " " + item.getMedicine_num() + item.getUnit());
    }
}
