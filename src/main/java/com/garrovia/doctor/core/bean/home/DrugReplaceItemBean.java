/*
 * Lombok data holder for one replacement candidate, with its name, spec, price and selection
 * fields.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class DrugReplaceItemBean {

    private String drugs_name;
    private String alias_name;
    private String spec;
    private float price;
    private int select;
    private int index;
    private int same_count;
}
