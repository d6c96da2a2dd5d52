/*
 * Holds one clinic appointment order's details: ids, patient contact, visit date, amount paid,
 * visit count, refund and booking status, and int flags for showing buttons.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ClinicAppointmentDetailBean implements Serializable {
    private int order_id;
    private String order_no;//订单编号

    private String patient_name;

    private String date_ymd;//就诊时间 日期

    private float pay_amount;


    private int num;//就诊人数
    private int refund_status;   //退款状态

    private String chief_complaint;

    private int doctor_id;
    private int patient_id;
    private String patient_mobile;
    private String clinic_name;

    private int status; //预约状态
    private String status_cn;

    private String status_desc;
    private int show_order_btn;
    private int show_cancle_btn; //是否显示取消

    private String create_time_text;

    private int show_complete_btn;

}
