/*
 * Declares a presenter-view pair with no methods of its own, so the View and Presenter carry only
 * what AbstractView and AbstractPresenter define.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: ConsultationFormTitleAddContract.java
 */
public interface ConsultationFormTitleAddContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleAddContract.View> {

    }

}
