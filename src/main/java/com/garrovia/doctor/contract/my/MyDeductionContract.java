/*
 * Declares the same coupon request and show_coupon_success callback as MyCouponContract, but as
 * separate types, so one contract's View cannot stand in for the other's.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.CouponBean;

public interface MyDeductionContract {
    interface View extends AbstractView {
        void show_coupon_success(CouponBean bean);
    }

    interface Presenter extends AbstractPresenter<MyDeductionContract.View> {
        void coupon(int type);
    }
}
