/*
 * Declares a presenter-view pair whose Presenter requests a HistoryPrescriptionImportBean by int
 * type and page and, with no arguments, a HistoryPrescriptionImportTypeBean. Each result has its
 * own View callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;

/**
 * Filename: HistoryPrescriptionImportListContract.java
 */
public interface HistoryPrescriptionImportListContract {

    interface View extends AbstractView {

        void show_getHistoryOrder_success(HistoryPrescriptionImportBean bean);

        void show_getHistoryCondition_success(HistoryPrescriptionImportTypeBean bean);
    }

    interface Presenter extends AbstractPresenter<HistoryPrescriptionImportListContract.View> {

        void getHistoryOrder(int type, int page);

        void getHistoryCondition();
    }
}
