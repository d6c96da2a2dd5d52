/*
 * Holds a count and a list of classification entries, each an id with a name, for importing past
 * prescriptions.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 历史处方导入
 */
@Data
public class HistoryPrescriptionImportTypeBean {


    private int num;
    private List<HistoryPrescriptionImportTypeListBean> classify_list;

    @Data
    public class HistoryPrescriptionImportTypeListBean {
        private int id;
        private String classify_name;
    }
}
