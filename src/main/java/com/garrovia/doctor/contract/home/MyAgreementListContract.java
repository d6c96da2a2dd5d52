/*
 * Declares a presenter-view pair for a paged list and its groups. Four Presenter calls take an int
 * vis that reappears in the matching View callback, so the caller's value returns with the result.
 * getPrescriptionIndex and prescriptionDel take no vis.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

/**
 * Filename: MyAgreementListContract.java
 */
public interface MyAgreementListContract {

    interface View extends AbstractView {

        void show_getPrescriptionIndex_success(PrescriptionIndexBean bean);

        void show_prescriptionBuySwitch_success(String buy_msg, int vis);

        /**
         * Also receives the iSshow boolean that prescriptionGroupingList takes, next to vis.
         */
        void show_prescriptionGroupingList_success(PrescriptionGroupBean bean, int vis, boolean iSshow);

        void show_prescriptionRemoveGrouping_success(String bean, int vis);

        void show_prescriptionJoinGrouping_success(String bean, int vis);

        void show_prescriptionDel_success(String bean);
    }

    interface Presenter extends AbstractPresenter<MyAgreementListContract.View> {

        /**
         * page_mark and page_index are separate ints, and search is a String passed as given.
         */
        void getPrescriptionIndex(int type, int page_mark, String search, int page_index);

        void prescriptionBuySwitch(int id, int on, int vis);

        void prescriptionGroupingList(int gorup_id, int vis, boolean iSshow);

        void prescriptionRemoveGrouping(int gorup_id, int vis);

        void prescriptionJoinGrouping(int gorup_id, int vis);

        void prescriptionDel(int gorup_id);
    }
}
