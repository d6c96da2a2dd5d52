package com.garrovia.doctor.contract.ryim;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Screen contract with no calls beyond the base AbstractPresenter and AbstractView.
 */
public interface ServiceConversationContract {

    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
    }
}
