package com.garrovia.doctor.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One area of Index/getAreaList (province, city or district, by level). Kept whole in
 * MyApplication.areaList.
 */
@Data
public class AreaBean implements Serializable {
    private int id;
    private int pid;
    private String name;
    private int level;
    private List<AreaBean> children;
}
