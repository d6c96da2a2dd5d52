/*
 * One paged request for a PrescriptionIndexBean, filtered by prescription_group_id, a date string
 * and an enable_over_limit int, with one View callback that receives the bean.
 */
package com.garrovia.doctor.contract.consult;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

public interface SendPrescriptionListContract {
    interface Presenter extends AbstractPresenter<View> {
        void getPrescriptionIndex(int prescription_group_id, int page, String date, int enable_over_limit);
    }

    interface View extends AbstractView {
        void show_getPrescriptionIndex_success(PrescriptionIndexBean bean);
    }
}
