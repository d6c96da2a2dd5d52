/*
 * Holds one commonly used prescription as plain data. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString from the fields below.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class CommonlyUsedPrescriptionListBean {
    private int prescribe_id;
    private String name;
    /**
     * Each entry is a CommonlyUsedPrescriptionItemListBean, and the list stays null until a setter
     * fills it.
     */
    private List<CommonlyUsedPrescriptionItemListBean> drugs_list;
    private String tips;
    private int create_time;
    private String create_time_text;
    private float total_fee;
    private int drug_classify_id;
    private String classify_name;
    private List<Integer> category_id;
    private String category_title;
}
