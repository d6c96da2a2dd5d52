/*
 * Binds one drug of a commonly used prescription into a row. The row shows the quantity followed
 * by its unit, the drug name with its alias in parentheses when an alias exists, and every frying
 * method joined by "|" in a prompt field.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class OtherDrugItemAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionItemListBean, MyHolder> {

    public OtherDrugItemAdapter(List<CommonlyUsedPrescriptionItemListBean> data) {
        super(R.layout.other_drug_item_adapter, data);
    }


    @Override
    protected void convert(MyHolder helper, CommonlyUsedPrescriptionItemListBean item) {
        TextView name = helper.getView(R.id.pdi_adpter_name);
        TextView count = helper.getView(R.id.pdi_adpter_count);
        TextView prompt3 = helper.getView(R.id.adapter_ed_prompt3);
        count.setText(item.getMedicine_num() + item.getUnit());
        String drugsName = item.getDrugs_name();
        // The alias is appended only when it is neither null nor empty, so a name "A" with alias
        // "B" shows "A(B)", and with no alias it shows just "A".
        if (!TextUtils.isEmpty(item.getAlias_name()))
            drugsName = drugsName + "(" + item.getAlias_name() + ")";
        name.setText(drugsName);
        List<String> fryingMethod = item.getFryingMethod();
        // The methods are concatenated in list order with "|" between them and none after the
        // last, so ["x", "y", "z"] becomes "x|y|z".
        if (fryingMethod != null && fryingMethod.size() > 0) {
            prompt3.setVisibility(View.VISIBLE);
            String method = fryingMethod.get(0);
            for (int i = 1; i < fryingMethod.size(); i++) {
                method = method + "|" + fryingMethod.get(i);
            }
            prompt3.setText(method);
        } else {
            // When the list is null or empty, the text is cleared so that a recycled row does not
            // keep the previous drug's methods.
            prompt3.setText("");
        }
    }
}
