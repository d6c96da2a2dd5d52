/*
 * Holds a patient list together with a has_more flag and a total count.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class ClassifyPatientBean {

    private List<ClassifyPatientListBean> list;
    private boolean has_more;
    private int total_count;

}
