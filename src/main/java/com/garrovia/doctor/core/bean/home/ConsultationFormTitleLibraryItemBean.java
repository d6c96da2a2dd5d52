/*
 * Serializable library entry of string and int fields plus a string list; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormTitleLibraryItemBean implements Serializable {
    private String id;
    /**
     * Each int field here reads 0 until it is set.
     */
    private int class_id;
    private int type;
    private String title;
    private List<String> select;
    private String ask;
    private int is_del;
    private int sort;
    private int create_time;
    private int update_time;
    private String class_name;
    private int is_select;

}
