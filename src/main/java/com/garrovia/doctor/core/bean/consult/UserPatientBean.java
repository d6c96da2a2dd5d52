package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class UserPatientBean {

    /**
     * patient_id : 0
     * patient_name : string
     * patient_avatar : string
     * patient_gender : 0
     * patient_age : 0
     * patient_age_unit : 0
     * patient_gender_text : string
     */

    private int patient_id;
    private String patient_name;
    private String patient_avatar;
    /**
     * Primitive ints default to 0 when unset, so a 0 cannot be told apart from a missing value.
     */
    private int patient_gender;
    private int patient_age;
    private int patient_age_unit;
    private String patient_gender_text;
}
