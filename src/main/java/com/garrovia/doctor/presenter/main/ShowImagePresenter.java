/*
 * Holds a DataManager for a view bound through BasePresenter, passing it to the base constructor
 * and keeping its own field; no other behaviour is defined here.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.ShowImageContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ShowImagePresenter extends BasePresenter<ShowImageContract.View> implements ShowImageContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ShowImagePresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
