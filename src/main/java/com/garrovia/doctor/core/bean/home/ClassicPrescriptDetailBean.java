/*
 * Holds one classic prescription's text fields and its drug list, with each drug having a float
 * amount and a unit.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Function:经典处方详情
 */
@Data
@ToString
public class ClassicPrescriptDetailBean {


    private String name;

    private String tips;//使用提示

    private String effect;//疗效

    private String treatment;//主治

    private String symptom;//症状

    private List<ClassicPrescriptDetailItemListBean> drugs_list;


    /**
     * This is a non-static inner class, so each item needs an enclosing ClassicPrescriptDetailBean
     * instance to be created.
     */
    @Data
    public class ClassicPrescriptDetailItemListBean {
        private String drugs_name;
        private float medicine_num;
        private String unit;
    }
}
