/*
 * Declares a presenter-view pair with the same shape as MyAgreementListContract. Here the trailing
 * ints are named pos or page_index rather than vis, and getPrescriptionIndex starts with
 * is_jingfang.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

/**
 * Filename: MyPrescriptionListContract.java
 */
public interface MyPrescriptionListContract {

    interface View extends AbstractView {

        void show_getPrescriptionIndex_success(PrescriptionIndexBean bean);

        void show_prescriptionBuySwitch_success(String buy_msg, int vis);

        /**
         * The int here is named vis, while prescriptionGroupingList passes page_index, and
         * onShowData matches that call's boolean.
         */
        void show_prescriptionGroupingList_success(PrescriptionGroupBean bean, int vis,
                                                   boolean onShowData);

        void show_prescriptionRemoveGrouping_success(String bean, int vis);

        void show_prescriptionJoinGrouping_success(String bean, int vis);

        void show_prescriptionDel_success(String bean);
    }

    interface Presenter extends AbstractPresenter<MyPrescriptionListContract.View> {

        void getPrescriptionIndex(int is_jingfang, int type, String search, int page_index);

        /**
         * pos has the same type as the vis argument of show_prescriptionBuySwitch_success, which
         * lets the list position come back with the message.
         */
        void prescriptionBuySwitch(int id, int on, int pos);

        void prescriptionGroupingList(int gorup_id, int page_index, boolean onShowData);

        void prescriptionRemoveGrouping(int gorup_id, int pos);

        void prescriptionJoinGrouping(int gorup_id, int pos);

        void prescriptionDel(int gorup_id);
    }

}
