/*
 * Binds extended prescription usage entries as title and content pairs, writing the title into
 * act_pp_usage_bonus1 and the content into act_pp_usage_bonus2. The adapter holds no state of its
 * own, so a rebind simply overwrites both texts.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 处方用法 用法
 */
public class PrescriptionBonusDetailAdapter extends BaseQuickAdapter<PrescriptionOrderBean.ExtendInfoBean, MyHolder> {
    public PrescriptionBonusDetailAdapter(List<PrescriptionOrderBean.ExtendInfoBean> data) {
        super(R.layout.prescription_bonus_detail_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionOrderBean.ExtendInfoBean item) {
        TextView t1=helper.getView(R.id.act_pp_usage_bonus1);
        TextView t2=helper.getView(R.id.act_pp_usage_bonus2);
        t1.setText(item.getTitle());
        t2.setText(item.getContent());

    }
}
