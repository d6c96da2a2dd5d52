/*
 * Declares an empty View and Presenter pair, so the screen carries only the members inherited from
 * AbstractView and AbstractPresenter.
 */
package com.garrovia.doctor.contract.main;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * 原生WebView页面
 */
public interface OriginWebViewContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
