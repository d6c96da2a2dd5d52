/*
 * Serializable element of DoctorFryBean's list; the @Data-generated equals compares all eleven
 * fields, so entries differing only in is_select are unequal.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

public @Data class DecoctionTypeListBean implements Serializable {

    private int id;
    private String name;
    private int click;
    private int repel;
    private int is_select;
    private int drugs_id;
    private String drugs_name;
    private int drug_classify_id;
    private int is_sys;
    private int sys_id;
    private int is_default;
}
