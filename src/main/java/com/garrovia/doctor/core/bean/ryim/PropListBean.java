/*
 * Lombok @Data holder for one entry of a PropBean value list, with generated accessors.
 */
package com.garrovia.doctor.core.bean.ryim;

import lombok.Data;

@Data
public class PropListBean {


    private int id;
    private String name;
    /**
     * Int fields such as this default to zero when never set.
     */
    private int diamonds;
    private String icon;
    private int is_animated;
    private String desc;
    private String anim_type;
    private int has_num;
    private int sorttype;
    private String tag_img;
    private String act_icon;
    private String act_web_h5;
}
