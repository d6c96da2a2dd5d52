/*
 * Binds one decoction-method tile in one of four styles. A bean with an empty name becomes a "+"
 * add tile. Otherwise the name is shown and getClick() decides whether the tile is selectable.
 * Selectable tiles are filled with white text when is_select is 1 and outlined with dark text when
 * it is not. Non-selectable tiles get a grey style.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SetDrugsMethodAdapter extends BaseQuickAdapter<DecoctionTypeListBean, MyHolder> {

    public SetDrugsMethodAdapter(List<DecoctionTypeListBean> data) {
        super(R.layout.adapter_set_drugs_method, data);
    }

    @Override
    protected void convert(MyHolder helper, DecoctionTypeListBean bean) {

        TextView AdapterSDMTitle = helper.getView(R.id.adapter_sdm_title);

        // An empty or null name marks the add tile. Its padding spaces widen the "+" to tile size.
        if (TextUtils.isEmpty(bean.getName())) {

            AdapterSDMTitle.setBackgroundResource(R.drawable.bg_shape_set_drug_method1);
            AdapterSDMTitle.setTextColor(Color.parseColor("#a32125"));
            AdapterSDMTitle.setText("   +   ");

        } else {

            AdapterSDMTitle.setText(bean.getName());

            // Only click == 1 counts as selectable, so any other value, such as 0, falls to the
            // grey style whatever is_select holds.
            if (bean.getClick() == 1) {
                if (bean.getIs_select() == 1) {
                    AdapterSDMTitle.setBackgroundResource(R.drawable.bg_shape_set_drug_method2);
                    AdapterSDMTitle.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    AdapterSDMTitle.setBackgroundResource(R.drawable.bg_shape_set_drug_method1);
                    AdapterSDMTitle.setTextColor(Color.parseColor("#ff333333"));
                }
            } else {

                AdapterSDMTitle.setBackgroundResource(R.drawable.bg_shape_set_drug_method3);
                AdapterSDMTitle.setTextColor(Color.parseColor("#CFCFCF"));
            }
        }
    }
}
