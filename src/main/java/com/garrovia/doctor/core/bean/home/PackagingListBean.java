package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

/**
 * There is no serialVersionUID, so changing the fields alters the computed ID and older serialized
 * copies are rejected.
 */
@Data
public class PackagingListBean implements Serializable {
    /**
     * id : 1
     * name : 1剂复核
     * num : 1
     * unit : 元
     * type : 1
     */

    private int id;
    private String name;
    private int num;
    private String unit;
    private int type;


}
