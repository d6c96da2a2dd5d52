/*
 * Holds the data for one dialogue record as a mutable Lombok bean, with a nested DialogueBean and
 * a list of MenuListBean entries; it only stores values and does no work of its own. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for every field, including those of
 * the nested classes. The snake_case names are kept as they stand, so accessors read like
 * getPatient_id.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode compare all fields, so the lists and nested beans count toward
 * equality.
 */
@Data
public class DialogueInfoBean {

    private int uid;
    private int patient_id;
    private int doctor_uid;
    private int doctor_id;
    private int chat_nums;
    private int order_nums;
    private int drug_nums;
    private String illness_describe;
    private String classify_id;
    private String dialogue_group_id;
    private int is_mark;
    private DialogueBean dialogue;
    private int related_count;
    private String insure_url;
    private String insure_title;
    private String insure_icon;
    private List<MenuListBean> menu_list;
    private String create_time_text;
    private String update_time_text;
    private String visit_time_text;
    private UserPatientBean user_patient;
    private List<ClassifyDataBean> classify_data;
    private int is_hide_patients;
    private String hide_patient_name;
    private int assistant_allow_chat;
    private int assistant_chat_num;

    @Data
    public static class DialogueBean {

        private int dialogue_id;
        /**
         * The time is held twice, as an int and as end_time_text, and nothing here keeps the two
         * consistent.
         */
        private int end_time;
        private int surplus_image_text;
        private int surplus_video_duration;
        private int surplus_voice_duration;
        private int is_close_dialogue;
        private int order_id;
        private int inquiry_type;
        private int create_time;
        private String create_time_text;
        private String inquiry_type_text;
        private String end_time_text;
    }

    @Data
    public static class MenuListBean {

        private int type;
        private String name;
        private String icon;
        private String tip_icon;
    }
}
