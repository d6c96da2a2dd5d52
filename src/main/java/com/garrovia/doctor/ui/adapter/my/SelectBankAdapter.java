/*
 * Binds one bank choice row, showing the bank name and the account from each BankListBean.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectBankAdapter extends BaseQuickAdapter<BankListBean, MyHolder> {
    public SelectBankAdapter(List<BankListBean> entity) {
        super(R.layout.adapter_select_bank,entity);
    }

    /**
     * Both texts are rewritten on every bind, so a recycled row never shows a previous bank's
     * values.
     */
    @Override
    protected void convert(MyHolder helper, BankListBean item) {
        ((TextView)helper.getView(R.id.act_sb_title)).setText(item.getBank_name());
        ((TextView)helper.getView(R.id.act_sb_no)).setText(item.getAccount());
    }
}
