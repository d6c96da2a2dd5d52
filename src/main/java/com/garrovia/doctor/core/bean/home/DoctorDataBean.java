/*
 * Data holder with Lombok accessors; num is a float, allowing fractional values.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

public @Data class DoctorDataBean {

    private String name;
    private String code;
    private String unit;
    private float num;
    private int num_type;
}
