/*
 * Pairs a View and Presenter for the doctor certification screen: userInfo takes no arguments, and
 * the View declares show_userInfo_success to receive a UserInfoBean.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.main.UserInfoBean;

/**
 *  医生认证页面
 */
public interface DoctorCertificationContract {
    interface View extends AbstractView {
        void show_userInfo_success(UserInfoBean userInfoBean);
    }

    interface Presenter extends AbstractPresenter<DoctorCertificationContract.View> {
        void userInfo();
    }
}
