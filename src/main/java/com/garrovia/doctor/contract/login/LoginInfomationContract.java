/*
 * Contract for finishing registration: register sends the account, name, password, sms_code,
 * verify_url and vue_token, and the View receives the resulting LoginUserInfoBean.
 */
package com.garrovia.doctor.contract.login;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;

public interface LoginInfomationContract {
    interface View extends AbstractView {
        void show_register_Success(LoginUserInfoBean loginUserInfoBean);
    }

    interface Presenter extends AbstractPresenter<LoginInfomationContract.View> {
        /**
         * vue_token has the same name as the value delivered by show_check_sms_correct_success in
         * RegistContract.
         */
        void register(String account, String name, String password, String sms_code, String verify_url, String vue_token);
    }
}
