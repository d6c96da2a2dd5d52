/*
 * Holds one order awaiting payment: identifiers, fee amounts, patient and delivery details, plus
 * nested lists of delivery options, coupons and payment methods. Lombok's @Data on the outer and
 * nested classes generates accessors, equals, hashCode and toString, so none of these classes has
 * logic of its own.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * 订单支付
 */

@Data
public class DoctorPayBean {

    private int id;
    /**
     * Lombok keeps the underscores in accessor names, so this field is read with getDoctor_id().
     */
    private int doctor_id;
    private String create_time;
    private String order_no;
    private int order_status;
    private int drug_classify_id;
    private String drug_json;
    /**
     * Because this field is a float and not a boolean, Lombok names its getter
     * getIs_consultation_fee().
     */
    private float is_consultation_fee;
    private float total_fee;
    private float consultation_fee;
    private float discount_fee;
    private float service_fee;
    private float drug_fee;
    private int score;
    private float make_fee;
    private float freight_fee;
    private float pay_fee;
    private int uid;
    private int patient_id;
    private String receive_name;
    private String receive_mobile;
    private String receive_city;
    private String receive_details;
    private int drug_shop_id;
    private String express_discount_tips;
    private int number;
    private int user_coupon_id;
    private int user_coupon_fee;
    private int is_change_decoction;
    private String tips;
    private String classify_name;
    private String patient_gender;
    private String patient_age;
    private String patient_name;
    private List<ExpressListBean> express_list;
    private List<CouponListBean> coupon_list;
    private List<PaymentListBean> payment_list;


    public DoctorPayBean() {
        super();
    }

    /**
     * Static, so instances need no enclosing DoctorPayBean.
     */
    @Data
    public static class ExpressListBean {
        private String express_name;
        private String express_logo;
        /**
         * Unlike the outer class's fee fields, this fee is kept as a String.
         */
        private String express_fee;
        private String tips;

        public ExpressListBean() {
            super();
        }
    }

    @Data
    public static class CouponListBean {
        private int id;
        private int coupon_id;
        private int coupon_type;
        private String title;
        private float full_price;
        private float price;
        private int status;
        private String explain;
        private int usage_time;
        private String coupon_time;
        private String expire_time_text;
        private String usage_time_text;
        private String use_time_text;
        private String status_text;
        private int select;

        public CouponListBean() {
            super();
        }
    }

    @Data
    public static class PaymentListBean {
        private String name;
        private String pay_type;
        private String logo;

        public PaymentListBean() {
            super();
        }
    }
}
