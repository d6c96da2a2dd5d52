/*
 * Pairs a View that receives a PrescriptionOrderBean with a Presenter typed to it whose
 * getOrderDetails takes a single int id.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionOrderBean;

public interface MyOrderDetailContract {
    interface View extends AbstractView {
        void show_getOrderDetails_success(PrescriptionOrderBean bairenBean);
    }

    interface Presenter extends AbstractPresenter<MyOrderDetailContract.View> {
        void getOrderDetails(int id);
    }
}
