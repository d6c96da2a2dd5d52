/*
 * One page of patient groups, with a more-pages flag and an overall count.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

/**
 * @Description: 患者分组列表分页数据
 */
@Data
public class AllPatientBean {
    private List<AllPatientListBean> list;
    private boolean has_more;
    private int total_count;
}
