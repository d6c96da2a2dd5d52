/*
 * Holds one patient list entry with doctor ids, patient details, display time texts and source;
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from every field.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class PatientListBean {

    private int id;
    private int uid;
    private int patient_id;
    private int doctor_uid;
    private int doctor_id;
    private String classify_id;
    private int patient_gender;
    private String patient_name;
    private String patient_avatar;
    private int patient_age;
    private int patient_age_unit;
    private String patient_mobile;
    private int type;
    private int way;
    private String title;
    private int create_time;
    private int is_old_log;
    private String create_time_text;
    private String update_time_text;
    private String operate_time_text;
    private String visit_time_text;
    /**
     * The nested ClassifyDataBean list has no initializer, so it stays null until a setter fills
     * it.
     */
    private List<ClassifyDataBean> classify_data;
    private int source;

}
