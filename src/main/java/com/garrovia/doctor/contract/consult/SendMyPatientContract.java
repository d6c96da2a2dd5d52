/*
 * Two parameterless Presenter requests, each with its own View callback and differently shaped
 * results.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;

import java.util.List;

public interface SendMyPatientContract {
    interface Presenter extends AbstractPresenter<View> {
        void getClassifyList();
        /**
         * Its View callback receives a single ClassifyBean, while getClassifyList's receives a
         * List of PatientClassifyBean, so the similar names should not be mixed up.
         */
        void classifyList();
    }

    interface View extends AbstractView {
        void show_getClassifyList_success(List<PatientClassifyBean> list);
        void show_classifyList_success(ClassifyBean bean);
    }
}
