/*
 * Binds each user coupon to a row of the select_deduction_adapter layout, showing amount,
 * threshold, title, explanation and time, with a single-select image driven by the item's select
 * flag. The selection lives on the items, so toggling a flag and refreshing the adapter moves the
 * mark.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 *  选择抵金券--适配器
 */

public class SelectDeductionAdapter extends BaseQuickAdapter<UserCouponBean.UserCouponListBean,MyHolder> {
    public SelectDeductionAdapter(List<UserCouponBean.UserCouponListBean> data) {
        // The item type is the same as in the coupon adapter but the layout is its own. That
        // layout must supply every view id that convert reads, since the results are used without
        // null checks.
        super(R.layout.select_deduction_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, UserCouponBean.UserCouponListBean item) {
        TextView tvLeftMoney = helper.getView(R.id.adapter_mcl_left_money);
        // Concatenating with an empty string converts the price to text; a price of 20 displays as
        // "20".
        tvLeftMoney.setText(item.getPrice()+"");

        TextView tvRightFulMoney = helper.getView(R.id.adapter_mcl_left_full_money);
        tvRightFulMoney.setText("满"+item.getFull_price()+"使用");

        TextView tvRightMoney = helper.getView(R.id.adapter_mcl_right_money);
        tvRightMoney.setText(item.getTitle());

        TextView tvRightDec= helper.getView(R.id.adapter_mcl_right_dec);
        tvRightDec.setText(item.getExplain());

        TextView tvRightTime= helper.getView(R.id.adapter_mcl_right_time);
        tvRightTime.setText(item.getCoupon_time());

        ImageView imgSelect = helper.getView(R.id.adpter_select);
        // Only a select value of 1 shows the selected image; any other value shows the normal one.
        if(item.getSelect() == 1){
            imgSelect.setImageResource(R.mipmap.single_select);
        }else{
            imgSelect.setImageResource(R.mipmap.single_normal);
        }

    }
}
