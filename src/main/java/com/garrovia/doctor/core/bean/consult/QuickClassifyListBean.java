/*
 * Holds one classify entry's id, name, sort value and create_time, with Lombok accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class QuickClassifyListBean {

    private int id;
    private String name;
    private int sort;
    private int create_time;
}
