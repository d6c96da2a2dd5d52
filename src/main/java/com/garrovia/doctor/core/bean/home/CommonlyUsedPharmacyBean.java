/*
 * Flat record of ten fields, six int and four String, with getters, setters, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class CommonlyUsedPharmacyBean {

    private int id;
    private int pid;
    private String classify_name;
    private int create_time;
    private String icon;
    private int sort;
    private int drugs_shop_id;
    private String drugs_shop_name;
    private String url;
    private int only_show_replace;
}
