/*
 * Presenter with no methods beyond its constructor, which hands the injected DataManager to
 * BasePresenter and keeps its own copy of the reference in mDataManager.
 */
package com.garrovia.doctor.presenter.home;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.home.PrescriptionImportContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

/**
 * @desc : 复方导入
 */
public class PrescriptionImportPresenter extends BasePresenter<PrescriptionImportContract.View> implements PrescriptionImportContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrescriptionImportPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
