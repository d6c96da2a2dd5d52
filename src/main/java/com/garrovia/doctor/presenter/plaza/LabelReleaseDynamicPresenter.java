/*
 * Presenter bound to the ReleaseDynamic contract whose only code is its injected constructor,
 * which hands the DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.ReleaseDynamicContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class LabelReleaseDynamicPresenter extends BasePresenter<ReleaseDynamicContract.View> implements ReleaseDynamicContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public LabelReleaseDynamicPresenter(DataManager dataManager) {
        super(dataManager);

        // The same DataManager is given to the superclass and kept here for this class's own
        // calls.
        mDataManager = dataManager;
    }


}
