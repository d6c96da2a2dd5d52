/*
 * Holds province data in two shapes, a flat hot list and titled groups, with Lombok generating
 * accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class ProvinceListBean {
    private List<ProvinceListItemBean> hot_list;
    private List<AllListItemBean> all_list;

    @Data
    public static class ProvinceListItemBean {
        private String shortname;
        private String name;
        private int id;
        private String first;
    }

    @Data
    public static class AllListItemBean {
        private String title;
        /**
         * Groups reuse the hot list's item type, so both shapes share one item class.
         */
        private List<ProvinceListItemBean> list;
    }
}
