/*
 * Holds daily share data (images, background colour, size, poster and tips), with Lombok
 * generating accessors.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class GetDayShareInfoBean {
    private String image;
    private int cid;
    private String bgcolor;
    private float width;
    private float height;
    private String poster_image;
    private String tips_txt;
    private String tips_img;
}
