/*
 * Presenter for the MySpace contract whose only code is its injected constructor, which hands the
 * DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.MySpaceContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class MySpacePresenter extends BasePresenter<MySpaceContract.View> implements MySpaceContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MySpacePresenter(DataManager dataManager) {
        super(dataManager);

        // The DataManager is passed to the superclass and also kept here for this class's own use.
        mDataManager = dataManager;
    }


}
