/*
 * Serializable data holder for one department; Lombok's @Data supplies getters, setters, equals,
 * hashCode and toString.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class DepartmentBean implements Serializable {

    private int department_id;
    private String department_name;
    private String image;
    private int status;
    private int weight;
    private int select;
}
