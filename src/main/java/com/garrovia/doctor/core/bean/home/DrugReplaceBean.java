/*
 * Lombok data holder for one drug, with its amount and a list of replacement candidates.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class DrugReplaceBean {

    private String drugs_name;
    private String alias_name;
    private String spec;
    private float num;
    private List<DrugReplaceItemBean> list;
    private int is_lack_stock;
}
