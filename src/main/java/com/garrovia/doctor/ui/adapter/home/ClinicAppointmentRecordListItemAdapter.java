/*
 * Binds one appointment inside a day's list: the patient's name, the time, the paid amount, and
 * then either a refund description or the appointment's number within its time slot. The type
 * passed down from the outer list decides whether that number can appear at all.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/*
 * [门诊预约 item]
 */

public class ClinicAppointmentRecordListItemAdapter extends BaseQuickAdapter<ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean, MyHolder> {

    // 1 按照时间段预约  2 按照预约顺序
    private int type;

    public ClinicAppointmentRecordListItemAdapter(List<ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean> data, int type) {
        super(R.layout.clinic_appointment_record_list_item_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder helper, ClinicAppointmentRecordBean.ClinicAppointmentRecordListItemBean item) {
        // 名字
        TextView name = helper.getView(R.id.adapter_carli_name);
        name.setText(item.getPatient_name());

        // 编号
        TextView number = helper.getView(R.id.adapter_carli_number);
        // 过期
        TextView out = helper.getView(R.id.adapter_carli_outdate);
        // A refund description wins: when one is present, the number stays hidden whatever type
        // and num are. Without one, the number shows only for type 1 with num above 0, so num 3
        // displays "3号". A num of 0, or any other type, hides it.
        if (TextUtils.isEmpty(item.getRefund_desc())) {
            if (type == 1) {
                // 按照时间段预约
                if (item.getNum() > 0) {
                    // 这里显示预约时间段的第几个号
                    number.setVisibility(View.VISIBLE);
                    number.setText(item.getNum()+"号");
                } else {
                    number.setVisibility(View.GONE);
                }
            } else {
                // 按照预约顺序预约
                number.setVisibility(View.GONE);
            }
            // Visibility is set in every branch because rows are recycled and may still show this
            // view from an earlier refunded item.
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
        money.setText("￥" + item.getPay_amount());
    }
}
