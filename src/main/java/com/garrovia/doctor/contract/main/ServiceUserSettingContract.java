/*
 * Covers the settings screen, where logout takes no arguments and show_logout_success receives a
 * message string.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 设置页面
 */
public interface ServiceUserSettingContract {
    interface View extends AbstractView {
        void show_logout_success(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {
        void logout();
    }
}
