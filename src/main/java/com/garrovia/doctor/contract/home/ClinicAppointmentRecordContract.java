/*
 * One parameterless request for the clinic list, answered through a single View callback with a
 * ClinicBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicBean;

public interface ClinicAppointmentRecordContract {
    interface Presenter extends AbstractPresenter<View> {
        void getClinicList();
    }

    interface View extends AbstractView {
        void show_getClinicList_Success(ClinicBean bean);
    }
}
