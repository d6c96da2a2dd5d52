/*
 * Presenter that only passes its DataManager to BasePresenter and keeps a copy in its own field.
 * It declares no request methods of its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormTitleClassifyAddContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ConsultationFormTitleClassifyAddPresenter
        extends BasePresenter<ConsultationFormTitleClassifyAddContract.View> implements ConsultationFormTitleClassifyAddContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleClassifyAddPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
