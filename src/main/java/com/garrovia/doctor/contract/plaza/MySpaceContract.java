/*
 * Pairs an empty Presenter and View; AbstractPresenter's type argument ties the presenter to this
 * View.
 */
package com.garrovia.doctor.contract.plaza;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface MySpaceContract {

    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
    }
}
