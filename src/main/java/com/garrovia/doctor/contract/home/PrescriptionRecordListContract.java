/*
 * Contract for a paged order list filtered by a tag String, plus three actions on one order keyed
 * by order_id. Each action's result reaches the View only as a message String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;

public interface PrescriptionRecordListContract {

    interface View extends AbstractView {

        void show_getOrderList_success(PrescriptionRecordBean prescriptionRecordBean);

        void show_cancelOrder_success(String message);

        void show_refundOrder_success(String message);

        void show_delOrder_success(String message);
    }

    interface Presenter extends AbstractPresenter<View> {
        /**
         * The page number and page size are passed as separate ints, and the contract does not fix
         * whether page numbering starts at zero or one.
         */
        void getOrderList(int pageNO, int pageSIZE, String tag);

        void cancelOrder(int order_id);

        void refundOrder(int order_id);

        void delOrder(int order_id);
    }

}
