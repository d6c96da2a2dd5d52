/*
 * View–presenter pair for managing patient categories: it lists the categories, counts the
 * patients in one and deletes one. The callback for delClassify also receives a group_num along
 * with the result string.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.DossierPatientBean;

/**
 问诊页面_分类患者
 */
public interface DeleteGroupLabelContract {
    interface View extends AbstractView {

         void show_classifyList_success(ClassifyBean response);

         void show_getPatientCount_success(DossierPatientBean response);

        void show_delClassify_success(String result,int group_num);
    }

    interface Presenter extends AbstractPresenter<View> {

        void classifyList();

        void getPatientCount(int group_id);

        void delClassify(int group_id);
    }
}
