/*
 * Renders one summary value row: its title, and its content or the not-filled label.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.ConsultSummaryBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultSummaryFormItemAdapter extends BaseQuickAdapter<ConsultSummaryBean.RecordValueBean, MyHolder> {
    public ConsultSummaryFormItemAdapter(List<ConsultSummaryBean.RecordValueBean> recordValueBeans) {
        super(R.layout.consult_summary_form_item_adapter, recordValueBeans);
    }

    @Override
    protected void convert(MyHolder helper, ConsultSummaryBean.RecordValueBean item) {
        TextView adpter_info_title = helper.getView(R.id.cifi_adpter_info_title);
        adpter_info_title.setText(item.getTitle());
        TextView adpter_info_dec = helper.getView(R.id.cifi_adpter_info_dec);
        // TextUtils.isEmpty treats null and "" alike, so both show the not-filled label.
        if (TextUtils.isEmpty(item.getContent())) {
            adpter_info_dec.setText("未填写");
        } else {
            adpter_info_dec.setText(item.getContent());
        }
    }
}
