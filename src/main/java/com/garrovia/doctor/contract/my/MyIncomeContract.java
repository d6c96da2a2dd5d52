/*
 * Pairs a View with two success callbacks and a Presenter typed to it with three requests; account
 * takes a year, and checkAccountPassword's callback receives a plain string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AccountBean;

public interface MyIncomeContract {
    interface View extends AbstractView {
        void show_account_success(AccountBean bean);
        void show_checkAccountPassword_success(String bean);
    }

    interface Presenter extends AbstractPresenter<MyIncomeContract.View> {
        void account(int year);
        void checkAccountPassword(String pwd);
        void assistant_account(int type, int id, String assistantId);
    }
}
