/*
 * Binds the same account log fields as AccountLogAdapter: details, creation time and tip. It
 * inflates adapter_account_log_list instead, so only the row layout differs. The tip's color
 * follows the entry's alteration type.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AccountLogListAdapter extends BaseQuickAdapter<AccountLogBean.AccountLogListBean, MyHolder> {

    public AccountLogListAdapter(List<AccountLogBean.AccountLogListBean> list) {
        super(R.layout.adapter_account_log_list, list);
    }

    @Override
    protected void convert(MyHolder helper, AccountLogBean.AccountLogListBean item) {
        TextView tvInfo = helper.getView(R.id.adapter_al_info);
        TextView tvTime = helper.getView(R.id.adapter_al_time);
        TextView tvMoney = helper.getView(R.id.adapter_al_money);

        tvInfo.setText(item.getDetails());
        tvTime.setText(item.getCreate_time());
        tvMoney.setText(item.getTip());

        // Both branches set a color, so a recycled row never keeps an older row's color. Type 1
        // takes #FF1DA61D, and every other value takes #FFFF4848.
        if (item.getAlteration_type() == 1){
            tvMoney.setTextColor(Color.parseColor("#FF1DA61D"));
        } else {
            tvMoney.setTextColor(Color.parseColor("#FFFF4848"));
        }
    }
}
