/*
 * Contract for signing in: password login, SMS login after a code is sent and checked, assistant
 * login and assistant acting for a doctor. It also covers loading the area list and init data.
 * Both error callbacks take a LoginUserInfoBean as well as a message String.
 */
package com.garrovia.doctor.contract.login;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.AreaBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.InitActModel;

import java.util.ArrayList;

public interface LoginContract {

    interface View extends AbstractView {
        void show_getAreaList_Success(ArrayList<AreaBean> areaList);

        void show_login_success(LoginUserInfoBean loginUserInfoBean);

        void show_mobilelogin_success(LoginUserInfoBean loginUserInfoBean);

        void show_mobilelogin_error(LoginUserInfoBean loginUserInfoBean, String message);

        void show_send_success();

        /**
         * mobilelogin needs an sms_token, and this callback delivers one, so in the SMS flow
         * check_sms_correct comes before mobilelogin.
         */
        void show_check_sms_correct_success(String sms_token);

        void show_login_error(LoginUserInfoBean loginUserInfoBean, String message);

        void show_init_Success(InitActModel initActModel);

        void show_assistant_help_doctor_success(LoginUserInfoBean loginUserInfoBean);

        void show_assistant_login_success(LoginUserInfoBean loginUserInfoBean);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getAreaList(int id);

        void login(String phone, String pwd);

        void mobilelogin(String phone, String sms_token, String sms_code);

        void send(String phone);

        /**
         * sms_type is a free String, and the contract lists no allowed values for it.
         */
        void check_sms_correct(String phone,String sms_code, String sms_type);

        void init();

        void assistant_help_doctor(int dr_id);

        void assistant_login(String assistant_id, String assistant_pwd,String verify_url);
    }

}
