/*
 * Holds one bank card entry; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class BankListBean {

    /**
     * id : 2
     * bank_name : 中国建设银行
     * type : 储蓄卡
     */

    private int id;
    private String username;
    private String account;
    private String bank_name;
    private String type;
}
