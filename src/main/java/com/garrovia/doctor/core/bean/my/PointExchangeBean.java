/*
 * Lombok @Data holder for exchange items and a has_more flag; each item keeps price and score as
 * strings, score_num as int.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class PointExchangeBean {

    private List<PointExchangeListBean> list;
    private boolean has_more;

    @Data
    public static class PointExchangeListBean {

        private int id;
        private String title;
        private String price;
        private String score;
        private int score_num;
    }
}
