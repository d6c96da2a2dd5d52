/*
 * Holds clinic appointment records in two levels: the outer list has one entry per date, and each
 * date entry carries its own list of appointment items. Lombok @Data supplies accessors, equals,
 * hashCode and toString at each level.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 门诊预约记录
 */
@Data
public class ClinicAppointmentRecordBean implements Serializable {
    private List<ClinicAppointmentRecordListBean> list;
    private boolean has_more;

    /**
     * One date group; count is its own field and is not computed from the size of list.
     */
    @Data
    public class ClinicAppointmentRecordListBean implements Serializable {
        //是否显示收起
        private int isShowDown;
        //日期
        private String date;
        //周
        private String week;
        //门诊数量
        private int count;
        //门诊预约记录
        private List<ClinicAppointmentRecordListItemBean> list;
    }

    /**
     * One appointment inside a date group, with the same fields as the history entry.
     */
    @Data
    public class ClinicAppointmentRecordListItemBean implements Serializable {
        private int order_id;
        //患者姓名
        private String patient_name;
        //性别
        private int patient_gender;
        //患者年龄
        private int patient_age;
        //患者年龄单位
        private String patient_age_unit;
        //预约时间小时分钟
        private String date_hi;
        //预约时间年月日
        private String date_ymd;
        //预约时间
        private int date_time;
        //缴款金额
        private float pay_amount;
        //门诊序号
        private int num;
        //退款状态
        private int refund_status;
        //退款描述
        private String refund_desc;
        //创建时间
        private String create_time_text;
    }
}
