/*
 * Covers choosing the attending doctor: assistant_doctor pages through doctors into a DoctorBean,
 * and assistant_help_doctor is answered with a LoginUserInfoBean.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.consult.DoctorBean;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;

/**
 * 选择接诊医生页面
 */
public interface SelectDoctorContract {
    interface View extends AbstractView {
        void show_assistant_doctor_success(DoctorBean doctorBean);
        void show_assistant_help_doctor_success(LoginUserInfoBean loginBean);
    }

    interface Presenter extends AbstractPresenter<SelectDoctorContract.View> {
        void assistant_doctor(int page, String doctor_id);

        /**
         * Takes the doctor id as an int, whereas assistant_doctor takes it as a String.
         */
        void assistant_help_doctor(int doctor_id);
    }
}
