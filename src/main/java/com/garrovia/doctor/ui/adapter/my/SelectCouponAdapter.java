/*
 * Binds each user coupon to a select_coupon_adapter row, showing amount, threshold, title,
 * explanation and time. A radio-style image next to it is chosen from the item's select flag. The
 * adapter holds no selection state; the flag lives on each item, so the caller sets the flags and
 * refreshes the adapter to move the mark.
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
 * 选择优惠券--适配器
 */

public class SelectCouponAdapter extends BaseQuickAdapter<UserCouponBean.UserCouponListBean,MyHolder> {
    public SelectCouponAdapter(List<UserCouponBean.UserCouponListBean> data) {
        super(R.layout.select_coupon_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, UserCouponBean.UserCouponListBean item) {
        TextView tvLeftMoney = helper.getView(R.id.adapter_mcl_left_money);
        tvLeftMoney.setText(item.getPrice()+"");

        TextView tvRightFulMoney = helper.getView(R.id.adapter_mcl_left_full_money);
        // The threshold is always shown in the "满…使用" form: a full price of 200 gives "满200使用",
        // and 0 gives "满0使用".
        tvRightFulMoney.setText("满"+item.getFull_price()+"使用");

        TextView tvRightMoney = helper.getView(R.id.adapter_mcl_right_money);
        tvRightMoney.setText(item.getTitle());

        TextView tvRightDec= helper.getView(R.id.adapter_mcl_right_dec);
        tvRightDec.setText(item.getExplain());

        TextView tvRightTime= helper.getView(R.id.adapter_mcl_right_time);
        tvRightTime.setText(item.getCoupon_time());

        ImageView imgSelect = helper.getView(R.id.adpter_select);
        // The selected image is shown only when select equals 1. Every other value falls back to
        // the normal image.
        if(item.getSelect() == 1){
            imgSelect.setImageResource(R.mipmap.single_select);
        }else{
            imgSelect.setImageResource(R.mipmap.single_normal);
        }
    }
}
