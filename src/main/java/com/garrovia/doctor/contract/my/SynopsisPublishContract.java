/*
 * Pairs a View with a string show_profile_success callback and a Presenter typed to it whose
 * profile takes a map of string fields, as in SelectDepartmentAndDiseaseContract.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

import java.util.Map;

public interface SynopsisPublishContract {
    interface View extends AbstractView {
        void show_profile_success(String bean);
    }

    interface Presenter extends AbstractPresenter<SynopsisPublishContract.View> {
        void profile(Map<String, String> fields);
    }
}
