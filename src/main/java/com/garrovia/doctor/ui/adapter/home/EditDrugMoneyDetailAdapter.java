/*
 * Lists the drugs of a prescription as numbered price lines. Each in-stock drug shows its amount,
 * unit and unit price, plus a total rounded to two decimals. Any other drug shows the out-of-stock
 * text in both fields.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class EditDrugMoneyDetailAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {
    public EditDrugMoneyDetailAdapter(@Nullable List<PrescriptionDetailDrugJson> data) {
        super(R.layout.adapter_edit_drug_money_detail, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionDetailDrugJson bean) {
        // The layout position is printed without adding 1, so a row at position 0 reads "0.".
        int layoutPosition = helper.getLayoutPosition();
        TextView no = helper.getView(R.id.adapter_edmd_no);
        no.setText(layoutPosition + ".");

        TextView name = helper.getView(R.id.adapter_edmd_name);
        name.setText(bean.getDrugs_name());

        // US symbols force a dot as the decimal separator, so the Float.parseFloat below can read
        // the formatted text.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数

        TextView num_money = helper.getView(R.id.adapter_edmd_num_money);
        TextView money = helper.getView(R.id.adapter_edmd_money);
        // Only is_lack_stock equal to 0 counts as in stock. For example, 3 of a drug at 2.5 per
        // "g" shows "3.0gx2.5" and "7.5元". Any other value fills both fields with the out-of-stock
        // text.
        if (bean.getIs_lack_stock() == 0) {
            float price = bean.getPrice();
            float medicine_num = bean.getMedicine_num();
            float f = price * medicine_num;
            String p = decimalFormat.format(f);
            float parseFloat = Float.parseFloat(p);

            num_money.setText(medicine_num + bean.getUnit() + "x" + price);
            money.setText(parseFloat + "元");
        } else {
            num_money.setText("缺货");
            money.setText("缺货");
        }
    }
}
