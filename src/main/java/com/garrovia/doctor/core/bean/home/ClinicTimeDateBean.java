/*
 * Two-level nesting: each day_list entry carries its own list of items with six int fields, and
 * Lombok @Data supplies accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ClinicTimeDateBean {
    private List<ClinicTimeDateListBean> day_list;


    /**
     * These inner classes are not static, so each instance needs an enclosing ClinicTimeDateBean
     * instance.
     */
    @Data
    public class ClinicTimeDateListBean {
        private int month;
        private int day;
        private List<ClinicTimeDateListItemBean> list;

    }

    @Data
    public class ClinicTimeDateListItemBean {
        private int clinic_date;
        private int clinic_type;
        private int num;
        private int price;
        private int same;
        private int use;

    }
}
