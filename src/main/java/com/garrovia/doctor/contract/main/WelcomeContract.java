/*
 * Covers the welcome screen: init takes no arguments and the View receives an InitActModel through
 * show_init_Success.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.main.InitActModel;

/**
 * 欢迎页面
 */
public interface WelcomeContract {
    interface View extends AbstractView {
        void show_init_Success(InitActModel bean);
    }

    interface Presenter extends AbstractPresenter<WelcomeContract.View> {
        void init();
    }
}
