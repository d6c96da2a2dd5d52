/*
 * Pairs a Presenter whose classify, addQuick and editQuick requests each have a matching View
 * callback: classify answers with a QuickClassifyBean, and the add and edit calls answer with a
 * message string.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;

public interface QuickResponseEditContract {
    interface Presenter extends AbstractPresenter<View> {
        void classify();
        void addQuick(int classify_id, String content);
        void editQuick(int quick_id, int classify_id, String content);
    }

    interface View extends AbstractView {
        void show_classify_success(QuickClassifyBean bean);
        void show_addQuick_successs(String msg);
        void show_editQuick_successs(String msg);
    }
}
