/*
 * Pairs a View that accepts a ConsultBuyBean with a Presenter typed to it whose one request,
 * consult_list_buy, takes only a page number.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;

public interface MyConsultListContract {
    interface View extends AbstractView {
        void show_consult_list_buy_success(ConsultBuyBean bean);
    }

    interface Presenter extends AbstractPresenter<MyConsultListContract.View> {
        void consult_list_buy(int page);
    }
}
