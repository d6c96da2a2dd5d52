/*
 * Supports a searchable draft list. getDraftList takes a search string and a page number and
 * reports a PrescriptionDraftBean, and delDraft removes one draft by int id and reports a String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionDraftBean;

/**
 * 电子处方
 */
public interface PrescriptionDraftContract {

    interface View extends AbstractView {
        void show_getDraftList_success(PrescriptionDraftBean result);

        void show_delDraft_success(String result);
    }

    interface Presenter extends AbstractPresenter<PrescriptionDraftContract.View> {
        void getDraftList(String searchMsg, int page);

        void delDraft(int id);
    }
}
