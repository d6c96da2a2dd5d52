/*
 * Lists prescription drugs as one text line each: the drug name, its original quantity and its
 * unit, separated by two spaces, drawn from the edit_drug_num_prompt_adapter layout.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class EditDrugNumPromptAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {


    public EditDrugNumPromptAdapter(List<PrescriptionDetailDrugJson> mData) {
        super(R.layout.edit_drug_num_prompt_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionDetailDrugJson item) {
        TextView title = holder.getView(R.id.adapter_ednp_name);
        // The quantity shown is original_medicine_num rather than medicine_num; HelpDrugAdapter
        // sets both fields to the same value when a quantity is confirmed.
        title.setText(item.getDrugs_name()+"  "+item.getOriginal_medicine_num()+"  "+item.getUnit());

    }


}
