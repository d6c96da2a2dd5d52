/*
 * Covers transfers to assistants: assistant_index yields an AssistantIndexBean, and
 * assistant_transfer takes a float amount and one assistant id, with the View receiving a message
 * string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;

/**
 *  转账
 */
public interface AssistantTransferContract {
    interface View extends AbstractView {
        void show_assistant_index_sucess(AssistantIndexBean assistantIndexBean);
        void show_assistant_transfer_sucess(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void assistant_index();
        void assistant_transfer(float amount, int assistant_id);
    }
}
