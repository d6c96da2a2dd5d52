/*
 * Presenter for SetLabelContract.View that holds the injected DataManager and forwards it to
 * BasePresenter, with no further logic.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.SetLabelContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class SetLabelPresenter extends BasePresenter<SetLabelContract.View> implements SetLabelContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public SetLabelPresenter(DataManager dataManager) {
        super(dataManager);
        // Same reference that super receives.
        mDataManager = dataManager;
    }
}
