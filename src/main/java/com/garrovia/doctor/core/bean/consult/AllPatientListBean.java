/*
 * A titled group of patients; Lombok @Data generates its accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

/**
 * @Description: 带标题的患者分组
 */
@Data
public class AllPatientListBean {
    private String title;
    private List<ClassifyPatientListBean> list;
}
