/*
 * One order tag: type, name and two int counts, with @Data accessors.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class OrderTagsBean {
    /**
     * type : 1
     * name : 咳嗽咳痰
     * num : 1
     * show_num : 5
     */

    private int type;
    private String name;
    private int num;
    private int show_num;

}
