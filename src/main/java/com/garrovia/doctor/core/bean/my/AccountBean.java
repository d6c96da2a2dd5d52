/*
 * Holds account data as plain Lombok @Data objects with generated accessors, equals, hashCode and
 * toString. Data nests from a list of years, each holding its own list of months, beside doctor
 * details and a flat list of titled amounts.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

/**
 * 我的——账户信息（含月收益等）
 */
@Data
public class AccountBean {

    private List<AccountYearBean> list;
    private String explain_url;
    private DoctorInfoBean doctor_info;
    private List<SubListBean> sub_list;
    private int score_entrance_show;
    private int btn_tx_show;

    /**
     * 年度明细
     */
    @Data
    public static class AccountYearBean {

        private String title;
        private List<AccountMonthBean> list;
    }

    /**
     * 月度明细
     */
    @Data
    public static class AccountMonthBean {

        private String title;
        /**
         * Monthly amounts are kept as text, unlike the float money in DoctorInfoBean, so any sum
         * or comparison needs parsing first.
         */
        private String money;
        private String unit;
        private String tip_text;
        private String create_ym;
    }

    /**
     * 收入列表
     */
    @Data
    public static class SubListBean {

        private String title;
        private String money;
    }

    /**
     * 医生信息
     */
    @Data
    public static class DoctorInfoBean {

        private float money;
        private String mobile;
        private int is_need_pass;
    }
}
