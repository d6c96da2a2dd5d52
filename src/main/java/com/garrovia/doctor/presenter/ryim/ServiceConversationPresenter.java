/*
 * Presenter for ServiceConversationContract.View that only takes its DataManager by injection and
 * forwards it to BasePresenter, with no request methods of its own.
 */
package com.garrovia.doctor.presenter.ryim;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.ryim.ServiceConversationContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class ServiceConversationPresenter extends BasePresenter<ServiceConversationContract.View> implements ServiceConversationContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ServiceConversationPresenter(DataManager dataManager) {
        super(dataManager);
        // Held beside the copy given to super.
        mDataManager = dataManager;
    }
}
