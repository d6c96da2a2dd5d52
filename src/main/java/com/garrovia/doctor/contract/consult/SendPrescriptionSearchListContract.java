/*
 * Same shape as SendPrescriptionListContract, but the third argument of getPrescriptionIndex is a
 * keyword string instead of a date; the View gets the resulting PrescriptionIndexBean.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

public interface SendPrescriptionSearchListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescriptionIndex(int prescription_group_id, int page, String keyword, int enable_over_limit);
    }

    interface View extends AbstractView {
        void show_getPrescriptionIndex_success(PrescriptionIndexBean bean);
    }
}
