/*
 * Holds one titled record value for an illness case list, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class WriteIllnessCaseListBean {

    /**
     * title : string
     * record_value : string
     */

    private String title;
    private String record_value;

}
