/*
 * Serializable data holder combining department fields with a list of DiseaseBean entries;
 * Lombok's @Data generates the accessors.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DepartmentDiseaseBean implements Serializable{

    private int department_id;
    private String department_name;
    private String image;
    private int status;
    private int weight;
    private int create_time;
    private List<DiseaseBean> disease;

}
