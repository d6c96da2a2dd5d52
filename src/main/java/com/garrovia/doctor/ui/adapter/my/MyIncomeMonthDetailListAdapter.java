/*
 * Lists monthly income log entries: details text, creation date, and a tip amount whose color
 * depends on the entry type.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AccountMonthLogBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyIncomeMonthDetailListAdapter extends BaseQuickAdapter<AccountMonthLogBean.AccountMonthLogItemBean, MyHolder> {

    public MyIncomeMonthDetailListAdapter(List<AccountMonthLogBean.AccountMonthLogItemBean> data) {
        super(R.layout.adapter_my_income_month_detail_list, data);
    }

    @Override
    protected void convert(MyHolder myHolder, AccountMonthLogBean.AccountMonthLogItemBean itemData) {
        myHolder.setText(R.id.user_name, itemData.getDetails());
        myHolder.setText(R.id.user_time, itemData.getCreate_date());
        TextView tipAmount = myHolder.getView(R.id.user_money);
        // The tip is shown exactly as given; only its color is derived from the type.
        tipAmount.setText(itemData.getTip());
        // type 1 uses green #FF1ABE50; every other type uses red #FFF25555.
        if (itemData.getType() == 1) {
            tipAmount.setTextColor(Color.parseColor("#FF1ABE50"));
        } else {
            tipAmount.setTextColor(Color.parseColor("#FFF25555"));
        }
    }


}
