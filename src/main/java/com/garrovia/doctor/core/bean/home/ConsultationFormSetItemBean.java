/*
 * Serializable item holding a title, text, code and consult fields; Lombok @Data generates its
 * accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConsultationFormSetItemBean implements Serializable {
    private String title;
    /**
     * As a plain int it reads 0 until set.
     */
    private int is_open;
    private String consult_id;
    private String consult_name;
    private String code;
    private String text;
}
