/*
 * Defines the View and Presenter pair for a screen that requests a famous list and a prescription
 * grouping. The Presenter is typed on this file's View, and each request method matches a View
 * success callback by name.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;

public interface PrescriptionReccomendContract {

    interface View extends AbstractView {
        void show_get_famous_list_success(FamousListBean result);
        void show_prescriptionGrouping_success(PrescriptionGroupBean result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionReccomendContract.View> {
        void get_famous_list(int dr_id, int start, int num, String typeName);
        void prescriptionGrouping(int n, int drugs_prescription_id);
    }

}
