/*
 * Lombok data class for one item, whose clone override returns a typed copy without a checked
 * exception.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class CommonlyUsedPrescriptionItemListBean implements Cloneable {

    private String drugs_name;
    private String alias_name;
    private String unit;
    private float medicine_num;
    private float g_min;
    private float g_max;
    private int drugs_id;
    private List<String> fryingMethod;
    private List<DecoctionTypeListBean> frying_method_list;//煎法数据
    private int requestFocus;

    @Override
    public CommonlyUsedPrescriptionItemListBean clone() {
        // Object.clone copies fields shallowly, so the copy and the original share both lists.
        try {
            return (CommonlyUsedPrescriptionItemListBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // After the caught exception, this returns a new bean with default field values instead of
        // null.
        return new CommonlyUsedPrescriptionItemListBean();
    }
}
