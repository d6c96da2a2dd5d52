/*
 * Pairs a View with two callbacks and a Presenter typed to it. doctor_info takes no arguments and
 * is answered by a DoctorInfoBean, while share_doctor_info takes a clinicId and is answered by an
 * OrderAfterPayInfoBean.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.home.OrderAfterPayInfoBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;

public interface UserHomePageContract {
    interface View extends AbstractView {
        void show_doctor_info_success(DoctorInfoBean bean);
        void show_share_doctor_info_success(OrderAfterPayInfoBean bean);
    }

    interface Presenter extends AbstractPresenter<UserHomePageContract.View> {
        void doctor_info();
        void share_doctor_info(int clinicId);
    }
}
