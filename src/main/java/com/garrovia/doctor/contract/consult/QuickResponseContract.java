/*
 * View–presenter pair for quick replies: classify loads the reply categories, getQuickList loads
 * the replies of one category by qcategory_id, and deleteQuick removes one reply by qconver_id,
 * each answered by its own callback.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;

/**
 问诊页面_快捷回复
 */
public interface QuickResponseContract {
    interface View extends AbstractView {

        void show_deleteQuick_success(String resultStr);

        void show_classify_success(QuickClassifyBean response);

        void show_getQuickList_success(QuickAnswerBean response);
    }

    interface Presenter extends AbstractPresenter<View> {

        void deleteQuick(int qconver_id);

        void classify();

        void getQuickList(int qcategory_id);

    }
}
