/*
 * Lists pharmacies offering a drug, with the shop name, the drug name followed by price and 元, and
 * a radio icon driven by the item's own select flag, not by its position.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SearchOtherShopsAdapter extends BaseQuickAdapter<DrugClassifyPharmacyBean, MyHolder> {

    public SearchOtherShopsAdapter(List<DrugClassifyPharmacyBean> data) {
        super(R.layout.adapter_search_other_shops, data);
    }

    @Override
    protected void convert(MyHolder helper, DrugClassifyPharmacyBean item) {
        TextView adapter_sos_name = helper.getView(R.id.adapter_sos_name);
        TextView adapter_sos_drug = helper.getView(R.id.adapter_sos_drug);
        adapter_sos_name.setText(item.getShop_name());
        // Joined without a separator, so name "X" and price 8 show "X8元".
        adapter_sos_drug.setText(item.getDrugs_name()+item.getPrice() + "元");

        ImageView adapter_sos_select = helper.getView(R.id.adapter_sos_select);
        int pos = helper.getLayoutPosition();
        // Only select == 1 shows the checked icon; each bind sets the icon, so a recycled view
        // keeps no stale state.
        if (item.getSelect() == 1) {
            adapter_sos_select.setImageResource(R.mipmap.single_select);
        } else {
            adapter_sos_select.setImageResource(R.mipmap.single_normal);
        }
    }
}
