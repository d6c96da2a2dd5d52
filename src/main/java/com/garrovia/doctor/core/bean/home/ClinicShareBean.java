/*
 * Holds eight plain fields, and Lombok @Data generates accessors, equals, hashCode and toString
 * that keep the snake-case field names.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class ClinicShareBean {
    private String access_token;
    private String wechat_mini_ghid;
    private int wechat_mini_share_version;
    private String url;
    private String page;
    private String scene;
    private String thumbnail;
    private String desc;
}
