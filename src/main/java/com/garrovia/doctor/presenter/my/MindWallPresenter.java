/*
 * Presenter for the MindWallContract view that only stores its DataManager. It defines no request
 * methods, so it adds nothing beyond what BasePresenter already provides.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.MindWallContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class MindWallPresenter extends BasePresenter<MindWallContract.View> implements MindWallContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MindWallPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }


}
