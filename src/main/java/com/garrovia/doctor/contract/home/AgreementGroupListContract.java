/*
 * Pages prescription groups by page and size, answered by a PrescriptionGroupBean, and deletes one
 * by group_id, answered by a message string; each request has its own View callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;

public interface AgreementGroupListContract {
    interface Presenter extends AbstractPresenter<View> {
        void prescriptionDelGrouping(int group_id);
        void prescriptionGrouping(int page, int size);
    }

    interface View extends AbstractView {
        void show_prescriptionDelGrouping_success(String msg);
        void show_prescriptionGrouping_success(PrescriptionGroupBean prescriptionGroupBean);
    }
}
