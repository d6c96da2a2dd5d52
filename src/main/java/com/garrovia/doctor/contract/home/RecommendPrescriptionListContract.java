/*
 * Contract for a searchable prescription list and the actions on each prescription: buy switch,
 * delete, and listing, joining or leaving groups. Several callbacks carry values back to the View,
 * such as status, prescriptionId, drugs_group_id and isShowLoadingDialog. These let the View
 * update the right item after a request finishes.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;

public interface RecommendPrescriptionListContract {

    interface View extends AbstractView {
        void show_getPrescriptionIndex_success(PrescriptionIndexBean result);
        /**
         * The request takes an int named on, and the callback returns an int status alongside the
         * message.
         */
        void show_prescriptionBuySwitch_success(String message,int status);
        void show_prescriptionDel_success(String message);
        /**
         * isShowLoadingDialog is declared both on prescriptionGroupingList and here, so each
         * request can carry its own choice about loading UI through to the result.
         */
        void show_prescriptionGroupingList_success(PrescriptionGroupBean result,int drugs_group_id,boolean isShowLoadingDialog);
        void show_prescriptionJoinGrouping_success(String message,int prescriptionId);
        void show_prescriptionRemoveGrouping_success(String message,int prescriptionId);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getPrescriptionIndex(int type, int start, String kw, int drugs_prescription_id);
        void prescriptionBuySwitch(int on, int drugs_prescription_id, int drugs_shop_uuid);
        void prescriptionDel(int drugs_prescription_id);
        void prescriptionGroupingList(int drugs_prescription_id, int n, boolean isShowLoadingDialog);
        /**
         * Despite the plural parameter name, each call passes a single int group id; the same
         * holds for prescriptionRemoveGrouping.
         */
        void prescriptionJoinGrouping(int drugs_prescription_id, int drugs_group_ids);
        void prescriptionRemoveGrouping(int drugs_prescription_id, int drugs_group_ids);
    }
}
