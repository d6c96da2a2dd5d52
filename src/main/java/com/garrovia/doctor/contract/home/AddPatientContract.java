package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface AddPatientContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * gender and age are ints, unlike the other fields. Success reports only a message.
         */
        void addPatient(String name, String phone, String idcard, int gender, int age, int demographic_id);
    }

    interface View extends AbstractView {
        void show_addPatient_success(String msg);
    }
}
