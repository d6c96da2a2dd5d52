/*
 * Pairs a View and a Presenter typed to it, declaring no members of their own.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface WebViewPayContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<WebViewPayContract.View> {
    }
}
