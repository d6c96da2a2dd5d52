/*
 * Describes one entry with title, image, link and two int codes; image width and height are
 * strings, so numeric use needs parsing.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class ListByUserBannerListBean {

    private String title;
    private String image;
    private String url;
    private String image_width;
    private String image_height;
    private int type;
    private int show_id;
}
