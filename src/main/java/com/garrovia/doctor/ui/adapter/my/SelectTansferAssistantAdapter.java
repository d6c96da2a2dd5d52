/*
 * Lists assistants with name, mobile number, an optional money line and a single-select mark. The
 * money view collapses when the item has no money text. The mark follows the item's select flag,
 * so selection lives in the data and a refresh shows changes.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 选择转诊代理(助理)
 */

public class SelectTansferAssistantAdapter extends BaseQuickAdapter<AssistantIndexBean.AssistantIndexItemBean, MyHolder> {
    public SelectTansferAssistantAdapter(List<AssistantIndexBean.AssistantIndexItemBean> data) {
        super(R.layout.adapter_select_tansfer_assistant, data);
    }

    @Override
    protected void convert(MyHolder helper, AssistantIndexBean.AssistantIndexItemBean item) {
        TextView tvTitle = helper.getView(R.id.adapter_sta_name);
        tvTitle.setText(item.getName());

        TextView tvShortDec = helper.getView(R.id.adapter_sta_mobile);
        tvShortDec.setText(item.getMobile());


        TextView tvMoney = helper.getView(R.id.adapter_sta_money);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the view with
        // GONE and frees its space. The VISIBLE branch is still needed because a recycled row may
        // have been hidden for an earlier item.
        if(TextUtils.isEmpty(item.getMoney())){
            tvMoney.setVisibility(View.GONE);
        }else{
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(item.getMoney());
        }

        ImageView imgRight = helper.getView(R.id.adapter_sta_select);
        // The selected image is used only when select equals 1; any other value shows the normal
        // one.
        if(item.getSelect() == 1){//选中
            imgRight.setImageResource(R.mipmap.single_select);
        }else{//不选
            imgRight.setImageResource(R.mipmap.single_normal);

        }
    }

}
