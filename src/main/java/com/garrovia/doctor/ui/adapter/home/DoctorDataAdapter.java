/*
 * Shows each doctor statistic as a number above its name. A numeric type code decides whether the
 * number is printed as a whole integer or as a decimal with its unit.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class DoctorDataAdapter extends BaseQuickAdapter<DoctorDataBean, MyHolder> {
    public DoctorDataAdapter(@Nullable List<DoctorDataBean> data) {
        super(R.layout.doctor_data_adapter, data);
    }


    @Override
    protected void convert(MyHolder helper, DoctorDataBean item) {
        TextView num = helper.getView(R.id.dd_num);
        // num_type 0 cuts the value to an int with no unit, so 12.7 prints "12". Any other type
        // prints the float followed by the unit, so 12.5 with "%" prints "12.5%" and 3 prints
        // "3.0%".
        if (item.getNum_type() == 0) {
            int parse = (int) item.getNum();
            num.setText(parse + "");
        } else {
            num.setText(item.getNum() + item.getUnit());
        }
        TextView title = helper.getView(R.id.dd_title);
        title.setText(item.getName());


    }
}
