/*
 * Groups a list of draft entries with a has_more boolean, using Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionDraftBean {

    private List<PrescriptionDraftListBean> list;
    private boolean has_more;

    /**
     * Being a static nested class, an entry can be built without an outer bean.
     */
    @Data
    public static class PrescriptionDraftListBean {

        private int draft_id;
        private String phone;
        private String name;
        private String head_image;
        /**
         * Read age together with age_unit.
         */
        private int age_unit;
        private int age;
        private int sex;
        private String diagnosis;
        private String create_time;
        private int type;
    }
}
