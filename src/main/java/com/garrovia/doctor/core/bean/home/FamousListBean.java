/*
 * Holds a list of prescription sheet summaries and a flag as plain Lombok data.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 处方笺列表
 */
@Data
@ToString
public class FamousListBean {

    @Data
    @ToString
    public static class FamousItemListBean {
        private int id;
        private String prescription_name;
        private String efficacy;
        private String total_fee;
        private List<String> tags;
        private String thumbnail;
        private int is_forbid_pay;
    }

    private List<FamousItemListBean> list;
    /**
     * Lombok names this getter isHas_more because the field is a primitive boolean.
     */
    private boolean has_more;
}
