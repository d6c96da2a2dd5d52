/*
 * Pairs a View and a Presenter typed to it, with no members added beyond the inherited
 * AbstractView and AbstractPresenter ones.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface MyIncomeMonthDetailContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<MyIncomeMonthDetailContract.View> {
    }
}
