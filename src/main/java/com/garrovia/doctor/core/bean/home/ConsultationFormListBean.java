/*
 * Carries one consultation form as Lombok @Data, including three default_ ints and a list of
 * default consult strings.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormListBean {
    /**
     * Typed String here but int in ConsultationFormDetailBean, so moving ids between the two needs
     * conversion.
     */
    private String consult_id;
    private int doctor_id;
    private int is_readme;
    private String fee;
    private String title;
    private String explain;
    private String record;
    private int is_new;
    private int problem_num;
    private int create_time;
    private int default_man;
    private int default_woman;
    private int default_youngster;
    private List<String> default_consult_list;
    private String create_time_text;
}
