/*
 * Adds or edits a prescription group and loads its prescriptions: the add and edit calls answer
 * with a message string, and getPrescriptionList answers with a PrescriptionIndexBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

public interface AgreementGroupAddContract {
    interface Presenter extends AbstractPresenter<View> {
        void prescriptionAddGrouping(String group_name, String group_desc, int status);
        /**
         * Takes the add arguments group_name, group_desc and status, with group_id put in front.
         */
        void prescriptionEditGrouping(int group_id, String group_name, String group_desc, int status);
        void getPrescriptionList(int group_id);
    }

    interface View extends AbstractView {
        void show_prescriptionAddGrouping_success(String msg);
        void show_prescriptionEditGrouping_success(String msg);
        void show_getPrescriptionList_success(PrescriptionIndexBean bean);
    }
}
