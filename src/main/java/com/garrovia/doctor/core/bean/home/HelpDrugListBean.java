/*
 * Pairs a title and tips text with a list of drug entries; Lombok adds the accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 帮助药品列表实体类
 */
@Data
public class HelpDrugListBean {
    private String title;
    private List<PrescriptionDetailDrugJson> list;
    private String tips;
}
