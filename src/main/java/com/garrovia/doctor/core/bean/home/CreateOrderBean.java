/*
 * Holds order fields with no logic; Lombok @Data generates getters, setters, equals, hashCode and
 * toString for each.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

public @Data
class CreateOrderBean {

    /**
     * Lombok keeps the underscore in accessor names, so this field is read with
     * getPrescript_order_id().
     */
    private int prescript_order_id;
    private String dialogue_group_id;
    private String page;
    private String title;
    private String desc;
    private String logo;
    private String wechat_mini_ghid;
    private int wechat_mini_share_version;
    private String url;
    private int show_send_msg_btn;
    private OrderAfterPayInfoBean.ShareInfoBean share_info;

    public static @Data
    class ShareInfoBean implements Serializable {

        private String order;
        private String time;
        private String patient;
    }
}
