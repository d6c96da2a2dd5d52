/*
 * Two paged patient list requests, one scoped to a classify_id and one across all patients, each
 * answered by its own View callback with a ClassifyPatientBean or an AllPatientBean.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;

public interface SendMyPatientListContract {
    interface Presenter extends AbstractPresenter<View> {
        void classifyPatient_getList(int classify_id, String keyword, int page, String sort);
        /**
         * Argument order differs from classifyPatient_getList: page comes first and keyword
         * second, with enable_over_limit in third place.
         */
        void allpatient_getList(int page, String keyword, int enable_over_limit, String sort);
    }

    interface View extends AbstractView {
        void show_classifyPatient_getList_success(ClassifyPatientBean bean);
        void show_allpatient_getList_success(AllPatientBean bean);
    }
}
