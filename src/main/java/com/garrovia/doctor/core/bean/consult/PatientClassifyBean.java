/*
 * Holds a name and an integer type, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class PatientClassifyBean {

    private String name;
    private int type;
}
