/*
 * Lombok holder of four share strings, each null until its generated setter runs.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ShareBean {
    private String share_title;
    private String share_thumb_img;
    private String share_url;
    private String share_desc;
}
