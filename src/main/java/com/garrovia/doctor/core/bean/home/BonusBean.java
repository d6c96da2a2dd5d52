/*
 * Holds a page of bonus records with a has_more value and a title-and-content usage note; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class BonusBean {

    /**
     * Lombok names the boolean getter isHas_more and the setter setHas_more.
     */
    private boolean has_more;
    private List<BonusListBean> list;
    private UseDescBean use_desc;


    @Data
    public class UseDescBean {

        private String title;
        private String content;
    }

    @Data
    public class BonusListBean {

        private int id;
        private int doctor_id;
        private int coupon_id;
        private int coupon_type;
        private int classify;
        private int status;
        private String title;
        private int usage_time;
        private int expire_time;
        private int full_price;
        private int price;
        private String explain;
        private int update_time;
        private int create_time;
        private int use_time;
        private String coupon_time;
        /**
         * Each _text field is stored separately from its int counterpart; nothing here derives one
         * from the other.
         */
        private String expire_time_text;
        private String usage_time_text;
        private String use_time_text;
        private String status_text;
        private int select;
    }
}
