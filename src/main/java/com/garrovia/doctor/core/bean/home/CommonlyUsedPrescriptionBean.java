/*
 * Pairs a list of entries with a has_more boolean, and Lombok @Data supplies accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class CommonlyUsedPrescriptionBean {

    private List<CommonlyUsedPrescriptionListBean> list;
    private boolean has_more;

}
