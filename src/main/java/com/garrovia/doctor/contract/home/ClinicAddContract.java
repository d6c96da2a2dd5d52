/*
 * Adds or edits a clinic; both calls answer the View with a message string through separate
 * callbacks.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface ClinicAddContract {
    interface Presenter extends AbstractPresenter<View> {
        void addClinic(String name, String province, String city, String district,int kind, String address, String description, String phone, String notice);
        /**
         * Takes the same arguments as addClinic, in the same order, with the clinic id placed
         * first.
         */
        void editClinic(int id, String name, String province, String city, String district,int kind, String address, String description, String phone, String notice);
    }

    interface View extends AbstractView {
        void show_addClinic_Success(String msg);
        void show_editClinic_Success(String msg);
    }
}
