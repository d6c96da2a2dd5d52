/*
 * Presenter that reuses ReleaseDynamicContract's View and Presenter types and holds only the
 * injected DataManager, with no request methods yet.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ReleaseResultPresenter extends BasePresenter<ReleaseDynamicContract.View> implements
        ReleaseDynamicContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ReleaseResultPresenter(DataManager dataManager) {
        super(dataManager);
        // Same instance as the one given to super.
        mDataManager = dataManager;
    }
}
