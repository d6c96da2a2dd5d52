/*
 * Declares a presenter-view pair with five argument-free void requests and five View callbacks,
 * which receive a DoctorInfoBean, a HomeIndexBean, a String, an AptitudeAuthStatusBean and a
 * UserInfoBean.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.HomeIndexBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;

/**
 * Filename: HomeContract.java
 */
public interface HomeContract {

    interface View extends AbstractView {

        void show_doctor_info_success(DoctorInfoBean bean);

        void show_index_success(HomeIndexBean bean);

        void show_logout_success(String bean);

        void show_aptitude_auth_status_success(AptitudeAuthStatusBean bean);

        void show_userInfo_success(UserInfoBean bean);

    }

    interface Presenter extends AbstractPresenter<HomeContract.View> {

        void doctor_info();

        void index();

        /**
         * Its matching callback, show_logout_success, is the only one in this View that carries a
         * plain String rather than a bean.
         */
        void logout();

        void aptitude_auth_status();

        void userInfo();

    }

}
