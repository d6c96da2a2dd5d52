/*
 * Binds PrescriptionAddQuestionContract's view type to BasePresenter and keeps the injected
 * DataManager in its own field as well, declaring no request methods of its own.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionAddQuestionContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrescriptionAddQuestionPresenter extends BasePresenter<PrescriptionAddQuestionContract.View>
        implements
        PrescriptionAddQuestionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PrescriptionAddQuestionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
