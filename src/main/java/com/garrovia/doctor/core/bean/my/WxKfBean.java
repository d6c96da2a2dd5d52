/*
 * Lombok @Data class with two strings, corp_id and kf_url, and generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class WxKfBean {
    private String corp_id;
    private String kf_url;

}
