/*
 * Serializable holder pairing a title with a list of item beans; Lombok @Data generates its
 * accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormSetBean implements Serializable {
    private String title;
    private List<ConsultationFormSetItemBean> list;
}
