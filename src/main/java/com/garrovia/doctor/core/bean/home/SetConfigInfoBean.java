/*
 * Carries a single integer setting with Lombok-generated accessors and equality.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class SetConfigInfoBean {
    private int after_diagnosis_num;
}
