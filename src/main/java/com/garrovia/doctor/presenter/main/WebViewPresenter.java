/*
 * Holds a DataManager for a view bound through BasePresenter; the constructor forwards it to the
 * base class and keeps its own reference, and nothing else is defined.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.WebViewContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WebViewPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
