/*
 * Binds one past clinic appointment per row: the patient's name, the time, the paid amount after a
 * yuan sign, and any refund description in the outdate view. The number view is hidden in both
 * branches, so history rows never show a queue number.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentHistoryRecordBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ClinicAppointmentHistoryRecordListAdapter extends BaseQuickAdapter<ClinicAppointmentHistoryRecordBean.ClinicAppointmentHistoryRecordListBean, MyHolder> {

    public ClinicAppointmentHistoryRecordListAdapter(List<ClinicAppointmentHistoryRecordBean.ClinicAppointmentHistoryRecordListBean> data) {
        super(R.layout.clinic_appointment_history_record_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ClinicAppointmentHistoryRecordBean.ClinicAppointmentHistoryRecordListBean item) {
        // 名字
        TextView name = helper.getView(R.id.adapter_carli_name);
        name.setText(item.getPatient_name());

        // 编号
        TextView number = helper.getView(R.id.adapter_carli_number);
        // 过期
        TextView out = helper.getView(R.id.adapter_carli_outdate);
        // TextUtils.isEmpty treats null and "" alike, so either one hides both views. Otherwise
        // the refund text takes the row's status slot.
        if (TextUtils.isEmpty(item.getRefund_desc())) {
            number.setVisibility(View.GONE);
            out.setVisibility(View.GONE);
        } else {
            number.setVisibility(View.GONE);
            out.setVisibility(View.VISIBLE);
            out.setText(item.getRefund_desc());
        }

        // 时间
        TextView time = helper.getView(R.id.adapter_carli_time);
        time.setText(item.getDate_hi());

        // 金额
        TextView money = helper.getView(R.id.adapter_carli_money);
        // The amount is appended exactly as the getter returns it, with no formatting or rounding.
        money.setText("￥" + item.getPay_amount());
    }
}
