/*
 * Holds three float fees, contact mobile, show_tips and classify name, with Lombok-generated
 * accessors.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class ChangeAddressBean {

    private int show_tips;
    private String contact_mobile;
    private float make_fee;
    private float pay_fee;
    private float total_fee;
    private String classify_name;
}
