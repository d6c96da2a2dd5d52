/*
 * Same clinic_id, page and size paging as the history-record contract, but for
 * getRegisterOrderList, whose View callback receives a ClinicAppointmentRecordBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentRecordBean;

public interface ClinicAppointmentRecordListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getRegisterOrderList(int clinic_id, int page, int size);
    }

    interface View extends AbstractView {
        void show_getRegisterOrderList_success(ClinicAppointmentRecordBean bean);
    }
}
