/*
 * View–presenter pair for the patient list of a category. Its declarations match
 * ConsultSearchListContract: one paged request by group, name and timestamp, and one success
 * callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;

/**
 问诊页面_分类患者列表页面
 */
public interface IllnessCaseListContract {
    interface View extends AbstractView {

         void show_classifyPatient_getList_success(ClassifyPatientBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void classifyPatient_getList(int group_id,String patient_name,int page,String timestamp);

    }
}
