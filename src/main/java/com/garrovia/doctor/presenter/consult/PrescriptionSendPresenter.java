/*
 * Holds a DataManager for its view's presenter but issues no requests of its own. Only the
 * constructor is defined: it passes the DataManager to BasePresenter and keeps a copy.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.PrescriptionSendContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionSendPresenter extends BasePresenter<PrescriptionSendContract.View> implements PrescriptionSendContract.Presenter {

    private DataManager mDataManager;
    @Inject
    public PrescriptionSendPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager= mDataManager;
    }
}
