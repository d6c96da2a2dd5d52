/*
 * Groups consultation images by creation date: the outer list holds ConsultImageItemBean entries,
 * each pairing a create_date with its own list of ConsultImageItemListBean images; Lombok @Data
 * supplies all accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ConsultImageBean {
    private List<ConsultImageItemBean> list;

    @Data
    public static class ConsultImageItemBean {
        private String create_date;
        private List<ConsultImageItemListBean> list;
    }

    @Data
    public static class ConsultImageItemListBean {
        private int id;
        private String url;
        private String filename;
        private String storage;
        private String create_date;
        private String thumb_style;
    }
}
