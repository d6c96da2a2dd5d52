/*
 * View–presenter pair for the my-patients page with two category requests: classifyList returns a
 * ClassifyBean, and getClassifyList returns a list of PatientClassifyBean, each to its own
 * callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;

import java.util.List;

/**
 问诊页面_我的患者
 */
public interface MyPatientContract {
    interface View extends AbstractView {

         void show_classifyList_success(ClassifyBean response);

         void show_getClassifyList_success(List<PatientClassifyBean> results);
    }

    interface Presenter extends AbstractPresenter<View> {



         void getClassifyList();

        void classifyList();

    }
}
