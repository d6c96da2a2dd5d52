/*
 * Lists prescription drugs as one line each, giving the drug's quantity and unit and then, after
 * 约等于 (approximately equals), a weight in grams (克) worked out as quantity times g_rate.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EditDrugUnitPromptAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {


    public EditDrugUnitPromptAdapter(List<PrescriptionDetailDrugJson> mData) {
        super(R.layout.edit_drug_unit_prompt_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionDetailDrugJson item) {
        TextView title = holder.getView(R.id.adapter_edup_name);
        // US symbols keep the decimal separator a dot, so Float.parseFloat can read the formatted
        // text back whatever the device locale is.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Rounding to two places and then parsing back drops trailing zeros: quantity 3 with
        // g_rate 1.5 formats as 4.50 and shows as 4.5. Name and quantity are joined with no
        // separator.
        title.setText(item.getDrugs_name()+item.getMedicine_num()+item.getUnit()+"约等于"+ Float.parseFloat(df.format(item.getMedicine_num()*item.getG_rate()))+"克");

    }


}
