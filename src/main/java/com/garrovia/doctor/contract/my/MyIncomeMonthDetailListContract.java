/*
 * Pairs a View that receives an AccountMonthLogBean with a Presenter typed to it that offers two
 * monthly log queries.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AccountMonthLogBean;

public interface MyIncomeMonthDetailListContract {
    interface View extends AbstractView {
        void show_accountMonthLog_success(AccountMonthLogBean bean);
    }

    interface Presenter extends AbstractPresenter<MyIncomeMonthDetailListContract.View> {
        void accountMonthLog(String date, int fundsType);
        /**
         * Extends accountMonthLog's date and fundsType with incomeType, flag and a string
         * assistantId, in that order.
         */
        void assistant_accountMonthLog(String date, int fundsType, int incomeType, int flag, String assistantId);
    }
}
