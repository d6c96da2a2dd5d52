/*
 * Covers the usage guide: instruction_getList takes no arguments and the View receives a List of
 * CourseBean through show_instruction_getList_success.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.CourseBean;

import java.util.List;

/**
 *  使用指南
 */
public interface CourseContract {
    interface View extends AbstractView {
        void show_instruction_getList_success(List<CourseBean> courseBeans);
    }

    interface Presenter extends AbstractPresenter<CourseContract.View> {
        void instruction_getList();
    }
}
