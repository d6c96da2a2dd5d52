/*
 * Binds assistant entries to rows showing the name and the mobile number. A money text view
 * appears only when the entry carries a non-empty money value.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class AssistantListAdapter extends BaseQuickAdapter<AssistantIndexBean.AssistantIndexItemBean, MyHolder> {

    public AssistantListAdapter(List<AssistantIndexBean.AssistantIndexItemBean> list) {
        super(R.layout.assistant_list_adapter,list);
    }

    @Override
    protected void convert(MyHolder helper, AssistantIndexBean.AssistantIndexItemBean item) {
        TextView tvName = helper.getView(R.id.adapter_atl_name);
        tvName.setText(item.getName());
        TextView tvMobile = helper.getView(R.id.adapter_atl_mobile);
        tvMobile.setText(item.getMobile());
        TextView tvMoney = helper.getView(R.id.adapter_atl_money);
        // TextUtils.isEmpty treats null and "" alike, so both hide the view with GONE, which also
        // frees its space. The VISIBLE call in the other branch is needed because a recycled row
        // may arrive with the view already hidden.
        if (TextUtils.isEmpty(item.getMoney())) {
            tvMoney.setVisibility(View.GONE);
        } else{
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(item.getMoney());
        }
    }

}
