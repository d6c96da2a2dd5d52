/*
 * Holds a DoctorListBean list and a has_more boolean as a Lombok @Data bean.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class DoctorBean {

    private List<DoctorListBean> list;
    private boolean has_more;
}
