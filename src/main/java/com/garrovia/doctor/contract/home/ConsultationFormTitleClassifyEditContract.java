/*
 * Declares a presenter-view pair that adds no methods, so its View and Presenter expose only what
 * AbstractView and AbstractPresenter already define.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: ConsultationFormTitleClassifyEditContract.java
 */
public interface ConsultationFormTitleClassifyEditContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleClassifyEditContract.View> {

    }

}
