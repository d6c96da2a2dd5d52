/*
 * Serializable entry with a numeric type, a string list and several string fields; Lombok @Data
 * generates its accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormTitleItemBean implements Serializable {
    private int type;
    /**
     * Stays null until a list is set, because no list is created by default.
     */
    private List<String> select;
    private String title;
    private String placeholder;
    private String value;
    private String id;
    private String commonStr;
    private String delStr;
    private String addStr;
}
