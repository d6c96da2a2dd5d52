/*
 * Holds make, pay and total fees and classify name; Lombok generates accessors.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class ChangeDecoctionBean {

    private float make_fee;
    private float pay_fee;
    private float total_fee;
    private String classify_name;
}
