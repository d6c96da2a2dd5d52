/*
 * Contract for the SMS step of registration: send a code to an account, then check it to get a
 * vue_token. LoginInfomationContract's register accepts that token as a parameter.
 */
package com.garrovia.doctor.contract.login;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

public interface RegistContract {
    interface View extends AbstractView {
        void show_check_sms_correct_success(String vue_token);
        void show_send_success();

    }

    interface Presenter extends AbstractPresenter<RegistContract.View> {
        void check_sms_correct(String account, String sms_code, String verify_url);
        void send(String account);
    }
}
