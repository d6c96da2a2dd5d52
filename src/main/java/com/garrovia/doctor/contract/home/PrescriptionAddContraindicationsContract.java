package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Declares only marker View and Presenter types, so their implementers take all their members from
 * AbstractView and AbstractPresenter.
 */
public interface PrescriptionAddContraindicationsContract {
    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<PrescriptionAddContraindicationsContract.View> {
    }
}
