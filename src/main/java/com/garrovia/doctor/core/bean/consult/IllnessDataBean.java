/*
 * Holds an illness description, two image strings, affected-area image beans and update-time text,
 * with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class IllnessDataBean {

    private String illness_describe;
    private String coated_tongue_image;
    private String tongue_base_image;
    private List<AffectedAreaImageBean> affected_area_image;
    private String update_time_text;

}
