/*
 * Drives a prescription order's detail view and its actions: fetching details, checking drugs,
 * signing, and confirming, cancelling, deleting or refunding by order id. It is the only contract
 * shown with a failure callback, show_getOrderDetails_fail. Confirming returns a CreateOrderBean,
 * while cancel, delete and refund report a String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;

public interface PrescriptionOrderContract {

    interface View extends AbstractView {
        void show_getOrderDetails_fail(String result);

        void show_getOrderDetails_success(PrescriptionOrderBean result);

        /**
         * Unlike the other contracts' check callbacks, this one has no drugs_type parameter.
         */
        void show_check_drugs_success(CheckDrugsBean result);

        void show_set_sign_success(String result);

        void show_confirmOrder_success(CreateOrderBean result);

        void show_cancelOrder_success(String result);

        void show_delOrder_success(String result);

        void show_refundOrder_success(String result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionOrderContract.View> {
        void getOrderDetails(int o_id);

        /**
         * Takes four arguments ending in a String content, unlike the five-argument check_drugs
         * elsewhere, so calls cannot be copied between the contracts.
         */
        void check_drugs(int drugs_type, int from, String drugs, String content);

        void set_sign(String sign);

        void confirmOrder(int id);

        void cancelOrder(int id);

        void delOrder(int id);

        void refundOrder(int id);
    }
}
