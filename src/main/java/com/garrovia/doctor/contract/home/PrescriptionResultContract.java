/*
 * Contract for two actions on an existing order, both keyed by order_id. Fetching share info
 * returns an OrderAfterShareInfoBean, and sending an order SMS is answered with a message String.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.OrderAfterShareInfoBean;

public interface PrescriptionResultContract {

    interface View extends AbstractView {

        void show_orderAfterShareInfo_success(OrderAfterShareInfoBean data);

        void show_send_order_sms_success(String msg);

    }

    interface Presenter extends AbstractPresenter<PrescriptionResultContract.View> {
        void orderAfterShareInfo(int order_id);
        void send_order_sms(int order_id);
    }
}
