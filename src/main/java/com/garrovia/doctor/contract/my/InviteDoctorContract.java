/*
 * Covers inviting doctors: share_info takes no arguments and yields an InviteDoctorInfoBean, while
 * get_share_sms takes a type, hospital id, leader, phone and hospital name and yields an
 * InviteMessageBean.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.core.bean.my.InviteMessageBean;

/**
 * 邀请医生页面
 */
public interface InviteDoctorContract {
    interface View extends AbstractView {
        void show_share_info_success(InviteDoctorInfoBean inviteDoctorInfoBean);

        void show_get_share_sms_success(InviteMessageBean inviteMessageBean);
    }

    interface Presenter extends AbstractPresenter<InviteDoctorContract.View> {
        void share_info();

        void get_share_sms(int type, String hospital_id, String leader, String phone, String hospital_name);
    }
}
