/*
 * Covers inviting a patient directly: addPatient takes name, consultation id, phone and three int
 * fields, and the View receives a message string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 直接邀请患者页面
 */
public interface DirectInviteContract {
    interface View extends AbstractView {
        void show_addPatient_success(String msg);
    }

    interface Presenter extends AbstractPresenter<DirectInviteContract.View> {
        void addPatient(String username,String consultation_id,String telephone,int man,int old, int old_state);
    }
}
