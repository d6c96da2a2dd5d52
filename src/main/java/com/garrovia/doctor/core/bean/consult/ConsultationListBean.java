/*
 * Holds one consultation entry as a plain data object: Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field. The fields carry no logic. Underscored names stay
 * as written, so the accessors keep them, for example getPatient_id and setIs_del.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class ConsultationListBean {

    /**
     * Unset int fields default to 0, so a zero here cannot be told apart from a missing value.
     */
    private int id;
    private int uid;
    private int patient_id;
    private int doctor_uid;
    private int doctor_id;
    private int chat_nums;
    private int order_nums;
    private int drug_nums;
    private int refund_nums;
    private int wz_last_time;
    private int kf_last_time;
    private int is_visit;
    private int visit_time;
    private int create_time;
    private int update_time;
    private String classify_id;
    private int is_shield;
    private String notes;
    private int is_del;
    private int delete_time;
    private int is_mark;
    private String illness_describe;
    private String dialogue_group_id;
    /**
     * Declared as long, unlike the other time fields, so it accepts values beyond the int range.
     */
    private long operate_time;
    private int is_pending;
    private int is_need_perfect;
    private int is_remind_perfect;
    private int remind_perfect_time;
    private int is_del_doctor;
    private int del_doctor_time;
    private int is_hide_patients;
    private int is_hide_time;
    private String patient_desc;
    private String patient_desc_image;
    private String patient_name;
    private String patient_avatar;
    private int patient_gender;
    private int patient_age;
    private int patient_age_unit;
    private String patient_height;
    private String patient_weight;
    private String patient_province;
    private String patient_city;
    private String dialogue_time_text;
    private String dialogue_text;
    private String dialogue_status_text;
    private String pending_type_text;
    private String inquiry_type_text;
    private String create_time_text;
    private String update_time_text;
    private String visit_time_text;
    /**
     * The only camelCase field, so its accessors are getUnreadCount and setUnreadCount.
     */
    private int unreadCount;
    /**
     * Null until set; Lombok does not create an empty list.
     */
    private List<ClassifyDataBean> classify_data;
}
