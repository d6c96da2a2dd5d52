/*
 * Holds withdrawal data as Lombok @Data classes, which generate accessors, equals, hashCode and
 * toString: a list of account entries, a list of title/money pairs, and one rule block of tip and
 * button text, colours and a URL.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class WithdrawalBean {

    @Data
    public static class WithdrawalRuleBean {
        private String tips_txt;
        private String tips_color;
        private String btn_txt;
        private String btn_color;
        private String url;
    }

    @Data
    public static class WithdrawalSubListBean {
        private String title;
        /**
         * Money is kept as a String, so no numeric parsing or rounding happens here.
         */
        private String money;
    }

    @Data
    public static class WithdrawalListBean {

        private String type;
        private String name;
        private String icon;
        private int need_bind;
        private int id;
        private String account;
        private String bank_name;
        private String account_mask;
        private String tips;
        private int select;
    }

    private List<WithdrawalListBean> list;
    private List<WithdrawalSubListBean> sub_list;
    private WithdrawalRuleBean rule;
}
