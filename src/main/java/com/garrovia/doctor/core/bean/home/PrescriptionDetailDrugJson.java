/*
 * Holds one drug line of a prescription: names, price, quantities, stock, selection and
 * moderate-dose flags, substitute drugs and frying options. Lombok @Data generates accessors,
 * equals, hashCode and toString, and clone gives a shallow copy.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionDetailDrugJson implements Cloneable{

    private int drugs_id;
    private String drugs_name;
    private String alias_name;
    private float price;
    private float original_medicine_num;
    private float medicine_num;
    private float num;
    private String unit;
    private int is_lack_stock;
    private List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list;
    private List<String> fryingMethod;
    private int is_ingredient;
    private int requestFocus;
    private int is_free;
    private float g_rate;
    private String code;
    private float g_min;
    private float g_max;
    private float geq;
    private int make_price_with_help;
    private int is_select;
    private float fit_rate;
    private List<DecoctionTypeListBean> frying_method_list;
    private String spec;
    private int is_self_provide;
    private int isSelect;
    /**
     * Defaults to 1 on every new instance, including the fallback object that clone returns.
     */
    private int allow_decimal = 1;
    private float change_num;
    private int accessory_type;
    private int show_moderate;
    private int moderate_type;
    private float moderate_num;
    private int is_select_moderate;

    @Override
    public PrescriptionDetailDrugJson clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the three list references
            // with the original.
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = (PrescriptionDetailDrugJson) super.clone();
            return prescriptionDetailDrugJson;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if cloning throws, and yields a default object rather than a copy.
        return new PrescriptionDetailDrugJson();
    }
}
