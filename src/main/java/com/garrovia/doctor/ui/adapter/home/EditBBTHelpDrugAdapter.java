/*
 * Renders one drug of a prescription: its name, amount, unit and line total. When a drug has a fit
 * rate, its amount is worked out during binding from the weight given to setSuitNum. That amount
 * is stored back into the item, so the price calculation later in the same bind uses it. Flags on
 * the item switch the amount to a fixed text and the price to a free label.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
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

public class EditBBTHelpDrugAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {
    /**
     * Holds 0 until setSuitNum is called. A drug with a fit rate therefore gets amount 0 before
     * then.
     */
    private float drugWeight;


    public EditBBTHelpDrugAdapter(@Nullable List<PrescriptionDetailDrugJson> data) {
        super(R.layout.edit_bbt_helpdrug_adapter, data);
    }

    public void setSuitNum(float num) {
        this.drugWeight = num;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionDetailDrugJson item) {
        TextView drugName = helper.getView(R.id.adapter_ehd_name);
        TextView drugNum = helper.getView(R.id.adapter_ehd_num);
        TextView drugUnit = helper.getView(R.id.adapter_ehd_unit);
        TextView totalMoney = helper.getView(R.id.adapter_ehd_money);
        TextView moneyUnit = helper.getView(R.id.adapter_ehd_money_unit);
        TextView suitNum = helper.getView(R.id.adapter_ehd_suit);
        ImageView problem = helper.getView(R.id.adapter_ehd_qa);

        drugName.setText(item.getDrugs_name());
        drugUnit.setText(item.getUnit());

        // A fit rate below 0.001 counts as none. The suit and question views are hidden and the
        // stored medicine_num is kept unchanged.
        if (item.getFit_rate() < 0.001) {
            suitNum.setVisibility(View.GONE);
            problem.setVisibility(View.GONE);
        } else {
            suitNum.setVisibility(View.VISIBLE);
            problem.setVisibility(View.VISIBLE);
            float fit_rate = item.getFit_rate();
            // The amount is the weight times the fit rate. For example, a weight of 10 and a rate
            // of 0.5 gives 5.
            float nums = drugWeight * fit_rate;
            // Binding changes the data item itself. Anything that reads medicine_num later sees
            // this computed value.
            item.setMedicine_num(nums);
        }

        // 选择适量为1
        if (item.getIs_select_moderate() == 1) {
            drugNum.setText("适量");
            // INVISIBLE rather than GONE keeps the unit's space, so the row layout does not shift.
            drugUnit.setVisibility(View.INVISIBLE);
        } else {
            drugUnit.setVisibility(View.VISIBLE);

            if (item.getMedicine_num() > 0.001) {
                float medicine_num = item.getMedicine_num();
                // A trailing dot followed only by zeros is removed, so "5.0" becomes "5" while
                // "2.5" is left as is. Amounts at or below 0.001 print "0".
                String num = ("" + medicine_num).replaceAll("\\.0*$", "");
                drugNum.setText(num);
            } else {
                drugNum.setText("0");
            }
        }

        // 是否免费
        if (item.getIs_free() == 1) {
            totalMoney.setText("免费");
            moneyUnit.setVisibility(View.GONE);
        } else {
            // The total is the price times the amount, rounded to two decimals and then parsed
            // back to a float, which drops trailing zeros. For example, 2.5 × 3 gives "7.50", then
            // 7.5, and prints "7.5". US symbols keep the dot separator that Float.parseFloat
            // needs.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//格式化小数
            float price = item.getPrice();
            float medicine_num = item.getMedicine_num();
            float f = price * medicine_num;
            String p = decimalFormat.format(f);
            float parseFloat = Float.parseFloat(p);
            totalMoney.setText(parseFloat + "");
            moneyUnit.setVisibility(View.VISIBLE);
        }


    }
}
