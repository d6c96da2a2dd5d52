/*
 * Empty View and Presenter; implementations rely only on the base interfaces.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 电子处方
 */
public interface PrescriptionPosterFragmentContract {

    interface View extends AbstractView {
    }

    interface Presenter extends AbstractPresenter<PrescriptionPosterFragmentContract.View> {
    }
}
