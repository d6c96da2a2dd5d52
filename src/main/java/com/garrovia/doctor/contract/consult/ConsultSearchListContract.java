/*
 * View–presenter pair for searching patients within a category: classifyPatient_getList pages by
 * group, name and timestamp, and its result arrives in show_classifyPatient_getList_success.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;

/**
 问诊页面_分类患者列表页面_搜索
 */
public interface ConsultSearchListContract {
    interface View extends AbstractView {

         void show_classifyPatient_getList_success(ClassifyPatientBean response);

    }

    interface Presenter extends AbstractPresenter<View> {

        void classifyPatient_getList(int group_id,String patient_name,int page,String timestamp);

    }
}
