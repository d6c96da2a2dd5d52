/*
 * Serializable data holder for one disease, tied to a department by department_id; Lombok
 * generates accessors.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiseaseBean implements Serializable {

    private int disease_id;
    private int department_id;
    private String disease_name;
    private int weight;
    private int select;
}
