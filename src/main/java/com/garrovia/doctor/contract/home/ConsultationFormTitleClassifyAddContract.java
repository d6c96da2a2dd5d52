/*
 * Declares a presenter-view pair with no methods of its own, so its View and Presenter offer only
 * what AbstractView and AbstractPresenter define.
 */
package com.garrovia.doctor.contract.home;

import com.garrovia.doctor.base.presenter.AbstractPresenter;
import com.garrovia.doctor.base.view.AbstractView;

/**
 * Filename: ConsultationFormTitleClassifyAddContract.java
 */
public interface ConsultationFormTitleClassifyAddContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<ConsultationFormTitleClassifyAddContract.View> {

    }

}
