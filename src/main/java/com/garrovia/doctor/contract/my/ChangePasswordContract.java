/*
 * Covers the password screen: editPassword takes old and new passwords, forgetPassword a mobile
 * number, code and new password, and send a mobile number and type; show_send_success takes no
 * arguments.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 修改密码页面
 */
public interface ChangePasswordContract {
    interface View extends AbstractView {
        void show_editPassword_success(String msg);
        void show_forgetPassword_success(String msg);
        void show_send_success();
    }

    interface Presenter extends AbstractPresenter<View> {
        void editPassword(String old_password, String open_password);
        void forgetPassword(String mobile_number, String code, String new_password);
        void send(String mobile_number,String type);
    }
}
