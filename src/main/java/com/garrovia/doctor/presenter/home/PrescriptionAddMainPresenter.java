/*
 * Presenter bound to PrescriptionAddMainContract.View with no request methods. The injected
 * DataManager is handed to BasePresenter and also stored in mDataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAddMainContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionAddMainPresenter extends BasePresenter<PrescriptionAddMainContract.View>
        implements PrescriptionAddMainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionAddMainPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
