/*
 * Holds a list of importable prescriptions plus a has_more flag; each prescription lists its drugs
 * with a quantity and unit.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class AllPrescriptionImportBean {
    private boolean has_more;
    private List<AllPrescriptionImportListBean> list;


    @Data
    public class AllPrescriptionImportListBean {
        private String name;
        private String tips;
        private String effect;
        private String treatment;
        private String symptom;
        private List<AllPrescriptionImportTypeItemListBean> drugs_list;
        private int is_show_drug;
    }

    @Data
    public class AllPrescriptionImportTypeItemListBean {
        private String drugs_name;
        /**
         * A float, so fractional quantities can be stored.
         */
        private float medicine_num;
        private String unit;
    }
}
