/*
 * Declares a presenter-view pair with one void save call taking three Strings and one String
 * success callback on the View. The call has the same signature as setConsultConfig in
 * ConsultationFormSetContract.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: ConsultationFormSupplementEditContract.java
 */
public interface ConsultationFormSupplementEditContract {

    interface View extends AbstractView {

        void show_setConsultConfig_success(String bean);

    }

    interface Presenter extends AbstractPresenter<ConsultationFormSupplementEditContract.View> {
        void setConsultConfig(String plan_price, String plan_time, String remark);
    }

}
