/*
 * Holds one page of account log entries, where has_more marks further pages, plus three money
 * totals. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class AccountMonthLogBean {
    private List<AccountMonthLogItemBean>  list;
    private boolean has_more;
    /**
     * The money totals and each item's amount are strings, not numbers, so callers must parse them
     * before doing arithmetic.
     */
    private String total_money;
    private String refund_money;
    private String income_money;

    @Data
    public static class AccountMonthLogItemBean {

        private int id;
        private int doctor_id;
        private int type;
        private int event_type;
        private int alteration_type;
        private String amount;
        private int create_time;
        private String create_date;
        private String create_y;
        private String create_m;
        private int source_id;
        private String details;
        private String create_ym;
        private String tip;
     
    }
}
