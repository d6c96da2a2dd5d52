/*
 * Presenter bound to PrescriptionAddContraindicationsContract.View that adds no requests of its
 * own. Its injected DataManager goes to BasePresenter and is also kept in mDataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAddContraindicationsContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionAddContraindicationsPresenter extends BasePresenter<PrescriptionAddContraindicationsContract.View>
        implements PrescriptionAddContraindicationsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionAddContraindicationsPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
