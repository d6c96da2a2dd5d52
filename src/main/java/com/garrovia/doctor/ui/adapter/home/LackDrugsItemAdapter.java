/*
 * Binds one replacement-drug chip of the nested list in LackDrugsAdapter. A bean with an empty
 * name renders as a placeholder in a faded color with no price. Any other bean shows its composed
 * name and its price, and the chip's background follows the bean's select flag.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LackDrugsItemAdapter extends BaseQuickAdapter<DrugReplaceItemBean, MyHolder> {
    public LackDrugsItemAdapter(List<DrugReplaceItemBean> data) {
        super(R.layout.adapter_lack_drugs_item, data);
    }

    @Override
    protected void convert(MyHolder myHolder, DrugReplaceItemBean bean) {

        LinearLayout adapterLdiClick = myHolder.getView(R.id.adapter_ldi_click);
        TextView adapterLdiName = myHolder.getView(R.id.adapter_ldi_name);
        TextView adapterLdiPrice = myHolder.getView(R.id.adapter_ldi_price);

        if (TextUtils.isEmpty(bean.getDrugs_name())) {
            adapterLdiName.setText("暂无替换药材");
            adapterLdiName.setTextColor(Color.parseColor("#99333333"));
            adapterLdiPrice.setVisibility(View.GONE);
        } else {
            adapterLdiName.setText(bean.getDrugs_name());
            // Spec and alias are appended in that order when they are non-empty: name "A", spec
            // "10g" and alias "B" give "A[10g](B)".
            String drugsName = bean.getDrugs_name();

            if (!TextUtils.isEmpty(bean.getSpec())) {
                drugsName = drugsName + "[" + bean.getSpec() + "]";
            }

            if (!TextUtils.isEmpty(bean.getAlias_name())) {
                drugsName = drugsName + "(" + bean.getAlias_name() + ")";
            }
            adapterLdiName.setText(drugsName);
            // Concatenating with an empty string turns the numeric price into its text form.
            adapterLdiPrice.setText(bean.getPrice() + "");
            adapterLdiName.setTextColor(Color.parseColor("#ff333333"));
        }

        // Only a select value of 1 draws the selected border; every other value draws the gray
        // one.
        if (bean.getSelect() == 1) {
            adapterLdiClick.setBackgroundResource(R.drawable.border_a32125);
        } else {
            adapterLdiClick.setBackgroundResource(R.drawable.border_gray_copy);
        }
    }
}
