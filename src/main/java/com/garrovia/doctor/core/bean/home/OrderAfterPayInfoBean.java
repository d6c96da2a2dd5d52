/*
 * Carries a flat set of string fields, one int version and one nested ShareInfoBean. Lombok @Data
 * supplies the accessors and field-based equals and hashCode.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAfterPayInfoBean {
    private String access_token;
    private String scene;
    private String page;
    private String title;
    private String desc;
    private String logo;
    private String wechat_mini_ghid;
    private int wechat_mini_share_version;
    private String url;
    private ShareInfoBean share_info;

    /**
     * Only this nested class implements Serializable. The outer class does not.
     */
    @Data
    public static class ShareInfoBean implements Serializable {
        private String order;
        private String time;
        private String patient;
    }
}
