/*
 * Fills a bonus coupon row from a BonusListBean: amount and spending threshold on the left, and
 * title, explanation and validity time on the right. It also sets a use or cancel label driven by
 * the bean's select flag.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class MyBonusListAdapter extends BaseQuickAdapter<BonusBean.BonusListBean, MyHolder> {
    public MyBonusListAdapter(List<BonusBean.BonusListBean> data) {
        super(R.layout.my_bonus_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, BonusBean.BonusListBean bean) {
        TextView mLeftMoney = myHolder.getView(R.id.adapter_mcl_left_money);
        // String concatenation makes the price into text, so setText never treats a numeric price
        // as a resource id.
        mLeftMoney.setText(""+bean.getPrice());
        TextView mLeftFullMoney = myHolder.getView(R.id.adapter_mcl_left_full_money);
        // A threshold of 0 shows 无门槛 (no minimum); any other value, e.g. 100, shows 满100使用.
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
        TextView mRightUse = myHolder.getView(R.id.adapter_mcl_right_use);
        // select 1 shows 取消使用 (cancel use); any other value shows 去使用 (go use).
        if (bean.getSelect()==1){
            mRightUse.setText("取消使用");
        }else{
            mRightUse.setText("去使用");
        }

    }
}
