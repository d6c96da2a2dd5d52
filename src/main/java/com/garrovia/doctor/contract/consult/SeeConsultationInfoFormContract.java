/*
 * A one-request contract: the Presenter's getAnswerDetails takes an int id, and the View's
 * show_getAnswerDetails_success receives the matching AnswerDetailsBean.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.AnswerDetailsBean;

public interface SeeConsultationInfoFormContract {
    interface Presenter extends AbstractPresenter<View> {

        void getAnswerDetails(int id);
    }

    interface View extends AbstractView {
        void show_getAnswerDetails_success(AnswerDetailsBean bean);
    }
}
