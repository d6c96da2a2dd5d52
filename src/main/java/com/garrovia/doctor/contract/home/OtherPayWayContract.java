/*
 * Pairs a View and a Presenter for changing an order's address, decoction and payment details. The
 * Presenter takes an order id plus address, decoction or payment-type ids, and the View gets each
 * result through a show_..._success method named after the request. Nested interfaces are
 * implicitly public and static, so outside code names them as OtherPayWayContract.View and
 * OtherPayWayContract.Presenter.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.OrderAfterBean;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;

/**
 * 另一种付款方式
 */
public interface OtherPayWayContract {


    interface View extends AbstractView {
        void show_change_address_success(ChangeAddressBean result);
        void show_change_decoction_success(ChangeDecoctionBean result);
        void show_orderAfter_success(OrderAfterBean result);
        /**
         * This is the one callback here that carries an int type beside its bean.
         */
        void show_orderAfterPayInfo_success(OrderAfterPayInfoBean result,int type);
        void show_updateOrderAddress_success(String result);

    }

    interface Presenter extends AbstractPresenter<OtherPayWayContract.View> {
        void change_address(int orderId,int type);
        void change_decoction(int orderId, int decoctionId);
        void orderAfter(int orderId);
        void orderAfterPayInfo(int orderId, int paymentType);
        void updateOrderAddress(int orderId, int addressId);
    }
}
