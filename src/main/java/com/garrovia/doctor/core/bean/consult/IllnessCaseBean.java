/*
 * Holds one medical case record as a mutable Lombok @Data bean, with generated accessors, equals,
 * hashCode and toString over all listed fields.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

/**
 * 病历
 */
@Data
public class IllnessCaseBean {
    private int disease_history_id;
    private int doctor_uid;
    private int doctor_id;
    private int uid;
    private int patient_id;
    private String diagnosis;
    private String treatment_plan;
    /**
     * Images are held here in a single String rather than a list.
     */
    private String disease_images;
    /**
     * Time fields are plain int, so an unset time reads as 0.
     */
    private int create_time;
    private int update_time;
    private String illness_describe;
    private int is_delete;
    private int delete_time;
    private int patient_gender;
    private String patient_name;
    private String patient_avatar;
    private int patient_age;
    private int patient_age_unit;
    private String patient_province;
    private String illness_one;
    private String illness_two;
}
