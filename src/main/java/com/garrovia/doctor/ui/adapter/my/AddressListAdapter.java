/*
 * Fills one row per address entry with the contact name, the mobile number and a single combined
 * address line.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AddressBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean.AddressListBean, MyHolder> {

    public AddressListAdapter(List<AddressBean.AddressListBean> list) {
        super(R.layout.adapter_address_list,list);
    }

    @Override
    protected void convert(MyHolder helper, AddressBean.AddressListBean item) {

        TextView tvNickName = helper.getView(R.id.adapter_address_nick_name_txt);
        TextView tvPhone = helper.getView(R.id.adapter_address_phone_txt);
        TextView tvAddress = helper.getView(R.id.adapter_address_address_txt);


        tvNickName.setText(item.getName());
        tvPhone.setText(item.getMobile());
        // The area, details and house number are joined in that order with no separator. For
        // example, "A", "B" and "12" show as "AB12".
        tvAddress.setText(item.getArea()+item.getDetails()+item.getHouse_num());
    }
}
