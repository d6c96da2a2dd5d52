/*
 * Pairs a View and a Presenter typed to it, neither adding any members beyond those inherited from
 * AbstractView and AbstractPresenter.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface MyConsultDetailContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<MyConsultDetailContract.View> {
    }
}
