/*
 * Binds a CouponListBean to the my_expired_coupon_list_adapter layout: price, the 满…使用 threshold,
 * title, explanation and expiry text. It has no status-based styling and no use label.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.CouponBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyExpiredCouponListAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, MyHolder> {
    public MyExpiredCouponListAdapter(List<CouponBean.CouponListBean> data) {
        super(R.layout.my_expired_coupon_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, CouponBean.CouponListBean bean) {
        TextView mLeftMoney = myHolder.getView(R.id.adapter_mcl_left_money);
        // The price goes through string concatenation so that setText shows it as text.
        mLeftMoney.setText(""+bean.getPrice());
        TextView mLeftFullMoney = myHolder.getView(R.id.adapter_mcl_left_full_money);
        mLeftFullMoney.setText("满"+bean.getFull_price() + "使用");
        TextView mRightMoney = myHolder.getView(R.id.adapter_mcl_right_money);
        mRightMoney.setText(bean.getTitle());
        TextView mRightDec = myHolder.getView(R.id.adapter_mcl_right_dec);
        mRightDec.setText(bean.getExplain());
        TextView mRightTime = myHolder.getView(R.id.adapter_mcl_right_time);
        // 前使用 is appended to the expiry text, so the row reads as a deadline.
        mRightTime.setText(bean.getExpire_time_text()+"前使用");
    }
}
