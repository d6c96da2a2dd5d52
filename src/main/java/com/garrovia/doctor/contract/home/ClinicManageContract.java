/*
 * Lists clinics as a ClinicBean, fetches share info as a ClinicShareBean and deletes a clinic by
 * clinic_id, answered with a message string; each Presenter request has its own View callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicShareBean;

public interface ClinicManageContract {
    interface Presenter extends AbstractPresenter<View> {
        void getClinicList();
        void getShareInfo();
        void deleteClinic(int clinic_id);
    }

    interface View extends AbstractView {
        void show_getClinicList_Success(ClinicBean bean);
        void show_getShareInfo_Success(ClinicShareBean bean);
        void show_deleteClinic_Success(String msg);
    }
}
