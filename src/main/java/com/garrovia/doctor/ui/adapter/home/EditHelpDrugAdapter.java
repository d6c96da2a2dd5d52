/*
 * Shows each drug as a row of name, quantity, unit and price. A moderate-amount flag replaces the
 * quantity with 适量 and hides the unit, and a free flag replaces the price with 免费 and removes the
 * money label. Every branch sets visibility again because rows are reused.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EditHelpDrugAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {


    public EditHelpDrugAdapter(List<PrescriptionDetailDrugJson> mData) {
        super(R.layout.edit_helpdrug_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionDetailDrugJson item) {
        TextView name = holder.getView(R.id.adapter_ehd_name);
        TextView num = holder.getView(R.id.adapter_ehd_num);
        TextView unit = holder.getView(R.id.adapter_ehd_unit);
        TextView money = holder.getView(R.id.adapter_ehd_money);
        TextView money_unit = holder.getView(R.id.adapter_ehd_money_unit);
        name.setText(item.getDrugs_name());


        unit.setText(item.getUnit());
        if (item.getIs_select_moderate()==1){
            num.setText("适量");
            // INVISIBLE keeps the unit's space in the row, unlike the GONE used for the money
            // label below.
            unit.setVisibility(View.INVISIBLE);
        }else {
            // Quantities at or below 0.001 show as 0. Larger ones lose a trailing point-and-zeros
            // run, so 2.0 becomes 2 while 2.5 stays 2.5.
            if (item.getMedicine_num()>0.001){
                num.setText((item.getMedicine_num()+"").replaceAll("\\.0*$",""));
            }else {
                num.setText("0");
            }
            unit.setVisibility(View.VISIBLE);
        }
        if (item.getIs_free()==1){
            money.setText("免费");
            money_unit.setVisibility(View.GONE);
        }else {
            DecimalFormat df2 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            // The price is unit price times quantity, rounded to two places with dot separators
            // and parsed back. So 1.2 times 3 shows 3.6 instead of a long float tail.
            money.setText(Float.parseFloat(df2.format(item.getPrice()*item.getMedicine_num())) + "");
            money_unit.setVisibility(View.VISIBLE);
        }
    }


}
