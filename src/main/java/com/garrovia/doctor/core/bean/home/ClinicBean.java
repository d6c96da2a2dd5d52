/*
 * Holds clinic data as a list of clinic entries plus one info block, built from Lombok @Data
 * classes that generate accessors, equals, hashCode and toString. Each list entry holds location,
 * type and payment fields, morning, afternoon and night slot lists of ClinicListTimeBean, and a
 * per-day list of ClinicListDayBean. The info block holds rule text and a list of start and end
 * times. The nested classes are non-static inner classes, so each instance is bound to an
 * enclosing ClinicBean, and Java serialization of one also writes that enclosing bean.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 门诊 bean
 */
@Data
public class ClinicBean implements Serializable {

    /**
     * 门诊列表
     */
    private List<ClinicListBean> list;
    /**
     * 门诊信息
     */
    private ClinicInfoBean info;

    /**
     * One clinic entry; Lombok names the accessors after the fields as written, so set_one gets
     * getSet_one() and setSet_one().
     */
    @Data
    public class ClinicListBean implements Serializable {
        /**
         * 编号
         */
        private int id;
        /**
         * 名称
         */
        private String name;
        /**
         * 省
         */
        private String province;
        /**
         * 市
         */
        private String city;
        /**
         * 地址
         */
        private String address;
        /**
         * 类型
         */
        private int type;
        /**
         * 指引
         */
        private String guide;
        /**
         * 早上
         */
        private List<ClinicListTimeBean> morning;
        /**
         * 下午
         */
        private List<ClinicListTimeBean> afternoon;
        /**
         * 晚上
         */
        private List<ClinicListTimeBean> night;
        /**
         * 第一个设置项
         */
        private int set_one;
        /**
         * 第二个设置项
         */
        private int set_two;
        /**
         * 门诊类型名称
         */
        private String type_name;
        /**
         * 门诊天列表
         */
        private List<ClinicListDayBean> day_list;
        /**
         * 是否选中
         */
        private int select;
        /**
         * 经度
         */
        private String lng;
        /**
         * 纬度
         */
        private String lat;
        /**
         * 支付方式
         */
        private int pay_mode;
    }

    /**
     * Per-day counts for a clinic, keyed by separate month and day ints rather than a date object.
     */
    @Data
    public class ClinicListDayBean implements Serializable {
        /**
         * 月
         */
        private int month;
        /**
         * 日
         */
        private int day;
        /**
         * 号数
         */
        private int num;
        /**
         * 已用号数
         */
        private int use;
    }

    /**
     * Held once per ClinicBean, not once per list entry.
     */
    @Data
    public class ClinicInfoBean implements Serializable {
        /**
         * 规则
         */
        private String rules;
        /**
         * 起始时间
         */
        private List<ClinicInfoInitialTimeBean> initial_time;
    }

    /**
     * Start and end are kept as separate hour and minute ints, so 8:30 is start_hour 8 and
     * start_minute 30.
     */
    @Data
    public class ClinicInfoInitialTimeBean implements Serializable {
        /**
         * 开始时
         */
        private int start_hour;
        /**
         * 开始分
         */
        private int start_minute;
        /**
         * 结束时
         */
        private int end_hour;
        /**
         * 结束分
         */
        private int end_minute;
    }
}
