/*
 * Declares a presenter-view pair in which the Presenter requests a list by a classify String. The
 * View receives a List of ConsultationFormTitleLibraryBean through its only callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryBean;

import java.util.List;

/**
 * Filename: ConsultationFormTitleLibraryContract.java
 */
public interface ConsultationFormTitleLibraryContract {

    interface View extends AbstractView {

        void show_getConsultProblem_success(List<ConsultationFormTitleLibraryBean> bean);

    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleLibraryContract.View> {

        void getConsultProblem(String classify);
    }

}
