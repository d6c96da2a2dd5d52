/*
 * Pairs a View with three success callbacks and a Presenter typed to it with three requests; each
 * request's name matches one callback, and only wx_kf takes arguments.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.AptitudeAuthStatusBean;
import com.garrovia.doctor.core.bean.my.WxKfBean;

public interface MyCertificationContract {
    interface View extends AbstractView {
        void show_wx_kf_success(WxKfBean bean);
        void show_aptitude_auth_status_success(AptitudeAuthStatusBean bean);
        void show_userInfo_success(UserInfoBean bean);
    }

    interface Presenter extends AbstractPresenter<MyCertificationContract.View> {
        /**
         * Same parameter list as wx_kf in MyContract.
         */
        void wx_kf(int newValue, int doctorId, int enum_id);
        void aptitude_auth_status();
        void userInfo();
    }
}
