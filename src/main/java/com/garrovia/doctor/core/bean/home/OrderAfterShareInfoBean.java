/*
 * Holds the share options for an order: a plain link with its text, a mini-program target and a
 * web card, with an int flag for each of the last two. Lombok's @Data gives the outer and both
 * nested classes their accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class OrderAfterShareInfoBean {


    /**
     * link :
     * link_txt :
     * miniapp : {"access_token":"...","scene":"...","page":"/pages/doctor/index"}
     * show_miniapp : 0
     * show_web : 1
     * web : {"title":"分享处方","desc":"分享开处方","logo":"...","url":"..."}
     */

    private String link;
    private String link_txt;
    private OrderAfterShareInfoMiniappBean miniapp;
    /**
     * Flags are ints, sampled as 0 and 1.
     */
    private int show_miniapp;
    private int show_web;
    private OrderAfterShareInfoWebBean web;


    @Data
    public static class OrderAfterShareInfoMiniappBean {
        /**
         * access_token :
         * scene :
         * page : /pages/doctor/index
         */

        private String access_token;
        private String scene;
        private String page;
    }

    @Data
    public static class OrderAfterShareInfoWebBean {
        /**
         * title : 分享处方
         * desc : 分享开处方
         * logo :
         * url :
         */

        private String title;
        private String desc;
        private String logo;
        private String url;
    }
}
