/*
 * Renders a BonusListBean row for the my_expired_bonus_list_adapter layout, with the same left and
 * right text as the bonus list but no use label. Instead, the right-side background changes with
 * the coupon's status.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyExpireBonusListAdapter extends BaseQuickAdapter<BonusBean.BonusListBean, MyHolder> {
    public MyExpireBonusListAdapter(List<BonusBean.BonusListBean> data) {
        super(R.layout.my_expired_bonus_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, BonusBean.BonusListBean bean) {
        TextView mLeftMoney = myHolder.getView(R.id.adapter_mcl_left_money);
        mLeftMoney.setText(""+bean.getPrice());
        TextView mLeftFullMoney = myHolder.getView(R.id.adapter_mcl_left_full_money);
        // A threshold of 0 shows 无门槛; any other value, e.g. 50, shows 满50使用.
        if (bean.getFull_price()==0){
            mLeftFullMoney.setText("无门槛");
        }else{
            mLeftFullMoney.setText("满"+bean.getFull_price() + "使用");
        }
        TextView mRightMoney = myHolder.getView(R.id.adapter_mcl_right_money);
        mRightMoney.setText(bean.getTitle());
        TextView mRightDec = myHolder.getView(R.id.adapter_mcl_right_dec);
        mRightDec.setText(bean.getExplain());
        TextView mRightTime = myHolder.getView(R.id.adapter_mcl_right_time);
        mRightTime.setText(bean.getCoupon_time());
        View view_right_bg = myHolder.getView(R.id.view_right_bg);
        // Status 2 selects coupon_used_right_bg2; every other status falls back to
        // coupon_used_right_bg.
        if (bean.getStatus()==2){
            view_right_bg.setBackgroundResource(R.mipmap.coupon_used_right_bg2);
        }else{
            view_right_bg.setBackgroundResource(R.mipmap.coupon_used_right_bg);
        }

    }
}
