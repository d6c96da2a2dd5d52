/*
 * Links patient and doctor ids with two string ids and an embedded user patient bean.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class LinkPatientListBean {

    private int id;
    private int uid;
    private int patient_id;
    private int doctor_uid;
    private int doctor_id;
    private String dialogue_group_id;
    private String classify_id;
    private UserPatientBean user_patient;
}
