/*
 * Presenter for the poster fragment's contract that defines no requests of its own. The
 * constructor passes DataManager to BasePresenter and also keeps it in a private field.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionPosterFragmentContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionPosterFragmentPresenter extends
    BasePresenter<PrescriptionPosterFragmentContract.View> implements
    PrescriptionPosterFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionPosterFragmentPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

}
