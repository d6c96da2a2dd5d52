/*
 * Groups item beans under an id and a title; Lombok @Data generates its accessors and equality
 * methods.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormTitleBean implements Serializable {
    private String id;
    private String title;
    private List<ConsultationFormTitleItemBean> list;
}
