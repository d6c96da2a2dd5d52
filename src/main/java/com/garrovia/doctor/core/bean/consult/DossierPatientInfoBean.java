/*
 * Holds one patient's dossier record as a mutable Lombok bean; @Data generates getters, setters,
 * equals, hashCode and toString over every field, so the class carries no logic of its own.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * 患者档案
 */
@Getter
@Setter
@Data
public class DossierPatientInfoBean {
    /**
     * Generated accessor names keep the underscores, for example getUser_id() and
     * setIs_hide_patients(int).
     */
    private int user_id;
    private int is_hide_patients;
    private int chat_nums;
    private int order_nums;
    private int drug_nums;
    private String classify_id;
    private String dialogue_group_id;
    private String patient_notes;
    private String patient_desc;
    private List<String> patient_desc_image;
    private int patient_id;
    private int patient_gender;
    private String patient_name;
    private String patient_avatar;
    private int patient_age;
    private int patient_age_unit;
    private int patient_height;
    private int patient_weight;
    private String patient_province;
    private String patient_mobile;
    private String illness_one;
    private String illness_two;
    /**
     * List and String fields stay null until set, while int fields such as the counts default to
     * 0.
     */
    private List<String> illness_image;
    private List<ClassifyDataBean> classify_data;
    private int source;
}
