/*
 * Wraps a list of classify entries; Lombok @Data generates getters and setters.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class ClassifyBean {
    private List<ClassifyDataBean> list;
}
