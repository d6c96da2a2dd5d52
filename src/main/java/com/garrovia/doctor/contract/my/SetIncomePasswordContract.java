/*
 * Pairs a View with two callbacks and a Presenter typed to it; setAccountPassword takes a password
 * and an authCode, and send takes a phone and a type, all strings.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface SetIncomePasswordContract {
    interface View extends AbstractView {
        void show_setAccountPassword_success(String bean);
        void show_send_success();
    }

    interface Presenter extends AbstractPresenter<SetIncomePasswordContract.View> {
        void setAccountPassword(String password, String authCode);
        void send(String phone, String type);
    }
}
