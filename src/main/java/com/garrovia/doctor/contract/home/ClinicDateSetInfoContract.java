/*
 * One request that stores a notice for a clinic by clinic_id, answered through the View with a
 * message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface ClinicDateSetInfoContract {
    interface Presenter extends AbstractPresenter<View> {
        void editGuide(int clinic_id, String notice);
    }

    interface View extends AbstractView {
        void show_editGuide_Success(String msg);
    }
}
