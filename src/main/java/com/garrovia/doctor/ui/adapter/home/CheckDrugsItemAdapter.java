/*
 * Binds each drug-check warning to a single text line of three colored spans: the item's name, its
 * number, then its number rule.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CheckDrugsItemAdapter extends BaseQuickAdapter<CheckDrugsBean.WarningListItemBean, MyHolder> {

    public CheckDrugsItemAdapter(List<CheckDrugsBean.WarningListItemBean> data) {
        super(R.layout.adapter_check_drugs_item, data);
    }

    @Override
    protected void convert(MyHolder helper, CheckDrugsBean.WarningListItemBean item) {
        TextView name = helper.getView(R.id.adapter_cdi_name);
        SDSpannableStringBuilder termsBuilder = new SDSpannableStringBuilder();
        // The name and the rule share the same gray with partial alpha, and only the number
        // between them is red. The whole text is rebuilt from scratch on every bind.
        termsBuilder.appendSpan(CommonUtils.resultColorSpan(item.getName(), Color.parseColor("#80333333")), item.getName());
        termsBuilder.appendSpan(CommonUtils.resultColorSpan(item.getNum(), Color.parseColor("#ffa32125")), item.getNum());
        termsBuilder.appendSpan(CommonUtils.resultColorSpan(item.getNum_rule(), Color.parseColor("#80333333")), item.getNum_rule());
        name.setText(termsBuilder);
    }
}
