/*
 * Holds one quick answer's content with its doctor, classify id, create and update times, and
 * is_del value.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class QuickAnswerListBean {

    private int quick_id;
    private int doctor_id;
    private int classify_id;
    private String content;
    private int create_time;
    private int update_time;
    private int is_del;
}
