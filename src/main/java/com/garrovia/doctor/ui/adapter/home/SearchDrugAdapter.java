/*
 * Renders drug search results in three shapes. Rows with an empty drug name show only the
 * alternative views. Rows with type2 0 build a name from spec and alias and show either an added
 * marker or the price. Other rows show the name and alias, coloured from the unit field. The
 * constructor's type decides whether regular drugs that are not yet added show their price.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SearchDrugAdapter extends BaseQuickAdapter<DrugSearchBean, MyHolder> {

    /**
     * When 1, rows not yet added hide the price view; any other value shows the price per unit.
     */
    private int type;

    public SearchDrugAdapter(List<DrugSearchBean> data, int type) {
        super(R.layout.search_drug_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder helper, DrugSearchBean item) {

        TextView adapter_sd_name_other = helper.getView(R.id.adapter_sd_name_other);
        TextView adapter_sd_money_other = helper.getView(R.id.adapter_sd_money_other);

        TextView adapter_sd_name = helper.getView(R.id.adapter_sd_name);
        TextView adapter_sd_money = helper.getView(R.id.adapter_sd_money);

        // No text is set on the _other views in this method, so they only switch visibility and
        // show whatever the layout holds.
        if (TextUtils.isEmpty(item.getDrugs_name())) {
            adapter_sd_name_other.setVisibility(View.VISIBLE);
            adapter_sd_money_other.setVisibility(View.VISIBLE);

            adapter_sd_name.setVisibility(View.GONE);
            adapter_sd_money.setVisibility(View.GONE);
        } else {
            adapter_sd_name_other.setVisibility(View.GONE);
            adapter_sd_money_other.setVisibility(View.GONE);

            adapter_sd_name.setVisibility(View.VISIBLE);
            adapter_sd_money.setVisibility(View.VISIBLE);

            // With name "A", spec "10mg" and alias "B" the row reads "A[10mg](B)"; an empty spec
            // or alias skips its part.
            if (item.getType2() == 0) {
                String name = item.getDrugs_name();
                if (!TextUtils.isEmpty(item.getSpec()))
                    name += "[" + item.getSpec() + "]";
                if (!TextUtils.isEmpty(item.getAlias_name()))
                    name += "(" + item.getAlias_name() + ")";
                adapter_sd_name.setText(name);
                // is_add 1 greys the name and replaces the price with the added marker 已添加.
                if (item.getIs_add() == 1) {
                    adapter_sd_name.setTextColor(Color.parseColor("#FF999999"));
                    adapter_sd_money.setVisibility(View.VISIBLE);
                    adapter_sd_money.setText("已添加");
                } else {
                    adapter_sd_name.setTextColor(Color.parseColor("#FF242424"));
                    if (type == 1) {
                        adapter_sd_money.setVisibility(View.GONE);
                    } else {
                        adapter_sd_money.setVisibility(View.VISIBLE);
                        // A price of 12.5 with unit "box" gives "12.5元/box".
                        adapter_sd_money.setText(item.getPrice() + "元/" + item.getUnit());
                    }
                }
                // Price text is grey in both the added and the unadded case.
                adapter_sd_money.setTextColor(Color.parseColor("#FF999999"));
            } else {
                // In this branch the alias goes into the price view and the unit field holds a
                // colour string for Color.parseColor, which throws on a malformed value; an empty
                // unit leaves whatever colours the view already had.
                adapter_sd_name.setText(item.getDrugs_name());
                adapter_sd_money.setText(item.getAlias_name());
                if (!TextUtils.isEmpty(item.getUnit())) {
                    adapter_sd_name.setTextColor(Color.parseColor(item.getUnit()));
                    adapter_sd_money.setTextColor(Color.parseColor(item.getUnit()));
                }
            }
        }
    }
}
