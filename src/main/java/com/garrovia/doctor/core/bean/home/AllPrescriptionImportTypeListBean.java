/*
 * Holds an id and title plus a list of nested id-and-title items; Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class AllPrescriptionImportTypeListBean {

    private int id;
    private String title;
    private List<AllPrescriptionImportTypeItemListBean> list;
    private int select;


    @Data
    public class AllPrescriptionImportTypeItemListBean {

        private int id;
        private String title;
    }
}
