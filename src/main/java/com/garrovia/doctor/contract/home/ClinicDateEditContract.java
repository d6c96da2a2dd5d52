/*
 * Reads a clinic's data between start_time and end_time as a ClinicTimeDateBean and sets a clinic
 * time slot, answered with a message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicTimeDateBean;

public interface ClinicDateEditContract {
    interface Presenter extends AbstractPresenter<View> {
        void getClinicData(int clinic_id, String start_time, String end_time);
        /**
         * Hours and minutes come as separate ints, for both the start and the end.
         */
        void setClinicTime(int clinic_id, String type, int group, int start_hour, int start_minute, int end_hour, int end_minute, String addClass);
    }

    interface View extends AbstractView {
        void show_getClinicData_Success(ClinicTimeDateBean bean);
        void show_setClinicTime_Success(String msg);
    }
}
