/*
 * Presenter for the share center view that only holds its DataManager. It declares no request
 * methods of its own, so anything it offers the view comes from BasePresenter.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.ShareCenterContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ShareCenterPresenter extends BasePresenter<ShareCenterContract.View> implements ShareCenterContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public ShareCenterPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
