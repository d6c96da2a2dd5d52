/*
 * Pairs a View with two callbacks and a Presenter typed to it. scoreCouponList pages by number and
 * is answered by a PointExchangeBean, while donateCoupon takes a couponId and an amount and is
 * answered by a plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.PointExchangeBean;

public interface PointExchangeContract {
    interface View extends AbstractView {
        void show_donateCoupon_success(String bean);
        void show_scoreCouponList_success(PointExchangeBean bean);
    }

    interface Presenter extends AbstractPresenter<PointExchangeContract.View> {
        void donateCoupon(int couponId, int amount);
        void scoreCouponList(int page);
    }
}
