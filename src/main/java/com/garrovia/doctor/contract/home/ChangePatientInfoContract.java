/*
 * One request that edits the patient with the given id, taking name, phone, gender, age and then
 * idcard, answered with a message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface ChangePatientInfoContract {
    interface Presenter extends AbstractPresenter<View> {
        void editPatientInfo(int id, String name, String phone, int gender, int age, String idcard);
    }

    interface View extends AbstractView {
        void show_editPatientInfo_Success(String msg);
    }
}
