/*
 * Lists withdrawal amount options, each with a title and a money value, and marks the row whose
 * layout position matches a stored index. Unlike BalanceWithdrawalAdapter, selection lives in the
 * adapter's own index rather than in the entries.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class BalanceWithdrawalSubAdapter extends BaseQuickAdapter<WithdrawalBean.WithdrawalSubListBean, MyHolder> {

    /**
     * Index of the selected row. It is 0 by default, so the first row appears selected until
     * setPostion is called.
     */
    private int selectPostion = 0;

    public BalanceWithdrawalSubAdapter(List<WithdrawalBean.WithdrawalSubListBean> list) {
        super(R.layout.adapter_balance_withdrawal_sub,list);
    }

    public void setPostion(int position){
        this.selectPostion = position;
        // A full refresh rebinds every row, so the previously selected row also returns to the
        // normal icon. For example, setPostion(2) selects row 2 and clears row 0.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(MyHolder helper, WithdrawalBean.WithdrawalSubListBean item) {
        ImageView ivSelect = helper.getView(R.id.adapter_bws_select);
        int layoutPosition = helper.getLayoutPosition();
        if (selectPostion == layoutPosition) {
            ivSelect.setImageResource(R.mipmap.single_select);
        } else {
            ivSelect.setImageResource(R.mipmap.single_normal);
        }
        TextView tvName = helper.getView(R.id.adapter_bws_name);
        TextView tvMoney = helper.getView(R.id.adapter_bws_money);
        tvName.setText(item.getTitle());
        tvMoney.setText(item.getMoney());
    }

}
