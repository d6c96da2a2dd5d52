/*
 * Lombok data holder for one drug search result, carrying naming, price, stock, dosage range and
 * decoction method fields, with accessors generated by @Data.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class DrugSearchBean {

    private int drugs_id;
    private String initial;
    private String drugs_name;
    private String alias_initial;
    private String alias_name;
    private float price;
    private int is_lack_stock;
    private int is_ingredient;
    private String unit;
    private float g_min;
    private float g_max;
    private float g_rate;
    private float geq;
    private List<String> fryingMethod;
    private List<DecoctionTypeListBean> frying_method_list;
    private int select;
    private int is_add;
    private String spec;
    private String code;
    private int is_self_provide;
    private int type2;
    /**
     * Initialised to 1, so an instance whose setter is never called allows decimals.
     */
    private int allow_decimal = 1;//是否允许小数点;1可以0不可以
}
