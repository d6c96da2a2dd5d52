/*
 * Pairs a class_name with its list of library item beans; Lombok @Data generates its accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultationFormTitleLibraryBean implements Serializable {
    private String class_name;
    private List<ConsultationFormTitleLibraryItemBean> list;
}
