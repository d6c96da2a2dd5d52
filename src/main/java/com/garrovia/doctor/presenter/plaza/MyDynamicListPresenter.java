/*
 * Presenter for the MyDynamicList contract whose only code is its injected constructor, which
 * hands the DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.MyDynamicListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class MyDynamicListPresenter extends BasePresenter<MyDynamicListContract.View> implements MyDynamicListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyDynamicListPresenter(DataManager dataManager) {
        super(dataManager);

        // The same DataManager goes to the superclass and is stored here for this class's own
        // calls.
        mDataManager = dataManager;
    }


}
