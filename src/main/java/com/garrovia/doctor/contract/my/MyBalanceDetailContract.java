/*
 * Declares the View and Presenter pair for an account log listing. The Presenter is typed to this
 * View, and the View's one callback receives an AccountLogBean.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AccountLogBean;

public interface MyBalanceDetailContract {
    interface View extends AbstractView {
        void show_account_log_success(AccountLogBean bean);
    }

    interface Presenter extends AbstractPresenter<MyBalanceDetailContract.View> {
        void account_log(int page, int pageSize, int fundsType, int incomeType, int flag, String startTime, String endTime, int exportData, int isPeriod);
        /**
         * Takes the same nine filters as account_log, in the same order, plus a trailing string
         * assistantId.
         */
        void assistant_account_log(int page, int pageSize, int fundsType, int incomeType, int flag, String startTime, String endTime, int exportData, int isPeriod, String assistantId);
    }
}
