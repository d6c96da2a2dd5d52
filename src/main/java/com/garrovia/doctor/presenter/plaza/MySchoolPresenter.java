/*
 * Presenter for the MySchool contract whose only code is its injected constructor, which hands the
 * DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.MySchoolContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class MySchoolPresenter extends BasePresenter<MySchoolContract.View> implements MySchoolContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MySchoolPresenter(DataManager dataManager) {
        super(dataManager);

        // The same DataManager goes to the superclass and is stored here for this class's own
        // calls.
        mDataManager = dataManager;
    }


}
