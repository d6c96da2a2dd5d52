/*
 * Presenter for SchoolContract.View that only receives its DataManager by injection and passes it
 * on to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.SchoolContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class SchoolPresenter extends BasePresenter<SchoolContract.View> implements SchoolContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public SchoolPresenter(DataManager dataManager) {
        super(dataManager);
        // Kept alongside the copy handed to super.
        mDataManager = dataManager;
    }
}
