/*
 * Presenter for ReleaseDynamicContract.View that takes one injected DataManager, hands it to
 * BasePresenter and so far adds no request methods.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ReleaseDynamicPresenter extends BasePresenter<ReleaseDynamicContract.View> implements
                                                                                        ReleaseDynamicContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ReleaseDynamicPresenter(DataManager dataManager) {
        super(dataManager);
        // Keeps its own reference next to the one handed to super.
        mDataManager = dataManager;
    }
}
