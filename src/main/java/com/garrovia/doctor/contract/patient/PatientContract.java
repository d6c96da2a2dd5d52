/*
 * Pairs a patient-classification Presenter with its View; both requests take no arguments, and the
 * View's callbacks receive a list of PatientClassifyBean entries and a single ClassifyBean.
 */
package com.garrovia.doctor.contract.patient;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.PatientClassifyBean;

import java.util.List;

public interface PatientContract {

    interface Presenter extends AbstractPresenter<View> {
        void getClassifyList();//患者分类列表
        void classifyList();//查看患者分类
    }

    interface View extends AbstractView {

        void show_getClassifyList_success(List<PatientClassifyBean> classifyList);
        void show_classifyList_success(ClassifyBean classifyList);
    }
}
