/*
 * Contract for reading and saving a dose rate setting. getDoseRateInfo returns a DoseRateInfoBean,
 * and setDoseRateInfo sends cmn_rate_id, dr_remarks and an int dose_rate, answered with a message
 * String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.DoseRateInfoBean;

public interface ServiceSetConvertContract {

    interface View extends AbstractView {
        void show_getDoseRateInfo_success(DoseRateInfoBean data);
        void show_setDoseRateInfo_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getDoseRateInfo();
        void setDoseRateInfo(int cmn_rate_id, String dr_remarks, int dose_rate);
    }

}
