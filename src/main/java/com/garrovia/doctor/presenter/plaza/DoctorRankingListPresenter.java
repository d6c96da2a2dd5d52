/*
 * Presenter for the DoctorRankingList contract whose only code is its injected constructor, which
 * hands the DataManager to BasePresenter.
 */
package com.garrovia.doctor.presenter.plaza;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.plaza.DoctorRankingListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class DoctorRankingListPresenter extends BasePresenter<DoctorRankingListContract.View> implements DoctorRankingListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DoctorRankingListPresenter(DataManager dataManager) {
        super(dataManager);

        // The same DataManager is passed to the superclass and also kept here for this class's own
        // use.
        mDataManager = dataManager;
    }


}
