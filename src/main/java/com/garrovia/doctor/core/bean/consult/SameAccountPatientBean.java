/*
 * Holds one patient's ids, gender, name, age with its unit, province and avatar; Lombok's @Data
 * generates accessors and equality.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class SameAccountPatientBean {

    private int patient_id;
    private int uid;
    private int patient_gender;
    private String patient_name;
    private int patient_age;
    private int patient_age_unit;
    private String patient_province;
    private String patient_avatar;
}
