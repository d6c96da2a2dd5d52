/*
 * Holds a drug-check result, which is a two-level list of warnings, a warning flag, a sign block
 * and one string field. Lombok generates accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CheckDrugsBean {

    private List<WarningListBean> warning_list; //警告列表

    private int is_warning;
    private SignBean sign;
    private String check_same_order_str;

    @Data
    public static class WarningListBean {
        private String title;
        /**
         * The items of one warning group. Each item has a name, plus a num and num_rule kept as
         * strings.
         */
        private List<WarningListItemBean> list;


    }

    @Data
    public static class WarningListItemBean {
        private String name;
        private String num;
        private String num_rule;
    }

    @Data
    public static class SignBean {
        private String title;
        private String url;
        private int is_sign;
    }


}
