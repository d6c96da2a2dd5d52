/*
 * Holds a list of patient entries and a has_more flag.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class PatientBean {

    private List<PatientListBean> list;
    private boolean has_more;

}
