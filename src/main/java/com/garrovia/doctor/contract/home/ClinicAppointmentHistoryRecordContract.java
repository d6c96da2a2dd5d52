/*
 * One paged request for a clinic's register history orders, by clinic_id, page and size, answered
 * by the View with a ClinicAppointmentHistoryRecordBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentHistoryRecordBean;

public interface ClinicAppointmentHistoryRecordContract {
    interface Presenter extends AbstractPresenter<View> {
        void getRegisterHistoryOrderList(int clinic_id, int page, int size);
    }

    interface View extends AbstractView {
        void show_getRegisterHistoryOrderList_success(ClinicAppointmentHistoryRecordBean bean);
    }
}
