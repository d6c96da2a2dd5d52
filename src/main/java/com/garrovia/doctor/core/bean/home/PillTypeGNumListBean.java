/*
 * Serializable entry with id, name, g_num and show ints; @Data supplies accessors and equality.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class PillTypeGNumListBean implements Serializable {
    /**
     * id : 2
     * name : 免煎药
     * g_num : 30
     * show : 1
     */

    private int id;
    private String name;
    private int g_num;
    private int show;


}
