/*
 * Loads one register order by order_id as a ClinicAppointmentDetailBean and completes or cancels
 * it; the complete and cancel calls each answer with a message string through their own View
 * callback.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentDetailBean;

public interface ClinicAppointmentDetailContract {
    interface Presenter extends AbstractPresenter<View> {
        void getRegisterOrderDetail(int order_id);
        void completeRegisterOrder(int order_id);
        void cancelRegisterOrder(int order_id);
    }

    interface View extends AbstractView {
        void show_getRegisterOrderDetail_Success(ClinicAppointmentDetailBean bean);
        void show_completeRegisterOrder_Success(String msg);
        void show_cancelRegisterOrder_Success(String msg);
    }
}
