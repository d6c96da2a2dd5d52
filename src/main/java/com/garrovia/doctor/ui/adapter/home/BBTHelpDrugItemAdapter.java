/*
 * Draws one helper-drug chip: its name and price with a currency suffix, a free badge when is_free
 * is 1, and a highlighted background with white text when the drug is selected.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class BBTHelpDrugItemAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {
    public BBTHelpDrugItemAdapter(List<PrescriptionDetailDrugJson> data) {
        super(R.layout.adapter_bbt_help_drug_item, data);
    }

    @Override
    protected void convert(MyHolder myHolder, PrescriptionDetailDrugJson bean) {
        TextView titleTxt = (TextView) myHolder.getView(R.id.adapter_hid_title);
        titleTxt.setText(bean.getDrugs_name()+"    "+bean.getPrice()+"元");
        // Two flags can select a chip: is_select from the bean and isSelect set by the amount
        // popup. The chip renders gray only when both are 0. For example, is_select 0 with
        // isSelect 1 is still highlighted.
        if (bean.getIs_select() == 0) {
            if (bean.getIsSelect() == 0) {
                titleTxt.setBackgroundResource(R.drawable.bg_shape_gray_25);
                titleTxt.setTextColor(Color.parseColor("#FF333333"));
            } else {
                titleTxt.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                titleTxt.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            titleTxt.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
            titleTxt.setTextColor(Color.parseColor("#ffffff"));
        }

        ImageView freeImage = (ImageView) myHolder.getView(R.id.adapter_hid_free);
        if (bean.getIs_free() == 1) {
            freeImage.setVisibility(View.VISIBLE);
        } else {
            freeImage.setVisibility(View.GONE);
        }

    }
}
