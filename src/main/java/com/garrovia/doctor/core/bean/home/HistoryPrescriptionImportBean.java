/*
 * Models past orders for import: each order carries its drug category and its drug lines, with a
 * boolean has_more flag beside the list.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 历史处方导入
 */
@Data
public class HistoryPrescriptionImportBean {


    private List<HistoryPrescriptionImportListBean> list;
    private boolean has_more;

    /**
     * Non-static, so creating one needs an enclosing HistoryPrescriptionImportBean instance; the
     * same holds for the drug line class.
     */
    @Data
    public class HistoryPrescriptionImportListBean {
        private int order_id;
        private String name;
        private String create_time;
        private int drug_classify_id;
        private String drug_classify_name;
        private List<HistoryPrescriptionImportItemListBean> drugs_list;
    }

    @Data
    public class HistoryPrescriptionImportItemListBean {
        /**
         * The flags here are ints, unlike the boolean has_more.
         */
        private int is_free;
        private float price;
        private float original_price;
        private int drugs_id;
        private float medicine_num;
        private String unit;
        private int is_lack_stock;
        private String alias_name;
        private String drugs_name;
        private float newGB_ratio;
        private List<String> fryingMethod;
        private int is_ingredient;
        private int is_newGB;
    }
}
