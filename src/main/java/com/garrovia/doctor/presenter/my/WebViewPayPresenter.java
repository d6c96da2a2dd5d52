/*
 * Presenter for the web payment view that adds no requests of its own; it only takes the injected
 * DataManager, passes it to BasePresenter and keeps its own reference.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.WebViewPayContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class WebViewPayPresenter extends BasePresenter<WebViewPayContract.View> implements WebViewPayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WebViewPayPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


}
