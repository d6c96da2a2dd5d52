/*
 * Carries one page of coupons: the coupon rows, a flag for further pages and a block of usage
 * notes with a title and content. Each class here is Serializable. Lombok @Data gives each one its
 * accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description:我的优惠券列表基类
 */
@Data
public class CouponBean implements Serializable {


    /**
     * list : [{"id":4,"doctor_id":22,"coupon_id":2,"coupon_type":1,"classify":1,"status":0,"title":"10元无门槛通用券",
     * "usage_time":675,"expire_time":267,"full_price":123,"price":10,"explain":"用于妇产科","update_time":12345689,"create_time":12345,"use_time":0,"coupon_time":"2018-03-01 -- 2018-03-20","expire_time_text":"过期时间:2018-10-24","usage_time_text":"有效期:2018-02-01 -- 2018-10-24","use_time_text":"使用时间:2018-09-24","status_text":"未使用"}]
     * has_more : true
     * use_desc : {"title":"使用说明","content":"每项医疗服务售出后如患者未就诊，可在4天(96小时)后开启退款流程，退款后订单关闭，优惠券重新生成。"}
     */

    private List<CouponListBean> list;
    /**
     * Primitive boolean, so Lombok names its getter isHas_more, and it reads false when unset.
     */
    private boolean has_more;
    /**
     * Reference fields here and in the nested classes stay null when unset, unlike the int fields,
     * which read 0.
     */
    private CouponDecBean use_desc;

    @Data
    public static class CouponDecBean implements Serializable {
        /**
         * title : 使用说明
         * content : 每项医疗服务售出后如患者未就诊，可在4天(96小时)后开启退款流程，退款后订单关闭，优惠券重新生成。
         */

        private String title;
        private String content;
    }

    /**
     * Static, so rows are built without a CouponBean instance; it must stay Serializable so that
     * the list field can be serialized.
     */
    @Data
    public static class CouponListBean implements Serializable {
        /**
         * id : 4
         * doctor_id : 22
         * coupon_id : 2
         * coupon_type : 1
         * classify : 1
         * status : 0
         * title : 10元无门槛通用券
         * usage_time : 675
         * expire_time : 267
         * full_price : 123
         * price : 10
         * explain : 用于妇产科
         * update_time : 12345689
         * create_time : 12345
         * use_time : 0
         * coupon_time : 2018-03-01 -- 2018-03-20
         * expire_time_text : 过期时间:2018-10-24
         * usage_time_text : 有效期:2018-02-01 -- 2018-10-24
         * use_time_text : 使用时间:2018-09-24
         * status_text : 未使用
         */

        private int id;
        private int doctor_id;
        private int coupon_id;
        private int coupon_type;
        private int classify;
        /**
         * Numeric status paired with the readable status_text below; the sample pairs 0 with 未使用.
         */
        private int status;
        private String title;
        private int usage_time;
        private int expire_time;
        /**
         * Whole-number int amounts; the sample has full_price 123 and price 10.
         */
        private int full_price;
        private int price;
        private String explain;
        private int update_time;
        private int create_time;
        private int use_time;
        private String coupon_time;
        private String expire_time_text;
        private String usage_time_text;
        private String use_time_text;
        private String status_text;

    }
}
