/*
 * Pairs a View with eight callbacks and a Presenter typed to it with six requests. Two requests,
 * beian_before and aptitude_auth_status, have both a success and a fail callback, and each fail
 * callback carries only a message string. The other four requests have a success callback only.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;

public interface MyContract {
    interface View extends AbstractView {
        void show_wx_kf_success(WxKfBean bean);
        void show_doctor_info_success(DoctorInfoBean bean);
        void show_userInfo_success(UserInfoBean bean);
        void show_beian_before_success(InternetRecordBean bean);
        void show_beian_before_fail(String message);
        /**
         * Receives a plain string rather than a bean, as show_erp_bind_success in
         * UserSettingContract does.
         */
        void show_erp_bind_success(String bean);
        void show_aptitude_auth_status_success(AptitudeAuthStatusBean bean);
        void show_aptitude_auth_status_fail(String message);
    }

    interface Presenter extends AbstractPresenter<MyContract.View> {
        void wx_kf(int newValue, int doctorId, int enum_id);
        void doctor_info();
        void userInfo();
        void beian_before();
        void erp_bind(int bind_type,int bind_user_type,String code);
        void aptitude_auth_status();
    }
}
