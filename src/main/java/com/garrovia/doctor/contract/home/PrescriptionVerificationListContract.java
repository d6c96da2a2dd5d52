/*
 * An empty View and Presenter pair: it only binds the Presenter's generic type to this View and
 * declares no calls.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface PrescriptionVerificationListContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }

}
