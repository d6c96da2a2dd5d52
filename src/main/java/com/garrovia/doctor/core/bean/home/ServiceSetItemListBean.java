/*
 * A serializable nested service setting entry whose fields match its parent item's fields, minus
 * the child list, so it holds no further entries.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ServiceSetItemListBean implements Serializable{
    private String title;
    private Map<String,String> tip_info;
    private String desc;
    private String key;
    private String value;
    private String type;
    private List<String> option;
    private String unit;
    private String news_icon;
    private int max;
    /**
     * A list of option lists, kept beside the flat option list.
     */
    private List<List<String>> options;
}
