/*
 * Checks a booking rule and edits a clinic config; the edit answers with a message string.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicCheckBookingBean;

public interface ClinicDateSetTimeContract {
    interface Presenter extends AbstractPresenter<View> {
        void checkBooking(int clinic_id, String ruleName, String startTime, String endTime, String ruleWeek, String startDate, String endDate, int type);
        void editClinicConfig(int clinic_id, int id, int ruleType, String ruleName, String startTime, String endTime, int group);
    }

    interface View extends AbstractView {
        /**
         * Besides the ClinicCheckBookingBean, the callback gets back checkBooking's startTime,
         * endTime, ruleWeek, startDate and type; clinic_id, ruleName and endDate are not handed
         * back.
         */
        void show_checkBooking_Success(ClinicCheckBookingBean bean, String startTime, String endTime, String ruleWeek, String startDate, int type);
        void show_editClinicConfig_Success(String msg);
    }
}
