/*
 * Lombok @Data holder; equals and hashCode compare all four fields, including sorttype.
 */
package com.garrovia.doctor.core.bean.ryim;

import lombok.Data;

@Data
public class PropCateBean {
    private int id;
    private String sortname;
    private String sortinfo;
    private int sorttype;
}
