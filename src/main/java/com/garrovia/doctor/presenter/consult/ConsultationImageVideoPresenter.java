/*
 * Presenter with no request methods; it only passes the DataManager to BasePresenter and keeps its
 * own reference.
 */
package com.garrovia.doctor.presenter.consult;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.consult.ConsultationImageVideoContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ConsultationImageVideoPresenter extends BasePresenter<ConsultationImageVideoContract.View> implements ConsultationImageVideoContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationImageVideoPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
