/*
 * Lombok @Data supplies accessors; the int fields id and type default to 0 when unset.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BannerListBean {
    private int id;
    private String image;
    private String skipurl;
    private int type;
    private String ghid;
}
