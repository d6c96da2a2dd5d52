/*
 * Holds a DataManager for a view bound through BasePresenter; the constructor passes it to the
 * base class and also keeps it in a local field, and no request methods are declared here.
 */
package com.garrovia.doctor.presenter.main;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.main.ServiceConversationListContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ServiceConversationListPresenter extends BasePresenter<ServiceConversationListContract.View> implements ServiceConversationListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ServiceConversationListPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

}
