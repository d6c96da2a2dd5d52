/*
 * Covers assistant management. assistant_del and assistant_power_switch both take an id and a list
 * position, yet the delete callback receives only a message and the switch callback only the
 * assistant id as a String.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;

/**
 * 助理管理
 */
public interface AssistantManageContract {
    interface View extends AbstractView {
        void show_assistant_index_sucess(AssistantIndexBean assistantIndexBean);
        void show_assistant_del_sucess(String msg);
        void show_assistant_power_switch_sucess(String assistant_id);
    }

    interface Presenter extends AbstractPresenter<View> {
        void assistant_index();
        void assistant_del(int assistant_id, int position);
        void assistant_power_switch(int assistant_id, int position);
    }
}
