/*
 * Shows one income entry per row: a title followed by a colon, the money amount joined directly to
 * its unit, and a tip line. MyIncomeMonthListAdapter also uses it as its inner list.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyIncomeDayListAdapter extends BaseQuickAdapter<AccountBean.AccountMonthBean, MyHolder> {

    public MyIncomeDayListAdapter(List<AccountBean.AccountMonthBean> data) {
        super(R.layout.adapter_my_income_day_list, data);
    }

    @Override
    protected void convert(MyHolder myHolder, AccountBean.AccountMonthBean itemData) {
        TextView tTitle = myHolder.getView(R.id.adapter_mid_txt);
        tTitle.setText(itemData.getTitle()+":");
        TextView tMoney = myHolder.getView(R.id.adapter_mid_money);
        // Money and unit are joined with no space, e.g. money 12.5 and unit 元 give 12.5元.
        tMoney.setText(itemData.getMoney()+itemData.getUnit());
        TextView tTips = myHolder.getView(R.id.adapter_mid_tips);
        tTips.setText(itemData.getTip_text());
    }


}
