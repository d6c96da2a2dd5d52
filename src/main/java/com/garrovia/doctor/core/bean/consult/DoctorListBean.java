/*
 * Mutable data holder for one doctor entry; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class DoctorListBean {
    private int doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    private int title_id;
    private String department;
    private String province;
    private String city;
    private String title_name;
    private String desc;
}
