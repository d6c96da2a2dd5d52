/*
 * Holds a DataManager for the prescription verification list screen but defines no requests of its
 * own; any behaviour comes from BasePresenter, which also receives the DataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionVerificationListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionVerificationListPresenter extends BasePresenter<PrescriptionVerificationListContract.View> implements PrescriptionVerificationListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionVerificationListPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }
}
