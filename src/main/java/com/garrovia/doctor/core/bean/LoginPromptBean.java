/*
 * Lombok-generated accessors, equals, hashCode and toString over these prompt fields; accessor
 * names keep underscores, for example getTips_time() and setTxt_0().
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LoginPromptBean {
    private int tips_time;
    private int is_show;
    private String my_head_image;
    private String txt_0;
    private String txt_1;
    private String txt_2;
    private String txt_3;
    private String txt_4;
    private String txt_5;
    private String img_1;

}
