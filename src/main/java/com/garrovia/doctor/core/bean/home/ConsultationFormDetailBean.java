/*
 * Carries the detail of one consultation form as Lombok-generated data, with record held as a list
 * of ConsultationFormTitleBean entries.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormDetailBean {
    private int consult_id;
    private int doctor_id;
    private int is_readme;
    private String fee;
    private String title;
    private String explain;
    private List<ConsultationFormTitleBean> record;
    private int is_new;
    private int problem_num;
    private int create_time;
    private String create_time_text;
}
