/*
 * Presenter for the pharmacy settings contract that adds nothing beyond its constructor. It stores
 * the injected DataManager and passes it to BasePresenter, so any behaviour comes from the base
 * class.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PharmacySetContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PharmacySetPresenter extends BasePresenter<PharmacySetContract.View> implements PharmacySetContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PharmacySetPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }


}
