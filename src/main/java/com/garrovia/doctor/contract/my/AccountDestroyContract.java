/*
 * Covers account cancellation with two argument-free requests: logoff_before, whose callback takes
 * a LogoffBeforeBean, and logoff, whose callback takes a message string.
 */
package com.garrovia.doctor.contract.my;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;
import com.garrovia.doctor.core.bean.my.LogoffBeforeBean;

/**
 *  注销账户
 */
public interface AccountDestroyContract {
    interface View extends AbstractView {
        void show_logoff_before_success(LogoffBeforeBean logoffBeforeBean);
        void show_logoff_success(String msg);
    }

    interface Presenter extends AbstractPresenter<AccountDestroyContract.View> {
        void logoff_before();
        void logoff();
    }
}
