/*
 * Presenter for a web view screen that issues no requests of its own; it only passes the
 * DataManager to BasePresenter and keeps its own reference to it.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.OriginWebViewContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class OriginWebViewPresenter extends BasePresenter<OriginWebViewContract.View> implements OriginWebViewContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OriginWebViewPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
