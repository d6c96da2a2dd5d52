/*
 * Two String fields; Lombok @Data generates their getters, setters, equals and hashCode.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

/**
 * 描述：首页弹窗广告
 */
@Data
@ToString
public class ActivityPopupBean {
    private String pop_img;
    private String skipurl;

}
