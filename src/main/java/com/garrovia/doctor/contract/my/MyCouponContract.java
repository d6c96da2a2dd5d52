/*
 * Pairs a View that accepts a CouponBean with a Presenter typed to it; coupon takes one int type,
 * the same shape MyDeductionContract declares.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.CouponBean;

public interface MyCouponContract {
    interface View extends AbstractView {
        void show_coupon_success(CouponBean bean);
    }

    interface Presenter extends AbstractPresenter<MyCouponContract.View> {
        void coupon(int type);
    }
}
