/*
 * One serializable service setting entry with Lombok-generated accessors; it holds its value and
 * display fields, plus child entries.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ServiceSetItemBean implements Serializable{
    private String title;
    private String desc;
    private Map<String,String> tip_info;
    private String key;
    private String value;
    private List<String> option;
    private String unit;
    private String type;
    private int max;
    private String news_icon;
    /**
     * Child entries use a class with these same fields except this list, so nesting stops here.
     */
    private List<ServiceSetItemListBean> list;
    private List<List<String>> options;
}
