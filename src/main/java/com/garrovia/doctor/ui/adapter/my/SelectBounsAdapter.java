/*
 * Binds each bonus entry to a row of the select_bouns_adapter layout. Each row gets the amount,
 * spending threshold, title, explanation, time text and a toggle label. The adapter keeps no state
 * of its own, and the label follows the item's select flag, so code that flips that flag must
 * refresh the adapter before the label changes.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 *  红包选择--适配器
 */

public class SelectBounsAdapter extends BaseQuickAdapter<BonusBean.BonusListBean,MyHolder> {
    public SelectBounsAdapter(List<BonusBean.BonusListBean> data) {
        // The layout passed here must contain every view id that convert looks up, because each
        // getView result is used directly with no null check.
        super(R.layout.select_bouns_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, BonusBean.BonusListBean item) {
        TextView tvLeftMoney = helper.getView(R.id.adapter_mcl_left_money);
        // Appending an empty string turns the price into text whatever its type, so a price of 5
        // shows as "5".
        tvLeftMoney.setText(item.getPrice()+"");

        TextView tvRightFulMoney = helper.getView(R.id.adapter_mcl_left_full_money);
        // A full price of zero means no spending threshold, shown as "无门槛". Any other value, such
        // as 100, is rendered as "满100使用".
        if(item.getFull_price() == 0){
            tvRightFulMoney.setText("无门槛");
        }else{
            tvRightFulMoney.setText("满"+item.getFull_price()+"使用");
        }

        TextView tvRightMoney = helper.getView(R.id.adapter_mcl_right_money);
        tvRightMoney.setText(item.getTitle());

        TextView tvRightDec= helper.getView(R.id.adapter_mcl_right_dec);
        tvRightDec.setText(item.getExplain());

        TextView tvRightTime= helper.getView(R.id.adapter_mcl_right_time);
        tvRightTime.setText(item.getCoupon_time());

        TextView tvRightUse = helper.getView(R.id.adapter_mcl_right_use);
        // The cancel label appears only when select is exactly 1. A value of 0, or any other
        // value, shows the use label.
        if(item.getSelect() == 1){
            tvRightUse.setText("取消使用");
        }else{
            tvRightUse.setText("去使用");
        }
    }
}
