/*
 * Carries an id string, title, int status and remark, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class StatusListBean {

    private String fid;
    private String title;
    private int status;
    private String remark;
}
