/*
 * Holds a list of transaction log entries plus a has_more flag, all with Lombok-generated
 * accessors.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

/**
 * 我的-金额交易流水 bean
 */
@Data
public class AccountLogBean {

    private List<AccountLogListBean> list;
    private boolean has_more;

    @Data
    public static class AccountLogListBean {

        private int id;
        private int alteration_type;
        /**
         * Amount is kept as text, not a number.
         */
        private String amount;
        private String create_time;
        private String details;
        private String tip;
    }
}
