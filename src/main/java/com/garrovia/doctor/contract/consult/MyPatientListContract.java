/*
 * View–presenter pair for a patient list. It requests the patients in one category by group, name,
 * page and timestamp, the list of categories, and all patients by page, name, an is_sort value and
 * timestamp. Each request answers through its own show_..._success callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.AllPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;

/**
 问诊页面_分类患者列表页面
 */
public interface MyPatientListContract {
    interface View extends AbstractView {

         void show_classifyPatient_getList_success(ClassifyPatientBean response);

         void show_classifyList_success(ClassifyBean response);

         void show_allpatient_getList_success(AllPatientBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void classifyPatient_getList(int group_id,String patient_name,int page,String timestamp);

        void classifyList();

        /**
         * The argument order differs from classifyPatient_getList: here page comes first and name
         * second.
         */
        void allpatient_getList(int page, String patient_name, int is_sort, String timestamp);
    }
}
