/*
 * Covers creating assistants: assistant_add and assistant_edit take the same six int settings in
 * the same order, but add identifies the assistant by username and tel, and edit by assistant_id
 * and doctor_id.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 *  新建助理
 */
public interface AssistantAddContract {
    interface View extends AbstractView {
        void show_assistant_add_sucess(String msg);
        void show_assistant_edit_sucess(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void assistant_edit(int assistant_id, int doctor_id, int consultation_setting, int offline_set, int doctor_set
                , int order_mgr, int personal_center, int announcement_set
        );
        void assistant_add(String username, String tel, int consultation_setting, int offline_set, int doctor_set
                , int order_mgr, int personal_center, int announcement_set
        );
    }
}
