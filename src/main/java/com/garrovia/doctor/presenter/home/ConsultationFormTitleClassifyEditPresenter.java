/*
 * Presenter that only hands its DataManager to BasePresenter and keeps its own reference. It
 * declares no request methods of its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormTitleClassifyEditContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ConsultationFormTitleClassifyEditPresenter
        extends BasePresenter<ConsultationFormTitleClassifyEditContract.View> implements ConsultationFormTitleClassifyEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleClassifyEditPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
