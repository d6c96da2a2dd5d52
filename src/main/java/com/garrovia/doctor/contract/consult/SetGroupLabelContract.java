/*
 * Loads, adds and renames classifies: classifyList answers with a ClassifyBean, addClassify with
 * the new ClassifyDataBean, and setClassify with a message string.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.ClassifyBean;
import com.garrovia.doctor.core.bean.consult.ClassifyDataBean;

public interface SetGroupLabelContract {
    interface Presenter extends AbstractPresenter<View> {
        /**
         * The View receives this flag back as the second argument of show_classifyList_success,
         * next to the bean.
         */
        void classifyList(int flag);
        void addClassify(String classify_name);
        void setClassify(int classify_id,String classify_name);
    }

    interface View extends AbstractView {
        void show_classifyList_success(ClassifyBean bean,int flag);
        void show_addClassify_success(ClassifyDataBean bean);
        void show_setClassify_success(String msg);
    }
}
