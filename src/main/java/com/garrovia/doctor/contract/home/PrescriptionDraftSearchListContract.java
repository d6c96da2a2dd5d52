/*
 * Offers only the paged draft lookup by search string, with the same signature and result bean as
 * PrescriptionDraftContract but as a separate type.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;

public interface PrescriptionDraftSearchListContract {

    interface View extends AbstractView {
        void show_getDraftList_success(PrescriptionDraftBean result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionDraftSearchListContract.View> {
        void getDraftList(String searchMsg, int page);
    }
}
