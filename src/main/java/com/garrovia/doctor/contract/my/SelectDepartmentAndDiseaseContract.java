/*
 * Pairs a View with three callbacks and a Presenter typed to it. department_list is answered by a
 * List of DepartmentBean, and department_disease_list takes a string id and is answered by a List
 * of DepartmentDiseaseBean. profile sends a map of string fields and is answered by a plain
 * string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.DepartmentBean;
import com.garrovia.doctor.core.bean.my.DepartmentDiseaseBean;

import java.util.List;
import java.util.Map;

public interface SelectDepartmentAndDiseaseContract {
    interface View extends AbstractView {
        void show_department_list_success(List<DepartmentBean> beanList);
        void show_department_disease_list_success(List<DepartmentDiseaseBean> beanList);
        void show_profile_success(String bean);
    }

    interface Presenter extends AbstractPresenter<SelectDepartmentAndDiseaseContract.View> {
        void department_list();
        void department_disease_list(String id);
        void profile(Map<String, String> fields);
    }
}
