/*
 * Presenter with no request methods of its own; it only passes DataManager to BasePresenter and
 * keeps it in mDataManager.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PrivacyContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> implements PrivacyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PrivacyPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager=mDataManager;
    }
}
