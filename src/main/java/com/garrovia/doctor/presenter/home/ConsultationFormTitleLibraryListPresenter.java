/*
 * Presenter that only passes its DataManager to BasePresenter and stores a copy in its own field.
 * It adds no request methods of its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.ConsultationFormTitleLibraryListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ConsultationFormTitleLibraryListPresenter
        extends BasePresenter<ConsultationFormTitleLibraryListContract.View> implements ConsultationFormTitleLibraryListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ConsultationFormTitleLibraryListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
