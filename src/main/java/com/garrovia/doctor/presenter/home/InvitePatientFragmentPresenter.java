/*
 * Presenter for the invite-patient fragment that only stores the injected DataManager and passes
 * it to BasePresenter; it adds no requests of its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.InvitePatientFragmentContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class InvitePatientFragmentPresenter extends BasePresenter<InvitePatientFragmentContract.View> implements InvitePatientFragmentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public InvitePatientFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
