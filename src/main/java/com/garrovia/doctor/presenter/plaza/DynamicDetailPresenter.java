/*
 * Presenter for the DynamicDetail contract whose only code is its injected constructor, which
 * hands the DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.DynamicDetailContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DynamicDetailPresenter(DataManager dataManager) {
        super(dataManager);

        // The same DataManager goes to the superclass and is kept here for this class's own calls.
        mDataManager = dataManager;
    }


}
