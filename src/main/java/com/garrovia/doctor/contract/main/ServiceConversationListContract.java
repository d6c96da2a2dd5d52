/*
 * Declares an empty View and Presenter pair, leaving only the members inherited from the base
 * interfaces.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 消息列表
 */
public interface ServiceConversationListContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
