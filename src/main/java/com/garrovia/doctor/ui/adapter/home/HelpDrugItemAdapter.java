/*
 * Draws one drug chip per row with the drug name and its price in 元. The chip is highlighted when
 * the drug is selected and carries a free badge when is_free is 1.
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

public class HelpDrugItemAdapter extends BaseQuickAdapter<PrescriptionDetailDrugJson, MyHolder> {


    public HelpDrugItemAdapter(List<PrescriptionDetailDrugJson> mData) {
        super(R.layout.adapter_help_drug_item,mData);
    }

    @Override
    protected void convert(MyHolder holder, PrescriptionDetailDrugJson item) {
        TextView title = holder.getView(R.id.adapter_hid_title);
        title.setText(item.getDrugs_name()+"    "+item.getPrice()+"元");
        // isSelect 0 gives the grey chip. Any other value, such as the 1 set on confirm in
        // HelpDrugAdapter, gives the highlighted one.
        if (item.getIsSelect()==0){
            title.setBackgroundResource(R.drawable.bg_shape_gray_25);
            title.setTextColor(Color.parseColor("#FF333333"));
        }else {
            title.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
            title.setTextColor(Color.parseColor("#ffffff"));
        }

        ImageView free = holder.getView(R.id.adapter_hid_free);
        // GONE rather than INVISIBLE means the badge takes no space on paid drugs; both branches
        // are needed because rows are reused.
        if (item.getIs_free() ==1){
            free.setVisibility(View.VISIBLE);
        }else {
            free.setVisibility(View.GONE);
        }

    }


}
