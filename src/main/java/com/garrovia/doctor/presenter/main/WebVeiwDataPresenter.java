/*
 * Holds a DataManager for a view bound through BasePresenter, passing it to the base constructor
 * and keeping a reference, with no request methods declared.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.WebVeiwDataContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class WebVeiwDataPresenter extends BasePresenter<WebVeiwDataContract.View> implements WebVeiwDataContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WebVeiwDataPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }
}
