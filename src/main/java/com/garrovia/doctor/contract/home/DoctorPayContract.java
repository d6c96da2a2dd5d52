/*
 * Declares a presenter-view pair built around an int wap_order_id, which every Presenter method
 * takes as its first argument. The Presenter's eight void calls update the order, load details,
 * pay by two routes, settle a zero order and page coupons, and the View has eight success
 * callbacks to match.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.my.PayActBean;

/**
 * Filename: DoctorPayContract.java
 */
public interface DoctorPayContract {

    interface View extends AbstractView {

        void show_updateOrderAddress_success(String bean);

        void show_change_decoction_success(ChangeDecoctionBean bean);

        void show_change_address_success(ChangeAddressBean bean);

        void show_helpPayOrderDetail_success(DoctorPayBean bean);

        /**
         * The two pay requests share one parameter list, and their two callbacks likewise share
         * one, a PayActBean plus a String.
         */
        void show_helpToPay1_success(PayActBean bean1, String bean);

        void show_helpToPay2_success(PayActBean bean1, String bean);

        void show_zero_order_success(String bean);

        void show_get_user_coupon_list_success(UserCouponBean bean,boolean flag);
    }

    interface Presenter extends AbstractPresenter<DoctorPayContract.View> {

        void updateOrderAddress(int wap_order_id, int address_id);

        void change_decoction(int wap_order_id, int decoction_id);

        void change_address(int wap_order_id, int recipes_type);

        void helpPayOrderDetail(int wap_order_id);

        void helpToPay1(int wap_order_id, String pass_word, int payType);

        void helpToPay2(int wap_order_id, String pass_word, int payType);

        void zero_order(int wap_order_id);

        /**
         * The trailing boolean flag has the same type as the boolean in
         * show_get_user_coupon_list_success, which lets the caller's flag come back with the
         * UserCouponBean.
         */
        void get_user_coupon_list(int wap_order_id, int page_index, int page_size, int coupon_type, int two_doctor_buy_and_recipes, int user_auto_coupon, boolean flag);
    }

}
