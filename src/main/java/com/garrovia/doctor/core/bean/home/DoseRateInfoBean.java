/*
 * Holds dose settings, urls, notes and a list of nested RateListBean entries; @Data generates
 * accessors for both classes.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

public @Data
class DoseRateInfoBean {

    private int dose_input_method;
    private int dose_input_auto_type;
    private List<RateListBean> rate_list;
    private String url;
    private String url_2;
    private String note_1;
    private String note_2;

    public static @Data
    class RateListBean {

        /**
         * id is a String here, unlike the int id of DecoctionTypeListBean.
         */
        private String id;
        private String name;
        private float val;
        private float min;
        private float max;
    }
}
