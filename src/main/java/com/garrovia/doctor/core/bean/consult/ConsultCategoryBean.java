/*
 * Lombok-generated accessors expose a name with integer type and num fields.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class ConsultCategoryBean {
    private String name;
    private int type;
    private int num;
}
