/*
 * Pairs a View receiving a PrescriptionRecordBean with a Presenter typed to it; getOrderList takes
 * an int ruleType, an int page and a string flag, in that order.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;

public interface MyOrderListContract {
    interface View extends AbstractView {
        void show_getOrderList_success(PrescriptionRecordBean bairenBean);
    }

    interface Presenter extends AbstractPresenter<MyOrderListContract.View> {
        void getOrderList(int ruleType, int page, String flag);
    }
}
