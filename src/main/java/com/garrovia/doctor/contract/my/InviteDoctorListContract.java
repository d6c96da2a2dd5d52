/*
 * Covers the invited doctor list: share_list takes a page and a type, and the View receives an
 * InviteDoctorBean through show_share_list_success.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.InviteDoctorBean;

/**
 * 邀请医生列表页面
 */
    public interface InviteDoctorListContract {
        interface View extends AbstractView {
            void show_share_list_success(InviteDoctorBean inviteDoctorBean);
        }

        interface Presenter extends AbstractPresenter<View> {
            void share_list(int page,int type);
        }
}
