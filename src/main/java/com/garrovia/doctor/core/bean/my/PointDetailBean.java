/*
 * Lombok @Data holder for a list of point-detail rows and a has_more flag; each row keeps amount
 * and create_time as strings.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class PointDetailBean {

    private List<PointDetailListBean> list;
    private boolean has_more;

    @Data
    public static class PointDetailListBean {

        private int id;
        private int alteration_type;
        private String amount;
        private String create_time;
        private String details;
        private String tip;
    }
}
