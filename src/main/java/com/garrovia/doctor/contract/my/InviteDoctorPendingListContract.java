/*
 * Covers invited doctors awaiting activation: share_list_wait takes the same page and type
 * arguments as share_list, and notice_doctor_up_info takes a doctor id and is answered with a
 * message.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.InviteDoctorPendingBean;

/**
 *  邀请医生待开通列表页面
 */
public interface InviteDoctorPendingListContract {
    interface View extends AbstractView {
        void show_share_list_wait_success(InviteDoctorPendingBean inviteDoctorPendingBean);

        void show_notice_doctor_up_info_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void share_list_wait(int page, int type);

        void notice_doctor_up_info(int doctor_id);
    }
}
