/*
 * Declares a presenter-view pair that loads a ConsultationFormListBean list and a
 * ConsultationFormSetBean list and saves three String settings. Every Presenter method is void, so
 * results come back through the View's three success callbacks.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ConsultationFormListBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetBean;

import java.util.List;

/**
 * Filename: ConsultationFormSetContract.java
 */
public interface ConsultationFormSetContract {

    interface View extends AbstractView {

        void show_getConsultList_success(List<ConsultationFormListBean> bean);

        void show_getConsultConfig_success(List<ConsultationFormSetBean> beanList);

        void show_setConsultConfig_success(String bean);

    }

    interface Presenter extends AbstractPresenter<ConsultationFormSetContract.View> {

        void getConsultList();

        void getConsultConfig();

        /**
         * Takes plan_price as a String, unlike ConsultationFormEditContract, where it is an int.
         */
        void setConsultConfig(String plan_price, String plan_time, String remark);
    }

}
