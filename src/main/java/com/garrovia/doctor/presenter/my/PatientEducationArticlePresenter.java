/*
 * Presenter for the patient-education article screen; it only keeps the injected DataManager,
 * which it also passes to BasePresenter, and defines no request methods of its own.
 */
package com.garrovia.doctor.presenter.my;

import com.garrovia.doctor.base.presenter.BasePresenter;
import com.garrovia.doctor.contract.my.PatientEducationArticleContract;
import com.garrovia.doctor.core.DataManager;

import javax.inject.Inject;

public class PatientEducationArticlePresenter extends BasePresenter<PatientEducationArticleContract.View>
        implements PatientEducationArticleContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public PatientEducationArticlePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


}
