/*
 * Contract for a patient picker: the Presenter queries by dr_id and a patientName String, and the
 * View receives the matches as one PatientBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.PatientBean;

public interface SelectPatientContract {

    interface View extends AbstractView {

        void show_getPatientList_success(PatientBean result);

    }

    interface Presenter extends AbstractPresenter<View> {
        void getPatientList(int dr_id, String patientName);
    }

}
