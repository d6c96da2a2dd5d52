package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * Prescript/get_user_coupon_list: the coupons a payer may use.
 */
@Data
public class UserCouponBean {
    private List<UserCouponListBean> list;

    /**
     * select is set by the pickers (1 chosen), not by the server.
     */
    @Data
    public static class UserCouponListBean {
        private int id;
        private String title;
        private int price;
        private int full_price;
        private String explain;
        private String coupon_time;
        private int select;
    }
}
