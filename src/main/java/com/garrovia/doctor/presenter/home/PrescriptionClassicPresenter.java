/*
 * Presenter with no behavior beyond its constructor: it passes the injected DataManager to
 * BasePresenter and also keeps its own reference to it in mDataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionClassicContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

/**
 * @desc : 经典方
 */
public class PrescriptionClassicPresenter extends BasePresenter<PrescriptionClassicContract.View> implements PrescriptionClassicContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionClassicPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
